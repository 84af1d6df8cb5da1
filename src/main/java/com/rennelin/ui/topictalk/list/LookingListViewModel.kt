/*
 * Backs a paged list of topic-talk feed items in four list modes, loading one page at a time from
 * TopicTalkRepository through RxJava and publishing each result to LiveData. getLookingList hands
 * a mode string to one of four private loaders that share one page cursor, one next-page flag and
 * one in-flight guard, so page requests do not overlap. A reply for page 1 replaces
 * talkFeedListObservable. Later pages are appended in place to that same list and then re-posted
 * through talkFeedListLoadMoreObservable. refreshPage resets the shared state before loading
 * again. Favorite, unfavorite and delete requests send the current cursor or limit and may append
 * one item the server returns.
 */
package com.rennelin.ui.topictalk.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.UserProfile
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.topictalk.TopicTalkRepository
import com.rennelin.data.topictalk.feed.TopicTalkFeedObject
import com.rennelin.utils.enums.LookingListType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Every chain below calls observeOn(mainThread) before its map and subscribe steps, so those steps
 * can assign LiveData values directly.
 */
class LookingListViewModel(
    private val userRepository: UserRepository,
    private val topicTalkRepository: TopicTalkRepository
) : ViewModel() {

    /**
     * Holds the whole list on screen: a page-1 reply replaces it, while later pages and items
     * returned by unfavorite or delete are added to it in place.
     */
    val talkFeedListObservable = MutableLiveData<ArrayList<TopicTalkFeedObject>>()
    /**
     * Re-posts the same list instance as talkFeedListObservable after a later page is appended, so
     * observers can tell a load-more from a fresh first page.
     */
    val talkFeedListLoadMoreObservable = MutableLiveData<ArrayList<TopicTalkFeedObject>>()
    /**
     * Receives every Rx failure from the requests here, whatever its type.
     */
    val throwableObservable = MutableLiveData<Throwable>()
    val userProfileObservable = MutableLiveData<UserProfile>()
    val isNextPageObservable = MutableLiveData<Boolean>()
    /**
     * Receives the server's errorDescription on a ResultDataSource.Error reply, except from
     * topicTalkDelete, which reports only false.
     */
    val resultErrorObservable = MutableLiveData<String>()
    /**
     * Set to the isFavorite argument as passed, that is the state before the toggle: true after a
     * successful unfavorite, false after a successful favorite.
     */
    val postFavoriteObservable = MutableLiveData<Boolean>()
    val topicTalkDeleteLiveData = MutableLiveData<Boolean>()

    /**
     * Last page number the server reported; requests ask for currentPage + 1, so 0 means nothing
     * is loaded yet and the next request is for page 1.
     */
    private var currentPage = 0
    /**
     * Page size sent with every request, including the favorite and delete calls.
     */
    private var pageLimit = 10
    private var searchWord = ""
    /**
     * In-flight guard: set before a page request starts and cleared in both subscribe callbacks,
     * so a loader called while a page is loading returns without doing anything.
     */
    private var isLoadingMore = false
    /**
     * Mirrors the server's isNextPage; once it is false, each loader returns at once until
     * refreshPage sets it back to true.
     */
    private var isNextPage = true
    /**
     * Holds the subscription of the latest page request, so that refreshPage and onCleared can
     * dispose it.
     */
    private var pageDisposable: Disposable? = null

    /**
     * Loads the next page of the favorite feed. The map step copies the server's paging state into
     * the shared fields before subscribe chooses between replacing and appending. Example: with
     * currentPage 2, page 3 is requested; the reply sets currentPage to 3, so its items are
     * appended.
     */
    private fun getLookingListFavorite() {
        if (!isLoadingMore && isNextPage) {
            isLoadingMore = true
            // A new buffer for each request, and the value map emits, so an Error reply or a null
            // data payload yields an empty list.
            val list = ArrayList<TopicTalkFeedObject>()
            // Asks for one page past the cursor, with pageLimit and searchWord; the request runs
            // on Schedulers.io().
            pageDisposable = topicTalkRepository.getTopicTalkFeedListFavorite(
                currentPage + 1,
                pageLimit,
                searchWord
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    when (it) {
                        is ResultDataSource.Success -> {
                            val talkFeed = it.data
                            // A null data payload leaves the paging fields unchanged.
                            talkFeed?.let { talk ->
                                isNextPage = talk.isNextPage
                                isNextPageObservable.value = talk.isNextPage
                                // The cursor takes the page number the server returned rather than
                                // counting up locally, so the replace-or-append choice below
                                // follows the server.
                                currentPage = talk.currentpage
                                if (talk.feedList != null) {
                                    list.addAll(talk.feedList)
                                } else {
                                    // The buffer is still empty at this point, so a null feedList
                                    // yields an empty page.
                                    list.clear()
                                }
                            }
                        }
                        is ResultDataSource.Error -> {
                            // On Error the cursor and flags keep their values, so the next call
                            // asks for the same page again, provided isNextPage is still true.
                            resultErrorObservable.value = it.errorDescription
                        }
                    }
                    list
                }
                .subscribe(
                    {
                        // Example: a first load or a refresh gets page 1 back and replaces the
                        // list. If a first load gets an Error reply, currentPage is still 0, so
                        // the else branch runs and appends nothing.
                        if (currentPage == 1) {
                            talkFeedListObservable.value = it
                        } else {
                            // Appends into the list instance already posted, then re-posts that
                            // instance. If no list has been posted yet, nothing is appended and
                            // null is posted.
                            talkFeedListObservable.value?.addAll(it)
                            talkFeedListLoadMoreObservable.value = talkFeedListObservable.value
                        }
                        // Cleared only after the list is updated, so a call that arrives before
                        // this point is dropped.
                        isLoadingMore = false
                    },
                    {
                        // Either branch forwards the failure unchanged, and isLoadingMore is still
                        // cleared so that a later call can retry the same page.
                        if (it is SocketTimeoutException || it is UnknownHostException) {
                            throwableObservable.value = it
                        } else {
                            throwableObservable.value = it
                        }
                        isLoadingMore = false
                    }
                )
        }
    }

    /**
     * Same paging flow as getLookingListFavorite, against the history feed. It shares the cursor,
     * so switching modes without refreshPage continues from the other mode's page number.
     */
    private fun getLookingListActivity() {
        if (!isLoadingMore && isNextPage) {
            isLoadingMore = true
            val list = ArrayList<TopicTalkFeedObject>()
            pageDisposable = topicTalkRepository.getTopicTalkFeedListHistory(
                currentPage + 1,
                pageLimit,
                searchWord
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    when (it) {
                        is ResultDataSource.Success -> {
                            val talkFeed = it.data
                            talkFeed?.let { talk ->
                                isNextPage = talk.isNextPage
                                isNextPageObservable.value = talk.isNextPage
                                currentPage = talk.currentpage
                                if (talk.feedList != null) {
                                    list.addAll(talk.feedList)
                                } else {
                                    list.clear()
                                }
                            }
                        }
                        is ResultDataSource.Error -> {
                            resultErrorObservable.value = it.errorDescription
                        }
                    }
                    list
                }
                .subscribe(
                    {
                        if (currentPage == 1) {
                            talkFeedListObservable.value = it
                        } else {
                            talkFeedListObservable.value?.addAll(it)
                            talkFeedListLoadMoreObservable.value = talkFeedListObservable.value
                        }
                        isLoadingMore = false
                    },
                    {
                        if (it is SocketTimeoutException || it is UnknownHostException) {
                            throwableObservable.value = it
                        } else {
                            throwableObservable.value = it
                        }
                        isLoadingMore = false
                    }
                )
        }
    }

    /**
     * Same paging flow as getLookingListFavorite, against the mention-match feed.
     */
    private fun getLookingToMatch() {
        if (!isLoadingMore && isNextPage) {
            isLoadingMore = true
            val list = ArrayList<TopicTalkFeedObject>()
            pageDisposable = topicTalkRepository.getTopicTalkFeedListMentionMatch(
                currentPage + 1,
                pageLimit,
                searchWord
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    when (it) {
                        is ResultDataSource.Success -> {
                            val talkFeed = it.data
                            talkFeed?.let { talk ->
                                isNextPage = talk.isNextPage
                                isNextPageObservable.value = talk.isNextPage
                                currentPage = talk.currentpage
                                if (talk.feedList != null) {
                                    list.addAll(talk.feedList)
                                } else {
                                    list.clear()
                                }
                            }
                        }
                        is ResultDataSource.Error -> {
                            resultErrorObservable.value = it.errorDescription
                        }
                    }
                    list
                }
                .subscribe(
                    {
                        if (currentPage == 1) {
                            talkFeedListObservable.value = it
                        } else {
                            talkFeedListObservable.value?.addAll(it)
                            talkFeedListLoadMoreObservable.value = talkFeedListObservable.value
                        }
                        isLoadingMore = false
                    },
                    {
                        if (it is SocketTimeoutException || it is UnknownHostException) {
                            throwableObservable.value = it
                        } else {
                            throwableObservable.value = it
                        }
                        isLoadingMore = false
                    }
                )
        }
    }

    /**
     * Same paging flow as getLookingListFavorite, against the my-looking feed; profileId is passed
     * to the repository unchanged.
     */
    private fun getMyLooking(profileId: String = "") {
        if (!isLoadingMore && isNextPage) {
            isLoadingMore = true
            val list = ArrayList<TopicTalkFeedObject>()
            pageDisposable = topicTalkRepository.getTopicTalkFeedListMyLooking(
                currentPage + 1,
                pageLimit,
                searchWord,
                profileId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    when (it) {
                        is ResultDataSource.Success -> {
                            val talkFeed = it.data
                            talkFeed?.let { talk ->
                                isNextPage = talk.isNextPage
                                isNextPageObservable.value = talk.isNextPage
                                currentPage = talk.currentpage
                                if (talk.feedList != null) {
                                    list.addAll(talk.feedList)
                                } else {
                                    list.clear()
                                }
                            }
                        }
                        is ResultDataSource.Error -> {
                            resultErrorObservable.value = it.errorDescription
                        }
                    }
                    list
                }
                .subscribe(
                    {
                        if (currentPage == 1) {
                            talkFeedListObservable.value = it
                        } else {
                            talkFeedListObservable.value?.addAll(it)
                            talkFeedListLoadMoreObservable.value = talkFeedListObservable.value
                        }
                        isLoadingMore = false
                    },
                    {
                        if (it is SocketTimeoutException || it is UnknownHostException) {
                            throwableObservable.value = it
                        } else {
                            throwableObservable.value = it
                        }
                        isLoadingMore = false
                    }
                )
        }
    }

    /**
     * Resets the cursor and both flags so the next request asks for page 1 and its result replaces
     * the list. A page request still running is cancelled first, so a refresh always starts and
     * only its own reply is applied.
     */
    fun refreshPage(mode: String, profileId: String = "") {
        pageDisposable?.dispose()
        currentPage = 0
        isNextPage = true
        // Cleared here because the disposed request never reaches the callbacks that would clear
        // it.
        isLoadingMore = false
        getLookingList(mode, profileId)
    }

    /**
     * Acts only on an exact mode string; any other string starts no request. It continues from the
     * shared cursor, so call refreshPage first when the mode changes.
     */
    fun getLookingList(mode: String, profileId: String = "") {
        when(mode) {
            "LOOKING_LIST_FAVORITE" -> getLookingListFavorite()
            "LOOKING_LIST_MY_LOOKING" -> getMyLooking(profileId)
            "LOOKING_LIST_ACTIVITY" -> getLookingListActivity()
            "LOOKING_LIST_LOOKING_TO_MATCH" -> getLookingToMatch()
        }
    }

    /**
     * Reads the profile synchronously on the caller's thread; a null profile leaves
     * userProfileObservable untouched.
     */
    fun getUserProfile() {
        userRepository.getUserProfile()?.let {
            userProfileObservable.value = it
        }
    }

    /**
     * isFavorite is the item's current state: true sends an unfavorite request that carries the
     * paging state, false sends a favorite request with only the ID and pageLimit. Calling
     * toString() on a null topicTalkID produces the text "null".
     */
    fun topicTalkFavorite(topicTalkID: String?, isFavorite: Boolean, typeFeedId: Int) {
        if (isFavorite) {
            val list =
                ArrayList<TopicTalkFeedObject>()
            topicTalkRepository.topicTalkUnFavorite(
                topicTalkID.toString(),
                currentPage,
                isNextPage,
                pageLimit
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    when (it) {
                        is ResultDataSource.Success -> {
                            postFavoriteObservable.value = isFavorite
                            val talkFeed = it.data
                            // The paging state and the returned items are used only when
                            // typeFeedId is the favorite list type; for any other type the emitted
                            // list is empty and currentPage is never touched.
                            if (talkFeed != null && typeFeedId == LookingListType.LOOKING_LIST_FAVORITE.type) {
                                isNextPage = talkFeed.isNextPage
                                isNextPageObservable.value = talkFeed.isNextPage
                                if (talkFeed.feedList != null) {
                                    list.addAll(talkFeed.feedList)
                                }
                            }
                        }
                        is ResultDataSource.Error -> {
                            resultErrorObservable.value = it.errorDescription
                        }
                    }
                    list
                }
                .subscribe(
                    {
                        if (typeFeedId == LookingListType.LOOKING_LIST_FAVORITE.type && it.size > 0) {
                            // Only the first returned item is appended, in place. The LiveData is
                            // not re-set, so observers see the item only when they next read the
                            // list.
                            talkFeedListObservable.value?.add(it[0])
                        }
                    },
                    {
                        if (it is SocketTimeoutException || it is UnknownHostException) {
                            throwableObservable.value = it
                        } else {
                            throwableObservable.value = it
                        }
                    }
                )
        } else {
            // Here map yields Unit and onNext does nothing; the reply is handled entirely inside
            // map.
            topicTalkRepository.topicTalkFavorite(topicTalkID.toString(), pageLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    when (it) {
                        is ResultDataSource.Success -> {
                            postFavoriteObservable.value = isFavorite
                        }
                        is ResultDataSource.Error -> {
                            resultErrorObservable.value = it.errorDescription
                        }
                    }
                }
                .subscribe(
                    {
                    },
                    {
                        // Every failure on this path is forwarded.
                        if (it is SocketTimeoutException || it is UnknownHostException) {
                            throwableObservable.value = it
                        } else {
                            throwableObservable.value = it
                        }
                    }
                )
        }
    }

    /**
     * Sends the delete with the current cursor, isNextPage, typeFeedId and pageLimit; a null ID
     * becomes the text "null" through toString().
     */
    fun topicTalkDelete(topicTalkID: String?, typeFeedId: Int) {
        val list = ArrayList<TopicTalkFeedObject>()
        topicTalkRepository.topicTalkDelete(
            topicTalkID.toString(),
            currentPage,
            isNextPage,
            typeFeedId,
            pageLimit,
            ""
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                when (it) {
                    is ResultDataSource.Success -> {
                        topicTalkDeleteLiveData.value = true
                        val talkFeed = it.data
                        talkFeed?.let { feed ->
                            isNextPage = feed.isNextPage
                            isNextPageObservable.value = feed.isNextPage
                            if (feed.feedList != null) {
                                list.addAll(feed.feedList)
                            }
                        }
                    }
                    is ResultDataSource.Error -> {
                        // An Error reply reports only false, and its errorDescription is not
                        // forwarded.
                        topicTalkDeleteLiveData.value = false
                    }
                }
                list
            }.subscribe(
                {
                    if (it.size > 0) {
                        // As after an unfavorite, at most one returned item is appended in place,
                        // but here whatever typeFeedId is.
                        talkFeedListObservable.value?.add(it[0])
                    }
                },
                {
                    // As with favoriting, every failure reaches throwableObservable.
                    if (it is SocketTimeoutException || it is UnknownHostException) {
                        throwableObservable.value = it
                    } else {
                        throwableObservable.value = it
                    }
                }
            )
    }

    /**
     * Public because Dagger builds this view model without a ViewModelProvider, so
     * LookingListFragment calls it when it is destroyed.
     */
    public override fun onCleared() {
        // Disposes the current page request so its callbacks no longer write to the LiveData.
        pageDisposable?.dispose()
        super.onCleared()
    }
}
