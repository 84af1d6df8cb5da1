/*
 * Stores the topic id for one dialog and sends price updates for it through MyStockRepository. The
 * request runs on an IO thread and the response body is posted on the main thread. setTopicId must
 * be called before updatePrice. The dialog reads results through getUpdatePriceSuccessObservable,
 * which returns this same MutableLiveData, and responses with any result code are posted to it.
 */
package com.rennelin.dialog.mystock.updateprice

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyStockUpdatePriceViewModel(application: Application,
                                  private val userRepository: UserRepository,
                                  private val mystockRepository: MyStockRepository): AndroidViewModel(application) {

    var updatePriceSuccessObservable = MutableLiveData<CommonResponse>()

    private lateinit var topicId: String

    fun setTopicId(topicId: String){
        this.topicId = topicId
    }

    fun getUpdatePriceSuccessObservable(): LiveData<CommonResponse>{
        return updatePriceSuccessObservable
    }

    @SuppressLint("CheckResult")
    fun updatePrice(price: String){
        // If there is no user profile, no request is sent and nothing is posted, so the dialog
        // stays open.
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            mystockRepository.updatePrice(userProfile, topicId, price)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A response with no body posts nothing, so the dialog's observer is not
                        // called.
                        it.body()?.let {response ->
                            updatePriceSuccessObservable.value = response
                        }
                    }, {
                        // Errors go to ErrorRequestHandler with the application context and are
                        // never posted to the LiveData, so the dialog's observer does not fire on
                        // failure.
                        ErrorRequestHandler(getApplication(), it)
                    })
        }
    }
}
