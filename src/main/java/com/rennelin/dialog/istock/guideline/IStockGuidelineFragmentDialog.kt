/*
 * A dialog pinned to the top of the screen at full width and content height, with a toolbar menu
 * that closes it and an optional callback when it closes. onCreateView inflates the layout, and
 * onViewCreated copies the delegated binding, wires the menu and then sizes and styles the dialog
 * window. onDismiss forwards the close to whatever listener was registered through
 * setOnIStockGuidelineListener.
 */
package com.rennelin.dialog.istock.guideline

import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogIstockGuidelineBinding

class IStockGuidelineFragmentDialog : DialogFragment() {
    /**
     * The delegate is read only in onViewCreated, which copies it into binding, so reading binding
     * earlier throws UninitializedPropertyAccessException.
     */
    private val _binding: DialogIstockGuidelineBinding by viewBinding(DialogIstockGuidelineBinding::bind)
    lateinit var binding: DialogIstockGuidelineBinding
    /**
     * This is held only in memory and is not put into the arguments, so it must be registered
     * again if the fragment is recreated.
     */
    private var listener: IStockGuidelineListener? = null

    interface IStockGuidelineListener {
        fun onDismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_istock_guideline, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        binding.apply {
            toolbar.inflateMenu(R.menu.menu_istock_guideline)
            // Every menu item dismisses the dialog, and returning true marks the click as handled.
            toolbar.setOnMenuItemClickListener {
                dismiss()
                true
            }

            // The window is configured after the view exists, using the dialog instance that
            // DialogFragment has already created.
            setInitialView()

        }

    }

    fun setOnIStockGuidelineListener(onIStockGuidelineListener: IStockGuidelineListener) {
        listener = onIStockGuidelineListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the framework dismissal and does nothing when no listener is registered.
        listener?.onDismiss()
    }

    private fun setInitialView() {
        val metrics = DisplayMetrics()
        val display = requireActivity().windowManager.defaultDisplay
        display.getMetrics(metrics)

        dialog?.window!!.setGravity(Gravity.TOP)
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent);
        dialog?.window!!.attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
    }

    companion object {
        fun newInstance(): IStockGuidelineFragmentDialog {
            return IStockGuidelineFragmentDialog()
        }
    }
}
