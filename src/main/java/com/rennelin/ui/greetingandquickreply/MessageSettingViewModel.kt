/*
 * Backs the greeting and quick-reply settings screens by running repository calls for the current
 * user profile and publishing their results through LiveData. Each fetch, save or delete method
 * reads the profile, subscribes to a repository RxJava stream, and adds the subscription to one
 * CompositeDisposable that onCleared clears. Loaded greeting and quick-reply data go to
 * MutableLiveData. One-shot outcomes (save result, error message, chosen quick reply) go to
 * SingleLiveEvent. setNewQuickReply must be called before fetchQuickReply for the next loaded list
 * to flag the newly added entry.
 */
package com.rennelin.ui.greetingandquickreply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rennelin.R
import com.rennelin.constant.Menu
import com.rennelin.data.BottomMenu
import com.rennelin.data.GreetingSetting
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.GreetingResponse
import com.rennelin.data.response.QuickReply
import com.rennelin.data.response.QuickReplyResponse
import com.rennelin.data.source.MessageSettingRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MessageSettingViewModel(
    private val messageSettingRepository: MessageSettingRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    val greetingSettingObservable = MutableLiveData<GreetingResponse>()
    val quickReplyObservable = MutableLiveData<QuickReplyResponse>()
    val eventSuccessObservable = SingleLiveEvent<String>()
    val errorObservable = SingleLiveEvent<String>()
    /**
     * Plain list built once in init and never changed afterwards, so observers are never told
     * about it; its order (edit, copy, delete) is the order of the add calls.
     */
    val bottomMenu = ArrayList<BottomMenu>()
    val quickReplySelected = SingleLiveEvent<QuickReply>()
    /**
     * Holds the last added quick reply until the next successful fetchQuickReply, which uses it
     * once to flag the matching list entry and then resets it to null.
     */
    private var newQuickReply: QuickReply? = null
    private val disposables = CompositeDisposable()

    init {
        bottomMenu.add(
            BottomMenu(
                Menu.BOTTOMMENU_EDIT_MESSAGE,
                R.string.edit.toString(),
                -1,
                R.drawable.ic_edit_new
            )
        )
        bottomMenu.add(
            BottomMenu(
                Menu.BOTTOMMENU_COPY_MESSAGE,
                R.string.copy.toString(),
                -1,
                R.drawable.ic_renew_new
            )
        )
        bottomMenu.add(
            BottomMenu(
                Menu.BOTTOMMENU_DELETE_MESSAGE,
                R.string.delete.toString(),
                -1,
                R.drawable.ic_trash_blackblue
            )
        )
    }

    fun fetchGreetingSetting() {
        // When getUserProfile returns null nothing is requested and no error is published, so
        // observers simply get no update. The same holds for every method below.
        userRepository.getUserProfile()
            ?.let { user ->
                disposables.add(messageSettingRepository.getGreetingSetting(user)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { greetingResponse ->
                            greetingResponse?.body()?.let { data ->
                                greetingSettingObservable.value = data
                            }
                        },
                        { error -> errorObservable.value = error.message }
                    ))
            }
    }

    fun fetchQuickReply() {
        userRepository.getUserProfile()
            ?.let { user ->
                disposables.add(messageSettingRepository.getQuickReply(user)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { data ->
                            if (data.isSuccessful){
                                // A response that is not successful, or has no body, publishes
                                // nothing here, not even to errorObservable.
                                data.body()?.let {
                                    if(newQuickReply != null){
                                        for (quickReply in it.list) {
                                            // Entries match on both message and shortcut, so if
                                            // several entries share those values, each of them is
                                            // flagged, not only the newest.
                                            if(quickReply.message == newQuickReply!!.message && quickReply.shortcut == newQuickReply!!.shortcut){
                                                quickReply.newQuickReply = true
                                            }
                                        }
                                        // Cleared so later refreshes do not flag the same entry
                                        // again.
                                        newQuickReply = null
                                        quickReplyObservable.value = it
                                    }else{
                                        quickReplyObservable.value = it
                                    }
                                }
                            }
                        },
                        { error -> errorObservable.value = error.message }
                    ))
            }
    }

    fun saveGreetingSetting(greetingSetting: GreetingSetting) {
        userRepository.getUserProfile()
            ?.let { user ->
                disposables.add(messageSettingRepository.updateGreetingSetting(user, greetingSetting)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { greetingResponse ->
                            greetingResponse?.body()?.let { data ->
                                greetingSettingObservable.value = data
                                // Greeting observers are updated before the success event, so a
                                // screen reacting to the event already sees the saved values.
                                eventSuccessObservable.value = checkSuccess(data.resultCode)
                            }
                        },
                        { error -> errorObservable.value = error.message }
                    ))
            }
    }

    fun saveQuickReply(quickReply: QuickReply) {
        userRepository.getUserProfile()
            ?.let { user ->
                disposables.add(messageSettingRepository.saveQuickReply(user, quickReply)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { quickReplyResponse ->
                            quickReplyResponse?.body()?.let { data: CommonResponse ->
                                eventSuccessObservable.value = checkSuccess(data.resultCode)
                            }
                        },
                        { error -> errorObservable.value = error.message }
                    ))
            }
    }

    fun deleteQuickReply(quickReply: QuickReply) {
        userRepository.getUserProfile()
            ?.let { user ->
                disposables.add(messageSettingRepository.deleteQuickReply(user, quickReply)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { quickReplyResponse ->
                            quickReplyResponse?.body()?.let { data: CommonResponse ->
                                eventSuccessObservable.value = checkSuccess(data.resultCode)
                            }
                        },
                        { error -> errorObservable.value = error.message }
                    ))
            }
    }

    /**
     * Only stores the reply. The flag is applied by the next fetchQuickReply, so call this first.
     */
    fun setNewQuickReply(quickReply: QuickReply){
        newQuickReply = quickReply
    }

    /**
     * Delivered through SingleLiveEvent, so each selection reaches observers as a one-off event.
     */
    fun setQuickReplySelected(quickReply: QuickReply){
        quickReplySelected.value = quickReply
    }

    /**
     * Maps the server code to the text observers compare: resultCode 0 gives "success", while 1 or
     * -1 gives "", which the fragment's "success" branch ignores.
     */
    private fun checkSuccess(resultCode: Int): String {
        return if (resultCode == 0) "success" else ""
    }

    override fun onCleared() {
        // Disposing pending subscriptions here stops their callbacks from writing into LiveData
        // after the view model is cleared.
        disposables.clear()
        super.onCleared()
    }

}
