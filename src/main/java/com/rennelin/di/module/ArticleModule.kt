/*
 * Dagger module for the article screens that wires a repository out of a Room-backed local data
 * source and a Retrofit-backed remote data source, then builds the list, detail and search view
 * models on top of it. Since nothing is scoped, each view model request builds a new repository
 * with new data sources. The remote side receives the unqualified Retrofit, not the Payment-named
 * one.
 */
package com.rennelin.di.module

import android.app.Application

import com.rennelin.data.room.AppDatabase
import com.rennelin.data.source.ArticleRepository
import com.rennelin.data.source.CommentRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.local.ArticleLocalDatasource
import com.rennelin.data.source.remote.ArticleRemoteDatasource
import com.rennelin.reuse.related.RelatedAdapter
import com.rennelin.ui.acticlesearch.ArticleSearchViewModel
import com.rennelin.ui.acticlesearch.recyclerview.ArticleSearchAdapter
import com.rennelin.ui.article.ArticleViewModel
import com.rennelin.ui.articledetail.ArticleDetailViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ArticleModule {

    @Provides
    fun provideArticleViewModel(application: Application, articleRepository: ArticleRepository, userRepository: UserRepository): ArticleViewModel {
        return ArticleViewModel(application, articleRepository, userRepository)
    }

    /**
     * The repository takes the local source first and the remote source second, matching its
     * constructor order.
     */
    @Provides
    fun provideArticleRepository(articleLocalDatasource: ArticleLocalDatasource, articleRemoteDatasource: ArticleRemoteDatasource): ArticleRepository {
        return ArticleRepository(articleLocalDatasource, articleRemoteDatasource)
    }

    @Provides
    fun provideArticleLocalDatasource(appDatabase: AppDatabase): ArticleLocalDatasource {
        return ArticleLocalDatasource(appDatabase)
    }

    /**
     * The method name says repository but the return type is the remote data source, and that type
     * is what Dagger binds.
     */
    @Provides
    fun provideArticleRemoteRepository(retrofit: Retrofit): ArticleRemoteDatasource {
        return ArticleRemoteDatasource(retrofit)
    }

    /**
     * The parameters arrive with the user repository before the comment repository, but the
     * constructor call passes the comment repository third and the user repository fourth to fit
     * that constructor's order.
     */
    @Provides
    fun provideArticleDetailViewModel(application: Application, articleRepository: ArticleRepository, userRepository: UserRepository, commentRepository: CommentRepository): ArticleDetailViewModel {
        return ArticleDetailViewModel(application,articleRepository, commentRepository, userRepository )
    }

    /**
     * RelatedAdapter is bound once here by type, so any screen in this component that injects it
     * gets a fresh instance, not only article detail.
     */
    @Provides
    fun provideArticleDetailRelateAdapter(): RelatedAdapter {
        return RelatedAdapter()
    }

    /**
     * Search shares the same repository and user dependencies as the article list view model.
     */
    @Provides
    fun provideArticleSearchViewModel(application: Application, articleRepository: ArticleRepository, userRepository: UserRepository): ArticleSearchViewModel {
        return ArticleSearchViewModel(application, articleRepository, userRepository)
    }

    @Provides
    fun provideArticleSearchAdapter(): ArticleSearchAdapter {
        return ArticleSearchAdapter()
    }

}
