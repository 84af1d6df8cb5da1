/*
 * Shows the my-stock guideline layout as a full-width dialog pinned to the bottom of the screen,
 * with a transparent background and the bottom-sheet slide animation. The view is inflated in
 * onCreateView, the window is styled once the view exists, and an optional listener is told when
 * the dialog is dismissed.
 */
package com.rennelin.dialog.mystock.guideline

import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.rennelin.R

class MyStockGuidelineFragmentDialog : DialogFragment() {
    /**
     * Held in a plain field, so it is not restored when the fragment is recreated and must be set
     * again on the new instance.
     */
    private var listener: MyStockGuidelineListener? = null

    interface MyStockGuidelineListener {
        fun onDismiss()
    }

    companion object {
        fun newInstance() = MyStockGuidelineFragmentDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_mystock_guideline, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitialView()
    }

    fun setOnMyStockGuidelineListener(onMyStockGuidelineListener: MyStockGuidelineListener) {
        listener = onMyStockGuidelineListener
    }

    /**
     * The platform dismissal runs first and the listener is notified after it; with no listener
     * set, nothing else happens.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    private fun setInitialView() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        // By onViewCreated a DialogFragment already has its dialog, so the window is normally
        // available; the !! throws if it is not.
        dialog?.window!!.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        }
    }
}
