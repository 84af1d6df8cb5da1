/*
 * Supplies the filter screen with data. The type menus are read directly from
 * TopicFilterRepository. The filter groups are fetched with RxJava on the io scheduler and
 * delivered on the main thread through LiveData. Results go to topicFilterObservable and failures
 * to throwableObservable, so callers observe both. Each subscription is held in one
 * CompositeDisposable, which is cleared with the ViewModel.
 */
package com.rennelin.ui.filter

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.filter.TopicFilterList
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.filter.TopicFilterRepository
import com.rennelin.utils.enums.filter.TopicFilterTypeMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class TopicFilterViewModel(
        private val userRepository: UserRepository,
        private val topicFilterRepository: TopicFilterRepository
) : ViewModel() {

    /**
     * userLanguage is written by getLanguage, but no getter for it is declared here.
     */
    private var userLanguage = MutableLiveData<String>()
    private var topicFilterObservable = MutableLiveData<ArrayList<TopicFilterList>>()
    private var throwableObservable = MutableLiveData<Throwable>()
    private val disposables = CompositeDisposable()

    fun getTopicFilterObservable(): MutableLiveData<ArrayList<TopicFilterList>> {
        return topicFilterObservable
    }

    fun getThrowableObservable(): MutableLiveData<Throwable> {
        return throwableObservable
    }

    @SuppressLint("CheckResult")
    private fun getTopicFilter(topicPostType: Int, topicBuildingType: Int, mode: Int = TopicFilterTypeMode.FILTER_MODE_MYSTOCK.mode) {
        // Only a Success that carries a filter list posts a value. A Success without a list, or an
        // Error result, posts to neither LiveData.
        disposables.add(topicFilterRepository.getTopicFilterInfo(topicPostType, topicBuildingType, mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is ResultDataSource.Success -> {
                            result.data?.topicFilterLists?.let {
                                topicFilterObservable.value = it
                            }
                        }
                        is ResultDataSource.Error -> {
                        }
                    }
                }, { error ->
                    run {
                        // Every stream error, whether a timeout, an unknown host or anything else,
                        // is posted to throwableObservable.
                        when (error) {
                            is SocketTimeoutException, is UnknownHostException -> throwableObservable.value = error
                            else -> throwableObservable.value = error
                        }
                    }
                }))
    }

    fun getTopicFilterPostList(context: Context): ArrayList<TopicMenuBottomSheetItem> {
        return topicFilterRepository.getTopicPostList(context)
    }

    fun getTopicFilterBuildingList(context: Context): ArrayList<TopicMenuBottomSheetItem> {
        return topicFilterRepository.getTopicBuildingList(context)
    }

    /**
     * MULTI_ACTION is sent to the repository as mode 1; every other mode is passed unchanged.
     */
    fun topicFilter(topicPostType: Int, topicBuildingType: Int, mode: Int) {
        getTopicFilter(topicPostType, topicBuildingType, if (mode == TopicFilterTypeMode.FILTER_MODE_MULTI_ACTION.mode) {
            1
        } else mode)
    }

    fun getLanguage() {
        // Posts nothing when no profile is stored; a profile with a null memLanguage throws.
        userRepository.getUserProfile()?.let { userProfile ->
            userLanguage.value = userProfile.memLanguage!!
        }
    }

    fun getLanguageObservable(): String? {
        // Returns null when no profile is stored and throws when its memLanguage is null.
        return userRepository.getUserProfile()?.let { it.memLanguage!! }
    }

    override fun onCleared() {
        // Disposing here stops pending requests from writing to LiveData after the ViewModel is
        // gone.
        disposables.clear()
        super.onCleared()
    }

}
