/*
 * View model holding the selected stocks, a group-refresh flag and a current fragment, shared by
 * the group screens through LiveData.
 */
package com.rennelin.ui.mystockgroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rennelin.data.MyStock

import java.util.ArrayList

class GroupShareViewModel : ViewModel() {

    private val fragmentLiveData: MutableLiveData<Fragment> = MutableLiveData()

    private val listMyStockSelectedLiveData: MutableLiveData<ArrayList<MyStock>> =
        MutableLiveData()

    /**
     * Exposes the mutable field itself, not a read-only view.
     */
    val getListMyStockSelectedObservable = listMyStockSelectedLiveData

    val updateMangeGroupLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun setListMyStockSelected(listMyStock: ArrayList<MyStock>?) {
        // Observers get an empty list first, then the new one; a null argument throws only after
        // that empty emission.
        clearListMyStockSelected()
        listMyStockSelectedLiveData.value = listMyStock!!
    }

    fun setUpdateMangeGroup(update: Boolean) {
        updateMangeGroupLiveData.value = update
    }

    fun switchFragment(fragment: Fragment) {
        fragmentLiveData.value = fragment
    }

    fun clearListMyStockSelected(){
        listMyStockSelectedLiveData.value = arrayListOf()
    }

}
