/*
 * Supplies the tutorial data chain: a SharedPreferences-backed local datasource feeds a
 * TutorialRepository, and both are unscoped, so each injection gets fresh instances.
 */
package com.rennelin.di.module

import android.content.SharedPreferences

import com.rennelin.data.source.TutorialRepository
import com.rennelin.data.source.local.TutorialLocalDatasource

import dagger.Module
import dagger.Provides

@Module
class TutorialModule {

    /**
     * Bound by its TutorialRepository return type, not by the method name.
     */
    @Provides
    fun provideAppRepository(tutorialLocalDatasource: TutorialLocalDatasource) =
            TutorialRepository(tutorialLocalDatasource)

    @Provides
    fun provideAppLocalDatasource(sharedPreferences: SharedPreferences) =
        TutorialLocalDatasource(sharedPreferences)
}
