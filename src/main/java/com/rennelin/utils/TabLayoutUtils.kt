/*
 * Applies the bold font asset to the tab titles of a TabLayout by walking its view tree directly.
 * The TabLayout's first child is treated as the strip holding one ViewGroup per tab. Each TextView
 * found among a tab's direct children gets a Typeface loaded from the app's assets.
 */
package com.rennelin.utils

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.rennelin.R

class TabLayoutUtils {
    companion object {
        fun setCustomFont(context: Context?, tabLayout: TabLayout) {
            // A null context makes the call do nothing.
            if (context != null) {
                val vg = tabLayout.getChildAt(0) as ViewGroup
                val tabsCount = vg.childCount
                for (j in 0 until tabsCount) {
                    val vgTab = vg.getChildAt(j) as ViewGroup
                    val tabChildCount = vgTab.childCount
                    for (i in 0 until tabChildCount) {
                        val tabViewChild = vgTab.getChildAt(i)
                        if (tabViewChild is TextView) {
                            // The asset path is "fonts/" followed by the file name stored in the
                            // font_bold string resource. Only direct TextView children of each tab
                            // are changed, not deeper descendants.
                            tabViewChild.typeface = Typeface.createFromAsset(
                                context.assets,
                                "fonts/" + context.getString(R.string.font_bold)
                            )
                        }
                    }
                }
            }
        }
    }
}
