/*
 * Runs a paged topic-talk feed search and loads the user's recent-search list, publishing every
 * outcome through LiveData that the screen observes. setKeySearch stores the query and calls
 * refreshPage, which resets the paging fields and calls getTopicTalkFeed; later calls to
 * getTopicTalkFeed fetch the following pages. The feed and delete calls share currentPage,
 * isNextPage and isLoadingMore, and updateRecentSearch reuses the query. Recent-search calls run
 * only when a user profile exists, and every subscription joins one CompositeDisposable that
 * onCleared clears.
 */
package com.rennelin.ui.lookingsearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.mystock_new.RecentSearch
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.topictalk.TopicTalkRepository
import com.rennelin.data.topictalk.feed.TopicTalkFeedObject
import com.rennelin.utils.enums.LookingListType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class LookingSearchViewModel(
    private val userRepository: UserRepository,
    private val topicTalkRepository: TopicTalkRepository,
    private val myStockRepository: MyStockRepository
) : ViewModel() {
    private val talkFeedListSearchLoadMoreObservable: MutableLiveData<ArrayList<TopicTalkFeedObject>> =
        MutableLiveData()
    private val talkFeedSearchListObservable: MutableLiveData<ArrayList<TopicTalkFeedObject>> = MutableLiveData()
    val topicTalkDeleteLiveData: MutableLiveData<Boolean> = MutableLiveData()
    @get:JvmName("getIsNextPageObservable")
    val isNextPageObservable = MutableLiveData<Boolean>()
    val throwableObservable: MutableLiveData<Throwable> = MutableLiveData()
    private val keySearchLiveData: MutableLiveData<String> = MutableLiveData()
    private val clearSearchRecentLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val searchRecentListLiveData: MutableLiveData<ArrayList<RecentSearch>> = MutableLiveData()


    /**
     * Holds the page number the server last reported; 0 means nothing is loaded yet, so the next
     * request asks for page 1.
     */
    private var currentPage: Int = 0
    private var pagelimit = 10
    private var isNextPage: Boolean = true
    /**
     * Blocks overlapping feed requests; it is set before subscribing and reset in both the success
     * and error handlers.
     */
    private var isLoadingMore: Boolean = false
    private val disposables = CompositeDisposable()
    /**
     * Holds the latest feed subscription so refreshPage can remove it from the composite, which
     * also disposes it and drops a page still in flight for an old query.
     */
    private var feedDisposable: Disposable? = null

    val talkFeedListObservable: MutableLiveData<ArrayList<TopicTalkFeedObject>>
        get() = talkFeedSearchListObservable

    val talkFeedListLoadMoreObservable: MutableLiveData<ArrayList<TopicTalkFeedObject>>
        get() = talkFeedListSearchLoadMoreObservable

    val recentSearchLiveData:MutableLiveData<ArrayList<RecentSearch>>
    get() = searchRecentListLiveData

    val clearRecentLiveData:MutableLiveData<Boolean>
        get() = clearSearchRecentLiveData

    fun setKeySearch(keySearch: String) {
        keySearchLiveData.value = keySearch
        refreshPage()
    }

    /**
     * Cancels first and then resets the flags, because getTopicTalkFeed returns early while
     * isLoadingMore is true or isNextPage is false; without this step a new query could be skipped
     * or merged with old pages.
     */
    fun refreshPage() {
        feedDisposable?.let { disposables.remove(it) }
        currentPage = 0
        isNextPage = true
        isLoadingMore = false
        getTopicTalkFeed()
    }

    fun getTopicTalkFeed() {
        if (isLoadingMore || !isNextPage) return
        isLoadingMore = true
        val talkFeeldObject = arrayListOf<TopicTalkFeedObject>()
        // Asks for the page after currentPage; if no key was ever set, toString on the null value
        // sends the text "null".
        feedDisposable = topicTalkRepository.getTopicTalkFeedList(currentPage + 1,pagelimit,keySearchLiveData.value.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { res ->
                when (res) {
                    is ResultDataSource.Success -> {
                        res.data?.let {
                            // The page number the server returns, not the one requested, later
                            // decides between replacing and appending in the subscribe block.
                            currentPage = it.currentpage
                            isNextPage = it.isNextPage
                            isNextPageObservable.value = it.isNextPage
                            // A null feed list leaves the result empty, and an Error result also
                            // passes an empty list on to subscribe.
                            it.feedList?.let { it1 -> talkFeeldObject.addAll(it1) } ?: talkFeeldObject.clear()
                        }
                    }
                    is ResultDataSource.Error -> {}
                }
                return@map talkFeeldObject
            }
            .subscribe({
                // Page 1 replaces the list; later pages are appended into that same list object,
                // which is then posted on the load-more LiveData, so both observables share it.
                // For example, 10 items on page 1 and 10 on page 2 post a 20-item list. If no
                // first page was stored, null is posted.
                if (currentPage == 1) {
                    talkFeedListObservable.value = it
                } else {
                    val data = talkFeedListObservable.value
                    data?.addAll(it)
                    talkFeedListSearchLoadMoreObservable.value = data
                }
                isLoadingMore = false
            }, { e ->
                when (e) {
                    is SocketTimeoutException,
                    is UnknownHostException -> {
                        throwableObservable.value = e
                    }
                    else -> {
                        throwableObservable.value = e
                    }
                }
                isLoadingMore = false
            })
        feedDisposable?.let { disposables.add(it) }

    }

    /**
     * Sends the current page, paging flag, query and feed type with the delete. On success the
     * first item the server returns is appended in place to the list held by
     * talkFeedListObservable, and no new value is posted to it.
     */
    fun topicTalkDelete(topicTalkID: String?, typeFeedId: Int = LookingListType.LOOKING_LIST_FEED.type) {
        val talkFeeldObject = arrayListOf<TopicTalkFeedObject>()
        disposables.add(topicTalkRepository.topicTalkDelete(topicTalkID.toString(), currentPage, isNextPage, typeFeedId,pagelimit,keySearchLiveData.value.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { source ->
                when (source) {
                    is ResultDataSource.Success -> {
                        // Set inside map, which already runs on the main thread because observeOn
                        // comes before it.
                        topicTalkDeleteLiveData.value = true
                        source.data?.let {
                            isNextPage = it.isNextPage
                            isNextPageObservable.value = it.isNextPage
                            it.feedList?.let { topicTalk ->
                                talkFeeldObject.addAll(topicTalk)
                            }
                        }
                    }
                    is ResultDataSource.Error -> {
                        topicTalkDeleteLiveData.value = false
                    }
                }
                return@map talkFeeldObject
            }
            .subscribe({
                if (it.size > 0) {
                    talkFeedListObservable.value?.add(it[0])
                }
            }, { e ->
                when (e) {
                    is SocketTimeoutException,
                    is UnknownHostException -> {
                        throwableObservable.value = e
                    }
                    else -> {
                        throwableObservable.value = e
                    }
                }
            }))

    }
    /**
     * Does nothing when no user profile is stored. Result code 0 publishes the list and 1
     * publishes null; any other code or a null body leaves the LiveData unchanged.
     */
    fun getRecentSearch() {
        val user = userRepository.getUserProfile()
        user?.let {
            disposables.add(myStockRepository.getMyStockRecentSearch(it.userId, "6")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.body()?.let { body ->
                        when(body.resultCode) {
                            0 -> {
                                searchRecentListLiveData.value = body.recentSearch
                            }
                            1 -> {
                                searchRecentListLiveData.value = null
                            }
                        }
                    }
                }, {
                    throwableObservable.value = it
                }))
        }
    }
    /**
     * Code 0 posts true and code 1 posts false on clearRecentLiveData; other codes or a null body
     * post nothing.
     */
    fun clearRecentSearch(topicID: String) {
        val user = userRepository.getUserProfile()
        user?.let {
            disposables.add(myStockRepository.clearMyStockRecentSearch(it.userId, topicID, "6")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.body()?.let { body ->
                        when(body.resultCode) {
                            0 -> {
                                clearSearchRecentLiveData.value = true
                            }
                            1 -> {
                                clearSearchRecentLiveData.value = false
                            }
                        }
                    }
                }, {
                    throwableObservable.value = it
                }))
        }
    }
    /**
     * Records the current query for the user; the response body is read but ignored, so only
     * failures reach the screen, through throwableObservable.
     */
    fun updateRecentSearch() {
        val user = userRepository.getUserProfile()
        user?.let {
            disposables.add(myStockRepository.updateMyStockRecentSearch(it.userId, keySearchLiveData.value.toString(), "6")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.body()
                }, {
                    throwableObservable.value = it
                }))
        }
    }

    override fun onCleared() {
        // Disposes every pending request, feedDisposable included, so no callback writes to
        // LiveData after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
