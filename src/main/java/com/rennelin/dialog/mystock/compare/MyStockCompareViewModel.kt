/*
 * Turns one MyStockCompare into the list rows for the dialog's table: day 1 first, then day 2.
 */
package com.rennelin.dialog.mystock.compare

import androidx.lifecycle.ViewModel
import com.rennelin.data.Compare
import com.rennelin.data.MyStockCompare
import java.util.ArrayList

class MyStockCompareViewModel : ViewModel() {
    /**
     * Builds a new list on each call and copies each day's date, view value and click value
     * without changing them.
     */
    fun getCompareListData(myStockCompare: MyStockCompare): ArrayList<Compare> {
        val compareList: ArrayList<Compare> = arrayListOf()
        compareList.add(
            Compare(
                date = myStockCompare.day1Date,
                seePost = myStockCompare.day1View,
                clickPost = myStockCompare.day1Click
            )
        )
        compareList.add(
            Compare(
                date = myStockCompare.day2Date,
                seePost = myStockCompare.day2View,
                clickPost = myStockCompare.day2Click
            )
        )
        return compareList
    }
}
