/*
 * Shows a member's tax details and opens an edit screen for them. The member ID is read from the
 * arguments and passed to TaxViewModel to fetch the user profile. The result reaches the view
 * through two LiveData observers, one for the profile and one for errors. Pull-to-refresh and a
 * return from EditTaxActivity run the same fetch, and both observers clear the loading indicator
 * and the refresh spinner, so either outcome ends the wait.
 */
package com.rennelin.ui.account.tax

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.constant.User
import com.rennelin.data.UserProfile
import com.rennelin.databinding.FragmentTaxBinding
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.ui.account.tax.edit.EditTaxActivity
import javax.inject.Inject

class TaxFragment : BaseBindingFragment<FragmentTaxBinding>(FragmentTaxBinding::inflate),
    View.OnClickListener {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var viewModel: TaxViewModel

    /**
     * Stays empty if no arguments were given, and the profile request is then still made with an
     * empty ID.
     */
    private var authorID: String = ""

    companion object {
        /**
         * Puts the member ID in the arguments bundle so that onCreate reads it back, and arguments
         * survive fragment recreation.
         */
        fun newInstance(viewMemID: String): TaxFragment {
            val bundle = Bundle()
            bundle.putString(Extra.MEM_ID, viewMemID)
            return TaxFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before viewModel is used on the following lines, or the lateinit
        // fields throw.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            authorID = it.getString(Extra.MEM_ID, "")
        }
        viewModel.getUserProfile(authorID)
    }

    override fun initView() {
        binding.lneditTaxRightIcon.setOnClickListener(this)

        // Refresh repeats the initial request, and the profile and error observers switch the
        // spinner off again.
        binding.swipeToRefresh.setOnRefreshListener {
            showLoading()
            binding.swipeToRefresh.isRefreshing = true
            viewModel.getUserProfile(authorID)
        }
    }

    override fun initObservable() {

        // Loading is shown before observing and stays until the profile or error observer fires.
        showLoading()

        viewModel.getUserProfileMutableLiveData().observe(this, Observer {
            hideLoading()
            binding.swipeToRefresh.isRefreshing = false
            // A null profile only ends the loading state and leaves the shown fields unchanged.
            it?.let { userProfile ->
                updateUI(userProfile)
            }
        })

        viewModel.getErrorResponseLiveData().observe(this, Observer { errorResponse ->
            hideLoading()
            binding.swipeToRefresh.isRefreshing = false
            errorResponse?.let {
                // An error without a message clears the loading state but shows no dialog.
                it.message?.let { it1 -> showErrorDialog(it1) }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.lneditTaxRightIcon -> {
                goEditTax()
            }
        }
    }

    private fun updateUI(userProfile: UserProfile) {

        // TITLE
        userProfile.taxUser?.information?.taxType.run {
            if (this == User.USER_NORMAL_TYPE) {
                binding.tvTitleTaxName.text =
                    getString(R.string.profile_edit_taxinfo_titlename_normal)
            } else if (this == User.USER_ENTERPRISE_TYPE) {
                binding.tvTitleTaxName.text =
                    getString(R.string.profile_edit_taxinfo_titlename_enterprise)
            }
        }

        // Each field below shows "-" only for an empty string, while a null value, for example
        // when taxUser or information is missing, passes the check and is assigned as is.
        binding.tvTaxIndentification.text =
            if (userProfile.taxUser?.information?.taxIndentification != "")
                userProfile.taxUser?.information?.taxIndentification else "-"

        binding.tvTaxName.text =
            if (userProfile.taxUser?.information?.taxName != "") userProfile.taxUser?.information?.taxName else "-"

        binding.tvTaxAddress.text =
            if (userProfile.taxUser?.information?.taxAddress != "") userProfile.taxUser?.information?.taxAddress else "-"

        binding.tvTaxProvince.text =
            if (userProfile.taxUser?.information?.taxProvinceName != "") userProfile.taxUser?.information?.taxProvinceName else "-"

        binding.tvTaxDistrict.text =
            if (userProfile.taxUser?.information?.taxDistrictName != "") userProfile.taxUser?.information?.taxDistrictName else "-"

        binding.tvTaxSubDistrict.text =
            if (userProfile.taxUser?.information?.taxSubDistrictName != "") userProfile.taxUser?.information?.taxSubDistrictName else "-"

        binding.tvTaxZipcode.text =
            if (userProfile.taxUser?.information?.taxZipcode != "") userProfile.taxUser?.information?.taxZipcode else "-"

        binding.tvTaxtel.text =
            if (userProfile.taxUser?.information?.taxTel != "") userProfile.taxUser?.information?.taxTel else "-"

        binding.tvTaxemail.text =
            if (userProfile.taxUser?.information?.taxEmail != "") userProfile.taxUser?.information?.taxEmail else "-"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The profile is reloaded whenever the edit screen returns, whatever its result code, so a
        // cancelled edit also triggers a fetch.
        when (requestCode) {
            RequestCode.TAX_EDIT -> {
                showLoading()
                viewModel.getUserProfile(authorID)
            }
            else -> return
        }
    }

    private fun goEditTax() {
        val intent = Intent(activity, EditTaxActivity::class.java)
        // The TAX_EDIT request code ties this launch to the reload in onActivityResult.
        startActivityForResult(intent, RequestCode.TAX_EDIT)
    }

    private fun showErrorDialog(errorMessae: String) {
        SingleOptionDialog(requireContext())
            .setTitle(getString(R.string.mystock_delete_failed))
            .setBody(errorMessae)
            .setTitleColor(R.color.all_red)
            .setOnSingleOptionDialogListener(object : SingleOptionDialog.OnSingleOptionDialogListener {
                // Confirming the error dialog closes the whole hosting activity, not just the
                // dialog.
                override fun onPositiveButtonClickedListener() {
                    activity?.finish()
                }
            }).show()
    }
}
