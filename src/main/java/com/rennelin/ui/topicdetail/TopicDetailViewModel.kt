/*
 * Loads topic details, report reasons, favorite state, user profile and verification status
 * through two repositories. Each request runs on the io scheduler and is observed on the main
 * thread. Each result is pushed into a MutableLiveData field, which the UI observes. Server-side
 * failures (ResultDataSource.Error) go to resultErrorObservable, or to the report or verify pairs.
 * Thrown exceptions go to throwableObservable, except in userVerifyCheck, which folds them into
 * checkVerifyObservable.
 */
package com.rennelin.ui.topicdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.rennelin.data.Reason
import com.rennelin.data.ResultDataSource
import com.rennelin.data.UserProfile
import com.rennelin.data.UserVerifyCheckResponse
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.topicdetail.TopicDetailRepository
import com.rennelin.data.topicdetail.TopicDetail

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.Pair

class TopicDetailViewModel(private val userRepository: UserRepository, private val topicDetailRepository: TopicDetailRepository) : ViewModel() {

  /**
   * Each LiveData is created lazily on first read of its public getter. The getters expose the
   * mutable type, so observers could also write to them.
   */
  private val _userProfileObservable by lazy { MutableLiveData<UserProfile>() }
  val userProfileObservable: MutableLiveData<UserProfile>
    get() = _userProfileObservable

  private val _topicDetailObservable by lazy { MutableLiveData<TopicDetail>() }
  val topicDetailObservable: MutableLiveData<TopicDetail>
    get() = _topicDetailObservable

  private val _favoriteObservable by lazy { MutableLiveData<Boolean>() }
  val favoriteObservable: MutableLiveData<Boolean>
    get() = _favoriteObservable

  private val _reportReasonObservable by lazy { MutableLiveData<ArrayList<Reason>>() }
  val reportReasonObservable: MutableLiveData<ArrayList<Reason>>
    get() = _reportReasonObservable

  private val _isReportSuccessObservable by lazy { MutableLiveData<Pair<Boolean, String>>() }
  val isReportSuccessObservable: MutableLiveData<Pair<Boolean, String>>
    get() = _isReportSuccessObservable

  private val _resultErrorObservable by lazy { MutableLiveData<Pair<String, String>>() }
  val resultErrorObservable: MutableLiveData<Pair<String, String>>
    get() = _resultErrorObservable

  private val _detailErrorObservable by lazy { MutableLiveData<Boolean>() }
  val detailErrorObservable: MutableLiveData<Boolean>
    get() = _detailErrorObservable

  private val _throwableObservable by lazy { MutableLiveData<Throwable>() }
  val throwableObservable: MutableLiveData<Throwable>
    get() = _throwableObservable

  private val _checkVerifyObservable by lazy { MutableLiveData<Pair<UserVerifyCheckResponse?, String?>>() }
  val checkVerifyObservable: MutableLiveData<Pair<UserVerifyCheckResponse?, String?>>
    get() = _checkVerifyObservable

  /**
   * Holds only the topic detail subscription. onCleared clears it.
   */
  private val disposables = CompositeDisposable()

  /**
   * Public entry point. It only forwards to the private topicDetail.
   */
  fun getTopicDetail(topicID: String) {
    topicDetail(topicID)
  }

  /**
   * Results are set with .value, which must run on the main thread. observeOn(mainThread)
   * guarantees that before map runs.
   */
  private fun topicDetail(topicID: String) {
    disposables.add(topicDetailRepository.getTopicDetail(topicID)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map {
          // On Success with null data, nothing is posted. With data but a null topicDetail,
          // detailErrorObservable becomes true. The ?: fallback fires only then, because the run
          // block's assignment yields Unit, not null.
          when (it) {
            is ResultDataSource.Success -> it.data?.let { response ->
              response.topicDetail?.run {
                // copy the detail through a JSON round trip
                topicDetailObservable.value = Gson().run {
                  // Serializes response.topicDetail and parses it back. Observers receive a new
                  // TopicDetail object.
                  this.fromJson(this.toJson(response.topicDetail), TopicDetail::class.java)
                }
              } ?: kotlin.run {
                detailErrorObservable.value = true
              }
            }
            is ResultDataSource.Error -> {
              resultErrorObservable.value = Pair(it.errorHeader, it.errorDescription)
            }
          }
        }
        .subscribe({}, { throwable ->
          when (throwable) {
            is SocketTimeoutException,
            is UnknownHostException -> throwableObservable.value = throwable
            else -> throwableObservable.value = throwable
          }
        }))
  }

