/*
 * A chart Entry that adds an activity name, a date string and parallel lists of display names,
 * colors and views to the x and y values the charting library plots. The two constructors differ
 * only in whether an icon Drawable is passed to the parent Entry.
 */
package com.rennelin.data

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.data.Entry
import java.util.ArrayList

class StatisticEntry : Entry {
    val activityName: String
    val date: String
    /**
     * Stored by reference: the getters return this same list, so changes by the caller alter the
     * entry.
     */
    private val displayNameList: ArrayList<String>
    private val displayColorList: ArrayList<String>
    val viewList : ArrayList<String>
    constructor(x: Float, y: Float, icon: Drawable, activityName: String, displayNameList: ArrayList<String>, displayColorList : ArrayList<String>, displayDate: String, view : ArrayList<String>) : super(x, y, icon) {
        this.activityName = activityName
        this.date = displayDate
        this.displayNameList = displayNameList
        this.displayColorList = displayColorList
        this.viewList = view
    }
    /**
     * Same as the first constructor but without an icon.
     */
    constructor(x: Float, y: Float,  activityName: String, displayNameList: ArrayList<String>, displayColorList : ArrayList<String>, displayDate: String, view :ArrayList<String>) : super(x, y) {
        this.activityName = activityName
        this.date = displayDate
        this.displayNameList = displayNameList
        this.displayColorList = displayColorList
        this.viewList = view
    }

    fun getDisplayColor(): ArrayList<String> {
        return displayColorList
    }

    fun getDisplayName(): ArrayList<String> {
        return displayNameList
    }

}
