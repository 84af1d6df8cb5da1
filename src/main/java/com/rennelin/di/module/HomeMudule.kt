/*
 * Wires the home screen's data layer and list adapters into Dagger. A Retrofit instance flows into
 * HomeRemoteDatasource and SharedPreferences into HomeLocalDataSourceImp, and Dagger passes both
 * to HomeRepository whenever the repository is requested. The adapters take no inputs and depend
 * on nothing here. No method carries a scope annotation, so Dagger calls the matching method on
 * every injection and no instance is reused between requests.
 */
package com.rennelin.di.module

import android.content.SharedPreferences

import com.rennelin.data.source.HomeRepository
import com.rennelin.data.source.local.HomeLocalDataSource
import com.rennelin.data.source.local.HomeLocalDataSourceImp
import com.rennelin.data.source.remote.HomeRemoteDatasource
import com.rennelin.ui.home.article.HomeArticleAdapter
import com.rennelin.ui.home.banner.HomeBannerAdapter
import com.rennelin.ui.home.mentionmatch.HomeMentionMatchAdapter
import com.rennelin.ui.home.other.HomeOtherAdapter
import com.rennelin.ui.home.popularproject.HomePopularProjectAdapter
import com.rennelin.ui.home.popularzone.HomePopularZoneAdapter
import com.rennelin.ui.home.propertytype.HomePropertyAdapter
import com.rennelin.ui.home.stock.HomeStockAdapter
import com.rennelin.ui.home.transit.HomeTransitAdapter

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Retrofit and SharedPreferences arrive as parameters rather than being provided here, so any
 * component that includes this module must already supply them, or Dagger fails at compile time.
 */
@Module
class HomeMudule {

    @Provides
    fun provideHomeRemoteDatasource(retrofit: Retrofit): HomeRemoteDatasource {
        return HomeRemoteDatasource(retrofit)
    }

    /**
     * Dagger keys this binding by the declared return type, so injection points must ask for
     * HomeLocalDataSource; a request for HomeLocalDataSourceImp does not match this method.
     */
    @Provides
    fun provideHomeLocalDatasource(sharedPreferences: SharedPreferences): HomeLocalDataSource {
        return HomeLocalDataSourceImp(sharedPreferences)
    }

    @Provides
    fun provideHomeRepository(homeRemoteDatasource: HomeRemoteDatasource,
                              homeLocalDataSource: HomeLocalDataSource): HomeRepository {
        return HomeRepository(homeRemoteDatasource, homeLocalDataSource)
    }

    /**
     * Each adapter is built fresh per injection, so two screens that inject the same adapter type
     * each hold a separate instance.
     */
    @Provides
    fun provideHomePropertyAdapter(): HomePropertyAdapter {
        return HomePropertyAdapter()
    }


    @Provides
    fun provideHomeMentionMatchAdapter(): HomeMentionMatchAdapter {
        return HomeMentionMatchAdapter()
    }

    @Provides
    fun provideHomeBannerAdapter(): HomeBannerAdapter {
        return HomeBannerAdapter()
    }

    @Provides
    fun provideHomeStockAdapter(): HomeStockAdapter {
        return HomeStockAdapter()
    }


    @Provides
    fun provideHomePopularZoneAdapter(): HomePopularZoneAdapter {
        return HomePopularZoneAdapter()
    }

    @Provides
    fun provideHomePopularProjectAdapter(): HomePopularProjectAdapter {
        return HomePopularProjectAdapter()
    }




    @Provides
    fun provideHomeArticleAdapter(): HomeArticleAdapter {
        return HomeArticleAdapter()
    }


    @Provides
    fun provideHomeTransitAdapter(): HomeTransitAdapter {
        return HomeTransitAdapter()
    }

    @Provides
    fun provideHomeOtherAdapter(): HomeOtherAdapter {
        return HomeOtherAdapter()
    }
}
