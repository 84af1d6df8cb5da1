/*
 * Wires phone, email, OTP and profile-card verification: a Retrofit remote datasource and a
 * SharedPreferences local datasource form one ProfileVerifyRepository, which every ViewModel here
 * receives. UserRepository is added for the phone and email screens and Application for the two
 * profile-card screens. Declaration order in the module is irrelevant, since Dagger resolves the
 * repository's datasources from the providers further down before building any ViewModel. Nothing
 * is scoped, so the phone and email screens do not share a repository instance.
 */
package com.rennelin.di.module

import android.app.Application
import android.content.SharedPreferences

import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.verify.ProfileVerifyRepository
import com.rennelin.data.source.verify.local.ProfileVerifyLocalDataSource
import com.rennelin.data.source.verify.remote.ProfileVerifyRemoteDataSource
import com.rennelin.ui.verify.confirmotp.ConfirmOTPViewModel
import com.rennelin.ui.verify.email.VerifyEmailViewModel
import com.rennelin.ui.verify.phone.VerifyPhoneViewModel
import com.rennelin.ui.verifyprofilecard.VerifyProfileCardFirstViewModel
import com.rennelin.ui.verifyprofilecard.VerifyProfileCardSecondViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class VerifyModule {
    //ViewModel
    @Provides
    fun provideVerifyPhoneViewModel(
        userRepository: UserRepository,
        repository: ProfileVerifyRepository
    ): VerifyPhoneViewModel {
        return VerifyPhoneViewModel(userRepository, repository);
    }

    @Provides
    fun provideVerifyEmailViewModel(
        userRepository: UserRepository,
        repository: ProfileVerifyRepository
    ): VerifyEmailViewModel {
        return VerifyEmailViewModel(userRepository, repository);
    }


    @Provides
    fun provideConfirmOTPViewModel(repository: ProfileVerifyRepository): ConfirmOTPViewModel {
        return ConfirmOTPViewModel(repository);
    }


    //Datasource
    @Provides
    fun provideProfileVerifyLocalDataSource(sharedPreferences: SharedPreferences): ProfileVerifyLocalDataSource {
        return ProfileVerifyLocalDataSource(sharedPreferences);
    }

    @Provides
    fun provideProfileVerifyRemoteDataSource(retrofit: Retrofit): ProfileVerifyRemoteDataSource {
        return ProfileVerifyRemoteDataSource(retrofit);
    }

    /**
     * Dagger feeds this result into each ViewModel provider in the module and, because it is
     * unscoped, calls it anew for every one.
     */
    @Provides
    fun provideProfileVerifyRepository(
        remoteDataSource: ProfileVerifyRemoteDataSource,
        localDataSource: ProfileVerifyLocalDataSource
    ): ProfileVerifyRepository {
        return ProfileVerifyRepository(remoteDataSource, localDataSource);
    }

    @Provides
    fun provideVerifyProfileCardFirstViewModel(
        application: Application,
        profileVerifyRepository: ProfileVerifyRepository
    ): VerifyProfileCardFirstViewModel {
        return VerifyProfileCardFirstViewModel(application, profileVerifyRepository)
    }

    /**
     * Takes the same two dependencies as the first profile-card provider, but each call builds a
     * separate repository, so the two steps share no repository instance.
     */
    @Provides
    fun provideVerifyProfileCardSecondViewModel(
        application: Application,
        profileVerifyRepository: ProfileVerifyRepository
    ): VerifyProfileCardSecondViewModel {
        return VerifyProfileCardSecondViewModel(application, profileVerifyRepository)
    }


}
