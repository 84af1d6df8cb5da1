/*
 * Loads the home payload for the stored user profile on an IO thread and posts it, or an error
 * text, to two LiveData fields on the main thread. Other calls pass through to the repositories
 * and stock utilities. Two helpers regroup flat transit and other lists into rows of fixed width.
 * Pending requests share one CompositeDisposable that is cleared with the ViewModel.
 */
package com.rennelin.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.HomeOther
import com.rennelin.data.HomeTransit
import com.rennelin.data.istock.IStock
import com.rennelin.data.response.HomeResponse
import com.rennelin.data.source.HomeRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.StockUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class HomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository
) : AndroidViewModel(application) {

    val homeDataLiveData = MutableLiveData<HomeResponse>()
    /**
     * Receives resultMsg for resultCode 1, or the throwable's message on failure, and either may
     * be null.
     */
    val errorLiveData = MutableLiveData<String>()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Clearing disposes any request still in flight, so its callbacks cannot post to LiveData
        // after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    fun getUserProfile() = userRepository.getUserProfile()

    fun getHomeData() {
        // With no stored profile, no request is made and neither LiveData changes.
        userRepository.getUserProfile()?.apply {
            disposables.add(homeRepository.getHomeData(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A null body, or any result code other than 0 and 1, posts nothing.
                    it.body()?.apply {
                        // 0 = success, 1 = error
                        when (resultCode) {
                            0 -> homeDataLiveData.value = this
                            1 -> errorLiveData.value = resultMsg
                        }
                    }
                }, {
                    errorLiveData.value = it.message
                }))
        }
    }

    fun getPrepareStockData(it: ArrayList<IStock>) = StockUtils.prepareIStockList(getApplication(), it)

    fun setShowKeyMinderPopup(isShow: Boolean) {
        homeRepository.setShowKeyMinderPopup(isShow)
    }

    fun getShowKeyMinderPopup() = homeRepository.getShowKeyMinderPopup()

    // Splits the transit items into rows of two.
    fun getTransitTransfromData(it: ArrayList<HomeTransit>): ArrayList<ArrayList<HomeTransit>> {
        var listTemp: ArrayList<HomeTransit> = ArrayList()
        var output = ArrayList<java.util.ArrayList<HomeTransit>>()
        // A new row starts once the current one holds two, and the last row is added at the final
        // index. Five items give [a,b],[c,d],[e], and an empty list gives no rows.
        it.forEachIndexed { index, homeTransit ->
            if (listTemp.size < 2) {
                listTemp.add(homeTransit)
            } else {
                output.add(listTemp)
                listTemp = ArrayList()
                listTemp.add(homeTransit)
            }
            if (it.size - 1 == index) {
                output.add(listTemp)
            }
        }
        return output
    }

    // Splits the other items into rows of three.
    fun getOtherTransfromData(otherList: ArrayList<HomeOther>): ArrayList<ArrayList<HomeOther>> {
        var listTemp: ArrayList<HomeOther> = ArrayList()
        var output = ArrayList<java.util.ArrayList<HomeOther>>()
        // Indexes 0, 3 and 6 each open a new row after flushing the previous one. Seven items give
        // [0,1,2],[3,4,5],[6], and an empty list gives no rows.
        otherList.forEachIndexed { index, homeOther ->
            if ((index) % 3 == 0) {
                if (listTemp.isNotEmpty()) {
                    output.add(listTemp)
                }
                listTemp = ArrayList()
                listTemp.add(homeOther)
            } else {
                listTemp.add(homeOther)
            }
            if (otherList.size - 1 == index) {
                output.add(listTemp)
            }
        }
        return output

    }
}
