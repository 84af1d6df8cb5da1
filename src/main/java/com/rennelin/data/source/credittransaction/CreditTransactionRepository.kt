/*
 * Implements the credit transaction data source by delegating every call unchanged to the remote
 * data source, which performs the HTTP requests. It adds no caching or mapping, so its Observables
 * behave exactly like the remote ones.
 */
package com.rennelin.data.source.credittransaction

import com.rennelin.data.credittransaction.CreditTransactionExportResponse
import com.rennelin.data.credittransaction.CreditTransactionResponse
import com.rennelin.data.credittransaction.subuser.SubUserResponse
import com.rennelin.data.source.credittransaction.remote.CreditTransactionRemoteDatasource
import io.reactivex.Observable
import retrofit2.Response

/**
 * This class and its dependency both implement CreditTransactionDatasource, so callers can hold
 * either one behind the interface while this class only forwards.
 */
class CreditTransactionRepository (
    private val creditTransactionRemoteDatasource: CreditTransactionRemoteDatasource
) :
    CreditTransactionDatasource {

    override fun getSubmemberUser(): Observable<Response<SubUserResponse>> {
        return creditTransactionRemoteDatasource.getSubmemberUser()
    }

    /**
     * The page number and transaction type stay Ints here; the remote data source converts them to
     * query strings.
     */
    override fun getCreditTransaction(
        currentpage: Int, sub_mem_id_select: String,
        transactionType: Int, dateSelect: String
    ): Observable<Response<CreditTransactionResponse>> {
        return creditTransactionRemoteDatasource.getCreditTransaction(
            currentpage, sub_mem_id_select,
            transactionType, dateSelect
        )
    }

    override fun getExportTransaction(
        currentpage: Int, subMemIdSelect: String, dateSelect: String,
        type_download: Int, transactionEmail: String
    ): Observable<Response<CreditTransactionExportResponse>> {
        return creditTransactionRemoteDatasource.getExportTransaction(
            currentpage, subMemIdSelect, dateSelect, type_download, transactionEmail
        )
    }

}
