/*
 * Builds the two-tab list for the my-stock screen, pairing each tab title with its fragment, and
 * publishes it through LiveData. The view model also reports the repository's isEdit flag as
 * haveLastSession.
 */
package com.rennelin.ui.mystock_v2

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.rennelin.R
import com.rennelin.data.source.MyStockRepository
import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostFragment
import com.rennelin.ui.mystock_v2.overview.MyStockOverviewNewFragment

class MyStockNewViewModel(
    application: Application,
    private val myStockRepository: MyStockRepository
) :
    AndroidViewModel(application) {

    private var mystockTabList: ArrayList<Pair<String, Fragment>> = arrayListOf()
    val mystockTabListLiveData = MutableLiveData<ArrayList<Pair<String, Fragment>>>()

    fun initMyStock(context: Context) {
        // This check makes repeated calls no-ops, so the fragments are created and the LiveData is
        // set at most once per view model instance.
        if (mystockTabList.isEmpty()) {
            mystockTabList.add(
                Pair(
                    context.getString(R.string.mystock_tab_mypost),
                    MyStockMyPostFragment.newInstance()
                )
            )
            mystockTabList.add(
                Pair(
                    context.getString(R.string.mystock_tab_insight),
                    MyStockOverviewNewFragment.newInstance()
                )
            )
            // Observers get the same list object that mystockTabList holds.
            mystockTabListLiveData.value = mystockTabList
        }
    }

     fun haveLastSession(): Boolean {
        return myStockRepository.isEdit()
    }
}
