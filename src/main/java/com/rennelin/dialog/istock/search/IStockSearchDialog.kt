/*
 * Shows a search filter dialog for an IStockSearch. newInstance puts the object into the
 * arguments, onCreate reads it back, and onViewCreated binds the layout and wires the buttons. The
 * caller attaches a listener with setOnIStockSearchDialogListener. On search, the typed keyword is
 * written into keySearch, the object is passed to onSubmit and the dialog closes. On reset, the
 * visible filters are cleared and onReset is called, but the dialog stays open.
 */
package com.rennelin.dialog.istock.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.data.BottomMenu
import com.rennelin.data.MyStockType
import com.rennelin.data.istock.IStockSearch
import com.rennelin.databinding.DialogIstockSearchBinding

class IStockSearchDialog : DialogFragment() {

    companion object {
        /**
         * Stores the search under Extra.ISTOCK_SEARCH so onCreate can read it back. The arguments
         * bundle stays with the fragment, so the value is present again when the system recreates
         * it.
         */
        fun newInstance(iStockSearch: IStockSearch): IStockSearchDialog {
            val bundle = Bundle()
            bundle.putParcelable(Extra.ISTOCK_SEARCH, iStockSearch)
            val dialog = IStockSearchDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private val _binding by viewBinding(DialogIstockSearchBinding::bind)
    /**
     * Assigned from _binding in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException, and resetFilter depends on it being set.
     */
    lateinit var binding : DialogIstockSearchBinding
    /**
     * Null until onCreate reads the argument. It stays null if the dialog was built without
     * newInstance, and search taps then do nothing.
     */
    private var istockSearch: IStockSearch? = null
    private val typeList = ArrayList<MyStockType>()
    private val propertyTypeList = ArrayList<MyStockType>()
    private var priceBottomMenuList: ArrayList<BottomMenu>? = null
    private var listener: OnIStockSearchDialogListener? = null

    interface OnIStockSearchDialogListener {
        fun onSubmit(iStockSearch: IStockSearch)
        fun onReset()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            istockSearch = it.getParcelable(Extra.ISTOCK_SEARCH)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_istock_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        binding.apply {
            btnSearch.setOnClickListener {
                // Both must be present, otherwise the tap is ignored and the dialog stays open.
                // The !! below relies on this check.
                if (listener != null && istockSearch != null){
                    istockSearch?.keySearch = edtSearch.text.toString()
                    listener?.onSubmit(istockSearch!!)
                    dismiss()
                }
            }

            // Clears the fields first, then tells the listener. The dialog stays open and
            // istockSearch itself is left unchanged.
            tvReset.setOnClickListener {
                resetFilter()
                listener?.onReset()
            }

            lnPriceRange.setOnClickListener {
            }

            initView()
        }
    }

    /**
     * Returns this so it can be chained, as in
     * newInstance(search).setOnIStockSearchDialogListener(l). It must be set before the user taps
     * search, or the tap is ignored.
     */
    fun setOnIStockSearchDialogListener(onIStockSearchDialogListener: OnIStockSearchDialogListener) : IStockSearchDialog {
        listener = onIStockSearchDialogListener
        return this
    }

    private fun createPriceRangeList(){
        val list = ArrayList<BottomMenu>()

        // When the fragment has no context, nothing is added, and an empty list is still stored in
        // priceBottomMenuList.
        context?.let {
            list.add(BottomMenu(id = 0, name = it.getString(R.string.all_nospecifyprice), textColor = R.color.all_black, -1))
            list.add(BottomMenu(id = 1, name = it.getString(R.string.istocksearch_price_5k), textColor = R.color.font_secondary, -1))
            list.add(BottomMenu(id = 2, name = it.getString(R.string.istocksearch_price_10k), textColor = R.color.font_secondary, -1))
            list.add(BottomMenu(id = 4, name = it.getString(R.string.istocksearch_price_20k), textColor = R.color.font_secondary, -1))
            list.add(BottomMenu(id = 8, name = it.getString(R.string.istocksearch_price_50k), textColor = R.color.font_secondary, -1))
            list.add(BottomMenu(id = 15, name = it.getString(R.string.istocksearch_price_1M), textColor = R.color.font_secondary, -1))
            list.add(BottomMenu(id = 17, name = it.getString(R.string.istocksearch_price_2M), textColor = R.color.font_secondary, -1))
            list.add(BottomMenu(id = 18, name = it.getString(R.string.istocksearch_price_3M), textColor = R.color.font_secondary, -1))
            list.add(BottomMenu(id = 19, name = it.getString(R.string.istocksearch_price_5M), textColor = R.color.font_secondary, -1))
            list.add(BottomMenu(id = 20, name = it.getString(R.string.istocksearch_price_10M), textColor = R.color.font_secondary, -1))
            list.add(BottomMenu(id = 10, name = it.getString(R.string.istocksearch_price_10M_plus), textColor = R.color.font_secondary, -1))
        }

        priceBottomMenuList = list
    }

    /**
     * Copies each entry into a new MyStockType with the same four fields and appends it to the
     * field of the same name, which this. distinguishes from the parameter. Changes to the copies
     * leave the caller's items alone. A second call appends every entry again.
     */
    private fun createPropertyTypeList(propertyTypeList: ArrayList<MyStockType>) {
        propertyTypeList.forEach { stockType ->
            this.propertyTypeList.add(MyStockType(stockType.id, stockType.iconResource, stockType.name, stockType.isSelected))
        }
    }

    /**
     * Copies the entries the same way as createPropertyTypeList, but into typeList, and also
     * appends on repeated calls.
     */
    private fun createPostTypeList(typeList: ArrayList<MyStockType>) {
        typeList.forEach { stockType ->
            this.typeList.add(MyStockType(stockType.id, stockType.iconResource, stockType.name, stockType.isSelected))
        }
    }

    private fun showError() {
        Toast.makeText(context, context?.getString(R.string.istocksearch_dialog_error_minmaxprice), Toast.LENGTH_SHORT).show()
    }

    /**
     * Only the keyword text and the price label are reset here. The three lists are just asked to
     * redraw, and a list with no adapter is skipped.
     */
    private fun resetFilter() {
        binding.edtSearch.setText("")
        binding.tvPriceRange.text = getString(R.string.all_nospecifyprice)
        binding.rcvPropertyType.adapter?.notifyDataSetChanged()
        binding.rcvPostType.adapter?.notifyDataSetChanged()
        binding.rcvOtherType.adapter?.notifyDataSetChanged()
    }

    private fun initView() {
    }
}
