/*
 * Drives the fragment's link preview from edits to the post text. Each text change clears the
 * fragment's queued runnables, cancels the previous timer and schedules doPreviewURL on a
 * background timer thread 1500 ms later, so only the last edit in a burst is scanned. After each
 * change, web links in the text are highlighted, the fragment's preview runnable is posted 2000 ms
 * out on the view's handler, and the submit state is refreshed. The 1500 ms scan sets the URL that
 * this runnable reads.
 */
package com.rennelin.ui.topictalk.create

import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import com.rennelin.utils.customview.EditText
import java.util.Timer
import java.util.TimerTask

class PreviewUrlTextWatcher(private val editText: EditText, private val fragment: TopicTalkCreateFragment) : TextWatcher {
    private var timer: Timer? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.clearHandle()
        timer?.cancel()
        val newTimer = Timer()
        timer = newTimer
        newTimer.schedule(
            object : TimerTask() {
                override fun run() {
                    try {
                        fragment.doPreviewURL(s.toString())
                    } finally {
                        // Ends the timer's thread once its single task has run, even if
                        // doPreviewURL threw.
                        newTimer.cancel()
                    }
                }
            },
            1500
        )
    }

    override fun afterTextChanged(s: Editable?) {
        Linkify.addLinks(s!!, Linkify.WEB_URLS)
        // The view's handler is null while the field is detached, and then no preview runnable is
        // posted.
        editText.handler?.postDelayed(fragment.runnable, 2000)
        fragment.setSendButton()
    }
}
