/*
 * Loads the credit-transaction history in pages and publishes it, along with balance and filter
 * choices, through LiveData fields. Construction calls getSubMember, which fetches the sub-member
 * date and user choices. It then takes the first date's select value as the date filter, clears
 * the member filter and requests the first transaction page. Later pages, refreshes and type
 * changes all go through getCreditTransaction, which shares currentPage, totalPage and
 * isLoadingMore as paging state so that only one page request runs at a time. Network calls run on
 * the io scheduler and deliver results on the main thread, where every LiveData value is set.
 */
package com.rennelin.ui.credittransaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rennelin.data.credittransaction.CreditTransactionActivities
import com.rennelin.data.credittransaction.CreditTransactionLogReport
import com.rennelin.data.credittransaction.CreditTransactionSubMemberItem
import com.rennelin.data.credittransaction.subuser.SubUserDate
import com.rennelin.data.credittransaction.subuser.SubUserItem
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.credittransaction.CreditTransactionRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CreditTransactionViewModel(private val userRepository: UserRepository, private val creditTransactionRepository: CreditTransactionRepository) : ViewModel() {

    val coinBalanceObservable = MutableLiveData<String>()
    val creditExpiredObservable = MutableLiveData<String>()
    /**
     * Holds the whole accumulated log: page 1 replaces it, and each later page is appended in
     * place to this same list.
     */
    private val creditTransactionLogReportListObservable = MutableLiveData<ArrayList<CreditTransactionLogReport>>()
    /**
     * After every page beyond the first, receives the same accumulated list object, so observers
     * can tell a load-more apart from a fresh first page.
     */
    private val creditTransactionLogReportLoaderListObservable = MutableLiveData<ArrayList<CreditTransactionLogReport>>()
    val creditItemActivitiesObservable = MutableLiveData<CreditTransactionActivities>()
    private val submemberDateObservable = MutableLiveData<ArrayList<SubUserDate>>()
    private val subItemListObservable = MutableLiveData<ArrayList<SubUserItem>>()
    private val subSelectObserble = MutableLiveData<String>()
    private val transactionDataLimitObservable = MutableLiveData<Int>()
    val throwableObservable = MutableLiveData<Throwable>()
    val userEmail = MutableLiveData<String>()
    val checkExport = MutableLiveData<Boolean>()


    /**
     * Page number last reported by the server; 0 means nothing has been loaded yet, and each
     * request asks for currentPage + 1.
     */
    private var currentPage = 0
    private var totalPage = 0
    private var dataType = 0
    /**
     * Set while a page request is in flight; getCreditTransaction will not start another until the
     * success or error handler clears it.
     */
    private var isLoadingMore = false
    /**
     * Member and date filters sent with each page request; getSubMember resets memberID to empty
     * and sets dateSelect from its first date entry.
     */
    private var memberID = ""
    private var dateSelect = ""
    private var subUserDate = ArrayList<SubUserDate>()
    private var subUserList = ArrayList<SubUserItem>()
    var submemberUserListObservable : ArrayList<CreditTransactionSubMemberItem> = ArrayList()
    var submemberDateListObservable : ArrayList<CreditTransactionSubMemberItem> = ArrayList()
    init {
        getSubMember()
    }
    fun getSubMember() {
        val submemberDate = ArrayList<SubUserDate>()
        val submemberUser = ArrayList<SubUserItem>()
        // The work happens inside map on the main thread; if the returned date list is empty,
        // indexing it throws inside map and the error handler receives the exception.
        creditTransactionRepository.getSubmemberUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map {
            it.body()?.let { subUser ->
                if(subUser.resultCode == 0){
                    dateSelect = (subUser.date[0].select)
                    memberID = ""
                    subSelectObserble.value = dateSelect
                    submemberDate.addAll(subUser.date)
                    // Clears the previous list before the field is pointed at the new one, so
                    // anything still holding the old list sees it emptied.
                    subUserDate.clear()
                    subUserDate = submemberDate
                    submemberDateObservable.value = submemberDate
                    submemberUser.addAll(subUser.list)
                    subUserList.clear()
                    subUserList = submemberUser
                    subItemListObservable.value = submemberUser
                    // The first page loads only after a successful sub-member load, with
                    // isMainPage true so that balance, expiry and activities are filled in as
                    // well.
                    getCreditTransaction(true)
                }
            }
        }.subscribe({

        },{
            isLoadingMore = false
            when (it) {
                is SocketTimeoutException -> {
                    throwableObservable.value = it
                }
                is UnknownHostException -> {
                    throwableObservable.value = it
                }
                else ->  throwableObservable.value = it
            }
        })
    }

    private fun getCreditTransaction(isMainPage: Boolean) {
        // Example: with currentPage 2 and totalPage 5 this asks for page 3; with both at 5 nothing
        // is sent, and a call made while a request is pending is dropped.
        if ((currentPage == 0 || currentPage < totalPage) && !isLoadingMore) {
            isLoadingMore = true
            val logReportList = ArrayList<CreditTransactionLogReport>()
            creditTransactionRepository.getCreditTransaction(currentpage = currentPage + 1, transactionType = dataType,sub_mem_id_select = memberID,dateSelect = dateSelect)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .map { response ->
                        response.body()?.let {
                            // A null body or a non-zero resultCode leaves logReportList empty and
                            // the paging state unchanged, so an empty list still reaches the
                            // success handler.
                            if (it.resultCode == 0) {
                                totalPage = it.totalPage
                                currentPage = it.currentPage
                                transactionDataLimitObservable.value = it.numRows
                                if (isMainPage) {
                                    coinBalanceObservable.value = it.coinBalance
                                    creditExpiredObservable.value = it.memExpireCredit
                                    creditItemActivitiesObservable.value = it.activities
                                }
                                if (it.dateList != null) {
                                    // Each date is followed by its own log entries
                                    for (item in it.dateList!!) {
                                        // A row with only the date filled in serves as the header
                                        // for the entries that follow.
                                        logReportList.add(CreditTransactionLogReport("", item.thaiDate, "", "", ""))
                                        logReportList.addAll(item.logList)
                                    }
                                } else {
                                    logReportList.clear()
                                }
                            }
                        }
                        return@map logReportList
                    }
                    .subscribe({ listReport ->
                        if (currentPage == 1) {
                            // currentPage now holds the value the server just returned, so page 1
                            // replaces the whole list and any other page is appended.
                            creditTransactionLogReportListObservable.value = listReport
                        } else {
                            // If no first-page list was ever published, value is null, nothing is
                            // appended and the loader observable receives null.
                            creditTransactionLogReportListObservable.value?.run {
                                this.addAll(listReport)
                            }
                            creditTransactionLogReportLoaderListObservable.value = creditTransactionLogReportListObservable.value
                        }
                        isLoadingMore = false
                    }, {
                        isLoadingMore = false
                        when (it) {
                            is SocketTimeoutException -> {
                                throwableObservable.value = it
                            }
                            is UnknownHostException -> {
                                throwableObservable.value = it
                            }
                            else ->  throwableObservable.value = it
                        }
                    })
        }
    }

    fun refreshReport(isMainPage: Boolean) {
        // totalPage is kept, but a currentPage of 0 still lets the next request through.
        currentPage = 0
        getCreditTransaction(isMainPage)
    }

    /**
     * Fetches the next page with the current filters; does nothing once currentPage has reached
     * totalPage.
     */
    fun loadMoreTransaction() {
        getCreditTransaction(false)
    }

    fun setTransactionTypeSelected(pos: Int) {
        // dataType is sent as transactionType; the reload starts from page 1 and leaves balance,
        // expiry and activities as they were.
        dataType = pos
        refreshReport(false)
    }

    fun exportTransaction(subSelect: String, mem_id: String, type_download: Int, transaction_email: String){
        // The export request also sends currentPage + 1, which is the page after the last one
        // loaded.
        creditTransactionRepository.getExportTransaction(currentpage = currentPage + 1, subMemIdSelect = mem_id,dateSelect = subSelect,
            type_download = type_download,transactionEmail = transaction_email)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map {
                // A resultCode of 0 sets checkExport to true and any other code sets it to false;
                // a null body sets nothing.
                it.body()?.let {  exportRes->
                    when (exportRes.resultCode){
                        0 -> {
                            checkExport.value = true
                        }
                        else -> {
                            checkExport.value = false
                        }
                    }
                }
            }.subscribe({

            },{
                // Every error sets checkExport to false. Errors other than timeouts and
                // unknown-host errors are also published on throwableObservable.
                isLoadingMore = false
                when (it) {
                    is SocketTimeoutException, is UnknownHostException  -> {
                        checkExport.value = false

                    }
                    else -> {
                        checkExport.value = false
                        throwableObservable.value = it
                    }
                }
            })
    }



    fun getUser() {
        val userProfile = userRepository.getUserProfile()
        // Nothing is published when no profile is stored.
        userProfile?.run {
            val email = userProfile.email!!
            userEmail.value = (email)
        }
    }

    fun getLogReport(): MutableLiveData<ArrayList<CreditTransactionLogReport>> = creditTransactionLogReportListObservable

    fun getLogReportLoadmore(): MutableLiveData<ArrayList<CreditTransactionLogReport>> = creditTransactionLogReportLoaderListObservable

    fun getSubMemberDate(): MutableLiveData<ArrayList<SubUserDate>> = submemberDateObservable

    fun getSubItemList(): MutableLiveData<ArrayList<SubUserItem>> = subItemListObservable

    /**
     * Returns the stored date filter, which setSubSelect may have changed, while
     * getSubSelectObservable holds only the value set by getSubMember.
     */
    fun getSubSelect(): String = dateSelect

    fun getSubMemberID(): String = memberID

    fun getSubSelectObservable(): MutableLiveData<String> = subSelectObserble

    /**
     * Only stores the filter; refreshReport must be called for the list to reflect it.
     */
    fun setSubSelect(date: String) {
        dateSelect = date
    }

    fun setSubListItem(item: String) {
        // Like setSubSelect, this only stores the member id, which is sent with the next page
        // request.
        memberID = item
    }

}
