/*
 * Backs a screen where the user follows or unfollows stock locations and projects. It builds the
 * two tab filters and the five selector-tab fragments, loads location, project and group lists
 * from IStockRepository, and sends follow and unfollow requests. Every request first reads the
 * user profile from UserRepository and does nothing when it is null. Results arrive on the main
 * thread and are published through LiveData, which the UI reads through read-only getters. The
 * three list loaders share one Disposable, so starting any of them cancels the one still running,
 * and onCleared disposes it.
 */
package com.rennelin.ui.stocklocation

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.constant.Language
import com.rennelin.constant.Stock
import com.rennelin.data.Location
import com.rennelin.data.Project
import com.rennelin.data.istock.IStockFollowGroupLocationResponse
import com.rennelin.data.istock.IStockFollowPropertyType
import com.rennelin.data.istock.IStockGroupResponse
import com.rennelin.data.istock.IStockUnFollowGroupProjectResponse
import com.rennelin.data.istock.ProjectGroup
import com.rennelin.data.istock.ZoneGroup
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.IStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.stock.TabFilterIStock
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.Pair
import retrofit2.Response

class StockLocationViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val iStockRepository: IStockRepository
) : AndroidViewModel(application) {

    /**
     * Liveadta to keep tab filter select state
     */
    private val tabFilterSelectedLiveData = MutableLiveData<TabFilterIStock>()

    /**
     * List of tab filter
     */
    val tabFilterList = ArrayList<TabFilterIStock>()

    /**
     * Published by updateUnFollowLocation, which runs after a location request succeeds with
     * result code 0.
     */
    private var unfollowLocationListLiveData = MutableLiveData<ArrayList<ZoneGroup>>()
    /**
     * Replaced, not merged, with the zoneGroup list of each successful location response.
     */
    private var unfollowLocationList = ArrayList<ZoneGroup>()
    /**
     * Receives unfollowProjectList after each project response that getFollowProject handles.
     */
    private val unfollowProjectGroupListLiveData = MutableLiveData<ArrayList<ProjectGroup>>()
    /**
     * Keeps the last project group list received, so a response with no list publishes this one
     * again.
     */
    private var unfollowProjectList = ArrayList<ProjectGroup>()

    /**
     * Set only when a getIStockGroup response has result code 0. It is exposed both as a
     * MutableLiveData by getiStockGroupResponseLivaData and as LiveData by
     * iStockGroupListObservable.
     */
    private val iStockGroupResponseLivaData = MutableLiveData<IStockGroupResponse>()
    /**
     * Public and mutable; initStockFollowFragmentList sets it once, to the same list object it
     * builds.
     */
    val stockFollowTabListLiveData = MutableLiveData<ArrayList<Pair<String, Fragment>>>()
    /**
     * Holds the title and fragment pairs in tab order: location, project, public transport,
     * school, other.
     */
    private val stockFollowTabList = ArrayList<Pair<String, Fragment>>()

    //data limit for item
    private val dataLimit = MutableLiveData<Int>()

    /**
     * project current using
     */
    private val currentProjectSelected = MutableLiveData<Project>()

    /**
     * location current using
     */
    private val currentLocationSelected = MutableLiveData<Location>()

    /**
     * live data for monitor force reload or not
     */
    private val isForceLoadLiveData = MutableLiveData<Boolean>()

    /**
     * Search text
     */
    private var keySearch: String = ""


    /**
     * Adds the location filter first and the project filter second, so tabFilterList[0] is the
     * location filter.
     */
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
        // The location filter is the one selected, so getFollowData has a request to send.
        tabFilterSelectedLiveData.value = tabFilterList[0]
    }

    /**
     * Returns the same object that iStockGroupListObservable exposes, but typed as mutable, so
     * callers can also set it.
     */
    fun getiStockGroupResponseLivaData(): MutableLiveData<IStockGroupResponse> {
        return iStockGroupResponseLivaData
    }

    /**
     * Builds the tabs only while the list is empty. Later calls do nothing and keep the fragment
     * instances already created, which avoids making a second set of fragments. The context is
     * used only to read the tab titles.
     */
    fun initStockFollowFragmentList(context: Context) {
        if (stockFollowTabList.isEmpty()) {
            stockFollowTabList.add(
                Pair<String, Fragment>(
                    context.getString(R.string.istockfollow_location_title),
                    StockLocationSelectorTabFragment.newInstance(Stock.STOCK_GROUP_TYPE_LOCATION)
                )
            )
            stockFollowTabList.add(
                Pair<String, Fragment>(
                    context.getString(R.string.istockfollow_project_title),
                    StockLocationSelectorTabFragment.newInstance(Stock.STOCK_GROUP_TYPE_PROJECT)
                )
            )
            stockFollowTabList.add(
                Pair<String, Fragment>(
                    context.getString(R.string.istockfollow_publictransport_title),
                    StockLocationSelectorTabFragment.newInstance(Stock.STOCK_GROUP_TYPE_PUBLIC_TRANSPORT)
                )
            )
            stockFollowTabList.add(
                Pair<String, Fragment>(
                    context.getString(R.string.istockfollow_school_title),
                    StockLocationSelectorTabFragment.newInstance(Stock.STOCK_GROUP_TYPE_SCHOOL)
                )
            )
            stockFollowTabList.add(
                Pair<String, Fragment>(
                    context.getString(R.string.home_other_title),
                    StockLocationSelectorTabFragment.newInstance(Stock.STOCK_GROUP_TYPE_OTHER)
                )
            )
            stockFollowTabListLiveData.value = stockFollowTabList
        }
    }


    /**
     * Gets the current language of the user.
     *
     * @return A [String] of [Language]
     */
    fun getCurrentLanguage(): String {
        // Falls back to Language.DEFAULT in three cases: no profile, a null memLanguage, or an
        // empty memLanguage. Otherwise it returns the stored value.
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            if (userProfile.memLanguage == null || userProfile.memLanguage?.length == 0) {
                return Language.DEFAULT
            }
            return userProfile.memLanguage.toString()
        }
        return Language.DEFAULT
    }

    /**
     * Refresh data
     *
     */
    fun refreshData() {
        // Resets the page counter to 0 and then loads the list chosen by the selected tab filter.
        resetData()
        getFollowData()
    }

    /**
     * Sets the key search. This only refresh and search in current tab
     *
     * @param keySearch The key to search
     * @param groupType groupType
     */
    fun setKeySearch(keySearch: String, groupType: String) {
        // The stored key is also used by later getFollowLocation and getFollowProject calls. This
        // call itself searches only the group list for groupType.
        this.keySearch = keySearch
        resetData()
        getIStockGroup(keySearch, groupType)
    }

    // Location / Project follow mode select
    private var MODE_FOLLOWED: Boolean = false

    /**
     * Reads and writes MODE_FOLLOWED, which is passed as the followed flag to both the location
     * and the project request.
     */
    var mode: Boolean
        get() {
            return MODE_FOLLOWED
        }
        set(followed) {
            MODE_FOLLOWED = followed
        }

    /**
     * @see iStockGroupResponseLivaData
     */
    val iStockGroupListObservable: LiveData<IStockGroupResponse>
        get() = iStockGroupResponseLivaData

    /**
     * @see unfollowLocationListLiveData
     */
    val unFollowLocationListObservable: LiveData<ArrayList<ZoneGroup>>
        get() = unfollowLocationListLiveData

    /**
     * @see unfollowProjectGroupListLiveData
     */
    val unFollowProjectListObservable: LiveData<ArrayList<ProjectGroup>>
        get() = unfollowProjectGroupListLiveData

    /**
     * @see dataLimit
     */
    val dataLimitObservable: LiveData<Int>
        get() = dataLimit

    /**
     * @see currentLocationSelected
     */
    val currentLocationSelectedObservable: LiveData<Location>
        get() = currentLocationSelected

    /**
     * @see isForceLoadLiveData
     */
    val isForceLoadLiveDataObservable: LiveData<Boolean>
        get() = isForceLoadLiveData


    /**
     * Must run on the main thread, because it sets the value directly. The Rx callbacks that call
     * it are observed on the main thread.
     */
    private fun updateUnFollowLocation() {
        unfollowLocationListLiveData.value = unfollowLocationList
    }


    /**
     * Paging state: resetData sets it back to 0.
     */
    private var currentPage: Int = 0

    /**
     * Set to true when a list request starts. It is cleared only by a response with result code 0,
     * so an error or a missing profile leaves it true.
     */
    private var isLoadingMore: Boolean = false

    private var isLastPage: Boolean = false

    private var followedProjectCount: Int = 0

    /**
     * Reset data
     */
    private fun resetData() {
        // Only the page counter is reset. The stored lists and the keySearch are left unchanged.
        currentPage = 0
    }

    /**
     * Requests the follow data based on the current [tabFilterSelectedLiveData].
     */
    fun getFollowData() {
        // init selects the location filter; an id that is neither location nor project sends no
        // request.
        when (tabFilterSelectedLiveData.value?.id) {
            // Loads the location groups, using keySearch and the follow mode.
            Stock.TABFILTER_LOCATION -> {
                getFollowLocation()
            }
            // Loads the project groups, using keySearch and the follow mode.
            Stock.TABFILTER_PROJECT -> {
                getFollowProject()
            }

        }
    }

    /**
     * Shared by getFollowLocation, getIStockGroup and getFollowProject. Whichever of them runs
     * last owns it.
     */
    private var subscriber: Disposable? = null

    private fun getFollowLocation() {

        isLoadingMore = true
        // Cancels any list request still running before the profile check, so a null profile still
        // cancels the old request while sending none.
        subscriber?.dispose()
        val userProfile = userRepository.getUserProfile()
        if (userProfile == null) {
            return
        }
        // The request runs on the io scheduler. Each error is delayed by Api.RETRY_DELAY
        // milliseconds and then resubscribed. Once Api.RETRY_LIMIT errors have passed, the error
        // stream completes and throws a SocketTimeoutException, which ends the chain in the error
        // callback.
        subscriber = iStockRepository.getUnFollowGroupLocation(
            userProfile,
            keySearch, MODE_FOLLOWED
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .retryWhen { errors ->
                errors.delay(
                    Api.RETRY_DELAY,
                    TimeUnit.MILLISECONDS
                )
                    .take(Api.RETRY_LIMIT)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        throw SocketTimeoutException()
                    }
            }
            .subscribe({ response: Response<IStockFollowGroupLocationResponse> ->
                val responseBody = response.body()
                if (responseBody != null) {
                    // A body with a non-zero result code, or no body at all, is ignored, and the
                    // last published list stays in place.
                    if (responseBody.resultCode == 0) {
                        isLoadingMore = false
                        unfollowLocationList = responseBody.zoneGroup
                        updateUnFollowLocation()
                    }
                }
            },
                { error ->
                    ErrorRequestHandler(
                        getApplication(),
                        error
                    )
                })
    }

    /**
     * Get the list of istockfollow.
     *
     * @param keySearch
     * @param type location, project, public transport, school or other
     */
    fun getIStockGroup(keySearch: String, type: String) {

        // Uses the same cancel, retry and timeout pattern as getFollowLocation. It publishes the
        // whole response body rather than a list taken from it.
        isLoadingMore = true
        subscriber?.dispose()
        val userProfile = userRepository.getUserProfile()
        if (userProfile == null) {
            return
        }
        // The key and type are passed as given. The stored keySearch is not read here.
        subscriber = iStockRepository.getIStockGroupList(
            userProfile,
            keySearch,
            type
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .retryWhen { errors ->
                errors.delay(
                    Api.RETRY_DELAY,
                    TimeUnit.MILLISECONDS
                )
                    .take(Api.RETRY_LIMIT)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        throw SocketTimeoutException()
                    }
            }
            .subscribe({ response: Response<IStockGroupResponse> ->
                val responseBody = response.body()
                if (responseBody != null) {
                    if (responseBody.resultCode == 0) {
                        isLoadingMore = false
                        iStockGroupResponseLivaData.value = responseBody
                    }
                }
            },
                { error ->
                    ErrorRequestHandler(
                        getApplication(),
                        error
                    )
                })
    }

    /**
     * Requests the unfollowed project groups matching [keySearch].
     */
    private fun getFollowProject() {

        // Uses the same cancel, retry and timeout pattern as the location loader, but the response
        // is mapped to its project group list before delivery.
        isLoadingMore = true
        subscriber?.dispose()
        val userProfile = userRepository.getUserProfile()
        if (userProfile == null) {
            return
        }
        subscriber = iStockRepository.getUnFollowGroupProject(
            userProfile, keySearch, MODE_FOLLOWED
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .retryWhen { errors ->
                errors.delay(
                    Api.RETRY_DELAY,
                    TimeUnit.MILLISECONDS
                )
                    .take(Api.RETRY_LIMIT)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        throw SocketTimeoutException()
                    }
            }
            .map { response: Response<IStockUnFollowGroupProjectResponse> ->
                val responseBody = response.body()
                // isLoadingMore is cleared only for result code 0. However, the projectGroup list
                // is passed on for any response that has a body, whatever its result code.
                var list: ArrayList<ProjectGroup>? = null
                if (responseBody != null) {
                    if (responseBody.resultCode == 0) {
                        isLoadingMore = false
                    }
                    list = responseBody.projectGroup
                }
                list
            }.subscribe(
                { projectGroupList ->
                    if (projectGroupList != null) {
                        // A null list leaves the previously stored list in place.
                        unfollowProjectList = projectGroupList
                    }
                    // Publishes on every delivered response, so observers get the stored list even
                    // when the response carried none.
                    unfollowProjectGroupListLiveData.value = unfollowProjectList
                },
                { error ->
                    ErrorRequestHandler(
                        getApplication(),
                        error
                    )
                })
    }

    /**
     * Add follow location
     *
     */
    fun addFollowSingleType(
        locationID: String
    ) {
        // Follow and unfollow requests are not stored in subscriber. They neither cancel nor are
        // cancelled by the list loaders or onCleared.
        val userProfile = userRepository.getUserProfile()
        if (userProfile == null) {
            return
        }
        iStockRepository.followLocationSingleType(userProfile, locationID)
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe({ response: Response<CommonResponse> ->
                val responseBody = response.body()
                if (responseBody != null) {
                    if (responseBody.resultCode == 0) {
                        // Only a response with result code 0 changes state. The selected project's
                        // locationId is compared with the followed location id.
                        val current = currentProjectSelected.value
                        if (current != null && current.locationId == locationID) {
                            isForceLoadLiveData.value = true
                            currentProjectSelected.value = null
                        }
                        // With neither a location nor a project selected, any successful follow
                        // sets the force-reload flag to true.
                        if (isNoCurrentFollow()) {
                            isForceLoadLiveData.value = true
                        }
                    }

                }
            },
                { error ->
                    ErrorRequestHandler(
                        getApplication(),
                        error
                    )
                })
    }

    /**
     * UnFollow Single location
     */
    fun unFollowSingleType(
        locationID: String
    ) {
        // Unfollows one location by id. Nothing is sent when the profile is null.
        val userProfile = userRepository.getUserProfile()
        if (userProfile == null) {
            return
        }
        iStockRepository.unfollowLocation(userProfile, locationID)
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe({ response: Response<CommonResponse> ->
                val responseBody = response.body()
                if (responseBody != null) {
                    if (responseBody.resultCode == 0) {
                        // Compares the unfollowed id with the id of the selected location.
                        val current = currentLocationSelected.value
                        if (current != null && current.id == locationID) {
                            isForceLoadLiveData.value = true
                            currentProjectSelected.value = null
                        }
                        if (isNoCurrentFollow()) {
                            isForceLoadLiveData.value = true
                        }
                    }

                }
            },
                { error ->
                    ErrorRequestHandler(
                        getApplication(),
                        error
                    )
                })
    }

    /**
     * Unfollows a project by id. Only result code 0 updates the selection and force-reload state.
     */
    fun unFollowProject(projectID: String) {
        val userProfile = userRepository.getUserProfile()
        if (userProfile == null) {
            return
        }
        iStockRepository.unFollowProject(userProfile, projectID)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<CommonResponse> ->
                val responseBody = response.body()
                if (responseBody != null) {
                    if (responseBody.resultCode == 0) {
                        // Compares the unfollowed id with the selected project's id.
                        val current = currentProjectSelected.value
                        if (current != null && current.id == projectID) {
                            isForceLoadLiveData.value = true
                            currentLocationSelected.value = null
                        }
                        val currentLocation = currentLocationSelected.value
                        if (isNoCurrentFollow()) {
                            isForceLoadLiveData.value = true
                        }
                    }
                }
            },
                { error ->
                    ErrorRequestHandler(
                        getApplication(),
                        error
                    )
                })
    }


    /**
     * Follows a project by id. Only result code 0 updates the force-reload state.
     */
    fun followProject(projectID: String) {
        val userProfile = userRepository.getUserProfile()
        if (userProfile == null) {
            return
        }
        iStockRepository.followProject(userProfile, projectID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<CommonResponse> ->
                val responseBody = response.body()
                if (responseBody != null) {
                    if (responseBody.resultCode == 0) {
                        // A match with the selected project sets the flag to false. If nothing is
                        // selected at all, the check that follows sets it to true instead.
                        val current = currentProjectSelected.value
                        if (current != null && current.id == projectID) {
                            isForceLoadLiveData.value = false
                        }
                        if (isNoCurrentFollow()) {
                            isForceLoadLiveData.value = true
                        }
                    }
                }
            },
                { error ->
                    ErrorRequestHandler(
                        getApplication(),
                        error
                    )
                })
    }

    /**
     * Fills the follow property type list (condo, home, land) of each location
     *
     * @param followLocationList
     */
    fun prepareFollowLocationList(followLocationList: ArrayList<Location>): ArrayList<Location> {
        // Changes each Location in place and returns the same list object, so an empty list comes
        // back unchanged.
        followLocationList.forEach { location: Location ->
            val context = getApplication<Application>()
            val resources = context.resources
            val followList =
                ArrayList<IStockFollowPropertyType>()
            // Each location gets exactly three entries, in this order: condo, home, land. Each
            // entry pairs a label and an icon with the location's matching follow value.
            IStockFollowPropertyType.CREATOR.apply {
                followList.add(
                    IStockFollowPropertyType(
                        resources.getString(R.string.topic_all_property_condo),
                        R.drawable.icon_building,
                        location.followCondo
                    )
                )
                followList.add(
                    IStockFollowPropertyType(
                        resources.getString(R.string.topic_all_property_home),
                        R.drawable.icon_home,
                        location.followHome
                    )
                )
                followList.add(
                    IStockFollowPropertyType(
                        resources.getString(R.string.topic_all_property_land),
                        R.drawable.icon_land,
                        location.followLand
                    )
                )
            }
            // Replaces any followList the location already had.
            location.followList = followList
        }
        return followLocationList
    }

    /**
     * True only when both the current location and the current project are null. Every follow and
     * unfollow success path uses it to decide whether to force a reload.
     */
    private fun isNoCurrentFollow(): Boolean {
        return currentLocationSelected.value == null && currentProjectSelected.value == null
    }

    /**
     * Disposes only the shared list subscription before the ViewModel is cleared.
     */
    public override fun onCleared() {
        subscriber?.dispose()
        super.onCleared()
    }
}
