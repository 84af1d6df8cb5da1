/*
 * Shows the admin contact page. It asks AdminContactViewModel to load, then fills the toolbar
 * title, description, image and a vertical list of contact entries from the response. Tapping a
 * LINE id, phone number or email in the list calls back into this fragment, which passes non-null
 * values to the matching opener.
 */
package com.rennelin.ui.account.admincontact

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.databinding.FragmentAdminContactBinding
import com.rennelin.ui.account.admincontact.recyclerview.AdminContactAdapter
import com.rennelin.utils.retrofit.ErrorRequestHandler

import javax.inject.Inject

class AdminContactFragment :
    BaseBindingFragment<FragmentAdminContactBinding>(FragmentAdminContactBinding::inflate),
    AdminContactAdapter.AdminContactListener {

    companion object {
        fun newInstance() = AdminContactFragment()
    }

    @Inject
    lateinit var viewModel: AdminContactViewModel
    private var adapter: AdminContactAdapter = AdminContactAdapter()

    /**
     * Injection must happen here, before initView and initObservable read the lateinit viewModel;
     * reading it earlier would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(this@AdminContactFragment)
    }

    override fun initView() {
        // The request can finish before the observer is attached; LiveData still delivers its
        // latest value once the observer becomes active.
        viewModel.getAdminContact()

        binding.rcvAdminContact.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        binding.rcvAdminContact.setHasFixedSize(true)
        binding.rcvAdminContact.adapter = adapter
        binding.rcvAdminContact.isNestedScrollingEnabled = false
        adapter.setListener(this)
    }

    override fun initObservable() {
        viewModel.getAdminContactResponseObservable().observe(viewLifecycleOwner,{ adminContactResponse ->
            with(requireActivity() as AdminContactActivity){
                setToolbar(adminContactResponse.title.toString())
            }
            binding.adminContactDescription.text = adminContactResponse.description
            Glide.with(requireContext()).load(adminContactResponse.resultImage).into(binding.adminContactImage)
            // A null contact list leaves the adapter's current list unchanged.
            adminContactResponse.contactInfo?.let {
                adapter.setAdapterList(it)
            }
        })
        // A failed request says why, as ErrorRequestHandler shows it, instead of leaving the page empty.
        viewModel.getThrowableObservable().observe(viewLifecycleOwner, {
            ErrorRequestHandler(requireContext(), it)
        })
    }

    /**
     * Null values from the adapter are ignored, here and in the other two callbacks.
     */
    override fun adminContactLine(lineID: String?) {
        lineID?.let {
            openLineID(it)
        }
    }

    override fun adminContactTel(phoneNumber: String?) {
        phoneNumber?.let {
            openPhoneCall(it)
        }
    }

    override fun adminContactEmail(email: String?) {
        email?.let {
            openEmail(it)
        }
    }
}
