/*
 * Defines the credit transaction operations: listing sub-members, fetching one page of
 * transactions filtered by sub-member, type and date, and requesting an export that also takes a
 * download type and an email address.
 */
package com.rennelin.data.source.credittransaction

import com.rennelin.data.credittransaction.CreditTransactionExportResponse
import com.rennelin.data.credittransaction.CreditTransactionResponse
import com.rennelin.data.credittransaction.subuser.SubUserResponse
import io.reactivex.Observable
import retrofit2.Response

interface CreditTransactionDatasource {

    fun getSubmemberUser(): Observable<Response<SubUserResponse>>

    fun getCreditTransaction(
        currentpage: Int, sub_mem_id_select: String,
        transactionType: Int, dateSelect: String
    ): Observable<Response<CreditTransactionResponse>>

    fun getExportTransaction(
        currentpage: Int, subMemIdSelect: String, dateSelect: String,
        type_download: Int, transactionEmail: String
    ): Observable<Response<CreditTransactionExportResponse>>
}
