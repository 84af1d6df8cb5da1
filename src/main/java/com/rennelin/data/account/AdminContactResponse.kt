package com.rennelin.data.account

import com.google.gson.annotations.SerializedName

// 관리자 문의사항
data class AdminContactResponse(

        @field:SerializedName("result_code")
        var resultCode: Int,

        @field:SerializedName("result_msg")
        var resultMsg: String,

        @field:SerializedName("result_image")
        var resultImage: String,

        @field:SerializedName("title")
        var title: String? = "",

        @field:SerializedName("description")
        var description: String? = "",

        @field:SerializedName("contact_info")
        var contactInfo: ArrayList<AdminContactInfo>?
)
