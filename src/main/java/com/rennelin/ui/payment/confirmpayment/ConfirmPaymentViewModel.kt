/*
 * Holds the purchase chosen on the confirm screen, sends the credit-card charge, and publishes the
 * outcome through LiveData. The fragment first calls the setters with the package, card, remember
 * flag and charge token, then observes the getters, which expose the private MutableLiveData as
 * read-only LiveData. activeTransaction combines these values with the user profile into one
 * PaymentRepository request and subscribes to it on the io scheduler. Back on the main thread, it
 * sets the receipt number or error message before the charge response, and the fragment relies on
 * that order.
 */
package com.rennelin.ui.payment.confirmpayment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.CoinPackage
import com.rennelin.data.CreditCard
import com.rennelin.data.OmiseCharge
import com.rennelin.data.source.PaymentRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConfirmPaymentViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val paymentRepository: PaymentRepository
) : AndroidViewModel(application) {

    /**
     * Both selections live in LiveData, so observers redraw when they change and activeTransaction
     * can read the current values.
     */
    private val selectedPackageObservable: MutableLiveData<CoinPackage> = MutableLiveData()
    private val selectedCardObservable: MutableLiveData<CreditCard> = MutableLiveData()
    /**
     * Holds no value until a response arrives, so new observers are not called at start; a null
     * set later signals a refusal without charge details.
     */
    private val chargeResponse: MutableLiveData<OmiseCharge> = MutableLiveData()
    private val errorMessageLiveData: MutableLiveData<String> = MutableLiveData()
    private val receiptNoLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Must be set through setChargeToken before activeTransaction runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chargeToken: String
    /**
     * Stays null until setRememberCard is called; while it is null, activeTransaction sends
     * nothing.
     */
    private var isRememberCard: Boolean? = null

    fun setSelectedPackage(coinPackage: CoinPackage) {
        this.selectedPackageObservable.value = coinPackage
    }

    fun setSelectedCard(creditCard: CreditCard) {
        this.selectedCardObservable.value = creditCard
    }

    fun setRememberCard(isRemember: Boolean) {
        this.isRememberCard = isRemember
    }

    fun setChargeToken(chargeToken: String) {
        this.chargeToken = chargeToken
    }

    fun getSelectedPackageObservable(): LiveData<CoinPackage> {
        return selectedPackageObservable
    }

    fun getSelectedCardObservable(): LiveData<CreditCard> {
        return selectedCardObservable
    }

    fun getChargedResponseObservable(): LiveData<OmiseCharge> {
        return chargeResponse
    }

    fun getErrorMessageObservable(): LiveData<String> {
        return errorMessageLiveData
    }

    fun getReceiptNoObservable(): LiveData<String> {
        return receiptNoLiveData
    }

    fun activeTransaction() {
        // Transaction type "2" when there is no charge token, otherwise "1"
        val transactionType = if (this.chargeToken == "") {
            "2"
        } else {
            "1"
        }
        // Every input must be present: a missing profile, package, card or remember flag ends the
        // call silently, with no LiveData update.
        userRepository.getUserProfile()?.let { profile ->
            selectedPackageObservable.value?.let { packages ->
                selectedCardObservable.value?.let { card ->
                    isRememberCard?.let { remember ->
                        paymentRepository.chargeCreditCard(
                            profile,
                            packages,
                            card,
                            chargeToken,
                            transactionType,
                            remember
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({ response ->
                                response.body()?.let { body ->
                                // Result code 0: succeeded, 1: failed
                                when (body.resultCode) {
                                    // This callback runs on the main thread because of observeOn,
                                    // so setValue is allowed; a null body, or a result code other
                                    // than 0 or 1, changes nothing.
                                    0 -> {
                                        // The receipt number is set before the charge, so the
                                        // fragment already has it cached when the success path
                                        // checks for it.
                                        receiptNoLiveData.value = body.receiptNo
                                        // If no omiseResponse is present, no charge update is
                                        // sent, so the fragment's charge observer does not run.
                                        body.omiseResponse?.let { omiseResponse ->
                                            chargeResponse.value = omiseResponse
                                        }
                                    }
                                    // The message comes first, so the fragment has it when the
                                    // refused charge (or null, without one) arrives. Any other
                                    // code, or a null body, updates nothing.
                                    1 -> {
                                        errorMessageLiveData.value = body.message
                                        chargeResponse.value = body.omiseResponse
                                    }
                                }
                            } }, {
                            // Request failures go to ErrorRequestHandler, and none of this view
                            // model's LiveData is updated in that case.
                            ErrorRequestHandler(getApplication(), it)
                        })
                    }
                }
            }
        }
    }
}
