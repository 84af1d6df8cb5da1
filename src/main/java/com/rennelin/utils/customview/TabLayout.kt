/*
 * A Material TabLayout that gives each tab's label a typeface loaded from the app's assets. Each
 * constructor loads the typeface once into mCustomTypeFace. Both addTab overrides restyle the
 * newly added tab right after the superclass has created its view.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout.Tab
import com.rennelin.R
import com.rennelin.constant.Directory

@Suppress("NAME_SHADOWING")
class TabLayout : com.google.android.material.tabs.TabLayout {

    private var mCustomTypeFace: Typeface? = null

    constructor(context: Context) : super(context) {
        setFont()
    }

    constructor(context: Context, AttributeSet: AttributeSet) : super(context, AttributeSet){
        setFont()
    }

    constructor(
        context: Context,
        AttributeSet: AttributeSet,
        defStyle: Int
    ) : super(context, AttributeSet, defStyle) {
        setFont()
    }

    /**
     * The asset path is Directory.font followed by the font_thin string resource;
     * Typeface.createFromAsset throws if no such asset exists.
     */
    private fun setFont() {
        mCustomTypeFace = Typeface.createFromAsset(
            context.assets,
            Directory.font + context.getString(R.string.font_thin)) // set typefolder name and font name
    }

    override fun addTab(tab: Tab, setSelected: Boolean) {
        super.addTab(tab, setSelected)
        setTabTypeFace(tab)
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        setTabTypeFace(tab)
    }

    private fun setTabTypeFace(tab: Tab) {
        // The layout's first child is taken as the container of tab views, and tab.position
        // indexes the view for this tab, so this must run after super.addTab has inserted it. Only
        // direct TextView children of that tab view get the typeface.
        val vg = getChildAt(0) as ViewGroup
        val tabViewGroup = vg.getChildAt(tab.position) as ViewGroup
        for (i in 0 until tabViewGroup.childCount) {
            val tabViewChild = tabViewGroup.getChildAt(i)
            if (tabViewChild is android.widget.TextView) {
                tabViewChild.setTypeface(mCustomTypeFace, Typeface.NORMAL)
            }
        }
    }
}
