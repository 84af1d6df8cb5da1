/*
 * Collects a reason for reporting a topic, talk or comment, sends it through ReportViewModel and,
 * when the result arrives, shows a success or failure message in a SingleOptionDialog. Callers
 * chain the id setters and setMode before show(); the mode picks both the title and which view
 * model call is made. The result observer is bound to the host activity's lifecycle, not the
 * dialog's, so it can outlive the dismissed dialog. The reportRequested and observing flags decide
 * in onStart and onStop whether that observer is kept, added again or removed.
 */
package com.rennelin.dialog.report

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Report
import com.rennelin.databinding.DialogAllReportBinding
import com.rennelin.dialog.option.SingleOptionDialog
import javax.inject.Inject

class ReportDialog(context: Context) : Dialog(context) {

  private val binding = DialogAllReportBinding.inflate(LayoutInflater.from(context))

  @Inject
  lateinit var viewmodel: ReportViewModel

  /**
   * Serves as the LifecycleOwner for the result observer. The cast in init throws if the context
   * is not a BaseLifeCycleActivity.
   */
  private var lifecycleActivity: BaseLifeCycleActivity? = null

  private var categoryId: String? = null
  private var topicId: String? = null
  private var commentId: String? = null
  /**
   * A value of -1 means no mode was set. In that case the reason is not checked, no report is sent
   * and the title keeps its layout text.
   */
  private var mode: Int = -1

  /**
   * True once a report was sent, so onStop keeps the observer alive to show the result after the
   * dialog is dismissed.
   */
  private var reportRequested = false
  private var observing = false

  init {
    lifecycleActivity = context as BaseLifeCycleActivity
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    RenneLinApplication.getApplicationComponents().inject(this)

    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    initView()
  }

  override fun onStart() {
    super.onStart()
    // On the first show, onCreate has already attached the observer, so this branch runs only when
    // the dialog is shown again after the observer was removed.
    if (!observing) {
      reportRequested = false
      setupObserver()
    }
  }

  override fun onStop() {
    super.onStop()
    // dismiss() leads here. While a report is pending, the observer is left in place so its result
    // can still be shown.
    if (!reportRequested) stopObserving()
  }

  private fun stopObserving() {
    // removeObservers drops every observer this LiveData has for that activity, not only the one
    // added by this dialog.
    viewmodel.isReportSuccessObservable().removeObservers(lifecycleActivity!!)
    observing = false
  }

  fun setCategoryId(categoryId: String): ReportDialog {
    this.categoryId = categoryId
    return this
  }

  fun setCommentId(commentId: String): ReportDialog {
    this.commentId = commentId
    return this
  }

  fun setTopicId(topicId: String): ReportDialog {
    this.topicId = topicId
    return this
  }

  fun setMode(mode: Int): ReportDialog {
    this.mode = mode
    // TOPIC and TALK share the topic title, and the three comment modes share the comment title.
    // Any other value leaves the title unchanged.
    when (mode) {
      Report.TOPIC -> {
        binding.tvTitle.text = context.getString(R.string.dialog_report_title_topic)
      }
      Report.TALK -> {
        binding.tvTitle.text = context.getString(R.string.dialog_report_title_topic)
      }
      Report.TOPIC_COMMENT, Report.TALK_COMMENT, Report.ARTICLE_COMMENT -> {
        binding.tvTitle.text = context.getString(R.string.dialog_report_title_comment)
      }
    }
    return this
  }

  private fun initView() {
    setupView()
    setupObserver()
  }

  private fun setupView() {
    binding.btnPositive.setOnClickListener {
      // An empty reason blocks sending only when a mode is set. The error is shown on the field
      // and the dialog stays open.
      if (mode != -1 && binding.edtReason.text.toString().isEmpty()) {
        binding.edtReason.error = context.getString(R.string.dialog_report_input_error)
      } else {
        when (mode) {
          Report.TOPIC -> {
            viewmodel.reportTopic(topicId, binding.edtReason.text.toString())
          }
          Report.TOPIC_COMMENT -> {
            viewmodel.reportTopicComment(commentId, binding.edtReason.text.toString())
          }
          Report.TALK -> {
            viewmodel.reportTalk(topicId, binding.edtReason.text.toString())
          }
          Report.TALK_COMMENT -> {
            viewmodel.reportTalkComment(commentId, binding.edtReason.text.toString())
          }
          Report.ARTICLE_COMMENT -> {
            viewmodel.reportArticleComment(categoryId, commentId, binding.edtReason.text.toString())
          }
        }
        // This is set before dismiss so that onStop, which dismiss triggers, sees it and keeps the
        // observer.
        reportRequested = mode != -1
        dismiss()
      }
    }
  }

  private fun setupObserver() {
    observing = true
    // Any value other than true, null included, takes the failure branch.
    viewmodel.isReportSuccessObservable().observe(lifecycleActivity!!, Observer {
      when (mode) {
        Report.TOPIC -> {
          if (it == true) {
            SingleOptionDialog(context)
              .setTitle(context.getString(R.string.reuse_dialog_reportreason_success_title))
              .setBody(context.getString(R.string.reuse_dialog_reportreason_success_body))
              .show()
          } else {
            SingleOptionDialog(context)
              .setTitle(context.getString(R.string.reuse_dialog_reportreason_failed_title))
              .setBody(context.getString(R.string.reuse_dialog_reportreason_failed_body))
              .show()
          }
        }
        Report.TALK -> {
          if (it == true) {
            SingleOptionDialog(context)
              .setTitle(context.getString(R.string.reuse_dialog_reportreason_success_title))
              .setBody(context.getString(R.string.reuse_dialog_reportreason_success_body))
              .show()
          } else {
            SingleOptionDialog(context)
              .setTitle(context.getString(R.string.reuse_dialog_reportreason_failed_title))
              .setBody(context.getString(R.string.reuse_dialog_reportreason_failed_body))
              .show()
          }
        }
        Report.TOPIC_COMMENT, Report.TALK_COMMENT, Report.ARTICLE_COMMENT -> {
          if (it == true) {
            SingleOptionDialog(context)
              .setTitle(context.getString(R.string.reuse_dialog_reportreason_success_title))
              .setBody(context.getString(R.string.dialog_report_result_success_body_comment))
              .show()
          } else {
            SingleOptionDialog(context)
              .setTitle(context.getString(R.string.reuse_dialog_reportreason_failed_title))
              .setBody(context.getString(R.string.dialog_report_result_failed_body_comment))
              .show()
          }
        }
      }
      // After showing one message the observer removes itself, so later values from the same
      // LiveData open no further dialogs from this instance.
      stopObserving()
    })
  }
}
