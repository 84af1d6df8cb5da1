/*
 * Backs the pricing, commission and photo step of creating, reusing or editing a stock listing: it
 * holds one mutable MyStockRequest, applies the screen's edits to it and checks it before sending.
 * The caller sets the mode, then calls initData to load the request from MyStockRepository. After
 * that, each setter changes the request and calls updateMyStockLiveData, which pushes the request
 * to observers and stores it back in the repository. On submit, addMyStock uploads any local
 * photos first, then joins their server names into imageURLList and sends a create or edit call
 * chosen by mode. Network work runs on the io scheduler, and results reach LiveData on the main
 * thread; most subscriptions sit in one CompositeDisposable that is cleared in onCleared.
 */
package com.rennelin.ui.mystockcreate.third

import android.app.Application
import android.webkit.URLUtil
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.data.CoinAvailable
import com.rennelin.data.CommissionUnit
import com.rennelin.data.PhotoWithCaption
import com.rennelin.data.Project
import com.rennelin.data.ResultDataSource
import com.rennelin.data.Transit
import com.rennelin.data.University
import com.rennelin.data.UserVerifyCheckResponse
import com.rennelin.data.request.MyStockRequest
import com.rennelin.data.response.UploadImageResponse
import com.rennelin.data.source.ImageRepository
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.TextUtils
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableError
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import kotlin.Pair

import retrofit2.Response

/**
 * Takes the listing, user and image repositories through its constructor. The user repository
 * supplies the profile whose userId and deviceID go with every network call; if there is no
 * profile, the upload and submit calls do nothing.
 */
