/*
 * Fetches the signed-in user's universities from UniversityRepository, filtered by the current
 * search key, and exposes them as universityListObservable for UniversitySelectorFragment. Loading
 * begins at construction with an empty key, and each setKeySearch call reloads with the new key.
 * The request runs on the IO scheduler, and results are delivered on the main thread.
 */
package com.rennelin.reuse.universityselector

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.University
import com.rennelin.data.source.UniversityRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class UniversitySelectorViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val universityRepository: UniversityRepository
) : AndroidViewModel(application) {

    private val universityListLiveData = MutableLiveData<ArrayList<University>>()
    val universityListObservable: LiveData<ArrayList<University>>
        get() = universityListLiveData

    private var keySearch = ""

    private var universityDisposable: Disposable? = null

    init {
        getUniversityList()
    }

    private fun getUniversityList() {
        universityListLiveData.value = arrayListOf()
        // Cancels the request for the previous key, so its late response cannot replace the newer
        // list.
        universityDisposable?.dispose()
        // If no profile is stored, no request runs and the list stays empty.
        userRepository.getUserProfile()?.run {
            universityDisposable = universityRepository.getUniversity(userId, "", keySearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    // Only result code 0 replaces the list. Any other code, a null body or an
                    // error sets the empty list again, so the search's progress bar hides.
                    universityListLiveData.value =
                        response.body()?.takeIf { it.resultCode == 0 }?.universityList ?: arrayListOf()
                }, { throwable ->
                    universityListLiveData.value = arrayListOf()
                    ErrorRequestHandler(getApplication(), throwable)
                })
        }
    }

    fun setKeySearch(keySearch: String) {
        this.keySearch = keySearch
        // Null is set just before getUniversityList sets an empty list, so an observer sees null,
        // then empty, then the server result.
        universityListLiveData.value = null
        getUniversityList()
    }

}
