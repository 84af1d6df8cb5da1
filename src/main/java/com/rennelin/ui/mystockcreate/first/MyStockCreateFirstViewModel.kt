/*
 * Holds the working listing request for the first step of creating or editing a stock, republishes
 * it through LiveData after every change, and mirrors it into the repository. Whether it goes to
 * the create slot or the edit slot depends on the mode. setMode should run before initData,
 * because initData reads both the mode and the continue-session flag. Network calls for the photo
 * folder and for the user verify check run on the io scheduler and report on the main thread.
 * Their subscriptions are collected in one CompositeDisposable, which is cleared when the
 * ViewModel is cleared.
 */
package com.rennelin.ui.mystockcreate.first

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.constant.Stock
import com.rennelin.data.ResultDataSource
import com.rennelin.data.UserVerifyCheckResponse
import com.rennelin.data.request.MyStockRequest
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class MyStockCreateFirstViewModel(application: Application, private val userRepository: UserRepository, myStockRepository: MyStockRepository) : AndroidViewModel(application) {

    /**
     * Stays null until setMode runs; in create mode, initData does nothing while this is null.
     */
    private var isContinueLastSession: Boolean? = null
    /**
     * Working copy; null until initData loads it or a photo-folder response creates one, so update
     * methods can end up publishing null.
     */
    private var mystockRequest: MyStockRequest? = null
    private var mystockRequestLiveData = MutableLiveData<MyStockRequest>()
    private var mystockRepository: MyStockRepository = myStockRepository
    private var isEditLiveData = MutableLiveData<Boolean>()
    /**
     * Only Stock.MODE_CREATE counts as create; null or any other value is treated as edit
     * throughout.
     */
    private var mode = MutableLiveData<Int>()
    private var isDataResetLiveData = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()

    /**
     * Clearing the subscriptions stops pending responses from writing to LiveData after the screen
     * is gone.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * If the request is still null nothing is stored, yet null is published and the edit flag is
     * still set.
     */
    fun updateStockTypeSelected(selected: String) {
        mystockRequest?.stockType = selected
        updateMyStockLiveData()
        setEdit(true)
    }

    fun updateAuthorTypeSelected(selected: String) {
        mystockRequest?.authorType = selected
        updateMyStockLiveData()
        setEdit(true)
    }

    /**
     * Switching property type keeps stock and author type but blanks size, room, floor, project,
     * location and coordinates to "" or null.
     */
    fun updatePropertyTypeSelected(selected: String) {
        //temp
        val tempReq = mystockRequest
        tempReq?.propertyType = selected
        tempReq?.usefulSpace = ""
        tempReq?.usageArea = ""
        tempReq?.usageAreaRai = ""
        tempReq?.usageAreaNgan = ""
        tempReq?.usageAreaWa = ""
        tempReq?.usageAreaUnitId = ""
        tempReq?.usageAreaUnit = ""
        tempReq?.floor = ""
        tempReq?.bathRoom = ""
        tempReq?.bedRoom = ""
        tempReq?.projectSelected = null
        tempReq?.locationSelected = null
        tempReq?.latitude = ""
        tempReq?.longitude = ""

        mystockRequest = tempReq

        updateMyStockLiveData()
        setEdit(true)
    }

    fun getCurrentPropertyType(): String {
        // Falls back to "" when either the published request or its property type is null.
        return if(mystockRequestLiveData.value?.propertyType != null )  mystockRequestLiveData.value?.propertyType!! else ""
    }

    fun getCurrentStockType(): String {
        return if(mystockRequestLiveData.value?.stockType != null )  mystockRequestLiveData.value?.stockType!! else ""
    }

    fun getCurrentAuthorTypeType(): String {
        return if(mystockRequestLiveData.value?.authorType != null )  mystockRequestLiveData.value?.authorType!! else ""
    }

    fun getTypeObserable(): LiveData<MyStockRequest> {
        return mystockRequestLiveData
    }

    fun getIsEditObservable(): LiveData<Boolean> {
        return isEditLiveData
    }

    fun getIsDataResetObservable(): LiveData<Boolean> {
        return isDataResetLiveData
    }

    fun clearMyStockRequest() {
        mystockRepository.clearMyStockRequest()
    }

    fun getModeObservable(): LiveData<Int> {
        return mode
    }

    fun setMode(mode: Int,continueLastSession: Boolean) {
        this.mode.value = mode
        isContinueLastSession = continueLastSession
    }

    /**
     * Publishes first, then stores the same object in the repository: the create slot for
     * MODE_CREATE, and the edit slot otherwise, including when the mode is unset.
     */
    private fun updateMyStockLiveData() {
        mystockRequestLiveData.value = mystockRequest
        if (mode.value == null || mode.value != Stock.MODE_CREATE) {
            mystockRepository.setMyStockRequestEdit(mystockRequest)
        } else {
            //continue last session
            mystockRepository.setMyStockRequest(mystockRequest)
        }

    }

    /**
     * The LiveData flag always updates, but the repository only records it in create mode.
     */
    fun setEdit(isEdit: Boolean) {
        isEditLiveData.value = isEdit
        if (mode.value != null && mode.value == Stock.MODE_CREATE) {
            mystockRepository.setEdit(isEdit)
        }
    }

    fun setIsReset(isResetData: Boolean) {
        isDataResetLiveData.value = isResetData
    }

    /**
     * There are three paths. Edit mode loads the saved edit request. Create mode with continue
     * true loads the saved create request. Create mode with continue false flags a reset and
     * fetches a photo folder asynchronously, so the request is published only when that response
     * arrives.
     */
    fun initData() {
        //from edit page
        if (mode.value == null || mode.value != Stock.MODE_CREATE) {
            mystockRequest = mystockRepository.getMyStockRequestEdit()
            setIsReset(false)
            updateMyStockLiveData()
        } else {
            //from create
            isContinueLastSession?.let {
                when (it) {
                    true -> {
                        mystockRequest = mystockRepository.getMyStockRequest()
                        setIsReset(false)
                        updateMyStockLiveData()
                    }
                    false -> {
                        getPhotoFolder()
                        setIsReset(true)
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a stored user profile. A response with a null body is ignored. A
     * non-null body guarantees a request object exists, but photoFoler is set only when resultCode
     * is 0, and the request is published either way. Failures go to ErrorRequestHandler.
     */
    fun getPhotoFolder() {

        val un = userRepository.getUserProfile()

        if (un != null) {

            disposables.add(userRepository.getAvailableCoin(un.userId, un.deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val data = it.body()
                    if (data != null) {

                        if (mystockRequest == null) {
                            mystockRequest = MyStockRequest()
                        }
                        if (data.resultCode == 0) {
                            mystockRequest?.photoFoler = data.photoFolder
                        }
                        updateMyStockLiveData()
                    }
                }) {
                    ErrorRequestHandler(getApplication(), it)
                })

        }
    }

        /**
         * Starts a fresh request that carries over only the type selections, Thai and English
         * title and detail, video and tour URLs, photo data and the allow flags. Size, location,
         * price and commission fields start over, and the photo folder is then fetched again.
         */
        fun resetMyStockRequest() {
            val temp = mystockRequest

            // Until the folder response arrives, photoFoler holds the carried-over value; it is
            // replaced only on resultCode 0.
            mystockRequest = MyStockRequest()
            if (temp != null) {
                mystockRequest?.stockType = temp.stockType
                mystockRequest?.authorType = temp.authorType
                mystockRequest?.propertyType = temp.propertyType
                mystockRequest?.titleTH = temp.titleTH
                mystockRequest?.detailTH = temp.detailTH
                mystockRequest?.titleEN = temp.titleEN
                mystockRequest?.detailEN = temp.detailEN
                mystockRequest?.youtubeURL = temp.youtubeURL
                mystockRequest?.tiktokURL = temp.tiktokURL
                mystockRequest?.matterportURL = temp.matterportURL

                mystockRequest?.photoFoler = temp.photoFoler
                mystockRequest?.photoList = temp.photoList

                mystockRequest?.updatePhotoCaption = temp.updatePhotoCaption
                mystockRequest?.imageURLList = temp.imageURLList

                mystockRequest?.isAllowForeignQuota = temp.isAllowForeignQuota
                mystockRequest?.isAllowPet = temp.isAllowPet
                mystockRequest?.isAllowPentHouse = temp.isAllowPentHouse
                mystockRequest?.isAllowDuplex = temp.isAllowDuplex
            }

            getPhotoFolder()
        }


        /**
         * Reports a reset only when every listed field is empty; a null string makes "?.length ==
         * 0" false, so a null usageArea counts as filled. When the request is null, the reset flag
         * is not touched.
         */
        private fun setIsDataReset() {
            mystockRequest?.let {

                setIsReset((it.projectSelected == null
                        && it.usageArea?.length == 0
                        && it.usageArea?.length == 0
                        && it.bathRoom?.length == 0
                        && it.bedRoom?.length == 0
                        && it.price?.length == 0

                        && it.commission?.length == 0
                        && it.commissionUnit == null
                        && it.benefitPrice?.length == 0

                        && it.photoList.size == 0

                        && it.titleTH?.length == 0
                        && it.detailTH?.length == 0

                        && it.titleEN?.length == 0
                        && it.detailEN?.length == 0))
            }
        }

    /**
     * First is the response on success; second is an error message on failure.
     */
    private var checkVerifyObservable = MutableLiveData<Pair<UserVerifyCheckResponse?, String?>>()
    fun userVerifyCheck() {
        disposables.add(userRepository.userVerifyCheck()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A Success holding null data posts nothing, so observers receive no result.
                when (it) {
                    is ResultDataSource.Success -> {
                        val data = it.data
                        if (data != null) {
                            checkVerifyObservable.value = Pair(data, null)
                        }
                    }
                    is ResultDataSource.Error -> {
                        checkVerifyObservable.value = Pair(null, it.errorDescription)
                    }
                }
            }) {
                // All three branches post the exception message, which may be null and then yields
                // Pair(null, null).
                when (it) {
                    is SocketTimeoutException -> {
                        checkVerifyObservable.value = Pair(null, it.message)
                    }
                    is UnknownHostException -> {
                        checkVerifyObservable.value = Pair(null, it.message)
                    }
                    else -> {
                        checkVerifyObservable.value = Pair(null, it.message)
                    }
                }

            })

    }

    /**
     * The mutable type is exposed, so callers can also set the value directly.
     */
    fun getCheckVerifyObservable() : MutableLiveData<Pair<UserVerifyCheckResponse?, String?>> {
        return checkVerifyObservable
    }



}
