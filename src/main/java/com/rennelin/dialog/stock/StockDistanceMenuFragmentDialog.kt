/*
 * A bottom-anchored dialog lists the distances passed in its arguments. A tapped row is reported
 * to an OnDistanceSelectedListener, and then the dialog dismisses itself. newInstance packs the
 * list into the arguments. onCreateView inflates the layout, and onViewCreated styles the window,
 * binds the view and fills the adapter. The listener is a plain field and is not stored in the
 * arguments, so a dialog recreated by the system has no listener until setListener is called
 * again.
 */
package com.rennelin.dialog.stock

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.data.stock.StockDistance
import com.rennelin.databinding.DialogStockDistanceBinding

import java.util.ArrayList

class StockDistanceMenuFragmentDialog : DialogFragment(), StockDistanceMenuAdapter.OnClickListener {

    private var listener: OnDistanceSelectedListener? = null

    companion object {
        const val DISTANCE_LIST = "distance"

        /**
         * Putting the list in the arguments keeps it available when the fragment is recreated from
         * saved state.
         */
        fun newInstance(distanceList: ArrayList<StockDistance>) =
            StockDistanceMenuFragmentDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(DISTANCE_LIST, distanceList)
                }
            }
    }

    private val _binding: DialogStockDistanceBinding by viewBinding(DialogStockDistanceBinding::bind)
    lateinit var binding: DialogStockDistanceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window.requestFeature must run before the window's content is set, which is why it is
        // done while the view is still being created.
        if (dialog != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return inflater.inflate(R.layout.dialog_stock_distance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setInitialView()
        // The lateinit binding is usable only after this assignment, and reading it earlier throws
        // UninitializedPropertyAccessException.
        binding = _binding

        val adapter = StockDistanceMenuAdapter()
        binding.dialogStockDistanceRcv.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
            setHasFixedSize(true)
        }

        // With no list argument the adapter stays empty and gets no listener, so the dialog opens
        // with no rows.
        getDistanceListArgument()?.let {
            adapter.setList(it)
            adapter.setListener(this)
            // This is needed because setList only swaps the list reference without notifying the
            // RecyclerView.
            adapter.notifyDataSetChanged()
        }
    }

    private fun setInitialView() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The !! throws a NullPointerException when the fragment has no dialog window, for example
        // when it is not shown as a dialog.
        dialog?.window!!.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        dialog?.window!!.attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
    }

    /**
     * The listener is called before dismiss, so it receives the choice while the dialog is still
     * attached.
     */
    override fun onClick(stockDistance: StockDistance) {
        listener?.onDistanceSelected(stockDistance)

        this.dismiss()
    }

    fun setListener(listener: OnDistanceSelectedListener) {
        this.listener = listener
    }

    private fun getDistanceListArgument(): ArrayList<StockDistance>? {
        return arguments?.getParcelableArrayList(DISTANCE_LIST)
    }

    interface OnDistanceSelectedListener {
        fun onDistanceSelected(stockDistance: StockDistance)
    }

}
