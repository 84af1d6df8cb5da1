/*
 * Backs a coin purchase screen: it loads the user's coin packages, balance, rate details and
 * credit terms, checks the user's payment customer state, records acceptance of the credit
 * condition and submits a temporary address. Most methods first read the stored user profile and
 * stop silently if there is none. Each method then calls a repository on the IO scheduler and
 * writes the results into LiveData on the main thread, where the screen observes them. Network
 * failures go to ErrorRequestHandler. getCoinPackage adds its subscription to disposables, which
 * onCleared clears.
 */
package com.rennelin.ui.purchasecoin

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.constant.Api
import com.rennelin.data.CoinPackage
import com.rennelin.data.ProductRate
import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.CoinRepository
import com.rennelin.data.source.PaymentRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class PurchaseCoinViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val coinRepository: CoinRepository,
    private val paymentRepository: PaymentRepository
) : AndroidViewModel(application) {

    /**
     * Holds subscriptions so that onCleared can dispose them when the ViewModel is destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * clear() disposes the held subscriptions so their callbacks stop writing LiveData after the
     * screen is gone, and it leaves the container usable, unlike dispose().
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Holds the expiry date string from getCoinPackage, or an empty string when the server omits
     * it.
     */
    val creditExpiredObservable: MutableLiveData<String> = MutableLiveData()

    private val isEmailExistMutable: MutableLiveData<Boolean> = MutableLiveData()
    fun getIsEmailExist(): LiveData<Boolean> = isEmailExistMutable

    private val currentCoinLiveData: MutableLiveData<String> = MutableLiveData()
    private val isCreditCardExistMutable: MutableLiveData<Boolean> = MutableLiveData()

    val errorMessageLiveData: MutableLiveData<String> = MutableLiveData()
    fun getIsCreditCardExist(): LiveData<Boolean> = isCreditCardExistMutable

    private val coinPackageListLiveData: MutableLiveData<ArrayList<CoinPackage>> = MutableLiveData()

    private val rateDetailListLiveData: MutableLiveData<ArrayList<ProductRate>> = MutableLiveData()

    /**
     * Holds the title first and the body text second, and is set only when the condition has not
     * been accepted.
     */
    private val creditConditionLiveData: MutableLiveData<Pair<String, String>> = MutableLiveData()
    /**
     * Despite its name, this holds the accepted flag: getCoinPackage copies it from the server,
     * and acceptCreditCondition sets it to true on result code 0 or false on result code 1.
     */
    private val isShowCreditConditionLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val addressTempResponseLiveDataMutable: MutableLiveData<CommonResponse> =
        MutableLiveData()
    val addressTempResponseLiveData: LiveData<CommonResponse>
        get() = addressTempResponseLiveDataMutable

    val resultErrorObservable: MutableLiveData<String> = MutableLiveData()

    val coinPackageListObservable: LiveData<ArrayList<CoinPackage>>
        get() = coinPackageListLiveData

    val creditConditionObservable: MutableLiveData<Pair<String, String>>
        get() = creditConditionLiveData

    fun getIsShowCreditConditionObservable(): MutableLiveData<Boolean> =
        isShowCreditConditionLiveData

    val rateDetailListObservable: MutableLiveData<ArrayList<ProductRate>>
        get() = rateDetailListLiveData

    val coinBalanceObservable: LiveData<String>
        get() = currentCoinLiveData


    /**
     * Asks the payment repository whether the user already has an email and a card on file.
     */
    fun checkOmiseCustomer() {
        val userProfile = userRepository.getUserProfile() ?: return
        paymentRepository.checkOmiseCustomer(userProfile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Retry with a delay up to the limit, then fail with a timeout
            .retryWhen { t ->
                t.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                    .take(Api.RETRY_LIMIT)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        // When the retry limit runs out, the handler completes, and that
                        // completion would otherwise end the stream with no callback. Throwing
                        // here turns it into an error, so the error callback receives a
                        // SocketTimeoutException instead.
                        throw SocketTimeoutException()
                    }
            }
            .subscribe({ response ->
                val responseData = response.body()
                responseData?.let {
                    // Result code 0 updates both flags and code 1 posts the server message. Any
                    // other code, or a null body, leaves every LiveData unchanged.
                    when (it.resultCode) {
                        0 -> {
                            isEmailExistMutable.value = responseData.isEmailExist
                            isCreditCardExistMutable.value = responseData.isCardExist
                        }
                        1 -> errorMessageLiveData.value = responseData.message
                    }
                }
            }, { t ->
                ErrorRequestHandler(getApplication(), t)
            })
    }


    /**
     * Fetches all data for the purchase screen in one request and fans it out into separate
     * LiveData fields.
     */
    fun getCoinPackage() {
        val userProfile = userRepository.getUserProfile() ?: return
        disposables.add(coinRepository.getCoinPackage(userProfile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    is ResultDataSource.Success -> {
                        // A Success with null data updates nothing.
                        result.data?.let { data ->
                            isShowCreditConditionLiveData.value =
                                data.isAcceptedCreditCondition ?: false
                            // A missing flag counts as not accepted. For example, null becomes
                            // false, so the credit condition text is loaded, with empty strings
                            // standing in for a missing title or text.
                            if (isShowCreditConditionLiveData.value == false) {
                                creditConditionLiveData.value = Pair(
                                    data.creditConditionTextTitle ?: "",
                                    data.creditConditionText ?: ""
                                )
                            }
                            rateDetailListLiveData.value =
                                data.creditInformation ?: ArrayList()
                            // The balance stays a string, and it defaults to "0" when the server
                            // sends none.
                            currentCoinLiveData.value = data.coinBalance
                                ?: "0"
                            creditExpiredObservable.value = data.creditExpiredDate ?: ""
                            coinPackageListLiveData.value = data.packageList
                                ?: ArrayList()
                        }
                    }
                    is ResultDataSource.Error -> {
                        // Server-side errors go to resultErrorObservable, which is a separate
                        // field from errorMessageLiveData used by checkOmiseCustomer.
                        resultErrorObservable.value = result.errorDescription
                    }
                }
            }, { t ->
                ErrorRequestHandler(getApplication(), t)
            }))
    }

    /**
     * Sends the user's choice without reading the profile. The flag that is set afterwards follows
     * the server's result code, not the isAccept argument.
     */
    fun acceptCreditCondition(isAccept: Boolean) {
        coinRepository.acceptCreditCondition(isAccept)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val responseData = response.body()
                responseData?.let {
                    when (it.resultCode) {
                        0 -> {
                            isShowCreditConditionLiveData.value = true
                        }
                        1 -> {
                            isShowCreditConditionLiveData.value = false
                        }
                    }
                }
            }, { t ->
                ErrorRequestHandler(getApplication(), t)
            })
    }

    /**
     * Passes the fields through unchanged, in this order, to the repository, and does no
     * validation here.
     */
    fun sendAddressTemp(
        taxRequire: String,
        sendType: String,
        sendName: String,
        sendAddress: String,
        sendSubDistrictId: String,
        sendDistrictId: String,
        sendProvinceId: String,
        sendZipcode: String,
        sendTel: String,
        sendEmail: String
    ) {
        val userProfile = userRepository.getUserProfile() ?: return
        coinRepository.sendAddressTemp(
            userProfile,
            taxRequire,
            sendType,
            sendName,
            sendAddress,
            sendSubDistrictId,
            sendDistrictId,
            sendProvinceId,
            sendZipcode,
            sendTel,
            sendEmail
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val responseData = response.body()
                responseData?.let {
                    // The whole response body is posted whatever its result code, so observers
                    // must check the code themselves.
                    addressTempResponseLiveDataMutable.value = it
                }
            }, { t ->
                ErrorRequestHandler(getApplication(), t)
            })
    }
}
