/*
 * Implements the verification calls on a SharedPreferences store, keeping one editor and one Gson
 * instance that are both built once at construction.
 */
package com.rennelin.data.source.verify.local

import android.content.SharedPreferences

import com.google.gson.Gson
import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.VerifyProfileResponse
import com.rennelin.data.source.verify.ProfileVerifyDataSource
import com.rennelin.data.verify.InterCallingResponse
import com.rennelin.data.verify.MemberActivateAddResponse

import io.reactivex.Observable

class ProfileVerifyLocalDataSource(private var sharedPreferences: SharedPreferences) : ProfileVerifyDataSource {
    private var editor: SharedPreferences.Editor
    /**
     * gson is public and mutable, so code outside the class can read or replace this serializer.
     */
    var gson: Gson
    /**
     * edit() is called only once, so every write through editor joins one pending batch. That
     * batch reaches the store only after apply() or commit() is called on that same editor.
     */
    init {
        editor = sharedPreferences.edit()
        gson = Gson()
    }

    override fun verifyProfileCard(verifyType: String, verifyCardNumber: String, verifyPicture: String, verifyPictureFace: String): Observable<ResultDataSource<VerifyProfileResponse>> {
        TODO("Not yet implemented")
    }

    override fun verifyProfileCardWithValidate(verifyCardNumber: String, checkAvailableID: Boolean): Observable<ResultDataSource<VerifyProfileResponse>> {
        TODO("Not yet implemented")
    }

    override fun memberActivateAdd(memberEmail: String?, memTel: String?, memTelDialCode: String?): Observable<ResultDataSource<MemberActivateAddResponse>> {
        TODO("Not yet implemented")
    }

    override fun memberActivateConfirm(activateCode: String): Observable<ResultDataSource<MemberActivateAddResponse>> {
        TODO("Not yet implemented")
    }

    override fun getInterCallingCode(): Observable<ResultDataSource<InterCallingResponse>> {
        TODO("Not yet implemented")
    }
}
