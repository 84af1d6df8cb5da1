/*
 * Defines the calls for ID-card verification, member activation by e-mail or phone, and
 * international calling codes; each returns an Observable of a ResultDataSource wrapping the typed
 * response.
 */
package com.rennelin.data.source.verify

import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.VerifyProfileResponse
import com.rennelin.data.verify.InterCallingResponse
import com.rennelin.data.verify.MemberActivateAddResponse

import io.reactivex.Observable

interface ProfileVerifyDataSource {
    fun verifyProfileCard(verifyType: String, verifyCardNumber:String, verifyPicture:String, verifyPictureFace:String): Observable<ResultDataSource<VerifyProfileResponse>>
    fun verifyProfileCardWithValidate(verifyCardNumber:String, checkAvailableID:Boolean): Observable<ResultDataSource<VerifyProfileResponse>>
    /**
     * All three contact arguments default to null, so a caller can pass only the e-mail or only
     * the phone fields.
     */
    fun memberActivateAdd(memberEmail:String?=null, memTel:String?=null, memTelDialCode:String?=null): Observable<ResultDataSource<MemberActivateAddResponse>>
    fun memberActivateConfirm(activateCode:String): Observable<ResultDataSource<MemberActivateAddResponse>>

    fun getInterCallingCode(): Observable<ResultDataSource<InterCallingResponse>>

}
