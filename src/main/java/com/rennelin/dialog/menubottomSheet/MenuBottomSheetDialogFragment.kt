/*
 * Shows a bottom sheet menu of TopicMenuBottomSheetItem rows. The chained setters only store
 * values, and onViewCreated builds the sheet from them: it caps the height, hands the list to
 * TopicMenuBottomSheetAdapter, optionally scrolls to the selected row, forces the sheet open and
 * sets up the header. A row tap comes back through the adapter's menuClicked callback, which
 * records the id, passes it to the listener's getValue and dismisses. The listener's onClose is
 * called each time the view is destroyed, so the setters must be called before the fragment is
 * shown.
 */
package com.rennelin.dialog.menubottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.databinding.BottomSheetTopicMenuBinding
import com.rennelin.utils.bindingcustomview.HeaderDialogView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

/**
 * Acts as its own header listener, so tapping the header image closes the sheet.
 */
class MenuBottomSheetDialogFragment : BottomSheetDialogFragment(), HeaderDialogView.OnHeaderDialogListener {

    /**
     * Bound to the view returned by onCreateView and copied into binding in onViewCreated, so
     * reading the lateinit binding any earlier throws.
     */
    private val _binding by viewBinding(BottomSheetTopicMenuBinding::bind)
    lateinit var binding: BottomSheetTopicMenuBinding

    private var isIconEnd = false
    private var isSelect = false
    private var listener: OnBottomSheetListener? = null
    private var title: String? = null
    private val adapter = TopicMenuBottomSheetAdapter()
    private var listItem = arrayListOf<TopicMenuBottomSheetItem>()
    /**
     * Holds the id of the last tapped row, or 1 before any tap.
     */
    private var valueID = 1
    /**
     * Passed unchanged to the header's setTextGravity.
     */
    private var alignment = "GRAVITY_CENTER"

    interface OnBottomSheetListener {
        fun getValue(id: Int)
        fun onClose()
    }

    companion object {
        fun newInstance() =
            MenuBottomSheetDialogFragment().apply {
                // The arguments Bundle stays empty; all content comes from the setters.
                arguments = Bundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the custom theme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_topic_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding

        // Cap the sheet at 85% of the screen height when the items would not fit
        val screenHeightPx = requireContext().resources.displayMetrics.heightPixels
        // Example: on a 2000 px screen maxLower is 1700. If a row is estimated at 150 px and the
        // header at 100 px, 11 items need 1750 px, so the height is fixed at 1700. 10 items need
        // 1600 px, so the layout keeps its own height.
        val maxLower = (screenHeightPx * 0.85).toInt()
        val minHeightButton =
            resources.getDimensionPixelSize(R.dimen.button_all_height) +
                resources.getDimensionPixelSize(R.dimen.margin_large)
        val minHeightHeader = resources.getDimensionPixelSize(R.dimen.dialog_header_height)
        if ((maxLower < ((minHeightButton * listItem.size) + minHeightHeader))) {
            val params = binding.layoutBottomSheet.layoutParams
            params.height = maxLower
            binding.layoutBottomSheet.layoutParams = params
        }

        // The adapter receives the same list reference, not a copy.
        adapter.setList(listItem)

        binding.rcvBottomsheet.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcvBottomsheet.setHasFixedSize(true)
        binding.rcvBottomsheet.adapter = adapter

        if (isSelect) {
            // indexOfFirst gives -1 when no item is selected, so the scroll falls back to the top.
            var positionScroll = listItem.indexOfFirst { it.isSelected }
            if (positionScroll < 0) {
                positionScroll = 0
            }
            // Posted so the scroll runs after the RecyclerView has been laid out with its adapter.
            binding.rcvBottomsheet.post {
                binding.rcvBottomsheet.smoothScrollToPosition(positionScroll)
            }
        }

        if (isIconEnd) {
            adapter.setIsIconEnd(true)
        }

        // Forces the sheet to the expanded state when the dialog appears, instead of its collapsed
        // peek height. The !! throws if the standard sheet container is not found.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet,
            )
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.headerDialog.setOnHeaderDialogListener(this)

        // The header is shown only for a non-null, non-empty title. Otherwise it is removed from
        // layout.
        if (title != null && title != "") {
            binding.headerDialog.visible()
            binding.headerDialog.setText(title!!)
            binding.headerDialog.setTextGravity(alignment)
        } else {
            binding.headerDialog.gone()
        }

        // Both onClose and getValue fire after a tap: dismiss destroys the view, and onDestroyView
        // then calls onClose.
        adapter.menuClicked = {
            valueID = it
            listener?.getValue(it)
            dismiss()
        }
    }

    /**
     * Each setter returns this so calls can be chained before showing.
     */
    fun setOnBottomSheetListener(itemListener: OnBottomSheetListener): MenuBottomSheetDialogFragment {
        this.listener = itemListener
        return this
    }

    fun setList(list: ArrayList<TopicMenuBottomSheetItem>): MenuBottomSheetDialogFragment {
        this.listItem = list
        return this
    }

    fun setTitle(title: String): MenuBottomSheetDialogFragment {
        this.title = title
        return this
    }

    fun setScrollToSelected(isSelect: Boolean): MenuBottomSheetDialogFragment {
        this.isSelect = isSelect
        return this
    }

    fun setShowIconEnd(isIconEnd: Boolean): MenuBottomSheetDialogFragment {
        this.isIconEnd = isIconEnd
        return this
    }

    fun setAlignmentTitle(alignment: String): MenuBottomSheetDialogFragment {
        this.alignment = alignment
        return this
    }

    override fun onDestroyView() {
        // Runs on every view destruction, including dismissals by tap, by the header image, or by
        // any other path.
        listener?.onClose()
        super.onDestroyView()
    }

    /**
     * Closes without calling getValue, so only onClose reaches the listener.
     */
    override fun onHeaderDialogClickImage() {
        dismiss()
    }
}
