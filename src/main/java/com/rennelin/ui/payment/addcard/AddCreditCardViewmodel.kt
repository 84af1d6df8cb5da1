/*
 * Backs a card-entry screen where each field has its own validate method that publishes a Boolean
 * to a LiveData the view observes, and the card number also updates the detected brand.
 * sendCreditCardInfo turns the entered number, name, expiry and CVV into an Omise token request,
 * sends it through the payment repository with the public key from string resources, and reports
 * the outcome through the charge-token, credit-card and error LiveData. The mutable holders stay
 * private, so the view reads state only through the getters near the end and only this class
 * writes it.
 */
package com.rennelin.ui.payment.addcard

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.omise.android.CardNumber
import co.omise.android.api.Request
import co.omise.android.api.RequestListener
import co.omise.android.models.APIError
import co.omise.android.models.CardBrand
import co.omise.android.models.CardParam
import co.omise.android.models.Token
import com.rennelin.R
import com.rennelin.constant.Extra
import com.rennelin.data.CoinPackage
import com.rennelin.data.CreditCard
import com.rennelin.data.source.PaymentRepository
import com.rennelin.utils.DateUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.retrofit.ErrorRequestHandler
import java.text.SimpleDateFormat

/**
 * Extends AndroidViewModel because it needs the Application for string resources and for the
 * context passed to ErrorRequestHandler.
 */
