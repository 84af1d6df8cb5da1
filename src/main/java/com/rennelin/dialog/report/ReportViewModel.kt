/*
 * Sends report requests for topics, talks, their comments and article comments, and publishes each
 * outcome as a Boolean on one LiveData that ReportDialog observes. Every report method follows the
 * same path. It returns quietly if any id or the reason is null, fetches the user profile, runs
 * the repository call on the IO scheduler and sets the LiveData on the main thread from the
 * response's resultCode. Because all five methods write the same LiveData, a value does not say
 * which request produced it.
 */
package com.rennelin.dialog.report

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.source.ReportRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReportViewModel(
  application: Application,
  private val reportRepository: ReportRepository,
  private val userRepository: UserRepository
) : AndroidViewModel(application) {

  /**
   * Set only when a response body is present. A request that ends in an error never sets it.
   */
  private val isReportSuccessLiveData = MutableLiveData<Boolean>()

  fun isReportSuccessObservable(): LiveData<Boolean> = isReportSuccessLiveData

  fun reportTopic(topicId: String?, reason: String?) {

    // An empty reason passes this check; only null stops the request.
    if (topicId == null || reason == null) return

    // If no profile is returned, no request is made and the LiveData stays unchanged.
    userRepository.getUserProfile()?.let { userProfile ->
      reportRepository.reportTopic(topicId, reason, userProfile)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // observeOn(mainThread) lets this callback assign .value, which must happen on the main
          // thread. A null body sets nothing.
          it.body()?.let {
            // A resultCode of 0 is stored as true; any other code, for example 1, is stored as
            // false.
            isReportSuccessLiveData.value = it.resultCode == 0
          }
        }, {
          // Errors go to ErrorRequestHandler and the LiveData is not updated, so the dialog shows
          // no result message.
          ErrorRequestHandler(getApplication<Application>(), it)
        })
    }
  }

  fun reportTopicComment(commentId: String?, reason: String?) {

    if (commentId == null || reason == null) return

    userRepository.getUserProfile()?.let { userProfile ->
      reportRepository.reportTopicComment(commentId, reason, userProfile)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          it.body()?.let {
            isReportSuccessLiveData.value = it.resultCode == 0
          }
        }, {
          ErrorRequestHandler(getApplication<Application>(), it)
        })
    }
  }

  fun reportTalk(topicId: String?, reason: String?) {

    if (topicId == null || reason == null) return

    userRepository.getUserProfile()?.let { userProfile ->
      reportRepository.reportTalk(topicId, reason, userProfile)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          it.body()?.let {
            isReportSuccessLiveData.value = it.resultCode == 0
          }
        }, {
          ErrorRequestHandler(getApplication<Application>(), it)
        })
    }
  }

  fun reportTalkComment(commentId: String?, reason: String?) {

    if (commentId == null || reason == null) return

    userRepository.getUserProfile()?.let { userProfile ->
      reportRepository.reportTalkComment(commentId, reason, userProfile)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          it.body()?.let {
            isReportSuccessLiveData.value = it.resultCode == 0
          }
        }, {
          ErrorRequestHandler(getApplication<Application>(), it)
        })
    }
  }

  fun reportArticleComment(categoryId: String?, commentId: String?, reason: String?) {

    // Article comments also need the category id, so a missing category id stops the request just
    // as a missing comment id does.
    if (categoryId == null || commentId == null || reason == null) return

    userRepository.getUserProfile()?.let { userProfile ->
      reportRepository.reportArticleComment(categoryId, commentId, reason, userProfile)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          it.body()?.let {
            isReportSuccessLiveData.value = it.resultCode == 0
          }
        }, {
          ErrorRequestHandler(getApplication<Application>(), it)
        })
    }
  }
}
