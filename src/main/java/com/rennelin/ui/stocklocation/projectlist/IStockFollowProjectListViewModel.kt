/*
 * Holds the full project list and the current search key, and publishes the visible list through
 * LiveData. Both the search-key and follow updates end in updateProjectList, which rebuilds that
 * list from the full one. Values are set with LiveData.value, so these calls must run on the main
 * thread.
 */
package com.rennelin.ui.stocklocation.projectlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.Project
import java.util.ArrayList
import java.util.Locale

class IStockFollowProjectListViewModel(application: Application) : AndroidViewModel(application) {
    private var projectListLiveData = MutableLiveData<ArrayList<Project>>()
    private var projectList: ArrayList<Project> = arrayListOf()
    private var searchKey = MutableLiveData<String>()

    init {
        projectListLiveData.value = projectList
        searchKey.value = ""
    }

    fun getProjectListObservable(): LiveData<ArrayList<Project>> {
        return projectListLiveData
    }

    fun updateProjectFollowed(position: Int, project: Project) {
        // Matches by id, not position; if no id matches, nothing changes but the list is still
        // republished.
        projectList.firstOrNull { it.id == project.id }?.isFollowed = project.isFollowed
        updateProjectList()
    }

    fun getSearchKeyObservable(): LiveData<String> {
        return searchKey
    }

    fun updateSearchKey(searchKey: String) {
        this.searchKey.value = searchKey
        updateProjectList()
    }

    private fun updateProjectList() {
        var projectList = projectList
        // Case-insensitive match against the Thai or English project name
        if (searchKey.value != "") {
            projectList = ArrayList(projectList.filter {
                it.nameTH.lowercase(Locale.getDefault())
                    .contains(searchKey.value!!.lowercase(Locale.getDefault())) || it.nameEN.lowercase(
                    Locale.getDefault()
                ).contains(searchKey.value!!.lowercase(Locale.getDefault()))
            })
        }
        // An empty key publishes the full list instance itself; otherwise a new filtered ArrayList
        // is published.
        projectListLiveData.value = projectList
    }
}
