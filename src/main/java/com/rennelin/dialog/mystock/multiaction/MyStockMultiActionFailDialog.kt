/*
 * Builds a plain dialog that reports a failed boost, extend or renew on a my-stock item, choosing
 * the image and texts from the status and extend flag stored by setTopicStatus. Those fields are
 * only read in onCreate, which runs the first time the dialog is shown, so setTopicStatus has to
 * be called before show for its values to take effect. The close icon dismisses, and both setters
 * return the dialog so calls can be chained.
 */
package com.rennelin.dialog.mystock.multiaction

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.databinding.DialogMystockMultiboostFailBinding

class MyStockMultiActionFailDialog(context: Context) : Dialog(context) {
    private val binding =
        DialogMystockMultiboostFailBinding.inflate((LayoutInflater.from(context)))
    /**
     * With no setter called, the dialog shows the boost failure case: ONLINE status and isExtend
     * false.
     */
    private var topicStatus: String? = Stock.MYSTOCK_STATUS_ONLINE
    private var isExtend: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // A status other than ONLINE or EXPIRED, including null, matches no branch and leaves the
        // image and texts as the inflated layout has them.
        when (topicStatus) {
            Stock.MYSTOCK_STATUS_ONLINE -> {
                // ONLINE
                if(isExtend == true)
                {
                    // The extend failure reuses the same image as the expired case below, with its
                    // own title and body strings.
                    binding.ivContent.setImageDrawable(context.getDrawable(R.drawable.bg_renew_success))
                    binding.tvTitle.text =
                        context.getString(R.string.mystock_dialog_extend_result_title_failed)
                    binding.tvSubTitle.text =
                        context.getString(R.string.mystock_dialog_extend_result_body_failed)
                }
                else {
                    binding.ivContent.setImageDrawable(context.getDrawable(R.drawable.bg_boost_fail))
                    binding.tvTitle.text =
                        context.getString(R.string.mystock_dialog_boost_result_title_failed)
                    binding.tvSubTitle.text =
                        context.getString(R.string.mystock_dialog_boost_result_body_failed)
                }
            }
            Stock.MYSTOCK_STATUS_EXPIRED -> {
                // EXPIRED
                binding.ivContent.setImageDrawable(context.getDrawable(R.drawable.bg_renew_success))
                binding.tvTitle.text =
                    context.getString(R.string.mystock_dialog_renew_result_title_failed)
                binding.tvSubTitle.text =
                    context.getString(R.string.mystock_dialog_renew_result_body_failed)
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * apply returns this dialog, so the dismiss listener can be set inside a builder chain.
     */
    fun setDismissListener(listener: DialogInterface.OnDismissListener?) =
        apply { super.setOnDismissListener(listener) }

    /**
     * _isExtend only matters for ONLINE; for EXPIRED it is stored but not read.
     */
    fun setTopicStatus(topicStatus: String?, _isExtend: Boolean = false): MyStockMultiActionFailDialog {
        this.topicStatus = topicStatus
        this.isExtend = _isExtend
        return this
    }
}
