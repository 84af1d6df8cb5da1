/*
 * Supplies the stock detail and stock-location screens with their list adapters and view models
 * through Dagger. Adapters are built with no arguments, while each view model receives only the
 * Application. Nothing is scoped, so every injection runs the method again and yields a separate
 * instance.
 */
package com.rennelin.di.module

import android.app.Application

import com.rennelin.ui.istockdetail.recyclerview.IStockDetailRelateAdapter
import com.rennelin.ui.istockdetail.recyclerview.IStockRentInfoAdapter
import com.rennelin.ui.stocklocation.location.IStockFollowLocationViewModel
import com.rennelin.ui.stocklocation.location.recyclerview.IStockFollowLocationAdapter
import com.rennelin.ui.stocklocation.locationdata.IStockFollowLocationDataViewModel
import com.rennelin.ui.stocklocation.locationdata.recyclerview.IStockFollowLocationDataAdapter
import com.rennelin.ui.stocklocation.projectlist.IStockFollowProjectListViewModel
import com.rennelin.ui.stocklocation.projectlist.recyclerview.IStockFollowProjectListAdapter
import com.rennelin.ui.stocklocation.recyclerview.IStockFollowGroupProjectAdapter

import dagger.Module
import dagger.Provides

@Module
class IStockModule {
    @Provides
    fun provideIStockRentInfoAdapter() : IStockRentInfoAdapter {
        return IStockRentInfoAdapter()
    }

    /**
     * Because this is a plain constructor call, injecting the view model twice creates two objects
     * with independent state rather than one shared instance.
     */
    @Provides
    fun provideIStockFollowProjectListViewModel(application: Application): IStockFollowProjectListViewModel {
        return IStockFollowProjectListViewModel(application)
    }

    @Provides
    fun provideIStockFollowProjectListAdapter(): IStockFollowProjectListAdapter {
        return IStockFollowProjectListAdapter()
    }

    @Provides
    fun provideIStockFollowGroupProjectAdapter(): IStockFollowGroupProjectAdapter {
        return IStockFollowGroupProjectAdapter()
    }

    @Provides
    fun provideIStockFollowLocationViewModel(application: Application): IStockFollowLocationViewModel {
        return IStockFollowLocationViewModel(application)
    }

    @Provides
    fun provideIStockFollowLocationAdapter(): IStockFollowLocationAdapter {
        return IStockFollowLocationAdapter()
    }

    @Provides
    fun provideIStockFollowLocationDataViewModel(application: Application): IStockFollowLocationDataViewModel {
        return IStockFollowLocationDataViewModel(application)
    }

    @Provides
    fun provideIStockFollowLocationDataAdapter(): IStockFollowLocationDataAdapter {
        return IStockFollowLocationDataAdapter()
    }

    @Provides
    fun provideIStockDetailRelateAdapter() : IStockDetailRelateAdapter {
        return IStockDetailRelateAdapter()
    }
}
