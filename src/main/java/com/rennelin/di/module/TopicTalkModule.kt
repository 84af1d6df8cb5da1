/*
 * Wires the topic-talk feature for Dagger: a Retrofit-backed remote datasource and a
 * SharedPreferences-backed local datasource are combined into a TopicTalkRepository, and that
 * repository is passed into each of the feature's ViewModels along with user, stock, image, filter
 * or Application dependencies drawn from the same component. None of the provider methods carries
 * a scope annotation, so Dagger calls the method again for every injection request and each
 * ViewModel receives its own repository and datasource instances.
 */
package com.rennelin.di.module

import android.app.Application
import android.content.SharedPreferences

import com.rennelin.data.source.ImageRepository
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.filter.TopicFilterRepository
import com.rennelin.data.source.topictalk.TopicTalkRepository
import com.rennelin.data.source.topictalk.local.TopicTalkLocalDatasource
import com.rennelin.data.source.topictalk.remote.TopicTalkRemoteDatasource
import com.rennelin.ui.lookingsearch.LookingSearchViewModel
import com.rennelin.ui.offermentionmatch.offered.TopicTalkOfferedViewModel
import com.rennelin.ui.topictalk.TopicTalkFeedViewModel
import com.rennelin.ui.topictalk.create.TopicTalkCreateViewModel
import com.rennelin.ui.topictalk.list.LookingListViewModel
import com.rennelin.ui.topictalk.promote.LookingPackageViewModel
import com.rennelin.ui.topictalk.promote.dialog.DialogLookingPromoteViewModel
import com.rennelin.ui.topictalkdetail.TopicTalkDetailViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class TopicTalkModule {

    @Provides
    fun provideTopicTalkRemoteDatasource(retrofit: Retrofit) = TopicTalkRemoteDatasource(retrofit)

    @Provides
    fun provideTopicTalkLocalDatasource(sharedPreferences: SharedPreferences) =
        TopicTalkLocalDatasource(sharedPreferences)

    /**
     * Dagger builds both datasources through the two providers above before calling this, so the
     * parameters alone decide the construction order.
     */
    @Provides
    fun provideTopicTalkRepository(
        topicTalkRemoteDatasource: TopicTalkRemoteDatasource,
        topicTalkLocalDatasource: TopicTalkLocalDatasource
    ) =
        TopicTalkRepository(topicTalkRemoteDatasource, topicTalkLocalDatasource)


    @Provides
    fun provideTopicTalkFeedViewModel(
        userRepository: UserRepository,
        topicTalkRepository: TopicTalkRepository
    ) = TopicTalkFeedViewModel(userRepository, topicTalkRepository)

    @Provides
    fun provideLookingSearchViewModel(
        userRepository: UserRepository,
        topicTalkRepository: TopicTalkRepository,
        myStockRepository: MyStockRepository
    ) = LookingSearchViewModel(userRepository, topicTalkRepository, myStockRepository)


    @Provides
    fun provideLookingListViewModel(
        userRepository: UserRepository,
        topicTalkRepository: TopicTalkRepository
    ) = LookingListViewModel(userRepository, topicTalkRepository)


    /**
     * Dagger binds by the inferred return type, so this method supplies TopicTalkOfferedViewModel
     * whatever its name says.
     */
    @Provides
    fun provideTopicTalkOfferViewModel(
        topicTalkRepository: TopicTalkRepository
    ) = TopicTalkOfferedViewModel(topicTalkRepository)


    @Provides
    fun provideTopicTalkCreateViewModel(
        userRepository: UserRepository,
        topicTalkRepository: TopicTalkRepository,
        imageRepository: ImageRepository,
        topicFilterRepository: TopicFilterRepository
    ) = TopicTalkCreateViewModel(
        userRepository, topicTalkRepository, imageRepository, topicFilterRepository
    )


    /**
     * This ViewModel takes the Application, which must be bound in the same component or the graph
     * will not compile.
     */
    @Provides
    fun provideTopicTalkDetailViewModel(
        application: Application,
        talkRepository: TopicTalkRepository,
        imageRepository: ImageRepository,
        userRepository: UserRepository
    ) = TopicTalkDetailViewModel(application, talkRepository, imageRepository, userRepository)


    /**
     * The bound type is LookingPackageViewModel and the method name plays no part in resolution; a
     * second unqualified provider of that type in the component would be a duplicate-binding
     * error.
     */
    @Provides
    fun providePinPostPackageViewModel(
        userRepository: UserRepository,
        talkRepository: TopicTalkRepository
    ) = LookingPackageViewModel(userRepository, talkRepository)


    @Provides
    fun provideDialogLookingPromoteViewModel(
        userRepository: UserRepository,
        talkRepository: TopicTalkRepository
    ) = DialogLookingPromoteViewModel(userRepository, talkRepository)

}
