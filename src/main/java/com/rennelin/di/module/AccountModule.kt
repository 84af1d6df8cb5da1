/*
 * Dagger module that builds the view models of the account screens from repositories and the
 * Application that Dagger finds elsewhere in the component graph. None of the provider methods
 * carries a scope annotation, so each injection request constructs a fresh view model. The
 * provider for a type is chosen by its return type alone, and the method names do not affect which
 * one is used.
 */
package com.rennelin.di.module

import android.app.Application

import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.SettingRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.ui.account.TopicAccountViewModel
import com.rennelin.ui.account.admincontact.AdminContactViewModel
import com.rennelin.ui.account.changepassword.ChangePasswordViewModel
import com.rennelin.ui.account.profileedit.ProfileEditViewModel
import com.rennelin.ui.account.profilepreview.ProfilePreviewViewModel
import com.rennelin.ui.account.ratings.RatingsAndReviewsViewModel
import com.rennelin.ui.account.setting.TopicSettingViewModel
import com.rennelin.ui.account.tax.TaxViewModel

import dagger.Module
import dagger.Provides

@Module
class AccountModule {

    /**
     * Profile preview and profile edit take the same two dependencies, but they are separate
     * types, so Dagger keeps them as separate bindings.
     */
    @Provides
    fun provideProfilePreviewViewModel(application: Application, userRepository: UserRepository): ProfilePreviewViewModel {
        return ProfilePreviewViewModel(application, userRepository)
    }

    @Provides
    fun provideProfileEditViewModel(application: Application, userRepository: UserRepository): ProfileEditViewModel {
        return ProfileEditViewModel(application, userRepository)
    }

    /**
     * Arguments are passed in the constructor's order of Application, user repository, then stock
     * repository, and a reordering of that constructor must be matched here.
     */
    @Provides
    fun provideTopicAccountViewModel(application: Application, userRepository: UserRepository, myStockRepository: MyStockRepository): TopicAccountViewModel {
        return TopicAccountViewModel(application, userRepository, myStockRepository)
    }

    /**
     * This view model takes no Application, so it depends only on the user repository.
     */
    @Provides
    fun provideChangePasswordViewModel(userRepository: UserRepository): ChangePasswordViewModel {
        return ChangePasswordViewModel(userRepository)
    }

    /**
     * The settings view model is the only one in this module that needs the SettingRepository
     * binding.
     */
    @Provides
    fun provideTopicSettingViewModel(application: Application, userRepository: UserRepository, settingRepository: SettingRepository): TopicSettingViewModel {
        return TopicSettingViewModel(application, userRepository, settingRepository)
    }

    /**
     * Like the password and ratings providers, this one needs only the user repository.
     */
    @Provides
    fun provideAdminContactViewModel(userRepository: UserRepository): AdminContactViewModel {
        return AdminContactViewModel(userRepository)
    }

    @Provides
    fun provideRatingsAndReviewsViewModel(userRepository: UserRepository): RatingsAndReviewsViewModel {
        return RatingsAndReviewsViewModel(userRepository)
    }

    @Provides
    fun provideTaxViewModel(application: Application, userRepository: UserRepository): TaxViewModel {
        return TaxViewModel(application, userRepository)
    }

}
