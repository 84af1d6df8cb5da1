/*
 * Shows a bottom sheet for picking one stock status from a fixed list of eight, marking the status
 * passed to newInstance. onCreate reads that id from the arguments. onViewCreated builds the rows,
 * gives them and the id to MyStockStatusAdapter, refreshes it and attaches it to the RecyclerView.
 * A row tap sends the row's id to the listener set with setOnBottomListener, and the header image
 * sends onClose. The code here never dismisses the sheet in either case.
 */
package com.rennelin.ui.mystock_v2.mypost.status

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Stock
import com.rennelin.data.mystock_new.NewMyStockStatus
import com.rennelin.databinding.DialogMystockStatusSortingBinding
import com.rennelin.utils.bindingcustomview.HeaderDialogView

class MyStockStatusBottomSheetDialog : BottomSheetDialogFragment(), HeaderDialogView.OnHeaderDialogListener {

    companion object {
        /**
         * Bundle key for the selected status id.
         */
        private const val STATUS_ID = "STATUS_ID"

        /**
         * Puts the selection in the arguments Bundle rather than a field, so it survives fragment
         * recreation.
         */
        fun newInstance(statusSelected: String): MyStockStatusBottomSheetDialog {
            val fragment = MyStockStatusBottomSheetDialog()
            val bundle = Bundle()
            bundle.putString(STATUS_ID, statusSelected)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned from _binding in onViewCreated. Reading it before then throws, because it is
     * lateinit.
     */
    lateinit var binding: DialogMystockStatusSortingBinding
    private var listener: MyStockStatusDialogListener? = null
    /**
     * Created once per fragment instance, so it lives longer than any single view of the fragment.
     */
    private val adapter = MyStockStatusAdapter()
    /**
     * Filled by init, which only appends to this list and never clears it.
     */
    private var myStockStatusList = ArrayList<NewMyStockStatus>()
    /**
     * Stays ALL when no arguments were supplied.
     */
    private var statusSelected = Stock.MYSTOCK_STATUS_ALL

    private val _binding: DialogMystockStatusSortingBinding by viewBinding(DialogMystockStatusSortingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            // Falls back to ALL when the key is absent from the arguments.
            statusSelected = requireArguments().getString(STATUS_ID, Stock.MYSTOCK_STATUS_ALL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_mystock_status_sorting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding

        // When shown, the sheet is forced fully expanded instead of resting at its peek height.
        // design_bottom_sheet is the Material container that holds the content.
        dialog?.setOnShowListener { dialog: DialogInterface ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val bottomSheetBehavior = BottomSheetBehavior.from<View>(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Runs in onViewCreated because getString inside init needs the fragment attached to a
        // context.
        init()

        adapter.setList(myStockStatusList)
        adapter.setStatus(statusSelected)
        // This refresh is needed because the adapter's setters do not redraw.
        adapter.notifyDataSetChanged()

        binding.rcvStatusBottomsheet.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcvStatusBottomsheet.setHasFixedSize(true)
        binding.rcvStatusBottomsheet.adapter = adapter
        // Taps only forward the id. Closing the sheet is left to the listener.
        adapter.statusClicked = {
            listener?.onSendValue(it)
        }

        binding.headerDialogStatus.setOnHeaderDialogListener(this)
        binding.headerDialogStatus.setText(getString(R.string.topic_status_title))
    }

    /**
     * Builds the menu in display order: ALL, ONLINE, NEAR_EXPIRED, WAIT_EDIT, PENDING, EXPIRED,
     * DRAFT, SOLD. Each id is a Stock constant, and the adapter compares it with statusSelected to
     * mark the current row.
     */
    private fun init() {
        myStockStatusList.apply {
            add(NewMyStockStatus().apply {
                statusIcon = R.drawable.ic_status_all
                statusId = Stock.MYSTOCK_STATUS_ALL
                statusTitle = getString(R.string.topic_status_all)
            })
            add(NewMyStockStatus().apply {
                statusIcon = R.drawable.ic_status_online
                statusId = Stock.MYSTOCK_STATUS_ONLINE
                statusTitle = getString(R.string.topic_status_published)
            })
            add(NewMyStockStatus().apply {
                statusIcon = R.drawable.ic_status_nearly_expired
                statusId = Stock.MYSTOCK_STATUS_NEAR_EXPIRED
                statusTitle = getString(R.string.topic_status_near_expired)
            })
            add(NewMyStockStatus().apply {
                statusIcon = R.drawable.ic_status_wait_edit
                statusId = Stock.MYSTOCK_STATUS_WAIT_EDIT
                statusTitle = getString(R.string.topic_status_waitingforfix)
            })
            add(NewMyStockStatus().apply {
                statusIcon = R.drawable.ic_status_pending
                statusId = Stock.MYSTOCK_STATUS_PENDING
                statusTitle = getString(R.string.topic_status_pending)
            })
            add(NewMyStockStatus().apply {
                statusIcon = R.drawable.ic_status_expired
                statusId = Stock.MYSTOCK_STATUS_EXPIRED
                statusTitle = getString(R.string.topic_status_expired)
            })
            add(NewMyStockStatus().apply {
                statusIcon = R.drawable.ic_status_draft
                statusId = Stock.MYSTOCK_STATUS_DRAFT
                statusTitle = getString(R.string.topic_status_draft)
            })
            add(NewMyStockStatus().apply {
                statusIcon = R.drawable.ic_status_sold
                statusId = Stock.MYSTOCK_STATUS_SOLD
                statusTitle = getString(R.string.topic_status_sold)
            })
        }

    }

    /**
     * Keeps only one listener, so a later call replaces the earlier one. Events raised before any
     * call are dropped.
     */
    fun setOnBottomListener(itemListener: MyStockStatusDialogListener) {
        listener = itemListener
    }

    /**
     * A tap on the header image only reports onClose.
     */
    override fun onHeaderDialogClickImage() {
        listener?.onClose()
    }

    /**
     * onSendValue receives the chosen status id as text, and onClose reports the header close tap.
     */
    interface MyStockStatusDialogListener {
        fun onSendValue(item: String)
        fun onClose()
    }
}
