/*
 * Builds an ArticleViewModel from the application, an ArticleRepository and a UserRepository,
 * using the same resolve-then-forward path as the search view model. get() fetches the three
 * providers in parameter order and hands them to the static provideArticleViewModel, which calls
 * the module and null-checks its result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.ArticleRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.article.ArticleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ArticleViewModel through ArticleModule.provideArticleViewModel, from Application,
 * ArticleRepository, UserRepository. Each get() calls the module again.
 */
public final class ArticleModule_ProvideArticleViewModelFactory implements Factory<ArticleViewModel> {
  private final ArticleModule module;

  /**
   * Held as a provider so the Application is looked up per get() rather than captured at
   * construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ArticleModule_ProvideArticleViewModelFactory(ArticleModule module,
      Provider<Application> applicationProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Providers are queried once each per call; two calls to get() query them twice.
    return provideArticleViewModel(module, applicationProvider.get(),
        articleRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ArticleModule_ProvideArticleViewModelFactory create(ArticleModule module,
      Provider<Application> applicationProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ArticleModule_ProvideArticleViewModelFactory(module, applicationProvider,
        articleRepositoryProvider, userRepositoryProvider);
  }

  public static ArticleViewModel provideArticleViewModel(ArticleModule instance,
      Application application, ArticleRepository articleRepository, UserRepository userRepository) {
    // Any null returned by the module surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleViewModel(application,
        articleRepository, userRepository));
  }
}
