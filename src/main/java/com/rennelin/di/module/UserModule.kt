/*
 * Builds UserRepository from a remote datasource and a SharedPreferences-backed local one. The
 * remote side needs two distinct Retrofit instances, one unqualified and one qualified as
 * "Payment".
 */
package com.rennelin.di.module

import android.content.SharedPreferences

import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.local.UserLocalDatasource
import com.rennelin.data.source.remote.UserRemoteDatasource

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class UserModule {

    @Provides
    fun provideUserRepository(
        userRemoteDatasource: UserRemoteDatasource,
        userLocalDatasource: UserLocalDatasource
    ): UserRepository {
        return UserRepository(userRemoteDatasource, userLocalDatasource)
    }


    @Provides
    fun provideUserRemoteDatasource(
        retrofit: Retrofit,
        @Named("Payment") retrofitPayment: Retrofit
    ): UserRemoteDatasource {
        return UserRemoteDatasource(retrofit, retrofitPayment)
    }

    @Provides
    fun provideUserLocalDatasource(sharedPreferences: SharedPreferences): UserLocalDatasource {
        return UserLocalDatasource(sharedPreferences)
    }
}
