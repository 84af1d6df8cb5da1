/*
 * Shows fourteen color boxes from its layout and turns a tap on any of them into a hex color
 * string. A box reports its view id through onSelectColor; the group then clears every box, maps
 * the id to a hex string, stores it in colorSelected and passes it to the registered listener.
 * setSelectColor goes the other way, from a hex string to the box that should look selected.
 * SavedState carries colorSelected across a state save and restore. setupView must have bound the
 * lateinit box fields before anything else here touches them.
 */
package com.rennelin.utils.customview.mystocktag

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet

import com.rennelin.R
import com.rennelin.base.BaseViewGroup

class SelectColorGroupView (context: Context, attrs: AttributeSet?) : 
    BaseViewGroup(context, attrs), BoxSelectColorView.onSelectListener {

    /**
     * Receives the chosen color as a hex string, or "" when the reporting box's id is not one of
     * the fourteen ids that checkColor maps.
     */
    interface OnSelectColorListener {
        fun onSelectColor(color: String)
    }

    /**
     * Holds one listener, and setListener replaces any earlier one. With none set, taps still
     * update colorSelected but are not reported.
     */
    private var listener: OnSelectColorListener? = null

    /**
     * Starts empty. A tap, setSelectColor or a restore writes it. Outside code can read it but
     * cannot write it.
     */
    var colorSelected = ""
        private set

    /**
     * Index order is a contract. The when branches in setSelectColor and checkColor use the same
     * positions, so index 9 is "#0091ff" for box_color_blue_sky. Adding a color needs a new entry
     * here, a new field, a branch in both whens, and a line in clearAllCheckBoxColor and
     * setListenerAllCheckBox.
     */
    private val listColor: ArrayList<String> = arrayListOf("#ff3d3d", "#f54b5e", "#ff6979", 
        "#fa6400", "#f5a623", "#ffcd45", "#fff645", "#6236ff", 
        "#b620e0", "#0091ff", "#32c5ff", "#0ac736", "#a4e50f", "#dfeb52")

    /**
     * All fourteen fields are lateinit. Reading one before setupView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var box_color_red: BoxSelectColorView			// 0 colorSelected = "#ff3d3d"
    private lateinit var box_color_red_soft :BoxSelectColorView		// 1 colorSelected = "#f54b5e"
    private lateinit var box_color_pink: BoxSelectColorView			// 2 colorSelected = "#ff6979"
    private lateinit var box_color_red_orange: BoxSelectColorView   // 3 colorSelected = "#fa6400"
    private lateinit var box_color_orange_sand: BoxSelectColorView  // 4 colorSelected = "#f5a623"
    private lateinit var box_color_orange: BoxSelectColorView 		// 5 colorSelected = "#ffcd45"
    private lateinit var box_color_orange_soft: BoxSelectColorView  // 6 colorSelected = "#fff645"
    private lateinit var box_color_purple_dark: BoxSelectColorView  // 7 colorSelected = "#6236ff"
    private lateinit var box_color_red_purple: BoxSelectColorView   // 8 colorSelected = "#b620e0"
    private lateinit var box_color_blue_sky: BoxSelectColorView     // 9 colorSelected = "#0091ff"
    private lateinit var box_color_blue_light: BoxSelectColorView   // 10 colorSelected = "#32c5ff"
    private lateinit var box_color_green_dark: BoxSelectColorView   // 11 colorSelected = "#0ac736"
    private lateinit var box_color_green: BoxSelectColorView 		// 12 colorSelected = "#a4e50f"
    private lateinit var box_color_green_light: BoxSelectColorView  // 13 colorSelected = "#dfeb52"

    /**
     * This layout must contain a BoxSelectColorView for every id that setupView looks up.
     */
    override fun getLayoutRes(): Int = R.layout.view_mystock_tag_select_color_group

    /**
     * Binds each box first and only then registers this group as its listener, so every tap
     * arrives at onSelectColor.
     */
    override fun setupView() {
        box_color_red = findViewById(R.id.box_color_red)
        box_color_red_soft = findViewById(R.id.box_color_red_soft)
        box_color_pink = findViewById(R.id.box_color_pink)
        box_color_red_orange = findViewById(R.id.box_color_red_orange)
        box_color_orange_sand = findViewById(R.id.box_color_orange_sand)
        box_color_orange = findViewById(R.id.box_color_orange)
        box_color_orange_soft = findViewById(R.id.box_color_orange_soft)
        box_color_purple_dark = findViewById(R.id.box_color_purple_dark)
        box_color_red_purple = findViewById(R.id.box_color_red_purple)
        box_color_blue_sky = findViewById(R.id.box_color_blue_sky)
        box_color_blue_light = findViewById(R.id.box_color_blue_light)
        box_color_green_dark = findViewById(R.id.box_color_green_dark)
        box_color_green = findViewById(R.id.box_color_green)
        box_color_green_light = findViewById(R.id.box_color_green_light)

        setListenerAllCheckBox()
    }

    /**
     * Example: tapping box_color_green reports R.id.box_color_green, and checkColor returns
     * listColor[12], "#a4e50f". That value is stored and sent to the listener. Clearing runs
     * before the new value is stored, so the previously marked box does not stay selected.
     */
    override fun onSelectColor(id: Int) {
        clearAllCheckBoxColor()
        colorSelected = checkColor(id)
        listener?.onSelectColor(colorSelected)
    }

    fun setListener(listener: OnSelectColorListener) {
        this.listener = listener
    }

    /**
     * Stores the string even if it matches nothing. The loop then marks only the box whose index
     * holds an equal string: "#fa6400" matches index 3 and marks box_color_red_orange. The match
     * is exact and case-sensitive, so "#FA6400" marks no box. Other boxes are left as they are,
     * and the listener is not called.
     */
    fun setSelectColor(colorSelected: String) {
        this.colorSelected = colorSelected
        // Select the checkbox at the index where colorSelected is found in listColor
        for (i in listColor.indices) {
            if (colorSelected == listColor[i]) {
                when (i) {
                    0 -> box_color_red.setSelectColor(true)
                    1 -> box_color_red_soft.setSelectColor(true)
                    2 -> box_color_pink.setSelectColor(true)
                    3 -> box_color_red_orange.setSelectColor(true)
                    4 -> box_color_orange_sand.setSelectColor(true)
                    5 -> box_color_orange.setSelectColor(true)
                    6 -> box_color_orange_soft.setSelectColor(true)
                    7 -> box_color_purple_dark.setSelectColor(true)
                    8 -> box_color_red_purple.setSelectColor(true)
                    9 -> box_color_blue_sky.setSelectColor(true)
                    10 -> box_color_blue_light.setSelectColor(true)
                    11 -> box_color_green_dark.setSelectColor(true)
                    12 -> box_color_green.setSelectColor(true)
                    13 -> box_color_green_light.setSelectColor(true)
                }
            }
        }
    }

    /**
     * Turns a box's view id into its hex string by fixed index. Any other id yields "", which
     * onSelectColor still stores and reports.
     */
    private fun checkColor(id: Int) = when (id) {	// check color from checkbox id
        R.id.box_color_red 				-> listColor[0]		// red 
        R.id.box_color_red_soft 		-> listColor[1]		// red soft
        R.id.box_color_pink 			-> listColor[2]		// pink
        R.id.box_color_red_orange 		-> listColor[3]		// red orange 
        R.id.box_color_orange_sand 		-> listColor[4]		// orange sand
        R.id.box_color_orange 			-> listColor[5]		// orange
        R.id.box_color_orange_soft 		-> listColor[6]		// orange soft 
        R.id.box_color_purple_dark 		-> listColor[7]		// purple dark 
        R.id.box_color_red_purple 		-> listColor[8]		// red purple
        R.id.box_color_blue_sky 		-> listColor[9]		// blue sky 
        R.id.box_color_blue_light 		-> listColor[10]	// blue light
        R.id.box_color_green_dark 		-> listColor[11]	// green dark
        R.id.box_color_green 			-> listColor[12]	// green
        R.id.box_color_green_light 		-> listColor[13]	// green light
        else -> ""
    }
    
    private fun clearAllCheckBoxColor() {           // unselect all checkboxes when onSelectColor is called
        box_color_red.setSelectColor(false)
        box_color_red_soft.setSelectColor(false)
        box_color_pink.setSelectColor(false)
        box_color_red_orange.setSelectColor(false)
        box_color_orange_sand.setSelectColor(false)
        box_color_orange.setSelectColor(false)
        box_color_orange_soft.setSelectColor(false)
        box_color_purple_dark.setSelectColor(false)
        box_color_red_purple.setSelectColor(false)
        box_color_blue_sky.setSelectColor(false)
        box_color_blue_light.setSelectColor(false)
        box_color_green_dark.setSelectColor(false)
        box_color_green.setSelectColor(false)
        box_color_green_light.setSelectColor(false)
    }

    /**
     * Makes this group the callback of every box, so each box reports its own view id to
     * onSelectColor.
     */
    private fun setListenerAllCheckBox() {
        box_color_red.setListener(this)
        box_color_red_soft.setListener(this)
        box_color_pink.setListener(this)
        box_color_red_orange.setListener(this)
        box_color_orange_sand.setListener(this)
        box_color_orange.setListener(this)
        box_color_orange_soft.setListener(this)
        box_color_purple_dark.setListener(this)
        box_color_red_purple.setListener(this)
        box_color_blue_sky.setListener(this)
        box_color_blue_light.setListener(this)
        box_color_green_dark.setListener(this)
        box_color_green.setListener(this)
        box_color_green_light.setListener(this)
    }

    /**
     * Wraps the superclass state, which the !! requires to be non-null. onSaveChildInstanceState
     * fills it and its result is cast back to SavedState. colorSelected is added last.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superSate = super.onSaveInstanceState()!!
        val state = onSaveChildInstanceState(SavedState(superSate)) as SavedState
        state.colorSelected = colorSelected
        return state
    }

    /**
     * Any state that is not a SavedState goes straight to the superclass. For a SavedState, the
     * superclass restores first, then a non-null colorSelected is reapplied through setSelectColor
     * so the matching box is marked again.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state)
        state.colorSelected?.let {
            setSelectColor(it)
            colorSelected = it
        }
    }

    /**
     * Extends the child state with the selected color, which stays null until onSaveInstanceState
     * sets it.
     */
    class SavedState : BaseViewGroup.ChildSavedState {
        var colorSelected: String? = null

        constructor(superState: Parcelable) : super(superState)

        /**
         * Must read in the same order that writeToParcel writes: ChildSavedState's data first,
         * then the color string.
         */
        constructor(input: Parcel, classLoader: ClassLoader) : super(input, classLoader) {
            colorSelected = input.readString()
        }

        /**
         * The string goes after the superclass data, matching the read order in the Parcel
         * constructor.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(colorSelected)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(input: Parcel): SavedState? {
                    return null
                }

                // Rebuilds through the Parcel constructor and passes the loader on to
                // ChildSavedState.
                override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(source, loader)
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
