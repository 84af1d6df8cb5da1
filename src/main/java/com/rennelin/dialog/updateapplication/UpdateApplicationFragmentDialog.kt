/*
 * Shows an update prompt whose mode and texts arrive through the fragment arguments. The companion
 * factory writes those arguments, and onCreate reads the force flag, title and subtitle back into
 * fields. onViewCreated then sizes the window, parses the HTML detail straight from the arguments
 * and binds the views. Clicks are reported through the listener set with setListener. In forced
 * mode the close and later controls are hidden and dismissal is disabled, so the dialog stays up.
 */
package com.rennelin.dialog.updateapplication

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.databinding.DialogSuggestUpdateBinding

class UpdateApplicationFragmentDialog : DialogFragment() {

    lateinit var binding: DialogSuggestUpdateBinding

    private var listener: UpdateFragmentDialogListener? = null

    private var updateTitle = ""
    private var updateSubTitle = ""
    private var updateDetail = ""
    /**
     * Overwritten in onCreate by getBoolean, which yields false when the arguments lack the key,
     * so the true default only holds when no arguments are set.
     */
    private var isForceUpdate = true

    private val _binding by viewBinding(DialogSuggestUpdateBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isForceUpdate = it.getBoolean(Extra.FORCELOAD)
            updateTitle = it.getString(Extra.UPDATE_TITLE, "")
            updateSubTitle = it.getString(Extra.TITLE, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_suggest_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitialView()
        binding = _binding
        // Compact mode separates block-level elements with single line breaks; a missing detail
        // yields empty text.
        val text = HtmlCompat.fromHtml(
            requireArguments().getString(Extra.DETAIL, ""),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding.apply {
            tvMainTitle.text = updateTitle
            tvSubtitle.text = updateSubTitle
            tvUpdateDetail.text = text
            rlClose.setOnClickListener {
                listener?.onClickLater()
                dismiss()
            }
            tvLater.setOnClickListener {
                listener?.onClickLater()
                dismiss()
            }
            // Unlike the other two buttons this does not dismiss, so the dialog remains shown
            // after the update callback.
            lnUpdate.setOnClickListener {
                listener?.onClickUpdate()
            }
            // Combined with isCancelable being false, hiding both controls leaves no user path to
            // close a forced dialog.
            if (isForceUpdate) {
                rlClose.visibility = View.GONE
                tvLater.visibility = View.GONE
            } else {
                rlClose.visibility = View.VISIBLE
                tvLater.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Held only in a field, not in the arguments, so a recreated instance has no listener until
     * this is called again.
     */
    fun setListener(updateFragmentDialogListener: UpdateFragmentDialogListener) {
        listener = updateFragmentDialogListener
    }

    /**
     * Must run once the dialog window exists, which is why it is called from onViewCreated rather
     * than onCreate.
     */
    private fun setInitialView() {
        isCancelable = false
        val displaySize = Point()
        this.activity?.windowManager?.defaultDisplay?.getSize(displaySize)
        // Width is 90% of the display, for example 1080 px gives (1080 * 0.9).toInt() = 972 px,
        // and the height wraps the content.
        dialog?.window!!.setLayout((displaySize.x * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    interface UpdateFragmentDialogListener {
        fun onClickUpdate()
        fun onClickLater()
    }

    companion object {
        /**
         * Builds the instance only through arguments so the values survive fragment recreation,
         * and each key matches one that onCreate or onViewCreated reads.
         */
        fun newInstance(
            isForceUpdate: Boolean,
            updateMainTitle: String,
            updateSubTitle: String,
            updateDetail: String,
        ): UpdateApplicationFragmentDialog {
            val fragment = UpdateApplicationFragmentDialog()
            val args = Bundle()
            args.putBoolean(Extra.FORCELOAD, isForceUpdate)
            args.putString(Extra.UPDATE_TITLE, updateMainTitle)
            args.putString(Extra.TITLE, updateSubTitle)
            args.putString(Extra.DETAIL, updateDetail)
            fragment.arguments = args
            return fragment
        }
    }
}
