package com.rennelin.reuse.imageselector.multiple

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.R
import com.rennelin.data.ImageSelector
import com.rennelin.utils.ImageUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Reads the device's images and folders from MediaStore and keeps the user's picks in the order
 * they were made. A sequence of -1 marks an image as not selected; picks are numbered from 1.
 */
class MultipleImageSelectorViewModel(application: Application) : AndroidViewModel(application) {

    private val imageListLiveData = MutableLiveData<ArrayList<ImageSelector>>()
    private val folderListLiveData = MutableLiveData<ArrayList<ImageFolder>>()
    private val selectedList = arrayListOf<ImageSelector>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * "" means every folder.
     */
    private var folderName = ""

    val imageListObservable: LiveData<ArrayList<ImageSelector>>
        get() = imageListLiveData

    val folderListObservable: LiveData<ArrayList<ImageFolder>>
        get() = folderListLiveData

    /**
     * Loads the images of the current folder and the folder list. The folder list starts with an
     * "all" entry counting every image.
     */
    fun loadImages() {
        getImageList()
        compositeDisposable.add(Single.fromCallable {
            val folders = ImageUtils.queryFolderImagesOnDevice(getApplication())
            val allFolder = ImageFolder(
                    getApplication<Application>().getString(R.string.all_all),
                    folders.firstOrNull()?.uriPictureFirst,
                    numberOfPics = folders.sumOf { it.numberOfPics },
                    isAllImage = true)
            folders.add(0, allFolder)
            folders.forEach { it.isSelected = if (it.isAllImage) folderName == "" else it.folderName == folderName }
            folders
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ folderListLiveData.value = it }, { it.printStackTrace() }))
    }

    fun selectFolder(imageFolder: ImageFolder) {
        folderName = if (imageFolder.isAllImage) "" else imageFolder.folderName ?: ""
        folderListLiveData.value?.let { folders ->
            folders.forEach { it.isSelected = it === imageFolder }
            folderListLiveData.value = folders
        }
        getImageList()
    }

    private fun getImageList() {
        val selected = ArrayList(selectedList)
        compositeDisposable.add(Single.fromCallable {
            ImageUtils.queryImagesOnDevice(getApplication(), folderName, selected)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ imageListLiveData.value = it }, { it.printStackTrace() }))
    }

    /**
     * Picks an unselected image as the next in order, or drops a selected one and moves the later
     * picks up by one.
     */
    fun toggleImage(image: ImageSelector) {
        val picked = selectedList.firstOrNull { it.id == image.id }
        if (picked == null) {
            image.sequence = selectedList.size + 1
            selectedList.add(image)
        } else {
            selectedList.remove(picked)
            selectedList.forEachIndexed { index, it -> it.sequence = index + 1 }
        }
        imageListLiveData.value?.let { list ->
            list.forEach { item -> item.sequence = selectedList.firstOrNull { it.id == item.id }?.sequence ?: -1 }
            imageListLiveData.value = list
        }
    }

    /**
     * The picked images' MediaStore ids, in the order they were picked.
     */
    fun getSelectedImageIdList(): ArrayList<String> {
        return ArrayList(selectedList.sortedBy { it.sequence }.map { it.id.toString() })
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
