/*
 * Wires the topic boost feature: a TopicBoostRepository built from a Retrofit-backed remote source
 * and a SharedPreferences-backed local source is passed, with a UserRepository, to four boost view
 * models. The module takes no constructor arguments and provides none of Retrofit,
 * SharedPreferences or UserRepository, so the component that installs it must bind those. No
 * provider is scoped, so each view model injection builds its own repository and pair of data
 * sources.
 */
package com.rennelin.di.module

import android.content.SharedPreferences

import com.rennelin.data.boost.remote.TopicBoostLocalDatasource
import com.rennelin.data.boost.remote.TopicBoostRemoteDatasource
import com.rennelin.data.boost.source.TopicBoostRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.ui.boost.intelligent.BoostIntelligentViewModel
import com.rennelin.ui.boost.preview.BoostPreviewSummaryViewModel
import com.rennelin.ui.boost.schedule.BoostScheduleViewModel
import com.rennelin.ui.boost.summary.BoostSummaryViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class TopicBoostModule {
    /**
     * The Retrofit parameter is unqualified, so it resolves to the default Retrofit binding rather
     * than a Named one such as Payment.
     */
    @Provides
    fun provideTopicBoostRemoteDatasource(retrofit: Retrofit):TopicBoostRemoteDatasource{
        return TopicBoostRemoteDatasource(retrofit = retrofit)
    }

    @Provides
    fun provideTopicBoostLocalDatasource(sharedPreferences: SharedPreferences):TopicBoostLocalDatasource{
        return TopicBoostLocalDatasource(sharedPreferences = sharedPreferences)
    }

    @Provides
    fun provideTopicBoostRepository(remoteDatasource:TopicBoostRemoteDatasource,localDatasource:TopicBoostLocalDatasource):TopicBoostRepository{
        return TopicBoostRepository(remoteDatasource = remoteDatasource,localDatasource = localDatasource)
    }

    @Provides
    fun provideBoostSummaryViewModel(
            userRepository: UserRepository,
            topicBoost: TopicBoostRepository
    ):BoostSummaryViewModel{
        return BoostSummaryViewModel(userRepository = userRepository,topicBoost = topicBoost)
    }

    /**
     * Dagger binds this provider by its return type, BoostIntelligentViewModel; the method name
     * plays no part in the lookup.
     */
    @Provides
    fun provideBoostSystemViewModel(
            userRepository: UserRepository,
            topicBoost: TopicBoostRepository
    ):BoostIntelligentViewModel{
        return BoostIntelligentViewModel(userRepository = userRepository,topicBoost = topicBoost)
    }

    @Provides
    fun provideBoostScheduleViewModel(
            userRepository: UserRepository,
            topicBoost: TopicBoostRepository
    ): BoostScheduleViewModel {
        return BoostScheduleViewModel(
                userRepository = userRepository,
                topicBoost = topicBoost
        )
    }

    @Provides
    fun provideBoostPreviewSummaryViewModel(
            userRepository: UserRepository,
            topicBoost: TopicBoostRepository
    ): BoostPreviewSummaryViewModel {
        return BoostPreviewSummaryViewModel(
                userRepository = userRepository,
                topicBoost = topicBoost
        )
    }
}
