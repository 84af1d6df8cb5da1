/*
 * Holds one note being created or edited, publishes its state through LiveData, and sends it to
 * the server. setNoteRequest copies the incoming note, then the image, title and removal methods
 * change that copy and republish it through updateNoteLiveData. uploadNote first uploads every
 * image path that is not already a URL, appends the returned URLs to imageURLString, and then
 * calls the create or edit request chosen by mode. setNoteMode must run before removeImage or
 * uploadNote, because mode is lateinit and reading it unset throws.
 */
package com.rennelin.ui.mystocknotecreate

import android.app.Application
import android.webkit.URLUtil
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.constant.Note
import com.rennelin.data.request.NoteRequest
import com.rennelin.data.response.UploadImageResponse
import com.rennelin.data.source.ImageRepository
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class MyStockNoteCreateViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val imageRepository: ImageRepository,
    private val myStockRepository: MyStockRepository
) : AndroidViewModel(application) {
    private var noteRequest: NoteRequest? = null
    /**
     * Counts images whose upload returned a body during the current upload; reset to 0 each time
     * uploadNote runs.
     */
    private val uploadedImageListLiveData = MutableLiveData<Int>()
    private var imageListLiveData = MutableLiveData<ArrayList<String>>()
    private var noteRequestLiveData = MutableLiveData<NoteRequest>()
    private var topicId: String = ""
    private var isUploadNoteSuccessfulLiveData = MutableLiveData<Boolean>()
    /**
     * Compared against Note.MODE_CREATE and Note.MODE_EDIT; any other value means
     * uploadNoteRequest sends nothing.
     */
    lateinit var mode: String

    fun updateImageList(imageList: ArrayList<String>) {
        // After updateNoteLiveData, the LiveData holds the same list object as
        // noteRequest.imageList, so addAll changes the note's list directly; before the first
        // update a fresh list is used instead.
        val imageListData = imageListLiveData.value ?: arrayListOf()
        imageListData.addAll(imageList)
        noteRequest?.imageList = imageListData
        updateNoteLiveData()
    }

    fun removeImage(position: Int) {
        val imageListData = imageListLiveData.value
        if (imageListData != null) {
            // position must be a valid index into the image list.
            imageListData.removeAt(position)
            noteRequest?.imageList = imageListData
            if (mode == Note.MODE_EDIT) {
                // In edit mode imageURLString is "||"-separated and is trimmed at the same
                // position, for example "a||b||c" with position 1 becomes "a||c".
                val imageURLList: ArrayList<String>? =
                    noteRequest?.imageURLString?.split("||")?.toTypedArray()?.toCollection(ArrayList())
                if (imageURLList != null && imageURLList.size > position) {
                    imageURLList.removeAt(position)
                    noteRequest?.imageURLString = generateImageURLList(imageURLList)
                }
            }
            updateNoteLiveData()
        }
    }

    fun uploadNote() {
        uploadNoteRequestImage()
    }

    fun setNoteRequest(noteRequest: NoteRequest) {
        // The note's image list is replaced with a fresh copy, so later adds and removes do not
        // change the caller's list.
        this.noteRequest =
            NoteRequest(
                noteRequest.title,
                noteRequest.detail,
                noteRequest.imageList,
                noteRequest.imageURLString,
                noteRequest.lastEdit
            )
        this.noteRequest?.imageList = arrayListOf()
        this.noteRequest?.imageList?.addAll(noteRequest.imageList)
        updateNoteLiveData()
    }

    fun setTopicId(topicId: String) {
        this.topicId = topicId
    }

    fun getImageListObservable(): LiveData<ArrayList<String>> {
        return imageListLiveData
    }

    fun getNoteRequestObservable(): LiveData<NoteRequest> {
        return noteRequestLiveData
    }

    fun isUploadNoteRequestSuccessfulObservable(): LiveData<Boolean> {
        return isUploadNoteSuccessfulLiveData
    }

    fun getUploadImageListObservable(): LiveData<Int> {
        return uploadedImageListLiveData
    }

    fun setNoteTitleDetail(title: String, detail: String) {
        noteRequest?.title = title
        noteRequest?.detail = detail
        updateNoteLiveData()
    }

    fun setNoteMode(mode: String) {
        this.mode = mode
    }

    /**
     * The note is published only when it is non-null, but the image list is always set, even to
     * null.
     */
    private fun updateNoteLiveData() {
        noteRequest?.let { noteRequestLiveData.value = it }
        imageListLiveData.value = noteRequest?.imageList
    }

    private fun uploadNoteRequestImage() {
        // A null imageURLString stops the whole upload, so neither images nor the note are sent.
        val imageURLString = noteRequest?.imageURLString ?: return
        uploadedImageListLiveData.value = 0
        val uploadImageListObservableList = getUploadImageObservableList()
        // Slots are filled by the index each response carries, which is the image's position
        // passed in getUploadImageObservableList; slots left null are skipped by getPhotoPath,
        // which keeps the URLs in list order.
        val uploadedImageList: Array<String?> = arrayOfNulls(
            imageURLString.length + uploadImageListObservableList.size
        )
        if (uploadImageListObservableList.size != 0) {
            // mergeDelayError lets every upload finish before any error is raised; each upload is
            // retried twice, and a non-2xx response becomes an error through check. On error,
            // doOnComplete never runs, so the note itself is not sent.
            Observable.mergeDelayError(uploadImageListObservableList.map { source ->
                source.retry(2).map { response ->
                    check(response.isSuccessful) { "Image upload returned ${response.code()}" }
                    response
                }
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    Toast.makeText(
                        getApplication(), "Error on some image while uploading," +
                                "Please try agian", Toast.LENGTH_SHORT
                    ).show()
                }
                .doOnComplete {
                    // With no existing URLs the leading separator is dropped: uploads "x" and "y"
                    // give "||x||y", which becomes "x||y". An existing "a" instead becomes
                    // "a||x||y".
                    if (imageURLString.equals("")) {
                        noteRequest?.imageURLString =
                            getPhotoPath(uploadedImageList).removePrefix("||")

                    } else {
                        noteRequest?.imageURLString =
                            noteRequest?.imageURLString + getPhotoPath(uploadedImageList)
                    }
                    uploadNoteRequest()
                }
                .subscribe(
                    {
                        val data = it.body()
                        if (data != null) {
                            uploadedImageList[data.index] = data.imageURL
                            uploadedImageListLiveData.value?.let { value ->
                                uploadedImageListLiveData.value = value + 1
                            }
                        }
                    },
                    { ErrorRequestHandler(getApplication(), it) }
                )
        } else {
            // With nothing to upload, the note is sent at once.
            uploadNoteRequest()
        }
    }

    private fun getUploadImageObservableList(): ArrayList<Observable<Response<UploadImageResponse>>> {
        val uploadImageObservableList: ArrayList<Observable<Response<UploadImageResponse>>> =
            arrayListOf()
        val imageListData: ArrayList<String> = noteRequest?.imageList ?: return arrayListOf()
        for (i in 0 until imageListData.size) {
            val userProfile = userRepository.getUserProfile()
            // Entries that are already valid URLs count as uploaded and are skipped. Local paths
            // are copied to the cache and uploaded with their list position i. Without a user
            // profile, no uploads are queued.
            if (userProfile != null && !URLUtil.isValidUrl(imageListData[i])) {
                uploadImageObservableList.add(
                    imageRepository.uploadNoteImage(
                        userProfile.userId, userProfile.deviceID,
                        ImageUtils.saveImageExternalToCache(imageListData[i], getApplication()),
                        i, topicId
                    )
                )
            }
        }
        return uploadImageObservableList
    }

    /**
     * Prefixes every non-null URL with "||", for example [null, "x", "y"] gives "||x||y".
     */
    private fun getPhotoPath(uploadedImageList: Array<String?>): String {
        var photoPath = ""
        for (imageURL in uploadedImageList) {
            imageURL?.let { photoPath += "||$it" }
        }
        return photoPath
    }

    /**
     * Joins the URLs with "||", for example ["a","b"] gives "a||b"; an empty list gives "".
     */
    private fun generateImageURLList(imageURLList: ArrayList<String>): String {
        var result = ""
        for (imageURL in imageURLList) {
            result += "$imageURL||"
        }
        if (result != "") {
            //REMOVE last separator
            result = result.substring(0, result.length - 2)
        }
        return result
    }

    private fun uploadNoteRequest() {
        when {
            mode.equals(Note.MODE_CREATE) -> {
                uploadNoteRequestCreate()
            }
            mode.equals(Note.MODE_EDIT) -> {
                uploadNoteRequestEdit()
            }
        }
    }

    /**
     * Sends nothing if there is no user profile or no note; the same holds for
     * uploadNoteRequestEdit.
     */
    private fun uploadNoteRequestCreate() {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let { userProfileNonNull ->
            noteRequest?.let { noteRequestNonNull ->
                myStockRepository.addNote(userProfileNonNull, topicId, noteRequestNonNull)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            response.body()?.let {
                                // Success is reported only for resultCode 0; a response with no
                                // body leaves the LiveData unchanged.
                                isUploadNoteSuccessfulLiveData.value = it.resultCode == 0
                            }
                        },
                        { ErrorRequestHandler(getApplication(), it) }
                    )
            }
        }
    }

    private fun uploadNoteRequestEdit() {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let { userProfileNonNull ->
            noteRequest?.let { noteRequestNonNull ->
                myStockRepository.editNote(userProfileNonNull, topicId, noteRequestNonNull)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            response.body()?.let {
                                // Same rule as the create path: only resultCode 0 counts as
                                // success, and a null body leaves the LiveData unchanged.
                                isUploadNoteSuccessfulLiveData.value = it.resultCode == 0
                            }
                        },
                        { ErrorRequestHandler(getApplication(), it) }
                    )
            }
        }
    }
}
