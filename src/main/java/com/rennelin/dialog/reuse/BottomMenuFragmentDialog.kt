/*
 * Shows a list of BottomMenu entries in a bottom sheet and reports the tapped entry to a listener
 * the caller supplies. newInstance puts the list into the arguments bundle under Extra.MENU_LIST,
 * and onCreate reads it back. onViewCreated hands the list to a BottomMenuAdapter with this
 * fragment as its click listener. The adapter calls onMenuClicked, which forwards the entry and
 * dismisses the sheet. The caller's listener is held only in a field and is not stored in the
 * arguments.
 */
package com.rennelin.dialog.reuse

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.data.BottomMenu
import com.rennelin.databinding.DialogAllBottommenuBinding
import com.rennelin.dialog.reuse.recyclerview.BottomMenuAdapter
import com.rennelin.utils.ButtonUtils

class BottomMenuFragmentDialog : BottomSheetDialogFragment(), BottomMenuAdapter.OnBottomMenuListener {

    private val _binding: DialogAllBottommenuBinding by viewBinding(
        DialogAllBottommenuBinding::bind)
    lateinit var binding: DialogAllBottommenuBinding

    private var listener: OnBottomMenuFragmentListener? = null

    /**
     * Null until onCreate, and stays null if the arguments hold no list; the adapter then shows no
     * rows.
     */
    private var bottomMenuList: ArrayList<BottomMenu>? = null

    interface OnBottomMenuFragmentListener {
        fun onMenuSelected(bottomMenu: BottomMenu)
    }

    companion object {
        /**
         * The list goes into the arguments rather than a constructor, so the framework can restore
         * it when it recreates the fragment.
         */
        fun newInstance(bottomMenuList: ArrayList<BottomMenu>): BottomMenuFragmentDialog {
            val param = Bundle()
            param.putParcelableArrayList(Extra.MENU_LIST, bottomMenuList)

            val fragment = BottomMenuFragmentDialog()
            fragment.arguments = param
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bottomMenuList = it.getParcelableArrayList(Extra.MENU_LIST)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_all_bottommenu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException.
        binding = _binding

        val adapter = BottomMenuAdapter()
        // The click listener is only registered when a list exists; without a list there are no
        // rows to click.
        bottomMenuList?.apply {
            adapter.setBottomMenuList(this)
            adapter.setOnBottomMenuWithIconListener(this@BottomMenuFragmentDialog)
        }

        binding.rcvMenu.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcvMenu.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rcvMenu.setHasFixedSize(true)
        binding.rcvMenu.adapter = adapter
    }

    override fun onMenuClicked(bottomMenu: BottomMenu) {
        // A tap is forwarded and the sheet dismissed only when ButtonUtils.isButtonPrevented()
        // returns false; otherwise the tap is ignored and the sheet stays open. With no listener
        // set, the sheet still dismisses.
        if (!ButtonUtils.isButtonPrevented()) {
            listener?.onMenuSelected(bottomMenu)
            dismiss()
        }
    }

    fun setOnBottomMenuWithIconListener(onBottomMenuFragmentListener: OnBottomMenuFragmentListener) {
        this.listener = onBottomMenuFragmentListener
    }

    /**
     * For callers that only need the id of the chosen menu.
     */
    fun setOnBottomMenuWithIconListener(onMenuIdSelected: (Int) -> Unit) {
        // Wraps the lambda in a listener that passes only bottomMenu.id; both overloads write the
        // same field, so the last call wins.
        this.listener = object : OnBottomMenuFragmentListener {
            override fun onMenuSelected(bottomMenu: BottomMenu) {
                onMenuIdSelected(bottomMenu.id)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the window settings are applied again each time the sheet
        // becomes visible.
        setInitialView()
    }

    private fun setInitialView() {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        // Pins the window to the bottom edge at full width and content height, with a transparent
        // background.
        dialog?.window!!.setGravity(Gravity.BOTTOM)
        dialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
