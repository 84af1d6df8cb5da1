/*
 * Assembles TopicFilterViewModel from a UserRepository and a TopicFilterRepository, which combines
 * a Retrofit-backed remote source and a SharedPreferences-backed local source. Retrofit,
 * SharedPreferences and UserRepository come from elsewhere in the component. Nothing is scoped, so
 * each view model injection gets a fresh repository and data sources.
 */
package com.rennelin.di.module

import android.content.SharedPreferences

import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.filter.TopicFilterRepository
import com.rennelin.data.source.filter.local.TopicFilterLocalDatasource
import com.rennelin.data.source.filter.remote.TopicFilterRemoteDatasource
import com.rennelin.ui.filter.TopicFilterViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class TopicFilterModule {
    /**
     * Declaring the view model provider before its dependencies is harmless, because Dagger
     * resolves bindings by type and not by their order within the module.
     */
    @Provides
    fun provideTopicFilterViewModel(userRepository: UserRepository,topicFilterRepository: TopicFilterRepository):TopicFilterViewModel{
        return  TopicFilterViewModel(userRepository = userRepository,topicFilterRepository = topicFilterRepository)
    }

    @Provides
    fun provideTopicFilterRepository(topicFilterRemoteDatasource: TopicFilterRemoteDatasource,topicFilterLocalDatasource: TopicFilterLocalDatasource):TopicFilterRepository{
        return  TopicFilterRepository(topicFilterRemoteDatasource = topicFilterRemoteDatasource,topicFilterLocalDatasource = topicFilterLocalDatasource)
    }

    @Provides
    fun provideTopicFilterRemoteDatasource(retrofit: Retrofit):TopicFilterRemoteDatasource{
        return TopicFilterRemoteDatasource(retrofit = retrofit)
    }

    @Provides
    fun provideTopicFilterLocalDatasource(sharedPreferences: SharedPreferences):TopicFilterLocalDatasource{
        return TopicFilterLocalDatasource(sharedPreferences = sharedPreferences)
    }
}