class AddCreditCardViewmodel(
    application: Application,
    private val paymentRepository: PaymentRepository
) : AndroidViewModel(application) {

    /**
     * lateinit, so reading it before setSelectedPackage has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coinPackage: CoinPackage
    private val cardBrandLiveData = MutableLiveData<CardBrand>()
    private val isCardNumberValidLiveData = MutableLiveData<Boolean>()
    private val isExpiredDateValidLiveData = MutableLiveData<Boolean>()
    private val isRememberCard = MutableLiveData<Boolean>()
    private val isCVVValidLiveData = MutableLiveData<Boolean>()
    private val isCardNameValidLiveData = MutableLiveData<Boolean>()
    private val creditCardLiveData = MutableLiveData<CreditCard>()
    private val chargeTokenLiveData = MutableLiveData<String>()
    private val errorLiveData = MutableLiveData<APIError>()

    init {
        // Seeded so an observer of the remember-card flag receives false before setRememberCard is
        // ever called.
        isRememberCard.value = false
    }

    fun setSelectedPackage(coinPackage: CoinPackage) {
        this.coinPackage = coinPackage
    }

    fun validateCreditCardNumber(creditcardNumber: String) {
        // Spaces are stripped before both checks, so grouped input such as '4242 4242' is tested
        // as one digit run, and a blank or all-space string is invalid.
        var isValid = !creditcardNumber.replace(" ", "").isEmpty()
        isValid = isValid && TextUtils.isNumberValid(creditcardNumber.replace(" ", ""))
        isCardNumberValidLiveData.value = isValid
        val cardBrand = CardNumber.brand(creditcardNumber)
        // Brand is only overwritten on a match, so an unrecognised number leaves the last detected
        // brand in place.
        if (cardBrand != null) cardBrandLiveData.value = cardBrand
    }

    /**
     * Only a five-character MM/YY string containing a slash can pass; every other length stays
     * invalid.
     */
    fun validateExpiredDate(expiredDate: String) {
        //validate month & year length
        var isValid = expiredDate.length >= 5 &&
                expiredDate.length == 5 && expiredDate.contains("/")

        //validate month & year values
        if (isValid && expiredDate.isNotEmpty()) when {
            expiredDate.length == 5 -> {
                // Checks the digit pairs at positions 0-1 and 3-4, skipping the slash at index 2.
                isValid = TextUtils.isNumberValid(expiredDate.substring(0, 2)) &&
                        TextUtils.isNumberValid(expiredDate.substring(3, 5))
                val monthValid = isValid && expiredDate.substring(0, 2).toInt() in 1..12
                // The two-digit year is widened by prefixing the first two digits of the current
                // year, so prefix 20 and input 03/27 give 2027. The card is rejected if that year
                // is below the current one, or equals it while the current month is past the card
                // month, so a card ending in the current month still passes.
                isValid = isValid && monthValid &&
                        (DateUtils.getCurrentYear() <= (DateUtils.getCurrentYear().toString()
                            .substring(0, 2) + expiredDate.substring(
                            3,
                            5
                        )).toInt()) &&
                        !(DateUtils.getCurrentYear() == (DateUtils.getCurrentYear().toString()
                            .substring(0, 2) + expiredDate.substring(
                            3,
                            5
                        )).toInt() && DateUtils.getCurrentMonth() > expiredDate.substring(0, 2)
                            .toInt())
            }
            expiredDate.length == 2 || expiredDate.length == 3 -> {
                isValid = TextUtils.isNumberValid(expiredDate.substring(0, 2))
                val monthValid = isValid && expiredDate.substring(0, 2).toInt() in 1..12
                isValid = isValid && monthValid
            }
            else -> {
                isValid = true
            }
        }
        // Published on every call, so observers receive false as well as true.
        isExpiredDateValidLiveData.value = isValid
    }

    fun validateCVV(cvv: String) {
        var isValid = !cvv.isEmpty()
        isValid = isValid && TextUtils.isNumberValid(cvv)
        isCVVValidLiveData.value = isValid
    }

    fun validateCardName(name: String) {
        isCardNameValidLiveData.value = !name.isEmpty()
    }

    fun setRememberCard(isRemember: Boolean) {
        isRememberCard.value = isRemember
    }

    /**
     * getTokenRequest parses expiredDate before any request is made and throws if it lacks a slash
     * or has non-numeric parts, so the fields should be validated first.
     */
    fun sendCreditCardInfo(
        cardNumber: String,
        cardName: String,
        expiredDate: String,
        cvv: String
    ) {
        paymentRepository.tokenization(
            getTokenRequest(cardNumber, cardName, expiredDate, cvv),
            getOmisePublicKey()
            , object : RequestListener<Token> {
                override fun onRequestSucceed(model: Token) {
                    try {
                        val card = model.card
                        // The token id is published before the card is mapped, so observers
                        // receive it even when mapping later fails and the card is reported as
                        // null.
                        chargeTokenLiveData.value = model.id
                        if (card != null) {
                            // Missing text fields become empty strings. created is forced non-null
                            // and its milliseconds divided by 1000 for DateUtils.getTime, so a
                            // missing creation time throws the NullPointerException caught below.
                            creditCardLiveData.value = CreditCard(
                                card.id ?: "",
                                card.country ?: "",
                                card.city ?: "",
                                card.postalCode ?: "",
                                card.lastDigits ?: "",
                                card.brand ?: "",
                                card.expirationMonth,
                                card.expirationYear,
                                card.name ?: "",
                                card.securityCodeCheck,
                                DateUtils.getTime(
                                    card.created!!.millis / 1000, SimpleDateFormat(
                                        DateUtils.ISO8601_COMBINE
                                    )
                                )
                            )
                        } else {
                            creditCardLiveData.value = null
                        }
                    } catch (ex: NullPointerException) {
                        Log.e(Extra.ERROR_MESSAGE, ex.message.toString())
                        // A null card is the failure signal shared by the no-card branch, this
                        // catch and onRequestFailed.
                        creditCardLiveData.value = null
                    }
                }

                override fun onRequestFailed(throwable: Throwable) {
                    creditCardLiveData.value = null
                    // An Omise APIError goes to the error LiveData for the view; any other
                    // throwable is handed to ErrorRequestHandler with the application context
                    // instead.
                    if (throwable is APIError)
                        errorLiveData.value = throwable
                    else
                        ErrorRequestHandler(getApplication<Application>() as Context, throwable)
                }

            })
    }

    /**
     * Each getter below exposes a read-only LiveData view of one private holder.
     */
    val cardBrandObservable: LiveData<CardBrand>
        get() = cardBrandLiveData

    fun getIsCardNumberValidObservable(): LiveData<Boolean> = isCardNumberValidLiveData

    fun getIsExpiredDateValidObservable(): LiveData<Boolean> = isExpiredDateValidLiveData

    fun getIsRememberCardObservable(): LiveData<Boolean> = isRememberCard

    fun getIsCVVValidObservable(): LiveData<Boolean> = isCVVValidLiveData

    fun getIsCardNameValidObservable(): LiveData<Boolean> = isCardNameValidLiveData

    val creditCardObservable: LiveData<CreditCard>
        get() = creditCardLiveData

    val chargeTokenObservable: LiveData<String>
        get() = chargeTokenLiveData

    fun getAPIErrorObservable(): LiveData<APIError> = errorLiveData

    /**
     * Read from string resources through the application on each call.
     */
    private fun getOmisePublicKey(): String {
        return getApplication<Application>().getString(R.string.omise_public_key)
    }

    private fun getTokenRequest(
        cardNumber: String,
        cardName: String,
        expiredDate: String,
        cvv: String
    ): Request<Token> {
        val expardNumber = CardNumber.normalize(cardNumber)
        // Month is the integer before the slash, so '03/27' yields 3.
        val expiMonth = expiredDate.split("/")[0].toInt()
        // The year string is the first two digits of the current year followed by the integer
        // after the slash, then parsed, so prefix 20 and '03/27' give 2027.
        val expiYear = (DateUtils.getCurrentYear().toString()
            .substring(0, 2) + expiredDate.split("/")[1].toInt()).toInt()
        val cardParam = CardParam(cardName, expardNumber, expiMonth, expiYear, cvv)
        // Only builds the request; sendCreditCardInfo passes it to paymentRepository.tokenization.
        return Token.CreateTokenRequestBuilder(cardParam).build()

    }

}
