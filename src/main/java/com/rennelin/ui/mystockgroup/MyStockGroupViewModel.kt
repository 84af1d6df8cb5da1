/*
 * Loads, saves, sorts and deletes a user's stock groups through MyStockGroupRepository and hands
 * each result to the UI through LiveData holders. Every network method first reads the user
 * profile from UserRepository. When that profile is null, no request is made; otherwise its device
 * ID and user ID go into the repository call, which subscribes on the io scheduler and delivers on
 * the main thread, so the callbacks can assign LiveData values directly. Server result codes are
 * routed to success or error holders, and any Rx error goes to throwableObservable. groupList
 * keeps a local copy of the current group order, which getGroupList and saveSortGroup replace.
 */
package com.rennelin.ui.mystockgroup

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.rennelin.R
import com.rennelin.constant.Menu
import com.rennelin.data.BottomMenu
import com.rennelin.data.group.GroupCurrentResponse
import com.rennelin.data.request.GroupRequest
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.mystockgroup.MyStockGroupRepository
import com.rennelin.ui.mystockgroup.adapter.BaseItemMyStockGroup
import com.rennelin.ui.topicgroup.selectgroup.recyclerview.SelectGroupItem
import com.rennelin.utils.GroupUtils
import com.rennelin.utils.MyStockUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Extends AndroidViewModel so the Application is available for resolving string resources, both
 * for menu labels in init and for success messages in saveGroup and deleteGroup.
 */
class MyStockGroupViewModel(application: Application, private val userRepository: UserRepository, private val myStockGroupRepository: MyStockGroupRepository) : AndroidViewModel(application) {
    private var groupListLiveData = MutableLiveData<ArrayList<BaseItemMyStockGroup>>()
    private var groupCurrentLiveData = MutableLiveData<GroupCurrentResponse>()
    private var eventSuccessLiveData = MutableLiveData<String>()
    private var eventBackTabSuccessLiveData = MutableLiveData<String>()
    private var eventErrorLiveData = MutableLiveData<String>()
    private var listPostGroupCurrentLiveData =
      MutableLiveData<ArrayList<BaseItemMyStockGroup>>()
    private var selectGroupListObserver = MutableLiveData<ArrayList<SelectGroupItem>>()
    private var deleteSuccessLiveData = MutableLiveData<String>()
    /**
     * Built once in init and returned as the same instance by getBottomMenuGroup, so a caller that
     * edits the returned list changes this one.
     */
    private val bottomMenuGroup = ArrayList<BottomMenu>()
    private var throwableObservable = MutableLiveData<Throwable>()
    /**
     * Refilled in place by setGroupList and never reassigned, so the list object already posted to
     * groupListLiveData stays the object that later sorts update.
     */
    private var groupList = ArrayList<BaseItemMyStockGroup>()
    /**
     * Holds the getGroupList subscription so it can be cleared in onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Entries are added in order, edit first and delete second, and that sets their positions in
     * the menu list.
     */
    init {
        bottomMenuGroup.add(
            BottomMenu(
                Menu.BOTTOMMENU_EDIT_ID,
                application.getString(R.string.all_edit),
                R.color.font_grey_dark,
                R.drawable.icon_pencil_white
            )
        )

        bottomMenuGroup.add(
            BottomMenu(
                Menu.BOTTOMMENU_DELETE_ID,
                application.getString(R.string.all_delete),
                R.color.font_grey_dark,
                R.drawable.icon_bin_black
            )
        )
    }

    /**
     * The getters return the mutable holders themselves, so the view observes the exact instances
     * this class assigns to.
     */
    fun getListGroupObservable(): MutableLiveData<ArrayList<BaseItemMyStockGroup>> {
        return groupListLiveData
    }

    fun getGroupCurrentObservable(): MutableLiveData<GroupCurrentResponse> {
        return groupCurrentLiveData
    }

    fun getListPostGroupCurrentObservable(): MutableLiveData<ArrayList<BaseItemMyStockGroup>> {
        return listPostGroupCurrentLiveData
    }

    fun getEventSuccessObservable(): MutableLiveData<String> {
        return eventSuccessLiveData
    }

    fun getDeleteSuccessObservable(): MutableLiveData<String> {
        return deleteSuccessLiveData
    }

    fun getEventBackTabSuccessObservable(): MutableLiveData<String> {
        return eventBackTabSuccessLiveData
    }

    fun getEventErrorObservable(): MutableLiveData<String> {
        return eventErrorLiveData
    }

    fun getThrowableObservable(): MutableLiveData<Throwable> {
        return throwableObservable
    }

