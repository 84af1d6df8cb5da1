/*
 * Holds a fixed list of three location groups, built once in init and exposed as read-only
 * LiveData. Only Condo carries a project list, which is empty but non-null; the others have none,
 * and the adapter uses that difference to choose each row's layout.
 */
package com.rennelin.ui.stocklocation.locationdata

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.Project
import com.rennelin.data.istock.IStockLocationData

class IStockFollowLocationDataViewModel(application: Application):AndroidViewModel(application){
    private var locationDataListLiveData = MutableLiveData<ArrayList<IStockLocationData>>()
    private var locationDataList = ArrayList<IStockLocationData>()

    init{
        var istockProjectList = ArrayList<Project>()
        locationDataList.add(IStockLocationData(1,"Condo",istockProjectList,false))
        locationDataList.add(IStockLocationData(2,"Home",null,true))
        locationDataList.add(IStockLocationData(3,"Land",null,false))
        // Setting value here means an observer receives the list as soon as it subscribes.
        locationDataListLiveData.value = locationDataList
    }

    fun getLocationDataObservable(): LiveData<ArrayList<IStockLocationData>>{
        return locationDataListLiveData
    }

    fun updateFollowData(iStockLocationData: IStockLocationData){
    }

    fun updateProjectFollowData(project: Project){
    }
}
