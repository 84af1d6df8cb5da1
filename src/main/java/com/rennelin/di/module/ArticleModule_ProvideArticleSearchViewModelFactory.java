/*
 * Produces an ArticleSearchViewModel from the application and the article and user repositories.
 * The providers are stored unresolved, and get() resolves them in the order application, article
 * repository, user repository before calling the static provideArticleSearchViewModel. That static
 * method passes the values to the module and refuses a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.ArticleRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.acticlesearch.ArticleSearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ArticleSearchViewModel through ArticleModule.provideArticleSearchViewModel, from
 * Application, ArticleRepository, UserRepository. Each get() calls the module again.
 */
public final class ArticleModule_ProvideArticleSearchViewModelFactory implements Factory<ArticleSearchViewModel> {
  private final ArticleModule module;

  /**
   * All three providers are only read inside get(), so building this object has no side effects on
   * the graph.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ArticleModule_ProvideArticleSearchViewModelFactory(ArticleModule module,
      Provider<Application> applicationProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ArticleSearchViewModel get() {
    // Left-to-right evaluation means an exception in, say, the user repository provider happens
    // after the other two were already resolved.
    return provideArticleSearchViewModel(module, applicationProvider.get(),
        articleRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ArticleModule_ProvideArticleSearchViewModelFactory create(ArticleModule module,
      Provider<Application> applicationProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ArticleModule_ProvideArticleSearchViewModelFactory(module, applicationProvider,
        articleRepositoryProvider, userRepositoryProvider);
  }

  public static ArticleSearchViewModel provideArticleSearchViewModel(ArticleModule instance,
      Application application, ArticleRepository articleRepository, UserRepository userRepository) {
    // The module decides how the three values are used; this line only forwards them and throws on
    // a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleSearchViewModel(
        application, articleRepository, userRepository));
  }
}
