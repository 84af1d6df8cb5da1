/*
 * Implements CoinDatasource by forwarding each coin operation straight to the injected
 * CoinRemoteDatasource: credit-condition acceptance, package purchase, package listing,
 * transaction history and a temporary address submission. Nothing here caches, maps results or
 * switches threads, so the returned Observable is exactly what the remote source builds, and
 * callers choose schedulers and handle errors.
 */
package com.rennelin.data.source

import com.rennelin.data.CoinPackage
import com.rennelin.data.ResultDataSource
import com.rennelin.data.UserProfile
import com.rennelin.data.response.CoinPackageResponse
import com.rennelin.data.response.CoinPurchasedResponse
import com.rennelin.data.response.CoinTransactionResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.remote.CoinRemoteDatasource

import io.reactivex.Observable

import retrofit2.Response

class CoinRepository(private val coinRemoteDatasource: CoinRemoteDatasource) :
    CoinDatasource {
    override fun acceptCreditCondition(isAcceptCreditCondition: Boolean): Observable<Response<CommonResponse>> {

        return coinRemoteDatasource.acceptCreditCondition(isAcceptCreditCondition)
    }

    override fun purchaseCoinPackage(
        userProfile: UserProfile,
        coinPackage: CoinPackage
    ): Observable<Response<CoinPurchasedResponse>> {
        return coinRemoteDatasource.purchaseCoinPackage(userProfile, coinPackage)
    }

    /**
     * Unlike the sibling methods, this one yields a ResultDataSource wrapper rather than a
     * Retrofit Response, so callers of the package listing unpack a different result type.
     */
    override fun getCoinPackage(userProfile: UserProfile): Observable<ResultDataSource<CoinPackageResponse>> {
        return coinRemoteDatasource.getCoinPackage(userProfile)
    }


    override fun getCoinTransaction(
        userProfile: UserProfile,
        dataType: String,
        currentPage: Int
    ): Observable<Response<CoinTransactionResponse>> {
        return coinRemoteDatasource.getCoinTransaction(userProfile, dataType, currentPage)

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
        // All eleven arguments are Strings passed by position, so a swapped pair still compiles;
        // the order here must stay identical to the remote method's parameter list.
        return coinRemoteDatasource.sendAddressTemp(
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
    }
}