    fun getSelectGroupListObserver(): MutableLiveData<ArrayList<SelectGroupItem>> {
        return selectGroupListObserver
    }

    fun getBottomMenuGroup(): ArrayList<BottomMenu> {
        return bottomMenuGroup
    }

    /**
     * mode is passed unchanged to GroupUtils.convertListGroupToListBaseItemType to build the item
     * list. When the response body is null, nothing is posted and groupList is left as it was.
     */
    fun getGroupList(mode: String) {
        val userProfile = userRepository.getUserProfile()
        userProfile?.run {
            disposables.add(myStockGroupRepository
                .getMyStockGroupList(this.deviceID, this.userId)
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeOn(
                    Schedulers.io()
                )
                .subscribe({ response ->
                    val data = response.body()
                    data?.let {
                        var mResult = GroupUtils.convertListGroupToListBaseItemType(
                            it.group_list,
                            mode
                        )
                        // groupList is refilled before posting, so observers receive groupList
                        // itself and not mResult.
                        setGroupList(mResult)
                        groupListLiveData.value = groupList
                    }

                }, { throwable ->
                    throwableObservable.value = throwable
                }))
        }
    }

    /**
     * Posts the response body unchanged. A null body leaves groupCurrentLiveData untouched.
     */
    fun getGroupCurrent(groupRequest: GroupRequest) {
        val userProfile = userRepository.getUserProfile()
        userProfile?.run {
            myStockGroupRepository
                .getMyStockGroupCurrent(this.deviceID, this.userId, groupRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    val data = response.body()
                    data?.let {
                        groupCurrentLiveData.value = it
                    }
                }, { throwable ->
                    throwableObservable.value = throwable
                })
        }
    }

    fun getGroupPostCurrent(webId: String, mode: String) {
        // An empty webId skips the request entirely, so no holder changes.
        if (webId != "") {
            val userProfile = userRepository.getUserProfile()
            userProfile?.run {
                myStockGroupRepository
                    .getPostGroupCurrent(this.deviceID, this.userId, webId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        val data = response.body()
                        data?.let {
                            var mResult = GroupUtils.convertListGroupToListBaseItemType(
                                it.group_list,
                                mode
                            )
                            listPostGroupCurrentLiveData.value = mResult
                        }
                    }, { throwable ->
                        throwableObservable.value = throwable
                    })

            }
        }

    }

    /**
     * Requests the same data as getGroupPostCurrent but turns it into SelectGroupItem entries.
     * Each entry's first argument is its index in the server's group_list, so the first group gets
     * 0, the second 1, and so on.
     */
    fun getGroupListSelect(webId: String) {
        if (webId != "") {
            // A new list is created on each call, so items from an earlier call are never carried
            // over.
            val mData = ArrayList<SelectGroupItem>()
            val userProfile = userRepository.getUserProfile()
            userProfile?.run {

                myStockGroupRepository
                    .getPostGroupCurrent(this.deviceID, this.userId, webId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        val data = response.body()
                        data?.let {
                            it.group_list.forEachIndexed { index, item ->
                                mData.add(
                                    SelectGroupItem(
                                        index,
                                        item.id,
                                        item.name,
                                        item.color,
                                        item.checked
                                    )
                                )
                            }

                            // Deep-copy each item through JSON so observers get independent instances
                            var transferData = mData.map { item ->
                                var gson = Gson()
                                // A round trip through Gson builds a new SelectGroupItem with the
                                // same field values, so the posted items are separate objects from
                                // those in mData.
                                gson.fromJson(gson.toJson(item), SelectGroupItem::class.java)
                            }
                            selectGroupListObserver.value = transferData as ArrayList<SelectGroupItem>
                        }
                    }, { throwable ->
                        throwableObservable.value = throwable
                    })
            }
        }

    }

    /**
     * On resultCode 0 the message depends on mode. For example, mode "group edit" posts the
     * edit-success string, while any other value, including an empty one, posts the create-success
     * string. Code 1 posts the server's resultMessage as an error, and any other code posts
     * nothing.
     */
    fun saveGroup(groupRequest: GroupRequest, mode: String) {
        val userProfile = userRepository.getUserProfile()
        userProfile?.run {
            myStockGroupRepository
                .saveMyStockGroup(this.deviceID, this.userId, groupRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response != null) {
                        val data = response.body()
                        data?.let {
                            val appContext = getApplication<Application>().applicationContext
                            val mSuccessEdit = appContext.getString(R.string.group_edit_success)
                            val mSuccessCreate =
                                appContext.getString(R.string.group_create_success)
                            when (it.resultCode) {
                                0 ->
                                    eventSuccessLiveData.value =
                                        if (mode != "group edit") mSuccessCreate else mSuccessEdit
                                1 -> eventErrorLiveData.value = it.resultMessage
                            }
                        }

                    }


                }, { throwable ->
                    throwableObservable.value = throwable
                })
        }
    }

    /**
     * A null or empty list does nothing, including sending no request. For a non-empty list, the
     * local groupList is replaced before the request is sent, so the local order changes even if
     * the server call later fails.
     */
    fun saveSortGroup(listBaseItemGroup: List<BaseItemMyStockGroup>, saveBackTab: Boolean = false) {
        if (!listBaseItemGroup.isNullOrEmpty()) {
            // Copies the items into a new ArrayList because setGroupList takes an ArrayList, while
            // this method accepts any List.
            val mData = ArrayList<BaseItemMyStockGroup>()
            listBaseItemGroup.forEach {
                mData.add((it))
            }
            setGroupList(mData)

            // The group IDs are joined by MyStockUtils into the single string that the sort
            // request sends.
            var groupId =
                MyStockUtils.convertListItemGroupToListStringSpacePipe(listBaseItemGroup)

            val userProfile = userRepository.getUserProfile()
            userProfile?.run {
                myStockGroupRepository
                    .saveSortGroup(this.deviceID, this.userId, groupId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        if (response != null) {
                            val data = response.body()
                            data?.let {
                                // Success only raises the back-tab event when saveBackTab is true.
                                // With the default false, a successful sort posts nothing.
                                if (it.resultCode == 0 && saveBackTab) {
                                    eventBackTabSuccessLiveData.value = "sort success"
                                }
                            }
                        }

                    }, { throwable ->
                        throwableObservable.value = throwable
                    })
            }
        }
    }

    /**
     * Unlike saveSortGroup, there is no empty-list check here, so an empty list is still converted
     * and sent. Success is silent: only resultCode 1 posts the server message as an error.
     */
    fun savePostGroup(webId: String, listBaseItemGroup: List<BaseItemMyStockGroup>) {
        var groupId =
            MyStockUtils.convertListItemGroupToListStringSpacePipe(listBaseItemGroup)
        val userProfile = userRepository.getUserProfile()
        userProfile?.run {
            myStockGroupRepository
                .savePostGroup(this.deviceID, this.userId, webId, groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response != null) {
                        val data = response.body()
                        data?.let {
                            when (it.resultCode) {
                                1 -> eventErrorLiveData.value = it.resultMessage
                            }
                        }
                    }
                }, { throwable ->
                    throwableObservable.value = throwable
                })
        }
    }

    /**
     * Uses the same repository call as savePostGroup but sends selectId exactly as given. On
     * resultCode 0 it posts the fixed text "save success" to eventSuccessLiveData.
     */
    fun saveSelectGrop(webId: String, selectId: String) {
        val userProfile = userRepository.getUserProfile()
        userProfile?.run {
            myStockGroupRepository
                .savePostGroup(this.deviceID, this.userId, webId, selectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response != null) {
                        val data = response.body()
                        data?.let {
                            when (it.resultCode) {
                                0 -> eventSuccessLiveData.value = "save success"
                                1 -> eventErrorLiveData.value = it.resultMessage
                            }
                        }

                    }
                }, { throwable ->
                    throwableObservable.value = throwable
                })
        }
    }

    /**
     * The ID is wrapped in a GroupRequest. Both result codes post to deleteSuccessLiveData, 0 with
     * the resource success string and 1 with the server's message, so observers must tell them
     * apart by the text.
     */
    fun deleteGroup(groupId: String) {

        val userProfile = userRepository.getUserProfile()
        userProfile?.run {
            myStockGroupRepository
                .deleteGroup(this.deviceID, this.userId, GroupRequest(groupId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response != null) {
                        val data = response.body()
                        data?.let {
                            val mContext =
                                getApplication<Application>().applicationContext
                            when (it.resultCode) {
                                0 -> deleteSuccessLiveData.value =
                                    mContext.getString(R.string.group_delete_success)
                                1 -> deleteSuccessLiveData.value = it.resultMessage
                            }
                        }

                    }
                }, { throwable ->
                    throwableObservable.value = throwable
                })
        }

    }

    /**
     * Clears the tracked subscriptions before the base class finishes its own cleanup.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Clears the list and then adds everything from list, which keeps the same groupList instance.
     * Both callers pass a newly built list; if groupList itself were passed, the clear would empty
     * it before the copy.
     */
    private fun setGroupList(list: ArrayList<BaseItemMyStockGroup>) {
        groupList.clear()
        groupList.addAll(list)
    }

}
