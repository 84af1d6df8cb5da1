/*
 * Backs a two-tab filter dialog that lists the locations or projects the user follows and lets the
 * user unfollow them. Selecting a tab first nulls both published lists. It then fetches that tab's
 * followed items through IStockRepository on an IO thread and delivers the result on the main
 * thread into a private list, which is then pushed to LiveData. The edit-mode flag is published
 * separately and re-pushes the current tab's list. Both fetches share one Disposable, so only the
 * latest request stays live. Unfollow calls collect in a CompositeDisposable, and onCleared
 * disposes both.
 */
package com.rennelin.dialog.istock.filterlocationproject

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.data.Location
import com.rennelin.data.Project
import com.rennelin.data.source.IStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.stock.TabFilterIStock
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IStockFilterLocationProjectViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val istockRepository: IStockRepository
) : AndroidViewModel(application) {

    /**
     * Holds the chosen tab, and getFollowData and setMode branch on its id. It stays null until
     * setTabSelected is first called.
     */
    private val tabFilterSelectedLiveData = MutableLiveData<TabFilterIStock>()
    /**
     * Fixed order: index 0 is the location tab and index 1 the project tab, which is what
     * setTabSelected's position indexes into.
     */
    val tabFilterList = arrayListOf<TabFilterIStock>()

    private val followLocationListLiveData = MutableLiveData<ArrayList<Location>>()
    /**
     * Working copy of the followed locations. A fetch replaces it and an unfollow edits it in
     * place, and updateFollowLocation then pushes the same object to LiveData.
     */
    private var followLocationList = arrayListOf<Location>()

    private val followProjectListLiveData = MutableLiveData<ArrayList<Project>>()
    private var followProjectList = arrayListOf<Project>()

    private val isEditLiveData = MutableLiveData<Boolean>()
    /**
     * Set after a successful location unfollow. It is true only when the removed location equals
     * the one last passed to setLocationSelected.
     */
    private val isForceLoadLiveData = MutableLiveData<Boolean>()

    /**
     * Shared by getFollowLocation and getFollowProject, so starting either fetch cancels whichever
     * one is still in flight.
     */
    private var subscriber: Disposable? = null
    private val unFollowDisposables = CompositeDisposable()

    private var currentLocationSelected: Location? = null
    private var currentProjectSelected: Project? = null

    init {
        tabFilterList.add(
           TabFilterIStock(
               Stock.TABFILTER_LOCATION,
               application.resources.getString(R.string.all_location)
           )
        )

        tabFilterList.add(
           TabFilterIStock(
               Stock.TABFILTER_PROJECT,
               application.resources.getString(R.string.all_project)
           )
        )

        // No tab is selected yet, so this only publishes false for edit mode and pushes neither
        // list.
        setMode(false)
    }

    /**
     * position must be 0 or 1 to index tabFilterList. Both lists are set to null first, so
     * observers drop the previous tab's items before the new fetch answers.
     */
    fun setTabSelected(position: Int) {

        followLocationListLiveData.value = null
        followProjectListLiveData.value = null

        tabFilterSelectedLiveData.value = tabFilterList[position]

        getFollowData()

    }

    /**
     * Publishes the flag, then re-pushes the current tab's existing list without a new request, so
     * observers can rebind rows in the new mode.
     */
    fun setMode(isEdit: Boolean) {

        isEditLiveData.value = isEdit

        if (tabFilterSelectedLiveData.value?.id == Stock.TABFILTER_LOCATION) {

            updateFollowLocation()

        } else if (tabFilterSelectedLiveData.value?.id == Stock.TABFILTER_PROJECT) {

            updateFollowProject()

        }

    }

    private fun getFollowData() {

        if (tabFilterSelectedLiveData.value?.id == Stock.TABFILTER_LOCATION) {

            getFollowLocation()

        } else if (tabFilterSelectedLiveData.value?.id == Stock.TABFILTER_PROJECT) {

            getFollowProject()

        }

    }

    /**
     * Sends the request only when a user profile exists, and errors go to ErrorRequestHandler.
     */
    fun unFollowProject(projectID: String) {

        userRepository.getUserProfile().takeIf {
            it != null
        }?.let {

            val userProfile = it

            val unFollowProjectObservable = istockRepository
                .unFollowProject(userProfile, projectID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            unFollowDisposables.add(unFollowProjectObservable.subscribe({

                val commonResponse = it.body()

            }, {
                ErrorRequestHandler(getApplication(), it)
            }))

        }

    }

    /**
     * Does nothing without a user profile. On resultCode 0 the force-load flag is set, then the
     * item is removed and the list is re-pushed. Other codes or a null body change nothing, and
     * errors go to ErrorRequestHandler.
     */
    fun unFollowLocation(location: Location) {

        userRepository.getUserProfile().takeIf {
            it != null
        }?.let {

            val userProfile = it

            val unFollowLocationObservable = istockRepository
                .unfollowLocation(userProfile, location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            unFollowDisposables.add(unFollowLocationObservable.subscribe({

                val commonResponse = it.body()

                commonResponse?.takeIf {
                    it.resultCode == 0
                }?.let {

                    isForceLoadLiveData.value = currentLocationSelected == location

                    // remove compares with equals and drops only the first match. The same list
                    // object is published again by updateFollowLocation.
                    followLocationList.remove(location)

                    updateFollowLocation()

                }

            }, {
                ErrorRequestHandler(getApplication(), it)
            }))

        }

    }

    fun setProjectSelected(project: Project) {
        currentProjectSelected = project
    }

    fun setLocationSelected(location: Location) {
        currentLocationSelected = location
    }

    fun isForceLoadObservable(): LiveData<Boolean> {
        return isForceLoadLiveData
    }

    /**
     * Disposes the previous fetch even when no profile exists, in which case no new request
     * starts.
     */
    private fun getFollowLocation() {

        subscriber?.dispose()

        userRepository.getUserProfile().takeIf {
            it != null
        }?.let {

            val userProfile = it

            val getFollowLocationObservable = istockRepository
                .getFollowLocation(userProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            subscriber = getFollowLocationObservable.subscribe({

                val followLocationResponse = it.body()

                followLocationResponse?.let {

                    // Code 0 swaps in the server's list, and code 1 empties the current list in
                    // place. Any other code keeps the old list, which is still re-published below.
                    when (it.resultCode) {

                        0 -> {
                            followLocationList = it.locationList
                        }
                        1 -> {
                            followLocationList.clear()
                        }

                    }

                    updateFollowLocation()

                }

            }, {
                ErrorRequestHandler(getApplication(), it)
            })

        }

    }

    private fun getFollowProject() {

        subscriber?.dispose()

        userRepository.getUserProfile().takeIf {
            it != null
        }?.let {

            val userProfile = it

            val getFollowProjectObservable = istockRepository
                .getFollowProject(userProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            subscriber = getFollowProjectObservable.subscribe({

                val followProjectResponse = it.body()

                followProjectResponse?.let {

                    // Same handling as getFollowLocation: 0 replaces, 1 clears in place, other
                    // codes keep the current list, and all of them re-publish.
                    when (it.resultCode) {

                        0 -> {
                            followProjectList = it.projectList
                        }
                        1 -> {
                            followProjectList.clear()
                        }

                    }

                    updateFollowProject()

                }

            }, {
                ErrorRequestHandler(getApplication(), it)
            })

        }

    }

    /**
     * Emits the followed locations, or null right after a tab change.
     */
    fun getUnFollowLocationListObservable(): LiveData<ArrayList<Location>> {
        return followLocationListLiveData
    }

    fun getUnFollowProjectListObservable(): LiveData<ArrayList<Project>> {
        return followProjectListLiveData
    }

    fun isEditObservable(): LiveData<Boolean> {
        return isEditLiveData
    }

    private fun updateFollowLocation() {
        followLocationListLiveData.value = followLocationList
    }

    private fun updateFollowProject() {
        followProjectListLiveData.value = followProjectList
    }

    /**
     * Disposing the CompositeDisposable also cancels any unfollow still running.
     */
    override fun onCleared() {
        subscriber?.dispose()
        unFollowDisposables.dispose()
        super.onCleared()
    }

}
