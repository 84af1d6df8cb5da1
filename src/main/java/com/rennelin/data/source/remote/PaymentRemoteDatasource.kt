/*
 * Sends the app's card-payment requests: listing saved cards, checking customer status, and
 * charging and deleting cards go to the app's backend as form-encoded HTTP calls through Retrofit,
 * while card tokenization goes straight through the Omise SDK client. Each backend method builds
 * the private API proxy from the injected Retrofit instance, fills the mem_id and device_id fields
 * from the UserProfile, and returns the call as an Observable of Response, so callers can read
 * both the status and the body. Tokenization works differently: it returns nothing and reports its
 * outcome only through the supplied RequestListener.
 */
package com.rennelin.data.source.remote

import co.omise.android.api.Client
import co.omise.android.api.Request
import co.omise.android.api.RequestListener
import co.omise.android.models.Token
import com.rennelin.constant.Application
import com.rennelin.data.CoinPackage
import com.rennelin.data.CreditCard
import com.rennelin.data.UserProfile
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.OmiseChargeCreditCardResponse
import com.rennelin.data.response.OmiseCheckCustomerResponse
import com.rennelin.data.response.OmiseCreditCardResponse
import com.rennelin.data.source.PaymentDatasource
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP
import retrofit2.http.POST

/**
 * Holds no state besides the Retrofit instance, so the base URL and converters come from however
 * that instance was built.
 */
class PaymentRemoteDatasource(private val retrofit: Retrofit) : PaymentDatasource {
    override fun getCreditCardList(userProfile: UserProfile): Observable<Response<OmiseCreditCardResponse>> =
        retrofit.create(API::class.java)
            .getCardList(userProfile.userId, userProfile.deviceID, Application.DEVICE_ANDROID)

    override fun checkOmiseCustomer(userProfile: UserProfile): Observable<Response<OmiseCheckCustomerResponse>> =
        retrofit.create(API::class.java)
            .checkOmiseCustomer(userProfile.userId, userProfile.deviceID, Application.DEVICE_ANDROID)

    /**
     * A new Omise Client is created on each call with the given public key, so no key is kept
     * between calls. The Token or the error is delivered to listener rather than returned.
     */
    override fun tokenization(request: Request<Token>,
                              publicKey: String, listener: RequestListener<Token>) {
        val client = Client(publicKey)
        client.send(request, listener)
    }

    /**
     * isRemember is sent as the text "true" or "false". Unlike the other card calls, this request
     * sends no device_type field.
     */
    override fun chargeCreditCard(userProfile: UserProfile, coinPackage: CoinPackage,
                                  creditCard: CreditCard,
                                  transactionToken: String,
                                  mode: String,
                                  isRemember: Boolean): Observable<Response<OmiseChargeCreditCardResponse>> =
        retrofit.create(API::class.java)
            .chargeCard(userProfile.userId, userProfile.deviceID,
                    coinPackage.id, creditCard.id, transactionToken, mode, isRemember.toString())

    override fun deleteCreditCard(userProfile: UserProfile, creditCard: CreditCard): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java)
            .deleteCard(userProfile.userId, userProfile.deviceID, Application.DEVICE_ANDROID, creditCard.id)

    private interface API {
        // Retrofit's @DELETE annotation cannot carry a body, so the generic @HTTP form with
        // hasBody = true is used to let these form fields travel with a DELETE request.
        @FormUrlEncoded
        @HTTP(path = "destroy_card", method = "DELETE", hasBody = true)
        fun deleteCard(@Field("mem_id") userId: String,
                       @Field("device_id") deviceId: String,
                       @Field("device_type") deviceType: String,
                       @Field("card_id") cardId: String) : Observable<Response<CommonResponse>>

        @FormUrlEncoded
        @POST("customer_omise")
        fun checkOmiseCustomer(@Field("mem_id") userId: String,
                               @Field("device_id") deviceId: String,
                               @Field("device_type") deviceType: String) : Observable<Response<OmiseCheckCustomerResponse>>

        @FormUrlEncoded
        @POST("cards")
        fun getCardList(@Field("mem_id") userId: String,
                        @Field("device_id") deviceId: String,
                        @Field("device_type") deviceType: String) : Observable<Response<OmiseCreditCardResponse>>

        @FormUrlEncoded
        @POST("charge_with_mode")
        fun chargeCard(@Field("mem_id") userId: String,
                       @Field("device_id") deviceId: String,
                       @Field("package_id") packageId: String,
                       @Field("card_id") cardId: String,
                       @Field("token") chargeToken: String,
                       @Field("charge_mode") mode: String,
                       @Field("isSave") isRemember: String) : Observable<Response<OmiseChargeCreditCardResponse>>
    }
}
