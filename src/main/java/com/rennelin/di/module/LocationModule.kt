/*
 * Builds the location selector, project list and zone list layers for Dagger from a Retrofit and
 * SharedPreferences. Retrofit feeds LocationRemoteDatasource, which feeds LocationRepository and
 * then LocationSelectorViewModel. Retrofit and SharedPreferences together feed the two
 * topic-location data sources, which feed TopicLocationRepository and then the project and zone
 * list view models. UserRepository is consumed here but not provided. Declaration order does not
 * matter, since Dagger resolves each parameter by type.
 */
package com.rennelin.di.module

import android.app.Application
import android.content.SharedPreferences

import com.rennelin.data.location.remote.TopicLocationLocalDatasource
import com.rennelin.data.location.remote.TopicLocationRemoteDatasource
import com.rennelin.data.location.source.TopicLocationRepository
import com.rennelin.data.source.LocationRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.remote.LocationRemoteDatasource
import com.rennelin.reuse.locationselector.LocationSelectorViewModel
import com.rennelin.reuse.locationselector.recyclerview.LocationSelectorAdapter
import com.rennelin.ui.location.project.ProjectListViewModel
import com.rennelin.ui.location.zone.ZoneListViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class LocationModule {
    /**
     * UserRepository is not bound in this module, so the enclosing component must supply it
     * alongside Application.
     */
    @Provides
    fun provideLocationSelectorViewModel(
        application: Application, locationRepository: LocationRepository,
        userRepository: UserRepository
    ) : LocationSelectorViewModel {
        return LocationSelectorViewModel(application, locationRepository, userRepository)
    }

    @Provides
    fun provideLocationSelectorAdapter() : LocationSelectorAdapter {
        return LocationSelectorAdapter()
    }

    @Provides
    fun provideLocationRepository(locationRemoteDatasource: LocationRemoteDatasource) : LocationRepository {
        return LocationRepository(locationRemoteDatasource)
    }

    @Provides
    fun provideLocationRemoteDatasource(retrofit: Retrofit) : LocationRemoteDatasource {
        return LocationRemoteDatasource(retrofit)
    }

    @Provides
    fun provideTopicLocationRepository(remoteDatasource: TopicLocationRemoteDatasource,
                                       localDatasource: TopicLocationLocalDatasource) : TopicLocationRepository {
        return TopicLocationRepository(remoteDatasource, localDatasource)
    }

    @Provides
    fun provideTopicLocationRemoteDatasource(retrofit: Retrofit) : TopicLocationRemoteDatasource {
        return TopicLocationRemoteDatasource(retrofit)
    }

    @Provides
    fun provideTopicLocationLocalDatasource(sharedPreferences: SharedPreferences) : TopicLocationLocalDatasource {
        return TopicLocationLocalDatasource(sharedPreferences)
    }

    /**
     * The repository is unscoped, so injecting both ProjectListViewModel and ZoneListViewModel
     * builds two TopicLocationRepository objects, each with its own remote and local data source.
     * State held by one repository is not visible to the other.
     */
    @Provides
    fun provideProjectListViewModel(
        userRepository: UserRepository,
        topicLocationRepository: TopicLocationRepository
    ) : ProjectListViewModel {
        return ProjectListViewModel(userRepository, topicLocationRepository)
    }

    @Provides
    fun provideZoneListViewModel(
        userRepository: UserRepository,
        topicLocationRepository: TopicLocationRepository
    ) : ZoneListViewModel {
        return ZoneListViewModel(userRepository, topicLocationRepository)
    }
}
