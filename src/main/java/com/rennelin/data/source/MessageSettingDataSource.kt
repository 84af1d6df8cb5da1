/*
 * Declares the contract for a user's greeting and quick-reply settings, each call scoped by a
 * UserProfile and answered with a Retrofit Response.
 */
package com.rennelin.data.source

import com.rennelin.data.GreetingSetting
import com.rennelin.data.UserProfile
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.GreetingResponse
import com.rennelin.data.response.QuickReply
import com.rennelin.data.response.QuickReplyResponse

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response

interface MessageSettingDataSource {

    fun getGreetingSetting(userProfile: UserProfile) : Observable<Response<GreetingResponse>>

    fun saveGreetingSetting(userProfile: UserProfile ,  greetingSetting : GreetingSetting) : Observable<Response<GreetingResponse>>

    /**
     * Quick-reply calls return Single, so each subscription yields exactly one Response or an
     * error, whereas the greeting calls use Observable.
     */
    fun getQuickReplyList(userProfile: UserProfile): Single<Response<QuickReplyResponse>>

    fun saveQuickReply(userProfile: UserProfile , quickReply: QuickReply) : Single<Response<CommonResponse>>

    fun deleteQuickReply(userProfile: UserProfile , quickReply: QuickReply) : Single<Response<CommonResponse>>
}
