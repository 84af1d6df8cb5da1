/*
 * Binds ImageRemoteDatasource, which needs an ImageHelper built from the Application. Dagger
 * creates the helper first and passes it in.
 */
package com.rennelin.di.module

import android.app.Application

import com.rennelin.data.source.remote.ImageRemoteDatasource
import com.rennelin.utils.helper.ImageHelper

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class RemoteDatasourceModule {
    /**
     * The method name is not used for lookup, so any ImageHelper request in the component resolves
     * here.
     */
    @Provides
    fun provideImageHelp(application: Application) : ImageHelper {
        return ImageHelper(application)
    }

    @Provides
    fun provideImageRemoteDatasource(retrofit: Retrofit, imageHelper: ImageHelper) : ImageRemoteDatasource {
        return ImageRemoteDatasource(retrofit, imageHelper)
    }
}
