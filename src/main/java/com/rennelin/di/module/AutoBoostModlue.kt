/*
 * Dagger module that turns the unqualified Retrofit into an AutoBoostAPIService and wraps it in a
 * remote data source and then a repository.
 */
package com.rennelin.di.module

import com.rennelin.data.source.autoboost.AutoBoostAPIService
import com.rennelin.data.source.autoboost.AutoBoostRemoteDataSource
import com.rennelin.data.source.autoboost.AutoBoostRepository

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class AutoBoostModlue {


    @Provides
    fun provideAutoBoostRemoteDataSource(retrofit: Retrofit): AutoBoostRemoteDataSource {
        // Retrofit generates an implementation of the service interface at runtime, and it uses
        // this Retrofit's base URL and converters.
        val service = retrofit.create(AutoBoostAPIService::class.java)
        return AutoBoostRemoteDataSource(service)
    }

    @Provides
    fun provideAutoBoostRepository(autoBoostRemoteDataSource: AutoBoostRemoteDataSource): AutoBoostRepository {
        return AutoBoostRepository(autoBoostRemoteDataSource)
    }
}