  /**
   * Posts the response's reason list on Success. A Success with null data posts nothing.
   */
  fun getReportReason() {
    topicDetailRepository.getReportReason()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          when (it) {
            is ResultDataSource.Success -> it.data?.let { reasonResponse ->
              reportReasonObservable.value = reasonResponse.reason
            }
            is ResultDataSource.Error -> {
              resultErrorObservable.value = Pair(it.errorHeader, it.errorDescription)
            }
          }
        }, { throwable ->
          when (throwable) {
            is SocketTimeoutException, is UnknownHostException -> throwableObservable.value = throwable
            else -> throwableObservable.value = throwable
          }
        })
  }

  fun sendReportReason(reason: Reason?, topicID: String) {
    // A null reason sends an empty id and an empty otherReason instead of failing.
    topicDetailRepository.sendReportReason(topicID, reason?.id ?: "", reason?.otherReason ?: "")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          when (it) {
            is ResultDataSource.Success -> it.data?.let { commonResponse ->
              isReportSuccessObservable.value = Pair(true, commonResponse.resultMessage)
            }
            is ResultDataSource.Error -> {
              // On a server error, two fields are set. The report pair gets (false, description),
              // and the shared error pair gets header and description.
              isReportSuccessObservable.value = Pair(false, it.errorDescription)
              resultErrorObservable.value = Pair(it.errorHeader, it.errorDescription)
            }
          }
        }, { throwable ->
          when (throwable) {
            is SocketTimeoutException, is UnknownHostException -> throwableObservable.value = throwable
            else -> throwableObservable.value = throwable
          }
        })
  }

  /**
   * isFavorite is the current state, and the call flips it. For example, true calls unFavorite and
   * false calls addFavorite. Either way, the server's returned favorite flag lands in
   * favoriteObservable.
   */
  fun toggleFavorite(topicID: String, isFavorite: Boolean) {
    when (isFavorite) {
      true -> unFavorite(topicID)
      false -> addFavorite(topicID)
    }
  }

  /**
   * Same flow as unFavorite, against the add endpoint.
   */
  private fun addFavorite(topicID: String) {
    topicDetailRepository.addFavorite(topicID)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          when (it) {
            is ResultDataSource.Success -> it.data?.let { favoriteResponse ->
              favoriteObservable.value = favoriteResponse.favorite
            }
            is ResultDataSource.Error -> {
              resultErrorObservable.value = Pair(it.errorHeader, it.errorDescription)
            }
          }
        }, { throwable ->
          when (throwable) {
            is SocketTimeoutException, is UnknownHostException -> throwableObservable.value = throwable
            else -> throwableObservable.value = throwable
          }
        })
  }

  private fun unFavorite(topicID: String) {
    topicDetailRepository.unFavorite(topicID)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          when (it) {
            is ResultDataSource.Success -> it.data?.let { favoriteResponse ->
              favoriteObservable.value = favoriteResponse.favorite
            }
            is ResultDataSource.Error -> {
              resultErrorObservable.value = Pair(it.errorHeader, it.errorDescription)
            }
          }
        }, { throwable ->
          when (throwable) {
            is SocketTimeoutException, is UnknownHostException -> throwableObservable.value = throwable
            else -> throwableObservable.value = throwable
          }
        })
  }

  /**
   * Disposes the tracked detail request before the ViewModel is torn down.
   */
  public override fun onCleared() {
    disposables.clear()
    super.onCleared()
  }

  /**
   * Reads the profile synchronously. A null profile leaves userProfileObservable unchanged.
   */
  fun getUserProfile() {
    userRepository.getUserProfile()?.let {
      userProfileObservable.value = it
    }
  }

  /**
   * Every outcome lands in checkVerifyObservable as a pair. It carries the response with a null
   * message on success, or null with a message on failure. A Success with null data posts nothing.
   */
  fun userVerifyCheck() {
    userRepository.userVerifyCheck()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ result ->
          when (result) {
            is ResultDataSource.Success -> result.data?.let {
              // The second slot is null to mark success.
              checkVerifyObservable.value = Pair(it, null)
            }
            is ResultDataSource.Error -> {
              // errorDescription is passed through as is.
              checkVerifyObservable.value = Pair(null, result.errorDescription)
            }
          }
        }, { throwable ->
          when (throwable) {
            is SocketTimeoutException, is UnknownHostException -> checkVerifyObservable.value = Pair(null, (throwable as IOException).message)
            else -> checkVerifyObservable.value = Pair(null, throwable.message)
          }
        })
  }
}
