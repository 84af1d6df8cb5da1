/*
 * Loads statistic graph data for either a zone or a project. Each loader reads the stored user
 * profile and passes it with the ID to the stock repository. The request runs on the IO scheduler
 * and its result is delivered on the main thread. A successful body goes to the response LiveData
 * and an error goes to the throwable LiveData. Nothing is requested when no profile is stored.
 */
package com.rennelin.dialog.statistic

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.rennelin.data.response.StatisticGraphResponse
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Both loaders publish into this one LiveData, so observers see whichever response arrives last,
 * whether zone or project. A failed request of either is published to throwableMutableLiveData.
 */
class StatisticGraphViewmodel(application: Application, private val userRepository: UserRepository, private val myStockRepository: MyStockRepository) : AndroidViewModel(application){
    val statisticGraphResponseMutableLiveData= MutableLiveData<StatisticGraphResponse>()
    val throwableMutableLiveData = MutableLiveData<Throwable>()

    fun getZoneStatistic(zoneID: String) {
        val profile = userRepository.getUserProfile()

        // A null profile means no request is made and neither LiveData changes, so observers get
        // no signal at all.
        if (profile != null) {
            // The safe calls mean that, if the repository returns null, nothing is subscribed and
            // the call ends silently.
            val invokeFunction =
                myStockRepository.getZoneStatistic(
                    profile,
                    zoneID
                )?.subscribeOn(
                    Schedulers.io()
                )?.observeOn(AndroidSchedulers.mainThread())

            invokeFunction?.subscribe({
                val body = it.body()
                // A null body or a resultCode other than 0 publishes nothing to either LiveData,
                // so such responses are dropped without an error being reported.
                if (body != null && body is StatisticGraphResponse) {
                    if (body.resultCode == 0) {
                        statisticGraphResponseMutableLiveData.value = body
                    }
                }
            }, {
                val errorHandler = ErrorRequestHandler(getApplication(), it)
                // Assigning value directly works only because observeOn moved this callback to the
                // main thread, as LiveData.setValue requires.
                throwableMutableLiveData.value = it
            })
        }
    }

    /**
     * Follows the same profile check, scheduling and result filtering as getZoneStatistic, only
     * with the project endpoint.
     */
    fun getProjectStatistic(projectID: String) {
        val profile = userRepository.getUserProfile()

        if (profile != null) {
            val invokeFunction =
                myStockRepository.getProjectStatistic(profile, projectID)
                    ?.subscribeOn(
                        Schedulers.io()
                    )?.observeOn(AndroidSchedulers.mainThread())

            invokeFunction?.subscribe({
                val body = it.body()
                if (body != null && body is StatisticGraphResponse) {
                    if (body.resultCode == 0) {
                        statisticGraphResponseMutableLiveData.value = body
                    }
                }
            }, {
                ErrorRequestHandler(getApplication(), it)
                throwableMutableLiveData.value = it
            })
        }
    }

}
