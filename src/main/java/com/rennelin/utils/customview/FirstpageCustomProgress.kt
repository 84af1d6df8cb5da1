/*
 * A progress bar that reports each value passed to setProgress to one optional listener, after the
 * bar itself has been updated.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class FirstpageCustomProgress : ProgressBar {

    private var progressListener: ProgressListener? = null

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, android.R.attr.progressBarStyle) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        0
    ) {
    }


    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        // The notification follows super.setProgress and is skipped while no listener has been
        // set.
        progressListener?.onProgressUpdate(progress)
    }

    fun setListener(progressListener: ProgressListener) {
        this.progressListener = progressListener
    }

    interface ProgressListener {
        fun onProgressUpdate(progress: Int)
    }

}
