/*
 * Shows a dialog that lists provinces, districts or subdistricts, lets the user filter them by
 * text, and hands the chosen entry back to a caller-supplied listener. newInstance packs the
 * address level, parent ids and isAddress flag into the arguments; onCreate injects the view model
 * and unpacks them, and onViewCreated starts one of three view-model requests based on the level.
 * Each matching LiveData emission builds a fresh AddressAdapter, registers the dialog as its
 * listener and attaches it to the list. Selection callbacks from the adapter are relayed to the
 * outer listener, after which the dialog dismisses itself.
 */
package com.rennelin.dialog.address

import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.databinding.DialogTaxInfoAddressBinding
import com.rennelin.dialog.address.recyclerview.AddressAdapter
import javax.inject.Inject

class AddressDialog : DialogFragment(), AddressAdapter.AddressTypeDialogListener {
    private val _binding by viewBinding(DialogTaxInfoAddressBinding::bind)
    lateinit var binding: DialogTaxInfoAddressBinding
    private lateinit var addressType: String
    /**
     * Outer receiver set through setListener; the adapter reports to this dialog, which relays
     * here, and when none is set a selection just closes the dialog.
     */
    private var listener: AddressAdapter.AddressTypeDialogListener? = null
    private var adapter: AddressAdapter? = null
    /**
     * Parent ids default to empty strings, a missing argument keeps that default, and they are
     * only used by the district and subdistrict requests.
     */
    private var provinceId: String? = ""
    private var districtId: String? = ""
    private var subDistrictId: String? = ""
    /**
     * Passed unchanged into every adapter built here; getBoolean yields false when the key is
     * absent from the arguments.
     */
    private var isAddress: Boolean? = false

    @Inject
    lateinit var addressViewModel: AddressViewModel
    override fun onStart() {
        super.onStart()
        setInitialView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before onViewCreated touches addressViewModel.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.getString(Extra.TYPE_ADDRESS)?.let {
            addressType = it
        }
        arguments?.getString(Extra.PROVINCE_ID)?.let {
            provinceId = it
        }
        arguments?.getString(Extra.DISTRICT_ID)?.let {
            districtId = it
        }
        arguments?.getString(Extra.SUBDISTRICT_ID)?.let {
            subDistrictId = it
        }
        arguments?.getBoolean(Extra.ISADDRESS)?.let {
            isAddress = it
        }
    }

    override fun onDestroy() {
        // Stops any address request still running once the dialog is closed.
        addressViewModel.onCleared()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_tax_info_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The public binding field is only assigned once the view exists, so it cannot be read
        // earlier in the lifecycle.
        binding = _binding
        initView()
        initObservable()
        initEventListener()
        // Only one request starts, chosen by level: DISTRICT with provinceId "10" calls
        // getDistrict("10"), and a level matching none of the three branches starts nothing,
        // leaving the list empty.
        when (addressType) {
            Extra.PROVINCE -> {
                addressViewModel.getProvince()
            }
            Extra.DISTRICT -> {
                provinceId?.let { province ->
                    addressViewModel.getDistrict(province)
                }
            }
            Extra.SUBDISTRICT -> {
                // Both ids only need to be non-null; empty strings still pass and are sent as they
                // are.
                provinceId?.let { province ->
                    districtId?.let { district ->
                        addressViewModel.getSubDistrict(province, district)
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.rcvTypeAddress.layoutManager = LinearLayoutManager(context)
        when (addressType) {
            Extra.PROVINCE -> {
                binding.tvTypeAddress.text = getString(R.string.address_select_province)
            }
            Extra.DISTRICT -> {
                binding.tvTypeAddress.text = getString(R.string.address_select_district)
            }
            Extra.SUBDISTRICT -> {
                binding.tvTypeAddress.text = getString(R.string.address_select_subdistrict)
            }
        }

        // Filtering runs after each edit on the trimmed text; until the first response arrives
        // adapter is null and typing does nothing, and a newly built adapter does not reapply text
        // that was already typed.
        binding.lnSearch.edtSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                adapter?.filter?.filter(s.toString().trim())
            }
        })
    }

    private fun initObservable() {
        // Observers are tied to viewLifecycleOwner so they stop with the view; each emission
        // replaces the adapter rather than updating the existing one.
        addressViewModel.provinceLiveData.observe(viewLifecycleOwner) {
            adapter = AddressAdapter(addressType, isAddress!!).apply {
                setAddressList(it.provinces)
            }
            // Registering the dialog is what routes item clicks and list-size reports back to the
            // callbacks below.
            adapter?.setListener(this)
            binding.rcvTypeAddress.adapter = adapter
        }

        addressViewModel.districtLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter = AddressAdapter(addressType, isAddress!!).apply {
                    setAddressList(it.districts)
                }
                adapter?.setListener(this)
                binding.rcvTypeAddress.adapter = adapter
            }
        }

        addressViewModel.subDistrictLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter = AddressAdapter(addressType, isAddress!!).apply {
                    setAddressList(it.subdistricts)
                }
                adapter?.setListener(this)
                binding.rcvTypeAddress.adapter = adapter
            }
        }
    }

    private fun initEventListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Runs on every onStart, so the window is resized to wrap its content and given a transparent
     * background each time the dialog becomes visible.
     */
    private fun setInitialView() {
        val point = Point()
        activity?.windowManager?.defaultDisplay?.getSize(point)
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setListener(listener: AddressAdapter.AddressTypeDialogListener) {
        this.listener = listener
    }

    /**
     * Each selection callback forwards to the outer listener first and only then dismisses, so the
     * listener runs while the dialog is still attached.
     */
    override fun onProvinceSelect(ProvinceID: String, ProvinceName: String, isAddress: Boolean) {
        listener?.onProvinceSelect(ProvinceID, ProvinceName, isAddress)
        dismiss()
    }

    override fun onDistrictSelect(
        DistrictID: String,
        DistrictName: String,
        Zipcode: String,
        isAddress: Boolean
    ) {
        listener?.onDistrictSelect(DistrictID, DistrictName, Zipcode, isAddress)
        dismiss()
    }

    override fun onSubDistrictSelect(
        SubDistrictID: String,
        SubDistrictName: String,
        isAddress: Boolean
    ) {
        listener?.onSubDistrictSelect(SubDistrictID, SubDistrictName, isAddress)
        dismiss()
    }

    /**
     * Toggles between the list and the not-found panel: listSize 3 shows the list, while 0 or any
     * negative count shows the panel.
     */
    override fun listSize(listSize: Int) {
        if (listSize > 0) {
            binding.lnNotfoundAddress.visibility = View.GONE
            binding.rcvTypeAddress.visibility = View.VISIBLE
        } else {
            binding.rcvTypeAddress.visibility = View.GONE
            binding.lnNotfoundAddress.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * All five values go into the arguments bundle so they are restored if the fragment is
         * recreated and are read back in onCreate.
         */
        fun newInstance(
            typeAddress: String,
            provinceId: String,
            districtId: String,
            subDistrictId: String,
            isAddress: Boolean
        ): AddressDialog {
            return AddressDialog().apply {
                arguments = Bundle().apply {
                    putString(Extra.TYPE_ADDRESS, typeAddress)
                    putString(Extra.PROVINCE_ID, provinceId)
                    putString(Extra.DISTRICT_ID, districtId)
                    putString(Extra.SUBDISTRICT_ID, subDistrictId)
                    putBoolean(Extra.ISADDRESS, isAddress)
                }
            }
        }
    }
}
