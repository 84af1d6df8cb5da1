package com.rennelin.ui.mystockcreate.second

import android.app.Application
import android.webkit.URLUtil
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.constant.Language
import com.rennelin.constant.Menu
import com.rennelin.constant.Stock
import com.rennelin.data.BottomMenu
import com.rennelin.data.Location
import com.rennelin.data.PhotoWithCaption
import com.rennelin.data.Project
import com.rennelin.data.ResultDataSource
import com.rennelin.data.Transit
import com.rennelin.data.University
import com.rennelin.data.UserVerifyCheckResponse
import com.rennelin.data.request.MyStockRequest
import com.rennelin.data.response.TranslateResponse
import com.rennelin.data.response.UploadImageResponse
import com.rennelin.data.source.ImageRepository
import com.rennelin.data.source.LocationRepository
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.SingleEvent
import com.rennelin.utils.TextUtils
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import retrofit2.Response

/**
 * Backs the details step of creating, reusing or editing a stock: titles and details in TH and EN
 * (with auto-translate), media links, photos, project, location, map, areas and rooms, and saving
 * a draft. The request is read from the slot step one wrote (create slot in create mode, edit
 * slot otherwise) and written to the slot step three reads (create slot for create and reuse, edit
 * slot for edit). Set mode and myStockId before initData.
 */
