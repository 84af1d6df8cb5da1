/*
 * Forwards greeting and quick-reply settings calls to a remote datasource and returns its RxJava
 * streams unchanged, with no local storage or state.
 */
package com.rennelin.data.source

import com.rennelin.data.GreetingSetting
import com.rennelin.data.UserProfile
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.GreetingResponse
import com.rennelin.data.response.QuickReply
import com.rennelin.data.response.QuickReplyResponse
import com.rennelin.data.source.remote.MessageSettingRemoteDataSource

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response

/**
 * It declares no supertype, so it is not a MessageSettingDataSource, even though its methods
 * mirror that interface.
 */
class MessageSettingRepository(private val messageSettingRemoteDataSource: MessageSettingRemoteDataSource) {

    fun getGreetingSetting(userProfile: UserProfile): Observable<Response<GreetingResponse>> = messageSettingRemoteDataSource.getGreetingSetting(userProfile)

    /**
     * Named update here but forwarded to saveGreetingSetting, and the same GreetingResponse type
     * comes back as from the getter.
     */
    fun updateGreetingSetting(userProfile: UserProfile ,  greetingSetting: GreetingSetting ) : Observable<Response<GreetingResponse>> =
            messageSettingRemoteDataSource.saveGreetingSetting(userProfile , greetingSetting)

    /**
     * Forwards to getQuickReplyList, and the Single gives one Response per subscription.
     */
    fun getQuickReply(userProfile: UserProfile): Single<Response<QuickReplyResponse>> = messageSettingRemoteDataSource.getQuickReplyList(userProfile)

    fun saveQuickReply(userProfile: UserProfile , quickReply: QuickReply) : Single<Response<CommonResponse>> =
            messageSettingRemoteDataSource.saveQuickReply(userProfile , quickReply)

    fun deleteQuickReply(userProfile: UserProfile , quickReply: QuickReply) : Single<Response<CommonResponse>> =
            messageSettingRemoteDataSource.deleteQuickReply(userProfile , quickReply)
}
