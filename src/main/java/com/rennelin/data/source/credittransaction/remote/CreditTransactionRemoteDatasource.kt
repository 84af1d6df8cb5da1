/*
 * Performs the credit transaction HTTP requests through a private Retrofit interface. It converts
 * Int arguments to strings and reorders them to match each endpoint's parameter list. Every method
 * creates the interface proxy from the injected Retrofit instance on each call, so the relative
 * paths resolve against that instance's base URL.
 */
package com.rennelin.data.source.credittransaction.remote

import com.rennelin.data.credittransaction.CreditTransactionExportResponse
import com.rennelin.data.credittransaction.CreditTransactionResponse
import com.rennelin.data.credittransaction.subuser.SubUserResponse
import com.rennelin.data.source.credittransaction.CreditTransactionDatasource
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class CreditTransactionRemoteDatasource (private val retrofit: Retrofit) :
    CreditTransactionDatasource {
    override fun getSubmemberUser(): Observable<Response<SubUserResponse>> {
        return retrofit.create(API::class.java).getSubMember()
    }

    override fun getCreditTransaction(
        currentpage: Int, sub_mem_id_select: String,
        transactionType: Int, dateSelect: String
    ): Observable<Response<CreditTransactionResponse>> {
        // Arguments are mapped by position into parameters that are all Strings, so the order here
        // (type, date, page, sub-member) must match the API method. For example, transactionType 3
        // and currentpage 2 are sent as "3" and "2".
        return retrofit.create(API::class.java).getCreditTransaction(
            transactionType.toString(),
            dateSelect,
            currentpage.toString(),
            sub_mem_id_select
        )
    }

    override fun getExportTransaction(
        currentpage: Int, subMemIdSelect: String, dateSelect: String,
        type_download: Int, transactionEmail: String
    ): Observable<Response<CreditTransactionExportResponse>> {
        // The export request sends no transaction type; type_download is converted like the page
        // number, so 1 is sent as "1".
        return retrofit.create(API::class.java).getExportTransaction(
            dateSelect,
            currentpage.toString(),
            subMemIdSelect,
            type_download.toString(),
            transactionEmail
        )
    }

    /**
     * Kept private so that only this class builds requests against these paths. HTTP failures come
     * back as Response values, not as Observable errors.
     */
    private interface API {
        @GET("member_transaction_new.php")
        fun getCreditTransaction(
            @Query("transaction_type") transactionType: String,
            @Query("date_select") dateSelect: String, @Query("currentpage") currentpage: String,
            @Query("sub_mem_id_select") subMemIdSelect: String
        ): Observable<Response<CreditTransactionResponse>>

        @GET("member_transaction_export.php")
        fun getExportTransaction(
            @Query("date_select") dateSelect: String, @Query("currentpage") currentpage: String,
            @Query("sub_mem_id_select") subMemIdSelect: String,
            @Query("type_download") typeDownload: String,
            @Query("transaction_email") transactionEmail: String
        ): Observable<Response<CreditTransactionExportResponse>>

        @GET("member_subuser.php")
        fun getSubMember(): Observable<Response<SubUserResponse>>
    }
}
