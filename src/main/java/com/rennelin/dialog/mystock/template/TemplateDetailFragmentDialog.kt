/*
 * Shows a saved template's title and scrollable message in a centered dialog. The caller
 * configures it through chained setters before showing it. The select, edit and delete actions
 * report back to a TemplateDetailListener and then close the dialog. Setting the listener is
 * required: without it, the dialog closes as soon as its view is created.
 */
package com.rennelin.dialog.mystock.template

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogTemplateDetailBinding

class TemplateDetailFragmentDialog : DialogFragment() {

    companion object {
        fun newInstance(): TemplateDetailFragmentDialog {
            return TemplateDetailFragmentDialog()
        }
    }

    private var templateID = ""
    private var templateTitle = ""
    private var templateMessage = ""
    /**
     * 0 shows the edit/delete panel and 1 hides it. Any other value leaves the visibility defined
     * in the layout.
     */
    private var isAdminTemplate = 0

    private lateinit var templateDetailListener: TemplateDetailListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_template_detail, container, false)
    }

    /**
     * Binds to the view inflated in onCreateView. It is copied into binding only after the
     * listener check passes.
     */
    private val _binding by viewBinding(DialogTemplateDetailBinding::bind)
    lateinit var binding : DialogTemplateDetailBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here skips every view setup step, so nothing can call a listener that was
        // never set.
        if (!::templateDetailListener.isInitialized) {
            dismiss()
            return
        }

        // Uses the dialog's window, which exists by the time onViewCreated runs.
        setInitialView()
        binding = _binding
        // Lets a long message scroll inside the TextView instead of stretching the dialog, which
        // wraps its content.
        binding.tvMessage.movementMethod = ScrollingMovementMethod()

        binding.tvTitle.text = templateTitle
        binding.tvMessage.text = templateMessage

        // Each action calls the listener first and then dismisses, so the listener gets the values
        // before the dialog is torn down.
        binding.tvSelect.setOnClickListener {
            templateDetailListener.onClickConfirm(templateMessage)
            dismiss()
        }
        binding.ivEdit.setOnClickListener {
            templateDetailListener.onClickEdit(templateTitle, templateMessage, templateID)
            dismiss()
        }
        binding.ivDelete.setOnClickListener {
            templateDetailListener.onClickDelete(templateID)
            dismiss()
        }

        when (isAdminTemplate) {
            0 -> {
                binding.lnUserPanel.visibility = View.VISIBLE
            }
            1 -> {
                binding.lnUserPanel.visibility = View.GONE
            }
        }

    }

    // Centered dialog at 80% of the screen width
    private fun setInitialView() {
        val outMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
        // The width is in pixels. For example, a 1080 px wide display gives a dialog width of 864.
        val displayWidth = outMetrics.widthPixels
        dialog?.window!!.setGravity(Gravity.CENTER)
        dialog?.window!!.setLayout(
            (displayWidth * .80).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // A transparent window background lets the layout's own background and shape show without
        // the default dialog frame behind them.
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window!!.attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
    }

    /**
     * Each setter returns this, so calls can be chained from newInstance(), for example
     * newInstance().setID(id).setTitle(t).setListener(l).
     */
    fun setID(id: String): TemplateDetailFragmentDialog {
        templateID = id
        return this
    }

    fun setTitle(title: String): TemplateDetailFragmentDialog {
        templateTitle = title
        return this
    }

    fun setMessage(message: String): TemplateDetailFragmentDialog {
        templateMessage = message
        return this
    }

    fun setIsAdminTemplate(isAdminTemplate: Int): TemplateDetailFragmentDialog {
        this.isAdminTemplate = isAdminTemplate
        return this
    }

    fun setListener(listener: TemplateDetailListener): TemplateDetailFragmentDialog {
        templateDetailListener = listener
        return this
    }

    interface TemplateDetailListener {
        fun onClickConfirm(message: String)
        fun onClickDelete(templateID: String)
        fun onClickEdit(templateTitle: String, templateMessage: String, templateID: String)
    }

}
