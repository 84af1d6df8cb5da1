/*
 * Inflates a layout that holds a VideoView and exposes source-setting and playback calls that pass
 * straight to it.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.VideoView
import com.rennelin.R

class FitScreenVideoView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private lateinit var videoview: VideoView
    private var URL: String = ""

    /**
     * Inflation must come before the lookup, or findViewById would not find the VideoView.
     */
    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        videoview = findViewById(R.id.videoview)
    }

    private fun initView() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.view_video_view, this)
    }

    /**
     * This stores the address and hands it to the VideoView, so start() plays that source.
     */
    fun setURL(url: String) {
        URL = url
        videoview.setVideoPath(url)
    }

    /**
     * Returns the empty string until setURL has been called.
     */
    fun getURL(): String = URL

    /**
     * These delegate unchanged to the VideoView, with no checks of their own.
     */
    fun pause() = videoview.pause()
    fun resume() = videoview.resume()
    fun start() = videoview.start()
}
