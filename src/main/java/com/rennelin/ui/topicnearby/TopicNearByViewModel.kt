/*
 * Loads the places near a topic for the stored user profile and publishes the result through three
 * LiveData fields: the list of nearby types, the topic's own location, and any stream error. Each
 * call to getTopicNearBy starts one request on the io scheduler and handles its result on the main
 * thread, where LiveData values may be set directly. Every subscription is held in one
 * CompositeDisposable that onCleared empties, so no callback posts after the ViewModel is gone.
 * When no user profile is stored, nothing is requested and no LiveData changes.
 */
package com.rennelin.ui.topicnearby

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.rennelin.data.source.TopicNearByRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.topicdetail.TopicLocation
import com.rennelin.data.topicnearby.TopicNearByList
import com.rennelin.data.topicnearby.TopicNearByResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class TopicNearByViewModel(
    private val userRepository: UserRepository,
    private val repository: TopicNearByRepository
) :  ViewModel(){

    val topicNearByObservable : MutableLiveData<ArrayList<TopicNearByList>> = MutableLiveData()
    val topicLocationObservable : MutableLiveData<TopicLocation> = MutableLiveData()
    val throwableObservable : MutableLiveData<Throwable> = MutableLiveData()
    /**
     * Holds every in-flight request so that onCleared can dispose all of them at once.
     */
    private val compositeDisposable = CompositeDisposable()

    public override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun getTopicNearBy(topicID :String){
        topicNearBy(topicID)
    }

    private fun topicNearBy(topicID: String) {
        // A null profile skips the request silently, and no error reaches throwableObservable.
        userRepository.getUserProfile()?.let {
            compositeDisposable.add(repository.getTopicNearBy(it, topicID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    val body : TopicNearByResponse? = it.body()
                    if (body != null){
                        // Any resultCode other than 0 still completes normally and leaves both
                        // LiveData fields unchanged.
                        if(body.resultCode == 0){
                            // The first type is flagged as selected before the items are copied,
                            // so the copies carry the flag and the type adapter highlights that
                            // entry.
                            body.topicNearbyLocation?.let { topicNearbyLocation ->
                                topicNearbyLocation[0].nearByTypeSelect = true
                                // Each item is copied through Gson so the posted list is detached from the response
                                topicNearByObservable.value = topicNearbyLocation.map {
                                    val gson = Gson()
                                    gson.fromJson(gson.toJson(it),TopicNearByList::class.java)
                                } as ArrayList<TopicNearByList>
                            }
                            body.topicLocation?.let {
                                topicLocationObservable.value = it
                            }
                        }
                        Unit
                    } else {
                        // A missing body maps to null, which the stream reports as an error
                        null
                    }
                }
                .subscribe ({},{
                    if (it is SocketTimeoutException || it is UnknownHostException){
                        throwableObservable.value = it
                    } else{
                        throwableObservable.value = it
                    }
                }))

        }
    }
}
