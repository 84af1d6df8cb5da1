/*
 * Pairs a tab's id, name and icon with the Fragment the tab shows.
 */
package com.rennelin.data

import androidx.fragment.app.Fragment

data class TabMenu(var id:Int,var name:String,var icon:Int,var fragment: Fragment)
