/*
 * Builds the watermark chain in Dagger: SharedPreferences feeds a local data source, Retrofit
 * feeds a remote one, and the repository combines both. The view model receives that repository
 * together with the user repository. All four bindings are unscoped, so each view model injection
 * constructs a new repository and new data sources.
 */
package com.rennelin.di.module

import android.content.SharedPreferences

import com.rennelin.data.source.UserRepository
import com.rennelin.data.watermark.remote.WatermarkLocalDatasource
import com.rennelin.data.watermark.remote.WatermarkRemoteDatasource
import com.rennelin.data.watermark.source.WatermarkRepository
import com.rennelin.ui.account.setting.watermark.WatermarkViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class WatermarkModule {

    @Provides
    fun provideWatermarkLocalDatasource(
        sharedPreferences: SharedPreferences
    ): WatermarkLocalDatasource {
        return WatermarkLocalDatasource(
            sharedPreferences
        )
    }

    @Provides
    fun provideWatermarkRemoteDatasource(retrofit: Retrofit): WatermarkRemoteDatasource {
        return WatermarkRemoteDatasource(retrofit)
    }

    @Provides
    fun provideWatermarkRepository(
        remoteDatasource: WatermarkRemoteDatasource,
        localDatasource: WatermarkLocalDatasource
    ): WatermarkRepository {
        // Remote comes first in the constructor. The two parameters have different types, so
        // swapping them fails to compile rather than mixing up the sources.
        return WatermarkRepository(remoteDatasource, localDatasource)
    }

    @Provides
    fun provideWatermarkViewModel(
        userRepository: UserRepository,
        watermark: WatermarkRepository
    ): WatermarkViewModel {
        return WatermarkViewModel(userRepository, watermark)
    }
}
