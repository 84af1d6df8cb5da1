/*
 * Connects a topic-talk feed screen to its repositories: each public method starts one RxJava
 * request on the io scheduler, switches to the main thread, and turns the repository result into
 * values on its own MutableLiveData, which the screen reads through the getter methods. In most
 * methods a ResultDataSource.Error or a resultCode of 1 goes to resultErrorObservable, and every
 * stream failure goes to throwableObservable. The fields currentPage, isNextPage, isLoadingMore,
 * pagelimit and searchword hold paging state shared by the feed, favorite and delete requests.
 * refreshPage resets that state and reloads from page one, while each later getTopicTalkFeed call
 * appends the next page.
 */
package com.rennelin.ui.topictalk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.rennelin.RenneLinApplication
import com.rennelin.data.CoinAvailable
import com.rennelin.data.Reason
import com.rennelin.data.ResultDataSource
import com.rennelin.data.UserProfile
import com.rennelin.data.response.CoinAvailableResponse
import com.rennelin.data.response.ReasonResponse
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.topictalk.TopicTalkRepository
import com.rennelin.data.topictalk.feed.CheckLookingMatchResponse
import com.rennelin.data.topictalk.feed.LookingFeedEditCommentModel
import com.rennelin.data.topictalk.feed.TopicTalkCommunityModel
import com.rennelin.data.topictalk.feed.TopicTalkFeed
import com.rennelin.data.topictalk.feed.TopicTalkFeedModel
import com.rennelin.data.topictalk.feed.TopicTalkFeedObject
import com.rennelin.data.topictalk.feed.TopicTalkFeedObjectConverter
import com.rennelin.utils.enums.LookingListType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class TopicTalkFeedViewModel(
    private val userRepository: UserRepository,
    private val topicTalkRepository: TopicTalkRepository
) : ViewModel() {

    /**
     * Set to null when the coin request answers with resultCode 1, so observers must handle a null
     * value.
     */
    private var coinAvailableLiveData = MutableLiveData<CoinAvailable>()
    /**
     * Holds only the result of getTopicTalkFeedByID, kept apart from the paged feed so a
     * single-post lookup never replaces the paged list.
     */
    private var talkFeedListByIDObservable = MutableLiveData<ArrayList<TopicTalkFeedObject>>()
    /**
     * The paged feed list: page one replaces this value, while later pages and delete results are
     * added into the same ArrayList in place, which does not notify this LiveData's observers.
     */
    private var talkFeedListObservable = MutableLiveData<ArrayList<TopicTalkFeedObject>>()
    /**
     * Republishes the list held by talkFeedListObservable after each in-place change, so its
     * observers get that same ArrayList instance rather than only the new items.
     */
    private var talkFeedListLoadmoreObservable = MutableLiveData<ArrayList<TopicTalkFeedObject>>()
    private var talkFeedCommunityObservable = MutableLiveData<TopicTalkCommunityModel>()
    /**
     * Updated only by checkLookingMatch, which runs on each refreshPage.
     */
    private var totalMentionMatchObservable = MutableLiveData<Int>()
    private var lookingFeedEditCommentObservable =
        MutableLiveData<LookingFeedEditCommentModel>()
    /**
     * Receives the Throwable from the error callback of each request.
     */
    private var throwableObservable = MutableLiveData<Throwable>()
    private var userProfileObservable = MutableLiveData<UserProfile>()
    /**
     * Mirrors isNextPage for the screen and is updated by both feed and delete responses.
     */
    private var isNextPageObservable = MutableLiveData<Boolean>()
    /**
     * Carries the errorDescription of a ResultDataSource.Error or the resultMsg of a resultCode 1
     * response.
     */
    private var resultErrorObservable = MutableLiveData<String>()
    /**
     * True when the report response has resultCode 0 and false when it has 1; other codes leave it
     * unchanged.
     */
    private var topicTalkReportLiveData = MutableLiveData<Boolean>()
    private var reportReasonObservable = MutableLiveData<ArrayList<Reason>>()
    private var postNotificationObservable = MutableLiveData<Boolean>()
    private var postFavoriteObservable = MutableLiveData<Boolean>()
    private var topicTalkDeleteLiveData = MutableLiveData<Boolean>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Handle of the latest feed page subscription, also held by compositeDisposable; refreshPage
     * disposes it to drop a pending page response.
     */
    private var feedDisposable: Disposable? = null

    /**
     * Last page number reported by the server, 0 before any page has loaded; the next feed request
     * asks for currentPage + 1.
     */
    private var currentPage = 0
    /**
     * Set while a feed page request is in flight, so getTopicTalkFeed ignores calls until that
     * request finishes or fails.
     */
    private var isLoadingMore = false
    /**
     * Page size sent with the feed, favorite, unfavorite and delete requests.
     */
    private var pagelimit = 10
    private var searchword = ""
    /**
     * Taken from the server's isNextPage flag; once it is false, getTopicTalkFeed does nothing
     * until refreshPage sets it back to true.
     */
    private var isNextPage = true

    // Fills the feed from the bundled JSON asset
    @Throws(IOException::class)
    fun getDummyData() {
        // Runs synchronously on the calling thread and sets LiveData values directly, so it must
        // be called on the main thread; a missing asset surfaces as the IOException, and a null
        // feedList throws at the !! below.
        val dummyData = dummyData()
        val objectConverter = TopicTalkFeedObjectConverter()
        val dummyDataModel = objectConverter.createTopicTalkFeed(dummyData)
        talkFeedCommunityObservable.value = dummyDataModel.community
        talkFeedListObservable.value = dummyDataModel.feedList!!
    }

    @Throws(IOException::class)
    private fun dummyData(): TopicTalkFeed {
        val dummyJsonString = readJSONFromAsset()
        // Gson maps the asset text onto TopicTalkFeed, which getDummyData then converts into the
        // community and feedList it publishes.
        return Gson().fromJson(dummyJsonString, TopicTalkFeed::class.java)
    }

    @Throws(IOException::class)
    private fun readJSONFromAsset(): String {
        // The use block closes the reader even if readText throws.
        return RenneLinApplication.applicationContext()
            .assets.open("json_talk_feed.json").bufferedReader().use { it.readText() }
    }

    fun getTopicTalkFeed() {
        // Only one page request runs at a time, and none after the server has reported that there
        // is no next page.
        if (!isLoadingMore && isNextPage) {
            isLoadingMore = true
            val tempTalkFeedList = ArrayList<TopicTalkFeedObject>()
            // The page asked for is one past the last page the server confirmed, so with
            // currentPage 0 this asks for page 1 and with currentPage 3 for page 4.
            feedDisposable = topicTalkRepository.getTopicTalkFeedList(currentPage + 1, pagelimit, searchword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // map runs after observeOn, so the LiveData values set here are set on the
                    // main thread; it hands tempTalkFeedList on in every case, and that list stays
                    // empty on an Error, a null model or a null feedList.
                    when (it) {
                        is ResultDataSource.Success<*> -> {
                            val talkFeed = it.data as TopicTalkFeedModel?
                            talkFeed?.let { model ->
                                currentPage = model.currentpage
                                isNextPage = model.isNextPage
                                isNextPageObservable.value = model.isNextPage
                                // The community header is published only for the first page, so
                                // loading more pages leaves it unchanged.
                                if (currentPage <= 1) talkFeedCommunityObservable.value =
                                    model.community
                                talkFeed.feedList?.let { tempTalkFeedList.addAll(it) }
                                    ?: tempTalkFeedList.clear()
                            }
                        }
                        is ResultDataSource.Error -> {
                            // On an Error currentPage keeps its old value; after a failed first
                            // load it is still 0, so the empty list takes the append branch, where
                            // the null list value means nothing is added.
                            resultErrorObservable.value = it.errorDescription
                        }
                    }
                    tempTalkFeedList
                }
                .subscribe({
                    // The first page replaces the list, later pages are appended to it
                    if (currentPage == 1) {
                        talkFeedListObservable.value = it
                    } else {
                        // Adds into the ArrayList already held by talkFeedListObservable; if no
                        // first page has been set, that value is null, nothing is added and the
                        // load-more LiveData receives null.
                        talkFeedListObservable.value?.addAll(it)
                        talkFeedListLoadmoreObservable.value = talkFeedListObservable.value
                    }
                    // Cleared here and in the error callback, so the next getTopicTalkFeed call
                    // can run after either outcome.
                    isLoadingMore = false

                }, {
                    if (it is SocketTimeoutException || it is UnknownHostException)
                        throwableObservable.value = it
                    else throwableObservable.value = it
                    isLoadingMore = false
                }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * Called only from refreshPage; a Success with a null body leaves the mention count unchanged.
     */
    private fun checkLookingMatch() {
        topicTalkRepository.checkLookingMatch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is ResultDataSource.Success<*> -> {
                        val checkLookingMatchResponse = it.data as CheckLookingMatchResponse?
                        checkLookingMatchResponse?.let { it1 ->
                            totalMentionMatchObservable.value = it1.totalMentionMatch1
                        }
                    }
                    is ResultDataSource.Error -> {
                        resultErrorObservable.value = it.errorDescription
                    }
                }

            }, {
                if (it is SocketTimeoutException || it is UnknownHostException)
                    throwableObservable.value = it
                else throwableObservable.value = it
            })
    }

    /**
     * Loads the posts for one postID into talkFeedListByIDObservable without reading or changing
     * the paging state; an Error or a null feedList posts an empty list, and an Error's
     * description also goes to resultErrorObservable.
     */
    fun getTopicTalkFeedByID(postID: String) {
        val tempTalkFeedList = ArrayList<TopicTalkFeedObject>()
        topicTalkRepository.getTopicTalkFeedListByID(postID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                when (it) {
                    is ResultDataSource.Success<*> -> {
                        val talkFeed = it.data as TopicTalkFeedModel?
                        talkFeed?.let {
                            it.feedList?.let { talkFeed -> tempTalkFeedList.addAll(talkFeed) }
                                ?: tempTalkFeedList.clear()
                        }
                    }
                    is ResultDataSource.Error -> {
                        resultErrorObservable.value = it.errorDescription
                    }
                }
                tempTalkFeedList
            }
            .subscribe({
                talkFeedListByIDObservable.value = it
            }, {
                if (it is SocketTimeoutException || it is UnknownHostException)
                    throwableObservable.value = it
                else throwableObservable.value = it
            })
    }

    /**
     * isFavorite is the current state: true calls topicTalkUnFavorite with the current paging
     * state, false calls topicTalkFavorite. On Success postFavoriteObservable receives the
     * isFavorite passed in, so unfavoriting a post publishes true. A null topicTalkID is sent as
     * the text null, since Kotlin's toString on null returns that.
     */
    fun topicTalkFavorite(topicTalkID: String?, isFavorite: Boolean) {
        if (isFavorite) {
            val tempTalkFeedList = ArrayList<TopicTalkFeedObject>()
            topicTalkRepository.topicTalkUnFavorite(
                topicTalkID.toString(),
                currentPage,
                isNextPage,
                pagelimit
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    when (it) {
                        is ResultDataSource.Success<*> -> {
                            postFavoriteObservable.value = isFavorite
                        }
                        is ResultDataSource.Error -> {
                            resultErrorObservable.value = it.errorDescription
                        }
                    }
                    tempTalkFeedList
                }
                .subscribe({

                }, {
                    if (it is SocketTimeoutException || it is UnknownHostException)
                        throwableObservable.value = it
                    else throwableObservable.value = it
                })
        } else {
            topicTalkRepository.topicTalkFavorite(topicTalkID.toString(), pagelimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    when (it) {
                        is ResultDataSource.Success<*> -> {
                            postFavoriteObservable.value = isFavorite
                        }
                        is ResultDataSource.Error -> {
                            resultErrorObservable.value = it.errorDescription
                        }
                    }
                }
                .subscribe({

                }, {
                    if (it is SocketTimeoutException || it is UnknownHostException)
                        throwableObservable.value = it
                    else throwableObservable.value = it
                })
        }
    }

    /**
     * Deletes a post using the current paging state, search word and feed type, with
     * LOOKING_LIST_FEED used when the caller gives no type; an Error posts false to
     * topicTalkDeleteLiveData instead of going to resultErrorObservable.
     */
    fun topicTalkDelete(
        topicTalkID: String?,
        typeFeedId: Int = LookingListType.LOOKING_LIST_FEED.type
    ) {
        val tempTalkFeedList = ArrayList<TopicTalkFeedObject>()
        topicTalkRepository.topicTalkDelete(
            topicTalkID.toString(),
            currentPage,
            isNextPage,
            typeFeedId,
            pagelimit,
            searchword
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                when (it) {
                    is ResultDataSource.Success<*> -> {
                        // True is posted before the body is read, so it is posted even when the
                        // model is null.
                        topicTalkDeleteLiveData.value = true
                        val talkFeed = it.data as TopicTalkFeedModel?
                        talkFeed?.let {
                            // Only isNextPage is updated from the response; currentPage keeps its
                            // value.
                            isNextPage = it.isNextPage
                            isNextPageObservable.value = it.isNextPage
                            it.feedList?.let { talkFeed -> tempTalkFeedList.addAll(talkFeed) }
                        }
                    }
                    is ResultDataSource.Error -> {
                        topicTalkDeleteLiveData.value = false
                    }
                }
                tempTalkFeedList
            }
            .subscribe({
                // Only the first returned item is appended to the current feed
                if (it.size > 0) {
                    talkFeedListObservable.value?.add(it[0])
                    talkFeedListLoadmoreObservable.value = talkFeedListObservable.value
                }
            }, {
                if (it is SocketTimeoutException || it is UnknownHostException)
                    throwableObservable.value = it
                else throwableObservable.value = it
            })
    }

    /**
     * The request sends the opposite of isNotification, so passing true sends false; on Success
     * postNotificationObservable receives the isNotification passed in, not the value that was
     * sent.
     */
    fun setPostNotification(topicTalkID: String, isNotification: Boolean) {
        topicTalkRepository.setLookingPostNotification(
            topicTalkID,
            !isNotification
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is ResultDataSource.Success<*> -> {
                        postNotificationObservable.value = isNotification
                    }
                    is ResultDataSource.Error -> {
                        resultErrorObservable.value = it.errorDescription
                    }
                }
            }, {
                if (it is SocketTimeoutException || it is UnknownHostException)
                    throwableObservable.value = it
                else throwableObservable.value = it
            })
    }

    /**
     * Posts the reason list from ReasonResponse; a Success with a null body posts nothing.
     */
    fun getReportReason() {
        topicTalkRepository.getReportReason()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is ResultDataSource.Success<*> -> {
                        val reportReasonResponse = it.data as ReasonResponse?
                        reportReasonResponse?.let { model ->
                            reportReasonObservable.value = model.reason
                        }
                    }
                    is ResultDataSource.Error -> {
                        resultErrorObservable.value = it.errorDescription
                    }
                }
            }, {
                if (it is SocketTimeoutException || it is UnknownHostException)
                    throwableObservable.value = it
                else throwableObservable.value = it
            })
    }

    /**
     * Sends recentText with parentId and postID and reads the response body directly, so a null
     * body, or a resultCode other than 0 or 1, changes no LiveData.
     */
    fun lookingEditComment(parentId: String, postID: String, recentText: String) {
        topicTalkRepository.topicTalkEditReply(
            parentId, "",
            postID, recentText
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val editCommentResponse = it.body()
                editCommentResponse?.let { response ->
                    when (response.resultCode) {
                        0 -> {
                            // A resultCode of 0 with a null talkCommentDetail also posts nothing;
                            // otherwise the converter builds the model published below.
                            val comment = response.talkCommentDetail
                            comment?.let { commentModel ->
                                val lookingFeedEditCommentModel =
                                    TopicTalkFeedObjectConverter().createLookingFeedEditComment(
                                        commentModel
                                    )
                                lookingFeedEditCommentObservable.value =
                                    lookingFeedEditCommentModel
                            }
                        }
                        // A null resultMsg becomes the text null through toString.
                        1 -> resultErrorObservable.value = response.resultMsg.toString()
                    }
                }
            }, {
                if (it is SocketTimeoutException || it is UnknownHostException)
                    throwableObservable.value = it
                else throwableObservable.value = it
            })
    }

    fun topicTalkReport(
        topicTalkID: String?,
        replyID: String,
        reportReasonId: String,
        reportReasonText: String
    ) {
        // Any failure is passed to throwableObservable; a null body or a resultCode other than 0
        // or 1 leaves topicTalkReportLiveData unchanged.
        topicTalkRepository.topicTalkReport(
            topicTalkID.toString(),
            replyID,
            reportReasonId,
            reportReasonText
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val commonResponse = it.body()
                commonResponse?.let {
                    when (commonResponse.resultCode) {
                        0 -> topicTalkReportLiveData.value = true
                        1 -> topicTalkReportLiveData.value = false
                    }
                }
            }, {
                throwableObservable.value = it
            })
    }

    fun refreshPage() {
        // Disposing first stops a pending page response from running its map and subscribe blocks,
        // which would otherwise overwrite currentPage and isNextPage after the reset below.
        feedDisposable?.dispose()
        // With currentPage 0 the next call asks for page 1, and the server's page 1 reply takes
        // the replace branch, so the list starts over.
        currentPage = 0
        isNextPage = true
        // Disposing the earlier page request and clearing isLoadingMore let the refresh start
        // while that request is still pending, without its response reaching the new list.
        isLoadingMore = false
        // The mention count and the first page are requested back to back, and neither waits for
        // the other.
        checkLookingMatch()
        getTopicTalkFeed()
    }

    fun getUserProfile() {
        // Reads the stored profile synchronously; a null profile leaves userProfileObservable
        // unchanged.
        val user = userRepository.getUserProfile()
        user?.let { model ->
            userProfileObservable.value = model
        }
    }

    /**
     * Asks for the coin balance with the stored userId and deviceID; without a stored profile no
     * request is made.
     */
    fun getCoinAvailable() {
        val user = userRepository.getUserProfile()
        user?.let { model ->
            userRepository.getAvailableCoin(
                model.userId,
                model.deviceID
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val coinAvailableResponse = it.body() as CoinAvailableResponse?
                    coinAvailableResponse?.let {
                        when (coinAvailableResponse.resultCode) {
                            // resultCode 0 posts the balance and 1 posts null, while other codes
                            // or a null body post nothing.
                            0 -> coinAvailableLiveData.value =
                                coinAvailableResponse.coinAvailable
                            1 -> coinAvailableLiveData.value = null
                        }
                    }
                }, {
                    if (it is SocketTimeoutException || it is UnknownHostException)
                        throwableObservable.value = it
                    else throwableObservable.value = it
                })

        }
    }

    /**
     * Each getter returns the MutableLiveData itself, so callers can observe it and can also set
     * its value.
     */
    fun getTopicTalkDeleteLiveData(): MutableLiveData<Boolean> {
        return topicTalkDeleteLiveData
    }

    fun getUserProfileObservable(): MutableLiveData<UserProfile> {
        return userProfileObservable
    }

    fun getTalkFeedListObservable(): MutableLiveData<ArrayList<TopicTalkFeedObject>> {
        return talkFeedListObservable
    }

    fun getTalkFeedListByIDObservable(): MutableLiveData<ArrayList<TopicTalkFeedObject>> {
        return talkFeedListByIDObservable
    }

    fun getTalkFeedListLoadMoreObservable(): MutableLiveData<ArrayList<TopicTalkFeedObject>> {
        return talkFeedListLoadmoreObservable
    }

    fun getTalkFeedCommunityObservable(): MutableLiveData<TopicTalkCommunityModel> {
        return talkFeedCommunityObservable
    }

    fun getTotalMentionMatchObservable(): MutableLiveData<Int> {
        return totalMentionMatchObservable
    }

    fun getLookingFeedEditCommentObservable(): MutableLiveData<LookingFeedEditCommentModel> {
        return lookingFeedEditCommentObservable
    }

    fun getPostNotificationObservable(): MutableLiveData<Boolean> {
        return postNotificationObservable
    }

    fun getPostFavoriteObservable(): MutableLiveData<Boolean> {
        return postFavoriteObservable
    }

    fun getIsNextPageObservable(): MutableLiveData<Boolean> {
        return isNextPageObservable
    }

    fun getThrowableObservable(): MutableLiveData<Throwable> {
        return throwableObservable
    }

    fun getTopicTalkReportLiveData(): MutableLiveData<Boolean> {
        return topicTalkReportLiveData
    }

    fun getReportReasonObservable(): MutableLiveData<ArrayList<Reason>> {
        return reportReasonObservable
    }

    fun getResultErrorObservable(): MutableLiveData<String> {
        return resultErrorObservable
    }

    fun getCoinAvailableObservable(): MutableLiveData<CoinAvailable> {
        return coinAvailableLiveData
    }

    /**
     * Public because Dagger builds this view model without a ViewModelProvider, so each fragment
     * it is injected into calls it when it is destroyed.
     */
    public override fun onCleared() {
        // Cancels any feed page request still pending, since getTopicTalkFeed adds each of its
        // subscriptions to compositeDisposable.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
