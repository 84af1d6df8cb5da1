/*
 * Provides the notification feed. NotificationRepository is built from a Retrofit-backed remote
 * datasource and an AppDatabase-backed local one, and the feed view model receives it along with
 * UserRepository. Every provider is unscoped, so each injection creates fresh objects, including
 * both adapters.
 */
package com.rennelin.di.module

import android.app.Application

import com.rennelin.data.room.AppDatabase
import com.rennelin.data.source.NotificationRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.local.NotificationLocalDatasource
import com.rennelin.data.source.remote.NotificationRemoteDatasource
import com.rennelin.reuse.imageselector.multiple.recyclerview.FolderImageAdapter
import com.rennelin.ui.notificationfeed.NotificationFeedViewModel
import com.rennelin.ui.notificationfeed.recyclerview.NotificationFeedAdapter

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class NotificationModule {
    @Provides
    fun provideNotificationFeedViewModel(
        application: Application,
        notificationRepository: NotificationRepository,
        userRepository: UserRepository
    ): NotificationFeedViewModel {
        return NotificationFeedViewModel(application, notificationRepository, userRepository)
    }

    /**
     * The constructor takes remote first and local second, the reverse of MyStockRepository. The
     * distinct types make a swapped call a compile error.
     */
    @Provides
    fun provideNotificationRepository(
        notificationRemoteDatasource: NotificationRemoteDatasource,
        notificationLocalDatasource: NotificationLocalDatasource
    ): NotificationRepository {
        return NotificationRepository(notificationRemoteDatasource, notificationLocalDatasource)
    }

    @Provides
    fun provideNotificationLocalDatasource(appDatabase: AppDatabase): NotificationLocalDatasource {
        return NotificationLocalDatasource(appDatabase)
    }

    @Provides
    fun provideNotificationRemoteDatasource(retrofit: Retrofit): NotificationRemoteDatasource {
        return NotificationRemoteDatasource(retrofit)
    }

    @Provides
    fun provideNotificationAdapter(): NotificationFeedAdapter {
        return NotificationFeedAdapter()
    }

    /**
     * Bound by type here, so any class in the component that injects FolderImageAdapter gets a new
     * one from this module.
     */
    @Provides
    fun provideFolderImageAdapter(): FolderImageAdapter {
        return FolderImageAdapter()
    }
}
