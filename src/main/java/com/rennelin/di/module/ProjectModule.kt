/*
 * Builds the project selector chain. A Retrofit-backed remote datasource feeds ProjectRepository,
 * which the selector view model uses together with UserRepository.
 */
package com.rennelin.di.module

import android.app.Application

import com.rennelin.data.source.ProjectRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.remote.ProjectRemoteDatasource
import com.rennelin.reuse.projectselector.ProjectSelectorViewModel
import com.rennelin.reuse.projectselector.recyclerview.ProjectSelectorAdapter

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ProjectModule {
    /**
     * Each request creates a new view model and, through the unscoped providers below, a new
     * repository and datasource.
     */
    @Provides
    fun provideProjectSelectorViewModel(application: Application, projectRepository: ProjectRepository, userRepository: UserRepository) : ProjectSelectorViewModel {
        return ProjectSelectorViewModel(application, projectRepository, userRepository)
    }

    @Provides
    fun provideProjectSelectorAdapter() : ProjectSelectorAdapter {
        return ProjectSelectorAdapter()
    }

    /**
     * Only a remote datasource is passed, so this repository has no local datasource, unlike the
     * my-stock and notification ones.
     */
    @Provides
    fun provideProjectRepository(projectRemoteDatasource: ProjectRemoteDatasource) : ProjectRepository {
        return ProjectRepository(projectRemoteDatasource)
    }

    @Provides
    fun provideProjectRemoteDatasource(retrofit: Retrofit) : ProjectRemoteDatasource {
        return ProjectRemoteDatasource(retrofit)
    }
}
