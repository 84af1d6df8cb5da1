/*
 * Implements the payment contract by handing every call, unchanged, to a single remote datasource.
 * The class keeps no state beyond that reference. Card list, customer check, charge and delete
 * return the remote Observable of a Retrofit Response as is, so subscribers must inspect the
 * response status themselves. Tokenization is the one call whose result comes back through the
 * supplied listener instead of a return value.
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
import com.rennelin.data.source.remote.PaymentRemoteDatasource

import io.reactivex.Observable

import retrofit2.Response

class PaymentRepository(private val paymentRemoteDatasource: PaymentRemoteDatasource) : PaymentDatasource {
    override fun getCreditCardList(userProfile: UserProfile): Observable<Response<OmiseCreditCardResponse>> {
        return paymentRemoteDatasource.getCreditCardList(userProfile)
    }

    override fun checkOmiseCustomer(userProfile: UserProfile): Observable<Response<OmiseCheckCustomerResponse>> {
       return paymentRemoteDatasource.checkOmiseCustomer(userProfile)
    }

    override fun tokenization(request: Request<Token>, publicKey:String, listener: RequestListener<Token>) {
        paymentRemoteDatasource.tokenization(request, publicKey, listener)
    }

    /**
     * All six arguments, including transactionToken, mode and isRemember, are forwarded in the
     * same order. Nothing here checks or changes them.
     */
    override fun chargeCreditCard(
        userProfile: UserProfile,
        coinPackage: CoinPackage,
        creditCard: CreditCard,
        transactionToken: String,
        mode: String,
        isRemember: Boolean
    ): Observable<Response<OmiseChargeCreditCardResponse>> {
       return paymentRemoteDatasource.chargeCreditCard(userProfile, coinPackage, creditCard, transactionToken, mode, isRemember)
    }

    override fun deleteCreditCard(
        userProfile: UserProfile,
        creditCard: CreditCard
    ): Observable<Response<CommonResponse>> {
       return paymentRemoteDatasource.deleteCreditCard(userProfile, creditCard)
    }

}