class MyStockCreateSecondViewModel(
    application: Application,
    private val mystockRepository: MyStockRepository,
    private val locationRepository: LocationRepository,
    private val userRepository: UserRepository,
    private val imageRepository: ImageRepository
) : AndroidViewModel(application) {

    private var mystockRequest: MyStockRequest? = null
    private val mystockRequestLiveData = MutableLiveData<MyStockRequest>()
    private val imageListLiveData = MutableLiveData<ArrayList<PhotoWithCaption>>()
    private val modeLiveData = MutableLiveData<Int?>()
    private val isENEnable = MutableLiveData<Boolean>()
    private val isDataValidLiveData = MutableLiveData<Boolean>()
    private val isSaveDraftDataValidLiveData = MutableLiveData<Boolean>()
    private val isSaveDraftSuccessLiveData = MutableLiveData<Boolean>()
    private val uploadedImageListLiveData = MutableLiveData<Int?>()
    private val addPhotoMenuList = MutableLiveData<ArrayList<BottomMenu>>()
    private val translateENLiveData = MutableLiveData<TranslateResponse>()
    private val errorMessageLiveData = MutableLiveData<String>()
    private val errorTranslateENLiveData = MutableLiveData<SingleEvent<Throwable>>()
    private val dispose = CompositeDisposable()

    /**
     * Zones looked up once, to give a known project its zone.
     */
    private var locationList: ArrayList<Location>? = null

    var mode: Int? = null
        set(value) {
            field = value
            modeLiveData.value = value
        }

    /**
     * The stock being edited or reused, "" when creating.
     */
    var myStockId = ""

    val checkVerifyObservable = MutableLiveData<Pair<UserVerifyCheckResponse?, String?>>()

    /**
     * The YouTube check's result. The step checks a link's id on the device (TextUtils.getYoutubeId)
     * and makes no YOUTUBE_VALIDATE request, so nothing posts here.
     */
    val validateYoutubeResponseLiveData = MutableLiveData<Boolean>()

    /**
     * The translate countdown runs in MyStockCreateActivity (startTranslateRunning), which calls
     * the fragment's setTranslateTimer and setTranslateFinish itself; nothing posts here.
     */
    val countDownTranslateObservable = MutableLiveData<SingleEvent<Long?>>()

    /**
     * Storeys for a house: 1 to 10, then "more than ten" (stored as "11").
     */
    val storeyList = ArrayList<String>()

    /**
     * Floors and storeys for the other types, 1 to 99.
     */
    val floorList = ArrayList<String>()

    /**
     * A condo's floor as one of the ranges MyStockUtils.checkFloorRange accepts.
     */
    val floorListRangeCondo = arrayListOf("1-4", "5-10", "11-20", "21-50", "51-99")

    /**
     * 1 to 5, then "more than five" (stored as "6").
     */
    val bathroomList = ArrayList<String>()

    /**
     * 1 to 10, then "more than ten" (stored as "11").
     */
    val bedroomList = ArrayList<String>()

    /**
     * Studio (stored as "20"), 1 to 10, then "more than ten" (stored as "11").
     */
    val bedroomWithStudioList = ArrayList<String>()

    init {
        val app = getApplication<Application>()
        for (i in 1..10) {
            storeyList.add(i.toString())
            bedroomList.add(i.toString())
        }
        storeyList.add(app.getString(R.string.mystockcreatesecond_bedroom_greaterthan_ten))
        bedroomList.add(app.getString(R.string.mystockcreatesecond_bedroom_greaterthan_ten))
        bedroomWithStudioList.add(app.getString(R.string.mystockcreatesecond_bedroom_studio))
        bedroomWithStudioList.addAll(bedroomList)
        for (i in 1..99) floorList.add(i.toString())
        for (i in 1..5) bathroomList.add(i.toString())
        bathroomList.add(app.getString(R.string.mystockcreatesecond_bathroom_greaterthan_five))
        addPhotoMenuList.value = arrayListOf(
            BottomMenu(Menu.BOTTOMMENU_CAMERA_ID, app.getString(R.string.all_camera), -1, -1),
            BottomMenu(Menu.BOTTOMMENU_GALLERY_ID, app.getString(R.string.all_gallery), -1, -1)
        )
    }

    val myStockRequestLiveData: LiveData<MyStockRequest>
        get() = mystockRequestLiveData

    val imageListObservable: LiveData<ArrayList<PhotoWithCaption>>
        get() = imageListLiveData

    val modeObservable: LiveData<Int?>
        get() = modeLiveData

    val isENEnableLiveData: LiveData<Boolean>
        get() = isENEnable

    val uploadedImageList: LiveData<Int?>
        get() = uploadedImageListLiveData

    val addPhotoMenuListObservable: LiveData<ArrayList<BottomMenu>>
        get() = addPhotoMenuList

    /**
     * The translation of the Thai title and detail, once it is in the request.
     */
    val translateENObservable: LiveData<TranslateResponse>
        get() = translateENLiveData

    /**
     * A message the server sent back with a failed translate.
     */
    val errorMessageObservable: LiveData<String>
        get() = errorMessageLiveData

    val errorTranslateEN: LiveData<SingleEvent<Throwable>>
        get() = errorTranslateENLiveData

    fun isDataValidObservable(): LiveData<Boolean> = isDataValidLiveData

    fun isSaveDraftDataValidObservable(): LiveData<Boolean> = isSaveDraftDataValidLiveData

    fun isSaveDraftSuccessObservable(): LiveData<Boolean> = isSaveDraftSuccessLiveData

    val currentImageList: ArrayList<PhotoWithCaption>
        get() = mystockRequest?.photoList ?: arrayListOf()

    val currentPropertyType: String
        get() = mystockRequest?.propertyType ?: ""

    var allowPet: String
        get() = mystockRequest?.isAllowPet ?: Stock.PET_NOTALLOW
        set(value) = update { isAllowPet = value }

    var allowForeignQuota: String
        get() = mystockRequest?.isAllowForeignQuota ?: Stock.FOREIGN_QUOTA_NOTALLLOW
        set(value) = update { isAllowForeignQuota = value }

    var allowPentHouse: String
        get() = mystockRequest?.isAllowPentHouse ?: Stock.PENTHOUSE_NOTALLLOW
        set(value) = update { isAllowPentHouse = value }

    var allowDuplex: String
        get() = mystockRequest?.isAllowDuplex ?: Stock.DUPLEX_NOTALLLOW
        set(value) = update { isAllowDuplex = value }

    var toggleSwitchShowMap: Boolean
        get() = mystockRequest?.isShowMap ?: true
        set(value) = update { isShowMap = value }

    /**
     * Loads the request step one stored and publishes it, its photos and the TH input panel.
     */
    fun initData() {
        if (mystockRequest == null) {
            mystockRequest = if (mode == Stock.MODE_CREATE) {
                mystockRepository.getMyStockRequest()
            } else {
                mystockRepository.getMyStockRequestEdit()
            }
        }
        if (isENEnable.value == null) isENEnable.value = false
        updateMyStockLiveData()
    }

    /**
     * Publishes the request and its photos, and stores it in the slot step three reads.
     */
    private fun updateMyStockLiveData() {
        mystockRequest?.let {
            mystockRequestLiveData.value = it
            imageListLiveData.value = it.photoList
        }
        if (mode == Stock.MODE_CREATE || mode == Stock.MODE_REUSE) {
            mystockRepository.setMyStockRequest(mystockRequest)
        } else {
            mystockRepository.setMyStockRequestEdit(mystockRequest)
        }
    }

    /**
     * Changes the request and publishes it; does nothing while no request is loaded.
     */
    private fun update(change: MyStockRequest.() -> Unit) {
        mystockRequest?.let {
            it.change()
            updateMyStockLiveData()
        }
    }

    fun getCurrentLanguage(): String {
        val language = userRepository.getUserProfile()?.memLanguage
        return if (language.isNullOrEmpty()) Language.DEFAULT else language
    }

    fun getMemberId(): String = userRepository.getUserProfile()?.userId ?: ""

    fun setIsENEnable(isEnable: Boolean) {
        isENEnable.value = isEnable
    }

    fun setSubjectTH(subject: String) = update { titleTH = subject }

    fun setSubjectEN(subject: String) = update { titleEN = subject }

    fun setDetailTH(detail: String) = update { detailTH = detail }

    fun setDetailEN(detail: String) = update { detailEN = detail }

    fun setYoutubeURL(url: String) = update { youtubeURL = url }

    fun setTiktokURL(url: String) = update { tiktokURL = url }

    fun setMatterportURL(url: String) = update { matterportURL = url }

    fun setUsageArea(area: String) = update { usageArea = area }

    fun setUsefulArea(area: String) = update { usefulSpace = area }

    fun setLandAreaRai(rai: String) = update { usageAreaRai = rai }

    fun setLandAreaNgan(ngan: String) = update { usageAreaNgan = ngan }

    fun setLandAreaWa(wa: String) = update { usageAreaWa = wa }

    fun setBedRoomAmount(amount: String) = update { bedRoom = amount }

    fun setBathRoomAmount(amount: String) = update { bathRoom = amount }

    fun setFloor(floor: String) = update { this.floor = floor }

    fun setLatLng(latLng: LatLng) = update {
        latitude = latLng.latitude.toString()
        longitude = latLng.longitude.toString()
    }

    fun setLocation(location: Location) = update { locationSelected = location }

    fun setTransit(transit: Transit) = update { this.transit = transit }

    fun setUniversity(university: University) = update { this.university = university }

    /**
     * A known project (id other than "" and "0") fixes the position and the zone: the request takes
     * the project's coordinates and the zone whose id is the project's zone id.
     */
    fun setProject(project: Project) {
        update {
            projectSelected = project
            if (project.id != "" && project.id != "0" && project.latitude.isNotEmpty() && project.longitude.isNotEmpty()) {
                latitude = project.latitude
                longitude = project.longitude
            }
        }
        if (project.id != "" && project.id != "0") setProjectLocation(project)
    }

    private fun setProjectLocation(project: Project) {
        locationList?.let { list ->
            list.firstOrNull { it.id == project.locationId }?.let { setLocation(it) }
            return
        }
        val userProfile = userRepository.getUserProfile() ?: return
        dispose.add(locationRepository.getLocationList(userProfile)
            .flatMap { first ->
                val body = first.body()
                locationRepository.getAllLocationList(
                    (body?.totalData ?: 0).toString(), (body?.currentPage ?: 1).toString(), userProfile)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.body()?.let { data ->
                    locationList = data.locationList
                    // The project may have changed while the zones loaded.
                    if (mystockRequest?.projectSelected?.id == project.id) {
                        data.locationList.firstOrNull { it.id == project.locationId }?.let { setLocation(it) }
                    }
                }
            }, { ErrorRequestHandler(getApplication(), it) }))
    }

    fun addImage(imageList: ArrayList<PhotoWithCaption>) = update { photoList.addAll(imageList) }

    fun updateImage(imageList: ArrayList<PhotoWithCaption>) = update { photoList = imageList }

    /**
     * In edit mode the photos already online whose caption the caption screen changed (isEdited)
     * are also kept in updatePhotoCaption, which step three sends.
     */
    fun updateEditedPhotoCaptionImageList(imageList: ArrayList<PhotoWithCaption>) = update {
        imageList.filter { it.isEdited && URLUtil.isValidUrl(it.imagePath) }.forEach { photo ->
            updatePhotoCaption.removeAll { it.imagePath == photo.imagePath }
            updatePhotoCaption.add(photo)
        }
        photoList = imageList
    }

    /**
     * A photo not yet uploaded is just dropped. One already online (a stock being edited) is
     * deleted on the server (MYSTOCK_PHOTO_DELETE) and dropped when that succeeds.
     */
    fun removeImage(position: Int) {
        val request = mystockRequest ?: return
        val photo = request.photoList.getOrNull(position) ?: return
        val userProfile = userRepository.getUserProfile()
        if (!URLUtil.isValidUrl(photo.imagePath) || myStockId.isEmpty() || userProfile == null) {
            update { photoList.remove(photo) }
            return
        }
        dispose.add(imageRepository.deleteMyStockImage(userProfile.userId, userProfile.deviceID, myStockId, photo.imagePath)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val body = response.body()
                if (body?.resultCode == 0) {
                    update {
                        photoList.remove(photo)
                        updatePhotoCaption.removeAll { it.imagePath == photo.imagePath }
                    }
                } else {
                    imageListLiveData.value = request.photoList
                    Toast.makeText(getApplication(), body?.resultMessage
                        ?: getApplication<Application>().getString(R.string.all_error_pleasetryagain), Toast.LENGTH_SHORT).show()
                }
            }, {
                imageListLiveData.value = request.photoList
                ErrorRequestHandler(getApplication(), it)
            }))
    }

    /**
     * Asks the server (TRANSLATE) for the English title and detail; they replace the EN inputs.
     */
    fun fetchTranslateEN(title: String, description: String) {
        val userProfile = userRepository.getUserProfile() ?: return
        dispose.add(mystockRepository.getTranslateEN(userProfile, title, description)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val body = response.body()
                if (body != null && body.result_code == 0) {
                    update {
                        titleEN = body.web_title_en
                        detailEN = body.web_description_en
                    }
                    translateENLiveData.value = body
                } else {
                    errorMessageLiveData.value = body?.result_msg
                        ?: getApplication<Application>().getString(R.string.all_error_pleasetryagain)
                }
            }, {
                errorTranslateENLiveData.value = SingleEvent(it)
            }))
    }

    fun validateData() {
        isDataValidLiveData.value = validateRequest()
    }

    fun validateDataSaveDraft() {
        isSaveDraftDataValidLiveData.value = validateDraft()
    }

    /**
     * What a draft needs: a zone, a project where the type has one, and the Thai title and detail.
     */
    private fun validateDraft(): Boolean {
        val request = mystockRequest ?: return false
        if (request.locationSelected == null) return false
        if (hasProject(request.propertyType) && request.projectSelected == null) return false
        return request.titleTH.isNotEmpty() && request.detailTH.isNotEmpty()
    }

    /**
     * A draft's needs plus the fields the property type shows (the same groups as the step's
     * error display).
     */
    private fun validateRequest(): Boolean {
        if (!validateDraft()) return false
        val request = mystockRequest ?: return false
        with(request) {
            return when (propertyType) {
                Stock.PROPERTYTYPE_CONDO ->
                    TextUtils.isUsageAreaValid(usefulSpace) && rooms(true) && floor.isNotEmpty()
                Stock.PROPERTYTYPE_HOME, Stock.PROPERTYTYPE_TOWNHOME ->
                    TextUtils.isUsageAreaValid(usageArea) && rooms(true) && floor.isNotEmpty()
                Stock.PROPERTYTYPE_LAND -> isLandAreaValid()
                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING ->
                    TextUtils.isUsageAreaValid(usageArea) && TextUtils.isUsageAreaValid(usefulSpace) && rooms(true) && floor.isNotEmpty()
                Stock.PROPERTYTYPE_OFFICE ->
                    TextUtils.isUsageAreaValid(usefulSpace) && rooms(false) && floor.isNotEmpty()
                Stock.PROPERTYTYPE_HOME_OFFICE ->
                    TextUtils.isUsageAreaValid(usageArea) && TextUtils.isUsageAreaValid(usefulSpace) && rooms(false) && floor.isNotEmpty()
                Stock.PROPERTYTYPE_RETAIL, Stock.PROPERTYTYPE_SHOWROOM,
                Stock.PROPERTYTYPE_FACTORY, Stock.PROPERTYTYPE_WAREHOUSE -> TextUtils.isUsageAreaValid(usefulSpace)
                Stock.PROPERTYTYPE_HOTEL -> isLandAreaValid() && TextUtils.isRoomValid(bedRoom) && floor.isNotEmpty()
                else -> true
            }
        }
    }

    private fun hasProject(propertyType: String): Boolean =
        propertyType == Stock.PROPERTYTYPE_CONDO || propertyType == Stock.PROPERTYTYPE_HOME || propertyType == Stock.PROPERTYTYPE_TOWNHOME

    private fun MyStockRequest.rooms(withBedRoom: Boolean): Boolean =
        bathRoom.isNotEmpty() && (!withBedRoom || bedRoom.isNotEmpty())

    /**
     * Rai, ngan and wah may not all be zero or empty.
     */
    private fun MyStockRequest.isLandAreaValid(): Boolean {
        val rai = usageAreaRai.toIntOrNull() ?: 0
        val ngan = usageAreaNgan.toIntOrNull() ?: 0
        val wah = usageAreaWa.toFloatOrNull() ?: 0f
        return rai > 0 || ngan > 0 || wah > 0f
    }

    /**
     * Saves the stock as a draft: uploads the photos not yet online (MYSTOCK_UPLOAD_IMAGE), then
     * adds (create, reuse) or edits it with status draft. The result goes to
     * isSaveDraftSuccessObservable, the upload count to uploadedImageList.
     */
    fun saveDraft() {
        val request = mystockRequest
        val userProfile = userRepository.getUserProfile()
        if (request == null || userProfile == null) {
            isSaveDraftSuccessLiveData.value = false
            return
        }
        uploadedImageListLiveData.value = 0
        val imageList = arrayOfNulls<String>(request.photoList.size)
        val uploads = ArrayList<Observable<Response<UploadImageResponse>>>()
        request.photoList.forEachIndexed { index, photo ->
            if (URLUtil.isValidUrl(photo.imagePath)) {
                imageList[index] = photo.imagePath.split("/").last()
            } else {
                uploads.add(imageRepository.uploadMyStockImage(userProfile.userId, userProfile.deviceID,
                    request.photoFoler, photo.imagePath, photo.caption, index, myStockId)
                    .retryWhen {
                        it.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                            .take(Api.RETRY_LIMIT)
                            .observeOn(Schedulers.io())
                            .doOnComplete { throw SocketTimeoutException() }
                    })
            }
        }
        if (uploads.isEmpty()) {
            submitDraft(request, imageList)
            return
        }
        dispose.add(Observable.mergeDelayError(uploads)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.body()?.let { body ->
                    if (body.index in imageList.indices) imageList[body.index] = body.imageURL
                    uploadedImageListLiveData.value = (uploadedImageListLiveData.value ?: 0) + 1
                }
            }, {
                isSaveDraftSuccessLiveData.value = false
                ErrorRequestHandler(getApplication(), it)
            }, {
                submitDraft(request, imageList)
            }))
    }

    private fun submitDraft(request: MyStockRequest, imageList: Array<String?>) {
        val userProfile = userRepository.getUserProfile() ?: return
        request.imageURLList = imageList.filterNotNull().joinToString("||")
        request.status = Stock.STATUS_DRAFT
        if (mode == Stock.MODE_EDIT) {
            request.id = myStockId
            mystockRepository.editMyStock(request, userProfile, myStockId)?.let { observable ->
                dispose.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        isSaveDraftSuccessLiveData.value = it.body()?.resultCode == 0
                    }, {
                        isSaveDraftSuccessLiveData.value = false
                        ErrorRequestHandler(getApplication(), it)
                    }))
            }
        } else {
            // Reuse saves under the stock it copies, create with an empty id, as step three does.
            request.id = if (mode == Stock.MODE_REUSE) myStockId else ""
            mystockRepository.addMyStock(request, userProfile)?.let { observable ->
                dispose.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val isSuccess = it.body()?.resultCode == 0
                        if (isSuccess) {
                            mystockRepository.clearMyStockRequest()
                            mystockRepository.setEdit(false)
                        }
                        isSaveDraftSuccessLiveData.value = isSuccess
                    }, {
                        isSaveDraftSuccessLiveData.value = false
                        ErrorRequestHandler(getApplication(), it)
                    }))
            }
        }
    }

    fun userVerifyCheck() {
        dispose.add(userRepository.userVerifyCheck()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is ResultDataSource.Success -> {
                        val data = it.data
                        if (data != null) checkVerifyObservable.value = Pair(data, null)
                    }
                    is ResultDataSource.Error -> checkVerifyObservable.value = Pair(null, it.errorDescription)
                }
            }, {
                checkVerifyObservable.value = Pair(null, it.message)
            }))
    }

    override fun onCleared() {
        dispose.clear()
        super.onCleared()
    }
}
