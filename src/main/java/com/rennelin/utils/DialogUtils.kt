/*
 * Shows a two-button confirmation dialog through TwoOptionDialogNew and reports the choice as a
 * Boolean callback. showTwoOptionDialog holds the shared styling: title and body colors, sizes and
 * fonts, and the colors of both buttons. Sizes and fonts are read from the context's resources.
 * Public methods supply their own strings and override only the colors they need.
 * dialogCancelAutomateBoost is the one public entry shown here; it styles the title and confirm
 * button in red.
 */
package com.rennelin.utils

import android.content.Context
import com.rennelin.R
import com.rennelin.dialog.option.TwoOptionDialogNew

class DialogUtils(private var context: Context) {

    /**
     * Default sizes and fonts are resolved from context at every call, so context must be able to
     * reach resources. Color arguments are resource ids and are passed to the dialog setters
     * unchanged.
     */
    private fun showTwoOptionDialog(
        title: String = "",
        titleColor: Int = R.color.colorPrimary,
        titleSize: Int = context.resources.getDimensionPixelSize(R.dimen.textsize_large),
        titleFont: String = context.getString(R.string.font_set_th_sarabun_semi_bold),
        body: String = "",
        bodyColor: Int = R.color.all_gray7,
        bodySize: Int = context.resources.getDimensionPixelSize(R.dimen.textsize_small),
        bodyFont: String = context.getString(R.string.font_set_th_sarabun_regular),
        cancel: String = "",
        cancelTextColor: Int = R.color.all_white,
        cancelBackground: Int = R.color.all_gray7,
        confirm: String = "",
        confirmTextColor: Int = R.color.all_white,
        confirmBackground: Int = R.color.colorPrimary,
        func: (Boolean) -> Unit
    ) {
        val dialog = TwoOptionDialogNew(context)
            .setTitle(title)
            .setTitleColor(titleColor)
            .setTitleSize(titleSize)
            .setTitleFont(titleFont)
            .setBody(body)
            .setBodyColor(bodyColor)
            .setBodySize(bodySize)
            .setBodyFont(bodyFont)
            .setNegativeButtonTitle(cancel)
            .setNegativeButtonTextColor(cancelTextColor)
            .setNegativeButtonBackground(cancelBackground)
            .setPositiveButtonTitle(confirm)
            .setPositiveButtonTextColor(confirmTextColor)
            .setPositiveButtonBackground(confirmBackground)
            .setOnTwoOptionListener(object : TwoOptionDialogNew.OnTwoOptionDialogListener {
                // The negative button reports false and the positive button reports true. The
                // position passed to the positive callback is ignored.
                override fun onNegativeButtonClicked() {
                    func(false)
                }

                override fun onPositiveButtonClicked(position: Int?) {
                    func(true)
                }
            })

        // The dialog is made non-cancelable before show so that it is meant to close through one
        // of its two buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Reads the title, description and both button labels from string resources, then shows the
     * dialog. The caller's func receives false for "not now" and true for confirm.
     */
    fun dialogCancelAutomateBoost(func: (Boolean) -> Unit) {
        val title = context.getString(R.string.topic_boost_cancel_dialog_title)
        val description = context.getString(R.string.topic_boost_cancel_dialog_description)
        val notNow = context.getString(R.string.all_not_now)
        val confirm = context.getString(R.string.all_confirm)

        showTwoOptionDialog(
            title = title,
            titleColor = R.color.all_red,
            body = description,
            cancel = notNow,
            cancelTextColor = R.color.all_gray7,
            cancelBackground = R.color.all_gray3,
            confirm = confirm,
            confirmTextColor = R.color.all_white,
            confirmBackground = R.color.all_red,
            func = { func(it) }
        )
    }

}
