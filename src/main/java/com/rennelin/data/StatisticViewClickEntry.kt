/*
 * Extends a chart Entry with three fixed strings, date, view and click, which either constructor
 * sets once and read-only properties expose.
 */
package com.rennelin.data

import android.graphics.drawable.Drawable

import com.github.mikephil.charting.data.Entry

class StatisticViewClickEntry : Entry {
    val date: String get() = mDate
    val view: String get() = mView
    val click: String get() = mClick

    private val mDate: String
    private val mView: String
    private val mClick: String

    constructor(x: Float, y: Float, icon: Drawable, date: String, view: String, click: String) : super(
        x,
        y,
        icon
    ) {
        mDate = date
        mView = view
        mClick = click
    }

    /**
     * Variant without an icon, where the base Entry gets only x and y.
     */
    constructor(x: Float, y: Float, date: String, view: String, click: String) : super(x, y) {
        mDate = date
        mView = view
        mClick = click
    }
}
