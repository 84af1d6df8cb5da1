/*
 * Shows a full-screen dialog with a transparent background where the user types a reason for
 * reporting a review. Taps on the cancel button, the outer layout and the confirm button all go
 * through onClick. Confirm trims the text and passes it to the EventListener, which must be
 * attached through setListener before the tap for anything to be delivered. Closing the dialog
 * always hides the keyboard first.
 */
package com.rennelin.ui.account.ratings.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.rennelin.databinding.DialogReportRatingsAndReviewBinding
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.KeyboardUtils

class ReportReviewDialog(context: Context) : Dialog(context), View.OnClickListener {

  interface EventListener {
    fun onReportConfirm(description: String?)
  }

  private var listener: EventListener? = null
  private val binding = DialogReportRatingsAndReviewBinding.inflate(LayoutInflater.from(context))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requestWindowFeature has to run before setContentView, because the framework rejects feature
    // requests once content has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(binding.root)
    // The window fills the parent and its own background is made transparent, so only the inflated
    // layout is visible; layoutContactDialog is wired below as a second way to close.
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    binding.btnCancel.setOnClickListener(this)
    binding.layoutContactDialog.setOnClickListener(this)
    binding.btnConfirm.setOnClickListener(this)

  }

  /**
   * Returns the dialog itself so the call can be chained before show().
   */
  fun setListener(listener: EventListener?): ReportReviewDialog {
    this.listener = listener
    return this
  }

  // An empty description is reported as null and keeps the dialog open
  private fun reportInValid() {
    // Trimming makes whitespace-only input count as empty; a non-empty reason is passed in trimmed
    // form, and only that branch closes the dialog.
    if (binding.edtReviewDescription.text.toString().trim().isNotEmpty()) {
      listener?.onReportConfirm(binding.edtReviewDescription.text.toString().trim())
      dialogDismiss()
    } else {
      listener?.onReportConfirm(null)
    }
  }

  fun dialogDismiss() {
    KeyboardUtils.hideKeyboard(context, binding.edtReviewDescription)
    this.dismiss()
  }

  override fun onClick(v: View?) {
    when (v) {
      binding.btnCancel, binding.layoutContactDialog -> dialogDismiss()
      // When ButtonUtils.isButtonClick returns true, the confirm tap does nothing at all.
      binding.btnConfirm -> if (!ButtonUtils.isButtonClick()) reportInValid()
    }
  }

}
