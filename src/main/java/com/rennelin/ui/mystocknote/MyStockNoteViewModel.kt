/*
 * Loads a topic's notes page by page from MyStockRepository for the current user profile, deletes
 * notes, and prepares edit requests, publishing each result through LiveData. setTopicId must run
 * before getNote, because topicId is lateinit. getNote and refreshNoteList share currentPage,
 * isLastPage and isLoadingMore to decide whether another page may be fetched. Pages accumulate
 * into noteList, which deleteNote also edits in place.
 */
package com.rennelin.ui.mystocknote

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.constant.Menu
import com.rennelin.data.BottomMenu
import com.rennelin.data.Note
import com.rennelin.data.request.NoteRequest
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class MyStockNoteViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val myStockRepository: MyStockRepository
) : AndroidViewModel(application) {

    /**
     * Last page number the server confirmed; 0 means nothing is loaded yet, and getNote requests
     * currentPage + 1.
     */
    private var currentPage = 0
    private var isLastPage = false
    private var isLoadingMore = false
    private lateinit var topicId: String
    private var topicStatus: String? = null
    /**
     * Notes from all loaded pages; the same instance is republished after appends and removals.
     */
    private var noteList: ArrayList<Note>? = null

    private var noteListLiveData = MutableLiveData<ArrayList<Note>?>()
    private var pageLimit = MutableLiveData<Int>()
    private var noteRequestLiveData = MutableLiveData<NoteRequest?>()
    private var bottomMenuListObservable = MutableLiveData<ArrayList<BottomMenu>?>()
    private var isDeleteSuccess = MutableLiveData<Boolean>()
    private var throwableObservable = MutableLiveData<Throwable>()
    private val disposables = CompositeDisposable()

    init {
        // Two fixed actions for a note's bottom menu; edit passes -1 where delete passes a red
        // colour resource.
        bottomMenuListObservable.value = arrayListOf(
            BottomMenu(
                Menu.BOTTOMMENU_EDIT_ID,
                application.getString(R.string.all_edit),
                -1,
                icon = R.drawable.icon_pencil
            ),
            BottomMenu(
                Menu.BOTTOMMENU_DELETE_ID,
                application.getString(R.string.all_delete),
                R.color.all_red,
                icon = R.drawable.icon_bin_red
            ),
        )
    }

    fun getNote() {
        // Page 0 bypasses the guard, so a refresh always fetches; otherwise a request starts only
        // when more pages remain and none is loading.
        if ((!isLastPage && !isLoadingMore) || currentPage == 0) {
            isLoadingMore = true

            userRepository.getUserProfile()?.let { profile ->
                // Retries after a delay up to the retry limit, then fails with a timeout
                val observable =
                    myStockRepository.getNote(profile, topicId, currentPage + 1).subscribeOn(
                        Schedulers.io()
                    ).observeOn(AndroidSchedulers.mainThread()).retryWhen { throwable ->
                        throwable.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS).take(
                            Api.RETRY_LIMIT
                        ).observeOn(AndroidSchedulers.mainThread()).doOnComplete {
                            // Each upstream error is delayed and then resubscribed. Once
                            // RETRY_LIMIT errors have passed, the retry signal completes, and this
                            // throw turns that completion into a SocketTimeoutException that
                            // replaces the original error.
                            throw SocketTimeoutException()
                        }
                    }
                disposables.add(observable.subscribe({ response ->
                    response.body()?.let { body ->
                        when (body.resultCode) {
                            // Result code 1 clears the list, and because noteList is then null the
                            // LiveData update below is skipped, so observers keep their previous
                            // value.
                            1 -> {
                                noteList = null
                            }

                            0 -> {
                                currentPage = body.currentPage
                                // Example: with totalPage 3 and currentPage 3 this is the last
                                // page, so later getNote calls return early until a refresh resets
                                // currentPage.
                                isLastPage = body.totalPage == currentPage
                                pageLimit.value = body.pageLimit
                                isLoadingMore = false

                                // The first page replaces the list, which is how refreshNoteList
                                // discards previously loaded pages.
                                if (currentPage == 1) {
                                    noteList = if (body.noteList.size == 0) {
                                        arrayListOf()
                                    } else {
                                        body.noteList
                                    }
                                } else {
                                    // Later pages append to the existing list; if noteList is null
                                    // here, the page is dropped.
                                    noteList?.addAll(body.noteList)
                                }
                            }
                        }
                        // Result codes other than 0 and 1 leave noteList untouched but still
                        // republish it.
                        noteList?.let { noteListLiveData.value = it }
                    }
                }, { throwable ->
                    ErrorRequestHandler(getApplication<Application>(), throwable)
                    if (throwable !is SocketTimeoutException && throwable !is UnknownHostException) {
                        throwableObservable.value = throwable
                    } else {
                        throwableObservable.value = throwable
                    }
                }))
            }
        }
    }

    /**
     * On result code 0, removes the note from noteList by equality and republishes it;
     * isDeleteSuccess reports whether the code was 0. Failures only reach ErrorRequestHandler.
     */
    fun deleteNote(note: Note) {
        userRepository.getUserProfile()?.let { profile ->
            val observable = myStockRepository.deleteNote(profile, note.id).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({ response ->
                response.body()?.let { body ->
                    if (body.resultCode == 0) {
                        if (!noteList.isNullOrEmpty()) {
                            noteList?.remove(note)
                            noteListLiveData.value = noteList
                        }
                    }
                    isDeleteSuccess.value = body.resultCode == 0
                }
            }, { throwable ->
                ErrorRequestHandler(getApplication<Application>(), throwable)
            })
        }
    }

    /**
     * Resetting to page 0 forces getNote past its guard and makes the response replace noteList.
     */
    fun refreshNoteList() {
        currentPage = 0
        getNote()
    }

    fun setTopicId(topicId: String) {
        this.topicId = topicId
    }

    fun setTopicStatus(topicStatus: String) {
        this.topicStatus = topicStatus
    }

    /**
     * With no note, emits an empty NoteRequest for a new note; otherwise copies the note's fields
     * for editing.
     */
    fun prepareForEdit(note: Note? = null) {
        if (note == null) {
            noteRequestLiveData.value = NoteRequest()
        } else {
            noteRequestLiveData.value = NoteRequest(
                note.title, note.detail,
                note.imageList, note.imageURLString,
                note.lastUpdate
            )
        }
    }

    fun getNoteListObservable(): LiveData<ArrayList<Note>?> {
        return noteListLiveData
    }

    fun getPageLimitObserable(): LiveData<Int> {
        return pageLimit
    }

    fun getNoteRequestObservable(): LiveData<NoteRequest?> {
        return noteRequestLiveData
    }

    fun getBottomMenuListObservable(): LiveData<ArrayList<BottomMenu>?> {
        return bottomMenuListObservable
    }

    fun getIsDeleteSuccessObservable(): LiveData<Boolean> {
        return isDeleteSuccess
    }

    fun getThrowableObservable(): MutableLiveData<Throwable> {
        return throwableObservable
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
