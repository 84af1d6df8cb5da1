/*
 * Exposes the verification calls by handing each one straight to the remote source and returning
 * its Observable unchanged. The Success and Error mapping is done entirely in the remote
 * implementation. This class adds no caching, threading or retry. Scheduling and handling of
 * stream errors are left to whoever subscribes.
 */
package com.rennelin.data.source.verify

import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.VerifyProfileResponse
import com.rennelin.data.source.verify.local.ProfileVerifyLocalDataSource
import com.rennelin.data.source.verify.remote.ProfileVerifyRemoteDataSource
import com.rennelin.data.verify.InterCallingResponse
import com.rennelin.data.verify.MemberActivateAddResponse

import io.reactivex.Observable

class ProfileVerifyRepository(private val remoteDataSource: ProfileVerifyRemoteDataSource,
                              private val localDataSource: ProfileVerifyLocalDataSource
) : ProfileVerifyDataSource {
    override fun getInterCallingCode(): Observable<ResultDataSource<InterCallingResponse>> {
        return remoteDataSource.getInterCallingCode()
    }

    /**
     * An override may not redeclare default values, but Kotlin carries over the interface's null
     * defaults, so callers of the repository can still leave out any contact argument.
     */
    override fun memberActivateAdd(memberEmail: String?, memTel: String?, memTelDialCode: String?): Observable<ResultDataSource<MemberActivateAddResponse>> {
        return remoteDataSource.memberActivateAdd(memberEmail, memTel, memTelDialCode)
    }

    override fun memberActivateConfirm(activateCode: String): Observable<ResultDataSource<MemberActivateAddResponse>> {
        return remoteDataSource.memberActivateConfirm(activateCode)
    }

    override fun verifyProfileCardWithValidate(verifyCardNumber: String, checkAvailableID: Boolean): Observable<ResultDataSource<VerifyProfileResponse>> {
        return remoteDataSource.verifyProfileCardWithValidate(verifyCardNumber, checkAvailableID)
    }

    override fun verifyProfileCard(verifyType: String, verifyCardNumber: String, verifyPicture: String, verifyPictureFace: String): Observable<ResultDataSource<VerifyProfileResponse>> {
        return remoteDataSource.verifyProfileCard(verifyType, verifyCardNumber, verifyPicture, verifyPictureFace)
    }
}
