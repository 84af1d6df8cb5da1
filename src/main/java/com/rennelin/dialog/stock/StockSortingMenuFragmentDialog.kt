/*
 * Shows a sorting menu as a dialog pinned to the bottom of the screen. newInstance puts the option
 * list and the current sort id into the arguments, and onCreate reads them back. onViewCreated
 * marks each option whose id equals the current sort as selected and then gives the list to the
 * adapter. The adapter reports taps through onMenuClicked, which passes them to the listener set
 * with setOnBottomMenuWithIconListener, unless ButtonUtils reports the tap as prevented. The
 * listener is held only in a field, so callers must set it before the user taps anything.
 */
package com.rennelin.dialog.stock

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.data.stock.StockSortingItem
import com.rennelin.databinding.DialogStockSortingBinding
import com.rennelin.utils.ButtonUtils

class StockSortingMenuFragmentDialog: DialogFragment(), StockSortingMenuAdapter.OnStockSortingMenuListener {

    private var bottomMenuList: ArrayList<StockSortingItem>? = null
    /**
     * This default survives only when there are no arguments at all; if arguments exist but lack
     * the key, onCreate sets it to "" and then no item is marked selected.
     */
    private var currentSorting: String = Stock.SORT_BY_LASTEST
    lateinit var binding: DialogStockSortingBinding
    /**
     * The delegate produces the binding from the inflated view, so it is copied into binding only
     * in onViewCreated, after the view exists.
     */
    private val _binding by viewBinding(DialogStockSortingBinding::bind)
    private var listener: OnStockSortingMenuFragmentListener? = null

    companion object {
        fun newInstance(bottomMenuList: ArrayList<StockSortingItem>, currentSortingValue: String): StockSortingMenuFragmentDialog {
            val args = Bundle()
            args.putParcelableArrayList(Extra.MENU_LIST, bottomMenuList)
            args.putString(Extra.CURRENT_SORTING, currentSortingValue)
            val fragment = StockSortingMenuFragmentDialog()
            fragment.arguments = args
            return fragment
        }
    }

    interface OnStockSortingMenuFragmentListener {
        fun onMenuSelected(bottomMenu: StockSortingItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The list stays null if the key is missing, and then the adapter gets neither a list
            // nor a listener.
            bottomMenuList = it.getParcelableArrayList(Extra.MENU_LIST)
            currentSorting = it.getString(Extra.CURRENT_SORTING, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_stock_sorting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        val bottomMenus = StockSortingMenuAdapter()
        setInitialView()

        bottomMenuList?.let { list ->
            list.forEach {
                // Items are changed in place and only ever set to true, so an item that arrives
                // already selected stays selected; a list reused across dialogs can show more than
                // one checked option.
                if (it.id == currentSorting) {
                    it.isSelected = true
                }
            }
            bottomMenus.setSortingList(list)
            // The adapter's listener is set only inside this block, so with no list the taps never
            // reach onMenuClicked.
            bottomMenus.setListenner(this)
        }

        binding.rcvMenu.apply {
            layoutManager = LinearLayoutManager(this@StockSortingMenuFragmentDialog.context, LinearLayoutManager.VERTICAL, false)
            // Fixed size is declared on the assumption that the content does not change the
            // RecyclerView's size after the list is set.
            setHasFixedSize(true)
            adapter = bottomMenus
        }
    }

    override fun onMenuClicked(bottomMenu: StockSortingItem) {
        // A tap that ButtonUtils reports as prevented is dropped silently, and the dialog does not
        // close itself here in either case.
        if (!ButtonUtils.isButtonPrevented()) {
            listener?.onMenuSelected(bottomMenu)
        }
    }

    fun setOnBottomMenuWithIconListener(onBottomMenuFragmentListener: OnStockSortingMenuFragmentListener) {
        this.listener = onBottomMenuFragmentListener
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////// HELPERS ////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////

    private fun setInitialView() {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        // The !! throws if the dialog or its window is null, for example when the fragment is not
        // shown as a dialog.
        this.dialog?.window!!.setGravity(Gravity.BOTTOM)
        this.dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets the layout's own background and shape show at the
        // screen edge.
        this.dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        this.dialog?.window!!.attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
    }
}
