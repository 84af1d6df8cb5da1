/*
 * Declares the payment operations a repository must offer. Card listing, card deletion, the
 * customer check and charging each return an Observable of a Retrofit Response. Tokenization
 * returns nothing and reports through an Omise RequestListener callback instead.
 */
package com.rennelin.data.source

import co.omise.android.api.Request
import co.omise.android.api.RequestListener
import co.omise.android.models.Token

import com.rennelin.data.CoinPackage
import com.rennelin.data.CreditCard
import com.rennelin.data.UserProfile
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.OmiseChargeCreditCardResponse
import com.rennelin.data.response.OmiseCheckCustomerResponse
import com.rennelin.data.response.OmiseCreditCardResponse

import io.reactivex.Observable

import retrofit2.Response

interface PaymentDatasource {

    fun getCreditCardList(userProfile: UserProfile) : Observable<Response<OmiseCreditCardResponse>>

    fun deleteCreditCard(userProfile: UserProfile, creditCard: CreditCard) : Observable<Response<CommonResponse>>

    /**
     * The result arrives through listener rather than as a returned stream. publicKey travels
     * alongside the request.
     */
    fun tokenization(request: Request<Token>, publicKey:String, listener: RequestListener<Token>)

    fun checkOmiseCustomer(userProfile: UserProfile) : Observable<Response<OmiseCheckCustomerResponse>>

    fun chargeCreditCard(userProfile: UserProfile, coinPackage: CoinPackage, creditCard: CreditCard,
                         transactionToken: String, mode: String, isRemember: Boolean) : Observable<Response<OmiseChargeCreditCardResponse>>
}
