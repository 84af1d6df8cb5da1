/*
 * Builds a full-screen transparent dialog that reports a successful boost or renew, with image and
 * title picked by status and a subtitle that is either supplied by the caller or a default string.
 * Status and subtitle are stored by chained setters and only read in onCreate, so they must be set
 * before the dialog is first shown. Tapping the layout or the close icon dismisses it.
 */
package com.rennelin.dialog.mystock.multiaction

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.databinding.DialogMystockMultiboostSuccessBinding

class MyStockMultiActionSuccessDialog(context: Context) : Dialog(context) {
    private val binding =
        DialogMystockMultiboostSuccessBinding.inflate((LayoutInflater.from(this.context)))
    private var topicStatus: String? = Stock.MYSTOCK_STATUS_ONLINE
    private var subTitleDialog: String? = ""

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)
        // setLayout is applied after setContentView, so the window is stretched to the full screen
        // width and height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        when (topicStatus) {
            Stock.MYSTOCK_STATUS_ONLINE -> {
                // ONLINE
                binding.ivContent.setImageDrawable(context.getDrawable(R.drawable.bg_boost_success))
                binding.tvTitle.text =
                    context.getString(R.string.mystock_multiboost_success_title)
                // Only an empty subtitle falls back to the default info string; null passes the
                // check and is set as the text, so setSubTitle(null) leaves the subtitle blank.
                binding.tvSubTitle.text = if(subTitleDialog != ""){subTitleDialog}else{ context.getString(R.string.mystock_multiboost_success_info)}
            }
            // Statuses other than ONLINE and EXPIRED set no image or text here.
            Stock.MYSTOCK_STATUS_EXPIRED -> {
                // EXPIRED
                binding.ivContent.setImageDrawable(context.getDrawable(R.drawable.bg_renew_success))
                binding.tvTitle.text =
                    context.getString(R.string.mystock_renew_success_title)
                binding.tvSubTitle.text = if(subTitleDialog != ""){subTitleDialog}else{ context.getString(R.string.mystock_renew_success_info)}
            }
        }

        // A tap on the layout itself, not only on the close icon, closes the message.
        binding.constraintLayout.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener?) =
        apply { super.setOnDismissListener(listener) }

    fun setTopicStatus(topicStatus: String?): MyStockMultiActionSuccessDialog {
        this.topicStatus = topicStatus
        return this
    }

    /**
     * The default is empty, which keeps the status-specific default subtitle.
     */
    fun setSubTitle(subTitle: String?): MyStockMultiActionSuccessDialog {
        this.subTitleDialog = subTitle
        return this
    }
}
