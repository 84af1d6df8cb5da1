/*
 * Shows a bottom sheet with two ways to promote one looking item: pin post and boost. A pin-post
 * tap slides in a list of packages, using the cached list or first asking the view model for type
 * 1 packages; picking a row hands lookingID and that package to the listener, then dismisses. A
 * boost tap forwards a cached packageBoost value, or first asks for type 2 and forwards once the
 * answer arrives. Callers chain setOnBottomListener and setLookingID before showing the sheet,
 * because every listener call is null-safe and is skipped when no listener is set.
 */
package com.rennelin.ui.topictalk.promote.bottomsheet

import android.animation.Animator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.data.topictalk.promote.PackageList
import com.rennelin.databinding.DialogLookingPromoteChoiceBinding
import com.rennelin.ui.topictalk.promote.LookingPackageViewModel
import com.rennelin.ui.topictalk.promote.bottomsheet.adapter.LookingPromoteBottomSheetAdapter
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.retrofit.ErrorRequestHandler

import javax.inject.Inject

class LookingPromoteSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * binding is copied from this in onViewCreated, so every method that reads binding must run
     * after that or the lateinit access throws.
     */
    private val _binding by viewBinding(DialogLookingPromoteChoiceBinding::bind)
    lateinit var binding: DialogLookingPromoteChoiceBinding
    private var listener: LookingPromoteDialogListener? = null
    private var lookingID: String? = null
    /**
     * Is true from the start of the package page's slide-in until the slide-out begins; checkPage
     * ignores taps while it is true.
     */
    private var isSecondPage: Boolean = false
    private val adapter = LookingPromoteBottomSheetAdapter()
    /**
     * Each package-list answer replaces this list; an empty list is what makes checkPage fetch.
     */
    private var itemList: ArrayList<PackageList> = arrayListOf()
    /**
     * Stays null until a boost answer arrives; once set, later boost taps skip the request.
     */
    private var packageBoost: String? = null

    @Inject
    lateinit var viewModel: LookingPackageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Injection has to happen here, before onViewCreated starts observing viewModel.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_looking_promote_choice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        // Open the bottom sheet fully expanded once it is shown
        dialog?.setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet as FrameLayout)
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        initView()
        initObservable()
    }

    private fun initView() {
        binding.layoutPackage.apply {
            // Moves the package page one screen width to the right and hides it, so
            // showListSelectOptionPinPost can slide it to 0; on a 1080 px wide screen it starts at
            // translationX 1080.
            translationX = resources.displayMetrics.widthPixels.toFloat()
            alpha = 0f
        }
        binding.rcvSelectPackagePinPost.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvSelectPackagePinPost.setHasFixedSize(true)
        binding.rcvSelectPackagePinPost.adapter = adapter
        // The clicked position is converted with toInt and indexes itemList, which the list
        // observer sets together with the adapter's list.
        adapter.itemClicked = {
            listener?.onLookingPinPost(lookingID, itemList[it.toInt()])
            dismiss()
        }


        binding.pinPost.setOnClickListener(this)
        binding.btnArrowPinPost.setOnClickListener(this)
        binding.lookingBoost.setOnClickListener(this)
        binding.btnArrowLookingBoost.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }

    private fun initObservable() {
        // The pair holds a type and a list; every answer refreshes the list, but only type 1
        // switches to the package page.
        viewModel.packageListObservable.observe(viewLifecycleOwner) {
            hideLoading()
            itemList = it.second
            adapter.setList(itemList)
            if (it.first == 1) {
                pinPostPage()
            }

        }
        // A null text leaves the alarm as it was, and nothing in this class hides the alarm or
        // overlay again.
        viewModel.packageTextAlarmObservable.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.tvAlarm.visible()
                binding.tvAlarm.text = it
                binding.viewOverlay.visible()
            }
        }
        viewModel.packageBoostObservable.observe(viewLifecycleOwner) {
            // Posted for every answer, also one without a list, so the loading ends here too.
            hideLoading()
            packageBoost = it.second
            // Only a type 2 answer forwards to the listener and closes the sheet; any other type
            // only caches the second value.
            if (it.first == 2) {
                listener?.onLookingBoostNow(lookingID, packageBoost)
                dismiss()
            }
        }
        viewModel.resultErrorObservable.observe(viewLifecycleOwner) {
            hideLoading()
        }
        viewModel.throwableObservable.observe(viewLifecycleOwner) {
            hideLoading()
            ErrorRequestHandler(requireContext(), it)
        }
    }

    /**
     * Returns this, so it can be chained with setLookingID after newInstance.
     */
    fun setOnBottomListener(itemListener: LookingPromoteDialogListener): LookingPromoteSheetDialog {
        listener = itemListener
        return this
    }

    fun setOnBottomListener(fragment: Fragment): LookingPromoteSheetDialog {
        // The cast throws a ClassCastException when the fragment does not implement
        // LookingPromoteDialogListener.
        listener = fragment as LookingPromoteDialogListener
        return this
    }

    fun setLookingID(id: String?): LookingPromoteSheetDialog {
        lookingID = id
        return this
    }

    override fun onClick(v: View?) {
        // The clicked view is matched by equality against the bound views; an unmatched view does
        // nothing.
        when (v) {
            binding.pinPost, binding.btnArrowPinPost -> {
                checkPage()
            }

            binding.lookingBoost, binding.btnArrowLookingBoost -> {
                // For example, the first boost tap finds null, shows loading and requests type 2;
                // the observer then receives type 2, forwards the value and dismisses.
                if (packageBoost != null) {
                    listener?.onLookingBoostNow(lookingID, packageBoost)
                    dismiss()
                } else {
                    showLoading()
                    viewModel.getPackage(talkId = lookingID, type = 2)
                }
            }

            binding.btnClose -> dismiss()

            binding.btnBack -> backPress()
        }
    }

    private fun checkPage() {
        // Taps that arrive while the package page is already showing do nothing.
        if (!isSecondPage) {
            when (itemList.size) {
                0 -> {
                    showLoading()
                    viewModel.getPackage(talkId = lookingID, type = 1)
                }

                else -> {
                    pinPostPage()
                }
            }
        }
    }

    private fun pinPostPage() {
        // Fades the choice layout out over 300 ms; the package page's slide-in starts together
        // with the fade, and the back button and new title appear only once the fade ends.
        binding.layoutChoice.animate().alpha(0f).setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    showListSelectOptionPinPost()
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.btnBack.visible()
                    binding.layoutChoice.gone()
                    binding.tvTitle.text =
                        getString(R.string.looking_promote_pick_package_title)
                }


                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
    }

    private fun backPress() {
        // Fades the choice layout back in while the package page slides out, and restores the
        // title and hides the back button once the fade ends.
        binding.layoutChoice.animate().translationX(0f).alpha(1f).setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.layoutChoice.visible()
                    hideListSelectOptionPinPost()
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.btnBack.gone()
                    binding.tvTitle.text =
                        getString(R.string.looking_promote_title)
                }


                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
    }

    private fun showListSelectOptionPinPost() {
        // The flag is set before the slide begins, so pin-post taps during the animation are
        // already ignored.
        isSecondPage = true
        binding.layoutPackage.animate().translationX(0f).alpha(1f).setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.layoutPackage.visible()
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
    }

    private fun hideListSelectOptionPinPost() {
        isSecondPage = false
        Log.e("width", binding.layoutPackage.width.toFloat().toString())
        // Slides out by the layout's current width, not by the screen width used in initView, and
        // hides the page when the slide ends.
        binding.layoutPackage.animate().translationX(binding.layoutPackage.width.toFloat()).alpha(0f).setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutPackage.gone()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
    }

    /**
     * The overlay stays visible until one of the observers in initObservable gets an answer or an
     * error.
     */
    private fun showLoading() {
        binding.loading.visible()
    }

    private fun hideLoading() {
        binding.loading.gone()
    }

    /**
     * Boost passes lookingID with the cached boost value, and pin post passes lookingID with the
     * chosen package.
     */
    interface LookingPromoteDialogListener {
        fun onLookingBoostNow(lookingID: String?, packageBoost: String?)
        fun onLookingPinPost(lookingID: String?, item: PackageList?)
    }

    companion object {
        /**
         * Gives the dialog an empty arguments bundle; onCreate reads nothing from it.
         */
        fun newInstance() =
            LookingPromoteSheetDialog().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
