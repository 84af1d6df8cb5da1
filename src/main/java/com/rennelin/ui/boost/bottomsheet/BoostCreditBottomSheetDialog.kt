/*
 * Shows a titled list of credit suggestions in a bottom sheet and reports the user's pick to a
 * listener. Callers chain setTitle, setList and setOnBottomListener before the view is created,
 * because onViewCreated reads those fields once and pushes them into the views and the adapter.
 * Tapping an item sends onInputCredit when the item's second value is null, and onSelectedCredit
 * with both values otherwise. The sheet is dismissed either way. The close button dismisses it
 * without notifying the listener.
 */
package com.rennelin.ui.boost.bottomsheet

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
import com.rennelin.data.boost.BoostEngagement
import com.rennelin.data.boost.BoostSuggestion
import com.rennelin.databinding.DialogBottomsheetBoostChoiceBinding
import com.rennelin.ui.boost.adapter.BoostCreditBottomSheetAdapter

class BoostCreditBottomSheetDialog : BottomSheetDialogFragment(){

    companion object{
        fun newInstance(): BoostCreditBottomSheetDialog {
            val args = Bundle()

            val fragment = BoostCreditBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: DialogBottomsheetBoostChoiceBinding
    private val _binding by viewBinding(DialogBottomsheetBoostChoiceBinding::bind)

    /**
     * Created together with the fragment instance, while its list and click handler are set again
     * on each onViewCreated.
     */
    private val adapter = BoostCreditBottomSheetAdapter()
    private var listener: BoostCreditDialogListener? = null
    /**
     * The title and list default to empty when the matching setter is not called.
     */
    private var title: String = ""
    private var items: ArrayList<BoostSuggestion> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        arguments?.let { _ ->
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_bottomsheet_boost_choice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding

        // Once shown, the sheet is forced to the expanded state, so it opens at full height rather
        // than at its peek height.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog

            val bottomSheetInternal = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.apply {

            bottomSheetTitle.text = title

            adapter.setList(items)
            rcvBottomSheet.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // This tells the RecyclerView that changes to the adapter's content do not change its
            // own size.
            rcvBottomSheet.setHasFixedSize(true)
            rcvBottomSheet.adapter = adapter

            // The click gives a pair whose first value is the credit text and whose second value
            // is an optional engagement. A null second value selects the input path instead of a
            // concrete selection.
            adapter.itemClicked = {
                if (it.second == null) {
                    listener?.onInputCredit()
                } else {
                    listener?.onSelectedCredit(it.first, it.second)
                }
                dismiss()
            }

            // Closing here calls no listener method, so the caller gets no result.
            btnClose.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    fun setOnBottomListener(itemListener: BoostCreditDialogListener): BoostCreditBottomSheetDialog {
        listener = itemListener
        return this
    }

    /**
     * Only the reference is stored. Calling this after the view is created does not refresh the
     * shown list, since only onViewCreated hands the items to the adapter.
     */
    fun setList(data: ArrayList<BoostSuggestion>): BoostCreditBottomSheetDialog {
        items = data
        return this
    }

    fun setTitle(title: String): BoostCreditBottomSheetDialog {
        this.title = title
        return this
    }


    /**
     * The callbacks run before the sheet dismisses itself after an item tap.
     */
    interface BoostCreditDialogListener{
        fun onInputCredit()
        fun onSelectedCredit(credit: String, engagement: BoostEngagement?)
    }

}
