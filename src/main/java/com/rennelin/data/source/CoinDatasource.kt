/*
 * Declares the coin operations: loading packages, buying one, paging through transactions, sending
 * address details and accepting the credit condition. Package loading returns a ResultDataSource
 * wrapper, while the other calls return raw Retrofit responses, so callers handle two result
 * shapes.
 */
package com.rennelin.data.source

import com.rennelin.data.CoinPackage
import com.rennelin.data.ResultDataSource
import com.rennelin.data.UserProfile
import com.rennelin.data.response.CoinPackageResponse
import com.rennelin.data.response.CoinPurchasedResponse
import com.rennelin.data.response.CoinTransactionResponse
import com.rennelin.data.response.CommonResponse

import io.reactivex.Observable

import retrofit2.Response

interface CoinDatasource {

    fun getCoinPackage(userProfile: UserProfile): Observable<ResultDataSource<CoinPackageResponse>>

    /**
     * The chosen package is sent together with the profile of the buyer.
     */
    fun purchaseCoinPackage(userProfile: UserProfile, coinPackage: CoinPackage): Observable<Response<CoinPurchasedResponse>>

    /**
     * dataType selects which transactions are returned and currentPage picks the page.
     */
    fun getCoinTransaction(userProfile: UserProfile, dataType: String, currentPage: Int): Observable<Response<CoinTransactionResponse>>

    /**
     * Every field is passed as a String, including the subdistrict, district and province ids and
     * the zipcode.
     */
    fun sendAddressTemp(userProfile: UserProfile,
                        taxRequire: String,
                        sendType: String,
                        sendName: String,
                        sendAddress: String,
                        sendSubDistrictId : String,
                        sendDistrictId : String,
                        sendProvinceId : String,
                        sendZipcode: String,
                        sendTel: String,
                        sendEmail : String
    ) : Observable<Response<CommonResponse>>

    /**
     * Takes only the acceptance flag, with no user profile argument.
     */
    fun acceptCreditCondition(isAcceptCreditCondition: Boolean): Observable<Response<CommonResponse>>

}
