/*
 * Exposes the app's usage agreement to the UI. Two fetch methods run repository requests on the IO
 * scheduler, retry failures after a delay, and publish each result to its own LiveData on the main
 * thread. A result code of 0 publishes the response and a result code of 1 publishes null. The
 * agreement version is saved and read straight through the repository. Every subscription goes
 * into one CompositeDisposable, which is cleared in onCleared.
 */
package com.rennelin.reuse.agreement

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.rennelin.constant.Api
import com.rennelin.data.response.ApplicationAgreementResponse
import com.rennelin.data.source.ApplicationSettingRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class AgreementViewModel(application: Application, private val applicationSettingRepository: ApplicationSettingRepository) : AndroidViewModel(application) {

  /**
   * Filled only by getApplicationAgreement; observers get null when the server answers with result
   * code 1.
   */
  private var applicationAgreementResponseLiveData: MutableLiveData<ApplicationAgreementResponse> = MutableLiveData()
  /**
   * Filled only by getApplicationAgreementWithLanguagePicker, so the two requests never overwrite
   * each other's result.
   */
  private var applicationAgreementWithLanguagePickerResponseLiveData: MutableLiveData<ApplicationAgreementResponse> = MutableLiveData()
  private val disposables = CompositeDisposable()

  fun getAgreementResponseObservable() = applicationAgreementResponseLiveData
  fun getAgreementNewResponseObservable() = applicationAgreementWithLanguagePickerResponseLiveData
  /**
   * Returns whatever the repository returns directly; no LiveData here.
   */
  fun getAgreementVersionResponseObservable() = applicationSettingRepository.getVersionAgreementApplication()



  fun saveCurrentVersion(currentVersion:String) { applicationSettingRepository.saveVersionAgreementApplication(currentVersion) }

  fun getApplicationAgreement() {
    disposables.add(applicationSettingRepository.getApplicationAgreement()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        // Retry after a delay up to RETRY_LIMIT times, then fail with a timeout
        .retryWhen { it.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS).take(Api.RETRY_LIMIT).observeOn(AndroidSchedulers.mainThread()).doOnComplete { throw SocketTimeoutException() } }
        .subscribe({
          // A response with no body, or any result code other than 0 or 1, leaves the LiveData
          // unchanged, so observers get no callback.
          it.body()?.let {
            when (it.resultCode) {
              0 -> applicationAgreementResponseLiveData.value = it
              1 -> applicationAgreementResponseLiveData.value = null
            }
          }
        }, {
          // Also receives the SocketTimeoutException thrown once the retry stream completes.
          ErrorRequestHandler(getApplication(), it)
        }))
  }

  override fun onCleared() {
    // Disposes in-flight requests so a late result is not posted after the ViewModel is gone.
    disposables.clear()
    super.onCleared()
  }

  /**
   * Same retry and result-code handling as getApplicationAgreement, with the language passed to
   * the repository.
   */
  fun getApplicationAgreementWithLanguagePicker(language:String) {
    disposables.add(applicationSettingRepository.getApplicationAgreementWithLanguagePicker(language)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            // Retry after a delay up to RETRY_LIMIT times, then fail with a timeout
            .retryWhen { it.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS).take(Api.RETRY_LIMIT).observeOn(AndroidSchedulers.mainThread()).doOnComplete { throw SocketTimeoutException() } }
            .subscribe({
              it.body()?.let {
                when (it.resultCode) {
                  0 -> applicationAgreementWithLanguagePickerResponseLiveData.value = it
                  1 -> applicationAgreementWithLanguagePickerResponseLiveData.value = null
                }
              }
            }, {
              ErrorRequestHandler(getApplication(), it)
            }))
  }
}