class MyStockCreateThirdViewModel(
    application: Application,
    private val mystockRepository: MyStockRepository,
    private val userRepository: UserRepository,
    private val imageRepository: ImageRepository
) : AndroidViewModel(application) {


    /**
     * Holds the same object as mystockRequest after each updateMyStockLiveData call.
     * uploadMyStockRequestCreate reads its request from here, not from the field.
     */
    private val mystockRequestLiveData = MutableLiveData<MyStockRequest>()
    private val addMyStockSuccessul = MutableLiveData<Boolean>()
    private val addMyStockErrorLiveData = MutableLiveData<String>()
    private val editMyStockErrorLiveData = MutableLiveData<String>()
    private val editMyStockSuccessul = MutableLiveData<Boolean>()
    /**
     * The order of this list matters. setCommissionUnit takes an index into it, where 0 is
     * percent, 1 is baht and 2 is month, and getCommissionUnitArray shows the names in this same
     * order.
     */
    private val commissionUnitList = ArrayList<CommissionUnit>()
    /**
     * Counts the images uploaded in the current submit. It is reset to 0 before the uploads and
     * goes up by one for each upload response that has a body.
     */
    private val uploadedImageListLiveData = MutableLiveData<Int>()
    /**
     * Only the failure path of the image upload stream writes here, and it writes the throwable's
     * message.
     */
    val uploadSuccessLiveData = MutableLiveData<String>()
    private val isAceptAgentLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val mode = MutableLiveData<Int>()
    private val postStatus = MutableLiveData<String>()
    /**
     * The id of the stock being reused or edited. It is sent with image and caption uploads,
     * becomes the request id in reuse mode and in draft edits, and stays "" until setMyStockId is
     * called.
     */
    private var stockId = ""
    private val isDataValidLiveData = MutableLiveData<Boolean>()
    private val isDataSaveDraftValidLiveData = MutableLiveData<Boolean>()
    private val coinAvailableLiveData = MutableLiveData<CoinAvailable>()
    private val dispose = CompositeDisposable()
    val checkVerifyObservable = MutableLiveData<Pair<UserVerifyCheckResponse?, String?>>()
    /**
     * Stays null until initData loads it from the repository. Every setter and the validation skip
     * their work while it is null.
     */
    private var mystockRequest: MyStockRequest? = null

    val isDataSaveDraftValidObservable: MutableLiveData<Boolean>
        get() = isDataSaveDraftValidLiveData

    /**
     * Keeps observers and the repository in step. Create and reuse modes write to the repository's
     * create slot; any other mode, including no mode at all, writes to its edit slot.
     */
    private fun updateMyStockLiveData() {
        mystockRequest?.let {
            mystockRequestLiveData.value = it
        }
        if (mode.value == Stock.MODE_CREATE || mode.value == Stock.MODE_REUSE) {
            mystockRepository.setMyStockRequest(mystockRequest)
        } else {
            mystockRepository.setMyStockRequestEdit(mystockRequest)
        }
    }

    val uploadedImageList: MutableLiveData<Int>
        get() = uploadedImageListLiveData

    fun clearMyStockRequest() {
        mystockRepository.clearMyStockRequest()
    }

    val myStockRequestObservable: LiveData<MyStockRequest>
        get() = mystockRequestLiveData

    val addMyStockSuccessfulLiveData: LiveData<Boolean>
        get() = addMyStockSuccessul

    val addMystockErrorLiveData: LiveData<String>
        get() = addMyStockErrorLiveData

    val editMystockErrorLiveData: LiveData<String>
        get() = editMyStockErrorLiveData

    fun getisAceptAgent(): LiveData<Boolean> {
        return isAceptAgentLiveData
    }

    val modeObservable: LiveData<Int>
        get() = mode

    val postStatusObservable: LiveData<String>
        get() = postStatus

    val editMyStockRequestObservable: LiveData<Boolean>
        get() = editMyStockSuccessul

    val coinAvailableObservable: LiveData<CoinAvailable>
        get() = coinAvailableLiveData

    val isDataValidObservable: LiveData<Boolean>
        get() = isDataValidLiveData

    /**
     * Gives the unit display names for a picker. Because they come in list order, the picker's
     * selected position can be passed straight to setCommissionUnit.
     */
    fun getCommissionUnitArray(): Array<String?> {
        val commissionAry = arrayOfNulls<String>(commissionUnitList.size)
        for (i in 0 until commissionUnitList.size) {
            commissionAry[i] = commissionUnitList[i].unitName
        }
        return commissionAry
    }

    /**
     * Fills the three commission units from string resources. This must happen before
     * setCommissionUnit is given a positive index.
     */
    init {
        commissionUnitList.add(
            CommissionUnit(
                Stock.COMMISSION_UNIT_PERCENT,
                application.resources.getString(R.string.all_percent_sign)
            )
        )
        commissionUnitList.add(
            CommissionUnit(
                Stock.COMMISSION_UNIT_BAHT,
                application.resources.getString(R.string.all_baht)
            )
        )
        commissionUnitList.add(
            CommissionUnit(
                Stock.COMMISSION_UNIT_MONTH,
                application.resources.getString(R.string.all_month)
            )
        )
    }

    /**
     * position must be -1, which clears the unit, or from 0 to 2. Any other index falls outside
     * the three-item list and throws.
     */
    fun setCommissionUnit(position: Int) {
        mystockRequest?.let {

            if (position == -1) {
                it.commissionUnit = null
            } else {
                it.commissionUnit = commissionUnitList[position]
            }
            updateMyStockLiveData()

        }
    }

    /**
     * Only pushes an update when the value really changes, so repeated text-change callbacks don't
     * rewrite the repository.
     */
    fun setCommission(commission: String) {
        mystockRequest?.apply {
            if (this.commission != commission) {
                this.commission = commission
                updateMyStockLiveData()

            }
        }
    }

    /**
     * Strips thousands separators before comparing and storing. For example, "1,250,000" is stored
     * as "1250000", and entering it again causes no update.
     */
    fun setPrice(price: String) {
        mystockRequest?.apply {
            if (this.price != price.replace(",", "")) {
                this.price = price.replace(",", "")
                updateMyStockLiveData()
            }
        }

    }

    /**
     * The list price used when isDiscount is set. validateRequest requires it to be higher than
     * price.
     */
    fun setFullPrice(price: String) {
        mystockRequest?.apply {
            if (this.fullPrice != price.replace(",", "")) {
                this.fullPrice = price.replace(",", "")
                updateMyStockLiveData()
            }
        }

    }

    fun setRentPriceOneMonth(price: String) {
        mystockRequest?.apply {
            if (this.rentPriceOneMonth != price.replace(",", "")) {
                this.rentPriceOneMonth = price.replace(",", "")
                updateMyStockLiveData()

            }
        }

    }

    fun setRentPriceThreeMonth(price: String) {
        mystockRequest?.apply {
            if (this.rentPriceThreeMonth != price.replace(",", "")) {
                this.rentPriceThreeMonth = price.replace(",", "")
                updateMyStockLiveData()
            }
        }

    }

    fun setRentPriceSixMonth(price: String) {
        mystockRequest?.apply {
            if (this.rentPriceSixMonth != price.replace(",", "")) {
                this.rentPriceSixMonth = price.replace(",", "")
                updateMyStockLiveData()

            }
        }

    }

    fun setRentReadyDate(date: String) {
        mystockRequest?.let {
            if (it.rentReadyDate != date) {
                it.rentReadyDate = date
                updateMyStockLiveData()
            }
        }
    }

    fun setBenefitPrice(benefitPrice: String) {
        mystockRequest?.let {
            if (it.benefitPrice != benefitPrice) {
                it.benefitPrice = benefitPrice
                updateMyStockLiveData()
            }
        }
    }

    /**
     * Applies several field edits in one batch, with the same comma stripping and change checks as
     * the single setters. The request is published only once, and only if at least one field
     * changed.
     */
    fun updateInputData(
        price: String,
        commission: String,
        rentPrice1: String,
        rentPrice3: String,
        rentPrice6: String
    ) {
        mystockRequest?.let {
            var isDataUpdate = false
            if (it.price != price.replace(",", "")) {
                it.price = price.replace(",", "")
                isDataUpdate = true
            }
            if (it.commission != commission) {
                it.commission = commission
                isDataUpdate = true
            }
            if (it.rentPriceOneMonth != rentPrice1.replace(",", "")) {
                it.rentPriceOneMonth = rentPrice1.replace(",", "")
                isDataUpdate = true
            }
            if (it.rentPriceThreeMonth != rentPrice3.replace(",", "")) {
                it.rentPriceThreeMonth = rentPrice3.replace(",", "")
                isDataUpdate = true
            }
            if (it.rentPriceSixMonth != rentPrice6.replace(",", "")) {
                it.rentPriceSixMonth = rentPrice6.replace(",", "")
                isDataUpdate = true
            }
            if (isDataUpdate) { updateMyStockLiveData() }
        }

    }

    /**
     * Unlike the other setters, this one publishes even when the value is unchanged.
     */
    fun setIsLoss(isLoss: Boolean) {
        mystockRequest?.let {
            it.isLoss = isLoss
        updateMyStockLiveData()}
    }

    /**
     * Sets the agent flag and resets the commission to match. An owner selling, down-selling or
     * long-leasing gets unit percent, and gets commission 3 if the commission is empty or "0". An
     * owner renting gets unit month, commission excluded, and a default of 1. Every other case
     * sets commission "0", clears the unit and marks it excluded. Each inner setter publishes on
     * its own.
     */
    fun setIsAcceptAgent(isAcceptAgent: Boolean) {
        isAceptAgentLiveData.value = isAcceptAgent
        when (isAceptAgentLiveData.value) {
            true -> {
                mystockRequest?.isAcceptAgent = Stock.AGENT_ACCEPT
                    if (mystockRequest?.authorType == Stock.AUTHERTYPE_OWNER) {

                        when (mystockRequest?.stockType) {
                            Stock.TYPE_SELL, Stock.TYPE_DOWNSELL, Stock.TYPE_LONGLEASE -> {
                                mystockRequest?.let {
                                    setCommissionUnit(0)
                                    // Passing the existing value back to setCommission is a no-op
                                    // because of its change check, so a commission the user
                                    // entered is kept.
                                    if (it.commission.isEmpty() || it.commission == "0") {
                                        setCommission("3")
                                    } else {
                                        setCommission(it.commission)
                                    }
                                }
                            }
                            Stock.TYPE_RENT -> {
                                mystockRequest?.let {
                                    setCommissionUnit(2)
                                    setCommissionInclude(Stock.COMMISSION_EXCLUDE)
                                    if (it.commission.isEmpty() || it.commission == "0") {
                                        setCommission("1")
                                    } else {
                                        setCommission(it.commission)
                                    }
                                }
                            }
                            else -> {
                                setCommission("0")
                                setCommissionUnit(-1)
                                setCommissionInclude(Stock.COMMISSION_EXCLUDE)

                            }
                        }
                    } else {
                    setCommission("0")
                    setCommissionUnit(-1)
                    setCommissionInclude(Stock.COMMISSION_EXCLUDE)

                }
            }
            false -> {
                mystockRequest?.isAcceptAgent = Stock.AGENT_NOT_ACCEPT
                setCommission("0")
                setCommissionUnit(-1)
                setCommissionInclude(Stock.COMMISSION_EXCLUDE)
            }
            else -> {
                mystockRequest?.isAcceptAgent = Stock.AGENT_NOT_ACCEPT
                setCommission("0")
                setCommissionUnit(-1)
                setCommissionInclude(Stock.COMMISSION_EXCLUDE)
            }
        }
    }

    /**
     * validateData must have run first. A draft is uploaded even when the data is invalid or was
     * never validated. Any other status is uploaded only when isDataValidLiveData is true.
     */
    fun addMyStock(status: String) {
        setPostStatus(status)
        when (isDataValidLiveData.value) {
            true -> uploadMyStockRequestImage(status)
            else -> {
                if (status == Stock.STATUS_DRAFT) {
                    uploadMyStockRequestImage(status)
                }
            }
        }
    }

    /**
     * Asks for the user's coin balance. On resultCode 0 it copies the response's photoFolder into
     * the request, where later uploads use it as the upload folder, and publishes coinAvailable.
     * On 1 it publishes null. Any other code changes nothing.
     */
    fun getCoinAvailable() {
        val myUserProfile = userRepository.getUserProfile()
        myUserProfile?.apply {
            val disposeCount = userRepository.getAvailableCoin(userId, deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    it.body()?.apply {
                        when (it.body()?.resultCode) {
                            0 -> {
                                mystockRequest?.let {
                                    it.photoFoler = photoFolder
                                }
                                coinAvailableLiveData.value = coinAvailable
                            }
                            1 -> {
                                coinAvailableLiveData.value = null
                            }
                        }
                    }
                }, {
                    ErrorRequestHandler(getApplication(), it)
                })
            dispose.add(disposeCount)
        }
    }

    /**
     * Uploads local photos and then submits. Photos whose path is already a valid URL are not
     * uploaded again; only their last path segment is kept. imageList keeps one slot per photo
     * position, so the final joined string follows photo order.
     */
    private fun uploadMyStockRequestImage(status: String) {

        mystockRequest?.let { stockRequest ->
            uploadedImageListLiveData.value = 0
            val photoIntentList = ArrayList<Observable<Response<UploadImageResponse>>>()
            val imageList = arrayOfNulls<String>(stockRequest.photoList.size)
            val removeItemList = ArrayList<PhotoWithCaption>()
            val photoLists = ArrayList<PhotoWithCaption>()
            photoLists.clear()
            // Loops over a copy, so that photos can be removed from stockRequest.photoList after
            // the loop without changing the list being iterated.
            photoLists.addAll(stockRequest.photoList)
            userRepository.getUserProfile()?.let { myuserProfile ->
                for ((index, photoList) in photoLists.withIndex()) {


                    if (URLUtil.isValidUrl(photoList.imagePath).not()) {
                        val observableNoLimit = imageRepository.uploadMyStockImage(
                            myuserProfile.userId, myuserProfile.deviceID,
                            stockRequest.photoFoler,
                            photoList.imagePath, photoList.caption, index, stockId
                        )
                        // When the repository returns an error observable for a photo, that photo
                        // is not sent. It is removed from the request's photo list instead.
                        if (observableNoLimit is ObservableError) {
                            removeItemList.add(photoList)
                        } else {
                            // Each upload is retried after Api.RETRY_DELAY ms, up to
                            // Api.RETRY_LIMIT times. When the retries run out, the signal stream
                            // completes, and the throw in doOnComplete turns that into a
                            // SocketTimeoutException error.
                            photoIntentList.add(observableNoLimit.retryWhen {
                                it.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                                    .take(Api.RETRY_LIMIT)
                                    .observeOn(Schedulers.io())
                                    .doOnComplete {
                                        throw SocketTimeoutException()
                                    }
                            })
                        }
                    } else {
                        val imageURl = photoList.imagePath
                        // For a path ending in ".../photos/abc.jpg", the last segment "abc.jpg"
                        // goes into this photo's slot.
                        val imageURlArr = imageURl.split("/")
                        imageList[index] = imageURlArr[imageURlArr.size - 1]
                    }
                }

                if (removeItemList.isNotEmpty()) {
                    stockRequest.photoList.removeAll(removeItemList.toSet())
                }
            }

            if (photoIntentList.isNotEmpty()) {

                // mergeDelayError runs all uploads and holds back any error until every upload has
                // finished. doOnComplete, and so the submit, runs only when no upload failed. An
                // error shows a toast and goes to the error handler instead.
                dispose.add(Observable.mergeDelayError(photoIntentList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // A response without a body is turned into an error, which makes the whole
                        // merged stream fail.
                        if (it.body() == null) throw IllegalStateException(it.message())
                    }
                    .doOnError {
                        Toast.makeText(
                            getApplication(),
                            getApplication<Application>().getString(R.string.all_error_uploadimage),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    .doOnComplete {
                        // Joins the filled slots with "||" and drops the leading separator. For
                        // example, slots ["a.jpg", null, "c.jpg"] become "||a.jpg||c.jpg", which
                        // becomes "a.jpg||c.jpg".
                        val photoPaths = getPhotoPath(imageList)
                        val photoPathsWithoutPrefix =
                            photoPaths.substring(2, photoPaths.length)
                        stockRequest.imageURLList = photoPathsWithoutPrefix
                        // In edit mode, caption changes are sent in parallel with the edit
                        // request. They do not wait for it.
                        if (mode.value == Stock.MODE_EDIT && stockRequest.updatePhotoCaption.isNotEmpty()) updatePhotoCaption(
                            stockRequest.updatePhotoCaption
                        )

                        uploadMyStockRequest(status)

                    }
                    .subscribe({
                        // index and imageURL are read from the upload response body, so each
                        // server file name lands in the slot of the photo it belongs to.
                        it.body()?.apply {
                            imageList[index] = imageURL
                            uploadedImageListLiveData.value?.let {
                                uploadedImageListLiveData.value = it + 1
                            }

                        }
                    }, {
                        uploadSuccessLiveData.value = it.message
                        ErrorRequestHandler(getApplication(), it)
                    }))
            } else {
                // The path when there is nothing to upload. With no photos, imageURLList is
                // cleared; otherwise it is rebuilt from the existing URL names alone.
                if (stockRequest.photoList.size == 0) {
                    stockRequest.imageURLList = ""
                } else {
                    val photoPaths = getPhotoPath(imageList)
                    val photoPathsWithoutPrefix =
                        photoPaths.removePrefix("||")
                    stockRequest.imageURLList = photoPathsWithoutPrefix
                }
                // This path calls the create or edit request directly, without the placeholder
                // defaults that uploadMyStockRequest fills in. When mode is unset, nothing is
                // sent.
                when (mode.value) {
                    Stock.MODE_CREATE, Stock.MODE_REUSE -> {
                        uploadMyStockRequestCreate(status)
                    }
                    Stock.MODE_EDIT -> {
                        if (stockRequest.updatePhotoCaption.isNotEmpty()) {
                            updatePhotoCaption(stockRequest.updatePhotoCaption)
                        }
                        uploadMyStockRequestEdit(status)
                    }
                }
            }
        }
    }

    /**
     * Sends one caption update per photo, all merged together. A retry subscribes to the merged
     * stream again, so every update in it is sent again; once the retries run out, it fails with
     * SocketTimeoutException and shows a toast.
     */
    private fun updatePhotoCaption(imageList: ArrayList<PhotoWithCaption>) {
        val photoIntentList = ArrayList<Observable<out Any>>()
        userRepository.getUserProfile()?.apply {
            for (i in imageList.indices) {
                photoIntentList.add(
                    imageRepository.updateImageCaption(
                        this.userId, this.deviceID, stockId, imageList[i].imagePath,
                        imageList[i].caption
                    )
                )
            }

            if (photoIntentList.isNotEmpty()) {
                Observable.mergeDelayError(photoIntentList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen {
                        it.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                            .take(Api.RETRY_LIMIT)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                throw SocketTimeoutException()
                            }
                    }
                    .doOnError {
                        Toast.makeText(
                            getApplication(),
                            getApplication<Application>().getString(R.string.all_error_pleasetryagain),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    .subscribe({

                    }, {
                        ErrorRequestHandler(getApplication(), it)
                    })
            }
        }
    }

    /**
     * Before sending, it replaces missing project, commission unit, transit and university with
     * blank objects, and an empty price with "0". The request then carries every nested object and
     * a numeric price.
     */
    private fun uploadMyStockRequest(status: String) {
        mystockRequest?.apply {
            if (projectSelected == null) {
                projectSelected = Project("", "", "", "", "", "", -1, "", "", "", "")
            }

            if (commissionUnit == null) {
                commissionUnit = CommissionUnit("", "")
            }
            if (transit == null) {
                transit = Transit("", "", "", "")
            }
            if (university == null) {
                university = University("", "")
            }
            if (price == "") {
                price = "0"
            }
        }

        when (mode.value) {
            Stock.MODE_CREATE, Stock.MODE_REUSE -> {
                uploadMyStockRequestCreate(status)
            }
            Stock.MODE_EDIT -> {
                uploadMyStockRequestEdit(status)
            }
        }
    }

    /**
     * Stamps the chosen status on the published request. Reuse keeps stockId as the id, and create
     * sends an empty id. On resultCode 0 it reports success, clears the stored draft and turns off
     * edit state. On any other code it publishes the server message and clears imageURLList, so a
     * retry rebuilds it.
     */
    private fun uploadMyStockRequestCreate(status: String) {
        val request = mystockRequestLiveData.value
        request?.apply {
            this.status = status

        }
        if (mode.value == Stock.MODE_REUSE) {
            request?.apply { id = stockId }
        } else {
            request?.apply { id = "" }
        }
        userRepository.getUserProfile()?.let {
            mystockRepository.addMyStock(request, it)?.apply {
                dispose.add(
                    this.subscribeOn(Schedulers.io())
                        .observeOn(
                            AndroidSchedulers.mainThread()
                        )
                        .subscribe({
                            it.body()?.apply {
                                when (resultCode) {
                                    0 -> {
                                        addMyStockSuccessul.value =
                                            resultCode == 0
                                        mystockRepository.clearMyStockRequest()
                                        mystockRepository.setEdit(false)
                                    }
                                    else -> {
                                        addMyStockErrorLiveData.value = resultMessage
                                        request?.apply {
                                            imageURLList = ""
                                        }
                                    }
                                }
                            }
                        }, {
                            addMyStockErrorLiveData.value = it.message
                            ErrorRequestHandler(getApplication(), it)
                        })
                )
            }

        }
    }

    /**
     * When the stored request is a draft, it first sets the id from stockId. Publishing the draft
     * then switches mode to create, and saving it again keeps edit mode. After that, the new
     * status replaces the old one, and the edit is sent with stockId.
     */
    private fun uploadMyStockRequestEdit(status: String) {
        mystockRequest?.apply {
            with(this) {
                if (this.status == Stock.STATUS_DRAFT) {
                    mystockRequest?.id = stockId
                    when (status) {
                        Stock.STATUS_PUBLISH -> setMode(Stock.MODE_CREATE)
                        Stock.STATUS_DRAFT -> setMode(Stock.MODE_EDIT)
                    }
                }
                this.status = status
            }
        }
        val id = stockId
        userRepository.getUserProfile()?.let {
            mystockRepository.editMyStock(mystockRequest, it, id)?.apply {
                dispose.add(
                    this.subscribeOn(Schedulers.io())
                        .observeOn(
                            AndroidSchedulers.mainThread()
                        )
                        .subscribe({
                            it.body()?.apply {
                                // Publishes true only for resultCode 0. A body with any other code
                                // publishes false.
                                editMyStockSuccessul.value = resultCode == 0
                            }
                        }, {
                            editMyStockErrorLiveData.value = Extra.ERROR_MESSAGE
                            ErrorRequestHandler(getApplication(), it)
                        })
                )
            }
        }
    }

    fun setMode(mode: Int) {
        this.mode.value = mode
    }

    private fun setPostStatus(postStatus: String) {
        this.postStatus.value = postStatus
    }

    /**
     * setMode must be called first, because the mode decides which repository slot the request is
     * loaded from. In create or reuse mode, a missing agent flag is inferred: no commission and no
     * unit means not accepted. In edit mode, agents count as accepted when the commission is
     * non-zero or the flag is anything other than AGENT_NOT_ACCEPT.
     */
    fun initData() {
        when (mode.value) {
            null -> {
                // No mode set yet, so there is no request to load
            }
            Stock.MODE_CREATE, Stock.MODE_REUSE -> {
                mystockRequest = mystockRepository.getMyStockRequest()

                mystockRequest?.apply {
                    if (isAcceptAgent.isEmpty()) {
                        if ((commission.isEmpty() || commission == "0") && commissionUnit == null) {
                            setIsAcceptAgent(false)
                        } else {
                            setIsAcceptAgent(true)
                        }
                    } else {
                        if (isAcceptAgent == Stock.AGENT_NOT_ACCEPT) {
                            setIsAcceptAgent(false)
                        } else {
                            setIsAcceptAgent(true)
                        }
                    }
                }

            }
            else -> {
                mystockRequest = mystockRepository.getMyStockRequestEdit()

                mystockRequest?.apply {
                    if ((commission.isNotEmpty() && commission != "0") ||
                        isAcceptAgent != Stock.AGENT_NOT_ACCEPT
                    ) {
                        setIsAcceptAgent(true)
                    } else {
                        setIsAcceptAgent(false)
                    }
                }

            }
        }
        // Runs even when no mode is set, so observers still get the current request, if there is
        // one.
        updateMyStockLiveData()
    }

    fun setMyStockId(stockId: String) {
        this.stockId = stockId
    }

    /**
     * Adds "||" before each non-null name. The result either is empty or starts with that
     * separator, which the callers strip.
     */
    private fun getPhotoPath(imageList: Array<String?>): String {
        var gallery = ""
        for (img in imageList) {
            if (img != null) {
                gallery += ("||$img")
            }
        }
        return gallery
    }

    fun validateData() {
        isDataValidLiveData.value = validateRequest()
    }

    /**
     * Runs the same checks as validateData, but publishes to the draft-specific observable.
     */
    fun validateSaveDataDraft() {
        isDataSaveDraftValidLiveData.value = validateRequest()
    }

    fun setCommissionInclude(includeCommission: String) {
        mystockRequest?.let {
            it.commissionInclude = includeCommission
            updateMyStockLiveData()
        }
    }


    fun setDiscount(isDiscount: Boolean) {
        mystockRequest?.let {
            it.isDiscount = isDiscount
            updateMyStockLiveData()
        }
    }

    fun isDiscount(): Boolean {
        return mystockRequest?.isDiscount ?: false
    }

    /**
     * Returns true when there is no request. Price must pass TextUtils.isPriceValid, parse, and be
     * above 0. With a discount, fullPrice must pass the same checks and be higher than price, so
     * 900 against 1000 passes and 1000 against 1000 fails. An owner who accepts agents needs a
     * commission that passes isCommissionValid and lies above 0 and at most 100.
     */
    private fun validateRequest(): Boolean {
        mystockRequest?.apply {
            if (price.isEmpty() || !TextUtils.isPriceValid(price) || price.toDoubleOrNull() == null || price.toDouble() <= 0) {
                return false
            }
            if (isDiscount) {
                if (fullPrice.isEmpty() || !TextUtils.isPriceValid(fullPrice) || fullPrice.toDoubleOrNull() == null || fullPrice.toDouble() <= 0) {
                    return false
                }
                val p = price.replace(",", "")
                val f = fullPrice.replace(",", "")
                // The full price must be higher than the discounted price
                if (f.isNotEmpty() && p.isNotEmpty() && f.toDouble() <= p.toDouble()) {
                    return false
                }
            }

            if (isAcceptAgent == Stock.AGENT_ACCEPT && authorType == Stock.AUTHERTYPE_OWNER) {
                if (commission.isEmpty() || !TextUtils.isCommissionValid(commission) || commission.toFloat() <= 0 || commission.toFloat() > 100) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Clears the subscriptions held in dispose before the ViewModel goes away, so their callbacks
     * no longer reach its LiveData.
     */
    override fun onCleared() {
        dispose.clear()
        super.onCleared()
    }

    /**
     * Publishes a pair: the verify response with a null message on success, or null with an error
     * description or exception message on failure. Both exception branches produce the same pair.
     */
    fun userVerifyCheck() {
        userRepository.userVerifyCheck()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { it ->
                    when (it) {
                        is ResultDataSource.Success -> {
                            if (it.data is UserVerifyCheckResponse) {
                                checkVerifyObservable.value = Pair(it.data, null)
                            }
                        }
                        is ResultDataSource.Error -> {
                            checkVerifyObservable.value = Pair(null, it.errorDescription)
                        }
                    }
                },
                {
                    when (it) {
                        is SocketTimeoutException, is UnknownHostException -> {
                            checkVerifyObservable.value = Pair(null, it.message)
                        }
                        else -> {
                            checkVerifyObservable.value = Pair(null, it.message)
                        }
                    }
                }
            )
    }

}
