/*
 * Shows a bottom sheet that lists DateSelectItemModel entries in a vertical RecyclerView under a
 * title, and reports the user's choice back to its host. The host builds it with newInstance,
 * which stores the list and title in the arguments. onCreate reads them back, and onViewCreated
 * hands the list to DateSelectBottomSheetAdapter and wires up the click handlers. Item taps and
 * the header close image are forwarded to the listener given to
 * setOnSelectDateBottomSheetListener. If no listener has been set, these events are silently
 * dropped.
 */
package com.rennelin.ui.mystock_v2.overview

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.data.mystock_new.DateSelectItemModel
import com.rennelin.databinding.DialogOverviewSelectDateBinding
import com.rennelin.ui.mystock_v2.overview.adapter.DateSelectBottomSheetAdapter
import com.rennelin.utils.bindingcustomview.HeaderDialogView

private const val LIST_DATA = "LIST_DATA"
private const val BOTTOMSHEET_TITLE = "BOTTOMSHEET_TITLE"

class DateSelectBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val _binding by viewBinding(DialogOverviewSelectDateBinding::bind)
    /**
     * Assigned only in onViewCreated, so reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogOverviewSelectDateBinding

    private var listener: OnDateSelectBottomSheetListener? = null
    private val adapter = DateSelectBottomSheetAdapter()
    private var itemListItem = arrayListOf<DateSelectItemModel>()
    private var typeId = 1
    private var bottomSheetTitle = ""

    /**
     * getIndexSelectDate receives whatever value the adapter passes to menuClicked, and
     * onCloseSelectDate fires when the header close image is tapped.
     */
    interface OnDateSelectBottomSheetListener {
        fun getIndexSelectDate(position: Int)
        fun onCloseSelectDate()
    }

    companion object {
        /**
         * Arguments in the Bundle survive fragment recreation, unlike constructor parameters, so
         * the list and title travel this way and are read back in onCreate.
         */
        fun newInstance(list:ArrayList<DateSelectItemModel>,title:String): DateSelectBottomSheetDialogFragment {
            return DateSelectBottomSheetDialogFragment().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList(LIST_DATA,list)
                bundle.putString(BOTTOMSHEET_TITLE,title)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is created after onCreate, so calling setStyle here lets the custom theme
        // apply to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (arguments != null) {
            itemListItem = requireArguments().getParcelableArrayList<DateSelectItemModel>(LIST_DATA) as ArrayList<DateSelectItemModel>
            bottomSheetTitle = "${requireArguments().getString(BOTTOMSHEET_TITLE)}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_overview_select_date, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding

                        adapter.setList(menuList = itemListItem)
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvBottomsheet.layoutManager = manager
        binding.rcvBottomsheet.setHasFixedSize(true)
        binding.rcvBottomsheet.adapter = adapter

        // Forces the sheet to expanded once the dialog is shown, so the whole list opens at full
        // height instead of the default collapsed peek.
        dialog?.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            //set the state of the bottom sheet
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.tvTitleDialog.text = bottomSheetTitle

        adapter.menuClicked = {
            typeId = it
            listener?.getIndexSelectDate(it)
        }
        binding.headerDialog.setOnHeaderDialogListener(object : HeaderDialogView.OnHeaderDialogListener {
            override fun onHeaderDialogClickImage() {
                // The fragment does not dismiss itself here, so closing the sheet is left to the
                // listener.
                listener?.onCloseSelectDate()
            }
        })
    }

    fun setOnSelectDateBottomSheetListener(itemListener: OnDateSelectBottomSheetListener) {
        listener = itemListener
    }

}
