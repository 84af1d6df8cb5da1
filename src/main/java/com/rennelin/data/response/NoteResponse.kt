/*
 * Holds one page of notes decoded from server JSON with its paging data; the note list is read
 * from the "message" key and the expiry flag from camel-case "sessionExpire".
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.Note

data class NoteResponse(
        @SerializedName("result_code") var resultCode: Int,
        @SerializedName("sessionExpire") var sessionExpire: Int,
        @SerializedName("result_msg") var resultMessage: String,
        @SerializedName("pagelimit") var pageLimit: Int,
        @SerializedName("currentpage") var currentPage: Int,
        @SerializedName("numrows") var totalData: Int,
        @SerializedName("totalpage") var totalPage: Int,
        @SerializedName("message") var noteList: ArrayList<Note>
)
