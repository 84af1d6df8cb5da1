/*
 * Extends the ExoPlayer PlayerView with a mutable URL string that starts empty.
 */
package com.rennelin.utils.customview

import android.content.Context

import com.google.android.exoplayer2.ui.PlayerView

class PlayerViewWithUrl(context: Context) : PlayerView(context) {
    var URL = ""
}
