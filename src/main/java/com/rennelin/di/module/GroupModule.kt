/*
 * Dagger module for stock groups that builds a Retrofit service, wraps it in a remote data source
 * and repository, and supplies three adapters for the group screens. Every binding is unscoped, so
 * each injection creates new objects.
 */
package com.rennelin.di.module

import com.rennelin.data.source.mystockgroup.MyStockGroupRepository
import com.rennelin.data.source.mystockgroup.MyStockGroupService
import com.rennelin.data.source.mystockgroup.remote.MyStockRemoteDataSource
import com.rennelin.ui.mystockgroup.adapter.GroupAdapter
import com.rennelin.ui.mystockgroup_multiselect.adapter.MyStockGroupMultiSelectAdapter
import com.rennelin.ui.mystockgroup_multiselect.adapter.MyStockGroupSelectedAdapter

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class GroupModule {

    /**
     * The remote data source is built around a Retrofit-generated MyStockGroupService that uses
     * the unqualified Retrofit's base URL.
     */
    @Provides
    fun provideMyStockRemoteDataSource(retrofit: Retrofit): MyStockRemoteDataSource {
        val service = retrofit.create(MyStockGroupService::class.java)
        return MyStockRemoteDataSource(service)
    }

    @Provides
    fun provideMyStockGroupRepository(myStockRemoteDataSource: MyStockRemoteDataSource): MyStockGroupRepository {
        return MyStockGroupRepository(myStockRemoteDataSource)
    }

    @Provides
    fun provideMyStockGroupAdapter(): GroupAdapter {
        return GroupAdapter()
    }

    /**
     * The multi-select and selected adapters are separate types, so one screen can inject both.
     */
    @Provides
    fun provideMyStockGroupMultiSelectAdapter(): MyStockGroupMultiSelectAdapter {
        return MyStockGroupMultiSelectAdapter()
    }

    @Provides
    fun provideMyStockGroupSelectedAdapter(): MyStockGroupSelectedAdapter {
        return MyStockGroupSelectedAdapter()
    }

}
