/*
 * Coin features over HTTP: transaction history, package listing, purchases, a delivery/tax address
 * submission, and acceptance of the credit condition. Each method builds this file's private API
 * interface from the injected Retrofit instance and returns its Observable. Only getCoinPackage
 * reads the reply: it folds the HTTP status and the body's result code into a ResultDataSource, so
 * callers see a Success or Error value rather than a raw Response. The other methods return the
 * raw Observable<Response>, so HTTP and result code checks stay with the caller.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.CoinPackage
import com.rennelin.data.ResultDataSource
import com.rennelin.data.UserProfile
import com.rennelin.data.response.CoinPackageResponse
import com.rennelin.data.response.CoinPurchasedResponse
import com.rennelin.data.response.CoinTransactionResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.CoinDatasource
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class CoinRemoteDatasource(private val retrofit: Retrofit) : CoinDatasource {
    override fun getCoinTransaction(
        userProfile: UserProfile,
        dataType: String,
        currentPage: Int
    ): Observable<Response<CoinTransactionResponse>> {
        // Inside this class API resolves to the nested private interface, not the package-level
        // API in API.kt, because nested names take precedence. The page number is turned into a
        // string, since that endpoint declares currentpage as String.
        return retrofit.create(API::class.java)
            .getCoinTransaction(userProfile.userId, userProfile.deviceID, dataType, currentPage.toString())
    }

    /**
     * HTTP failures and server rejections both become ResultDataSource values rather than stream
     * errors. Example: HTTP 200 with resultCode 0 gives Success(data); HTTP 200 with resultCode 3
     * and a null message gives Error(""); HTTP 200 with an empty body, or any non-2xx status,
     * gives Error() with its default argument.
     */
    override fun getCoinPackage(userProfile: UserProfile): Observable<ResultDataSource<CoinPackageResponse>> {
        return retrofit.create(API::class.java)
            .getCoinPackage(userProfile.userId, userProfile.deviceID)
            .flatMap {
                if (it.isSuccessful) {
                    // The let block always yields an Observable, so the Elvis fallback below runs
                    // only when the body is null.
                    it.body()?.let { data ->
                        if (data.resultCode == 0) {
                            Observable.just(ResultDataSource.Success(data))
                        } else {
                            // A null resultMessage is replaced with an empty string, so Error
                            // always gets a non-null String here.
                            Observable.just(ResultDataSource.Error(data.resultMessage ?: ""))
                        }
                    } ?: Observable.just(ResultDataSource.Error())
                } else {
                    Observable.just(ResultDataSource.Error())
                }
            }
    }

    override fun purchaseCoinPackage(
        userProfile: UserProfile,
        coinPackage: CoinPackage
    ): Observable<Response<CoinPurchasedResponse>> {
        // The package ID sits between the user ID and the device ID, matching the package_id
        // position in the interface.
        return retrofit.create(API::class.java)
            .purchaseCoinPackage(userProfile.userId, coinPackage.id, userProfile.deviceID)
    }

    override fun sendAddressTemp(
        userProfile: UserProfile,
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
    ): Observable<Response<CommonResponse>> {
        // The twelve values are passed by position, so their order must match the @Field order of
        // sendTempAddress, with the device ID last.
        return retrofit.create(API::class.java)
            .sendTempAddress(
                userProfile.userId,
                taxRequire,
                sendType,
                sendName,
                sendAddress,
                sendSubDistrictId,
                sendDistrictId,
                sendProvinceId,
                sendZipcode,
                sendTel,
                sendEmail,
                userProfile.deviceID
            )
    }

    override fun acceptCreditCondition(isAcceptCreditCondition: Boolean): Observable<Response<CommonResponse>> {
        // The Boolean is encoded as the string "1" for true and "0" for false.
        val parameter = when {
            isAcceptCreditCondition -> "1"
            else -> "0"
        }
        // The request carries only this one query parameter.
        return retrofit.create(API::class.java).acceptCreditCondition(parameter)
    }

    /**
     * Private to this class, so it is separate from the internal API interface of the same name in
     * this package.
     */
    private interface API {
        @GET("member_transaction.php")
        fun getCoinTransaction(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("transaction_type") dataType: String,
            @Query("currentpage") currentPage: String
        ): Observable<Response<CoinTransactionResponse>>

        @GET("inapp_package.php")
        fun getCoinPackage(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String
        ): Observable<Response<CoinPackageResponse>>

        @GET("inapp_purchased.php")
        fun purchaseCoinPackage(
            @Query("mem_id") userId: String,
            @Query("package_id") packageId: String,
            @Query("device_id") deviceId: String
        ): Observable<Response<CoinPurchasedResponse>>

        @POST("members_address_temp.php")
        @FormUrlEncoded
        fun sendTempAddress(
            @Field("mem_id") userId: String,
            @Field("tax_require") taxRequire: String,
            @Field("mem_send_type") sendType: String,
            @Field("mem_send_name") sendName: String,
            @Field("mem_send_address") sendAddress: String,
            @Field("mem_send_sub_district_id") sendSubDistrictId: String,
            @Field("mem_send_district_id") sendDistrictId: String,
            @Field("mem_send_province_id") sendProvinceId: String,
            @Field("mem_send_zipcode") sendZipcode: String,
            @Field("mem_send_tel") sendTel: String,
            @Field("mem_send_email") sendEmail: String,
            @Field("device_id") deviceId: String
        ): Observable<Response<CommonResponse>>

        /**
         * Takes the already encoded "1" or "0" string.
         */
        @GET("inapp_accept_new_credit_condition.php")
        fun acceptCreditCondition(
            @Query("is_accepted_credit_condition") isAccept: String
        ): Observable<Response<CommonResponse>>
    }
}
