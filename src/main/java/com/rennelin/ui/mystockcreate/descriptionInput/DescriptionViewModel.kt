/*
 * Loads and deletes the signed-in user's description templates through UserRepository and
 * publishes the outcomes as LiveData for the screen to observe. Every request is skipped when no
 * user profile is stored, and no LiveData changes in that case. Requests run on the io scheduler
 * and deliver results on the main thread, so the callbacks can set LiveData values directly.
 */
package com.rennelin.ui.mystockcreate.descriptionInput

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.Template
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DescriptionViewModel(
  application: Application,
  private val userRepository: UserRepository
) : AndroidViewModel(application) {
  /**
   * Gets the server list on result code 0 when that list is non-null, and an empty list on result
   * code 1. It keeps its old value for any other code or a null body.
   */
  val templateListLiveData = MutableLiveData<ArrayList<Template>>()
  val deleteSuccessResponseLiveData = MutableLiveData<CommonResponse>()
  /**
   * Gets the server's result message on delete result code 1, or the exception message when the
   * request fails.
   */
  val deleteErrorResponseLiveData = MutableLiveData<String>()
  /**
   * Holds the template-load subscriptions; onCleared clears it so those callbacks stop setting
   * LiveData once the ViewModel is gone.
   */
  private val disposables = CompositeDisposable()

  fun getUserTemplate(buildingType: String, postType: String) {
    val profile = userRepository.getUserProfile()
    if (profile != null) {
      val query =
        userRepository.getUserTemplate(userID = profile.userId, deviceID = profile.deviceID, buildingType = buildingType, postType = postType)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
      disposables.add(query.subscribe({
        val userTemplateResponse = it.body()
        if (userTemplateResponse != null) {
          when (userTemplateResponse.resultCode) {
            0 -> {
              if (userTemplateResponse.template != null) {
                templateListLiveData.value = userTemplateResponse.template
              }
            }
            1 -> {
              templateListLiveData.value = ArrayList()
            }
          }
        }
      }, {
        ErrorRequestHandler(getApplication(), it)
      }))
    }
  }

  /**
   * Sends the same request and handles its result the same way as getUserTemplate, so observers of
   * templateListLiveData see the refreshed list just as they saw the first one.
   */
  fun reloadUserTemplate(buildingType: String, postType: String) {
    val profile = userRepository.getUserProfile()
    if (profile != null) {
      val query =
        userRepository.getUserTemplate(userID = profile.userId, deviceID = profile.deviceID, buildingType = buildingType, postType = postType)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
      disposables.add(query.subscribe({
        val userTemplateResponse = it.body()
        if (userTemplateResponse != null) {
          when (userTemplateResponse.resultCode) {
            0 -> {
              if (userTemplateResponse.template != null) {
                templateListLiveData.value = userTemplateResponse.template
              }
            }
            1 -> {
              templateListLiveData.value = ArrayList()
            }
          }
        }
      }, {
        ErrorRequestHandler(getApplication(), it)
      }))
    }
  }

  fun deleteUserTemplate(templateID: String) {
    val profile = userRepository.getUserProfile()
    if (profile != null) {
      val query = userRepository.deleteUserTemplate(userID = profile.userId, deviceID = profile.deviceID, templateId = templateID)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
      query.subscribe({
        val deleteUserTemplateResponse = it.body()
        if (deleteUserTemplateResponse != null) {
          when (deleteUserTemplateResponse.resultCode) {
            // Result code 0 counts as success and passes the whole response; code 1 sends only its
            // message; any other code leaves both delete LiveData values unchanged.
            0 -> {
              deleteSuccessResponseLiveData.value = deleteUserTemplateResponse
            }
            1 -> {
              deleteErrorResponseLiveData.value = deleteUserTemplateResponse.resultMessage
            }
          }
        }
      }, {
        // When the request fails, the error LiveData gets the throwable's message, which may be
        // null, and ErrorRequestHandler also receives the throwable.
        deleteErrorResponseLiveData.value = it.message
        ErrorRequestHandler(getApplication(), it)
      })
    }
  }

  public override fun onCleared() {
    disposables.clear()
    super.onCleared()
  }
}
