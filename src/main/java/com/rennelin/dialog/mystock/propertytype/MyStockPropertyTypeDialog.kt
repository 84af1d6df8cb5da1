/*
 * Shows a content-sized dialog with a transparent window background and two lists of property
 * types, shelter and commercial, filled from the injected view model's LiveData. onCreate injects
 * dependencies before onViewCreated binds the view and subscribes, so the view model is in place
 * when it is read. Picking a row comes back through onPropertySelect, which forwards the id to the
 * caller's listener and closes the dialog. The close icon only closes it.
 */
package com.rennelin.dialog.mystock.propertytype

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogMystockPropertyTypeBinding
import com.rennelin.dialog.mystock.propertytype.recyclerview.MyStockPropertyAdapter
import com.rennelin.dialog.mystock.propertytype.recyclerview.MyStockPropertyAdapter.MyStockPropertyTypeDialogListener
import javax.inject.Inject

class MyStockPropertyTypeDialog : DialogFragment(), MyStockPropertyTypeDialogListener {

    /**
     * Both adapters call this, since the dialog registers itself as their listener; if setListener
     * was never called, the selection is dropped and the dialog still dismisses.
     */
    override fun onPropertySelect(propertyID: String) {
        listener?.onPropertySelect(propertyID)
        dismiss()
    }

    /**
     * Read only in onViewCreated, after onCreateView has inflated the layout it binds to.
     */
    private val _binding: DialogMystockPropertyTypeBinding by viewBinding(DialogMystockPropertyTypeBinding::bind)
    /**
     * Copy of _binding assigned in onViewCreated; reading it before then throws because it is
     * lateinit.
     */
    lateinit var binding: DialogMystockPropertyTypeBinding

    /**
     * Optional receiver for the chosen id; set it before the user can pick a row, or the pick is
     * lost.
     */
    private var listener: MyStockPropertyTypeDialogListener? = null

    @Inject
    lateinit var myStockPropertyTypeViewModel: MyStockPropertyTypeViewModel

    companion object {
        fun newInstance(): MyStockPropertyTypeDialog = MyStockPropertyTypeDialog()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills myStockPropertyTypeViewModel; this must run before onViewCreated, which reads it
        // in initObservable.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_mystock_property_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = _binding

        setInitialView()
        initObservable()

        // Layout managers are set here, while adapters arrive later from the observers, because
        // LiveData delivers values only once the fragment is started.
        binding.rcvShelter.layoutManager = LinearLayoutManager(context)
        binding.rcvCommercial.layoutManager = LinearLayoutManager(context)

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }


    fun setListener(listener: MyStockPropertyTypeDialogListener) {
        this.listener = listener
    }


    /**
     * Each list emission builds a fresh adapter and replaces the old one, and null emissions are
     * ignored, leaving the previous adapter. The observers are tied to the fragment's own
     * lifecycle rather than the view's.
     */
    private fun initObservable() {
        myStockPropertyTypeViewModel.shelterListLiveData.observe(
            this,
            { myStockPropertyTypeList ->
                myStockPropertyTypeList?.let {
                    val myStockPropertyAdapter =
                        MyStockPropertyAdapter()
                    myStockPropertyAdapter.setPropertyList(it)

                    myStockPropertyAdapter.setListener(this@MyStockPropertyTypeDialog)
                    binding.rcvShelter.adapter = myStockPropertyAdapter
                }
            })

        myStockPropertyTypeViewModel.commercialListListLiveData.observe(
            this, { myStockPropertyTypeList ->
                myStockPropertyTypeList?.let {
                    val myStockPropertyAdapter =
                        MyStockPropertyAdapter()
                    myStockPropertyAdapter.setPropertyList(it)

                    myStockPropertyAdapter.setListener(this@MyStockPropertyTypeDialog)
                    binding.rcvCommercial.adapter = myStockPropertyAdapter
                }
            })
    }

    /**
     * Sizes the dialog window to its content and clears the default window background so only the
     * layout's own drawing shows.
     */
    private fun setInitialView() {
        val size = Point()
        activity?.windowManager?.defaultDisplay?.getSize(size)

        dialog?.window!!.setLayout(WRAP_CONTENT, WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
