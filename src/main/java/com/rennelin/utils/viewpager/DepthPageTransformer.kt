package com.rennelin.utils.viewpager

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Pages leaving to the left slide out as usual; pages leaving to the right fade out and shrink
 * in place, so the next page seems to come up from underneath.
 */
class DepthPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        view.apply {
            when {
                position < -1 -> {
                    // Off-screen to the left.
                    alpha = 0f
                }
                position <= 0 -> {
                    // Moving left: default slide.
                    alpha = 1f
                    translationX = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
                position <= 1 -> {
                    // Moving right: fade out, hold against the slide and shrink down to MIN_SCALE.
                    alpha = 1 - position
                    translationX = width * -position
                    val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                }
                else -> {
                    // Off-screen to the right.
                    alpha = 0f
                }
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.75f
    }
}
