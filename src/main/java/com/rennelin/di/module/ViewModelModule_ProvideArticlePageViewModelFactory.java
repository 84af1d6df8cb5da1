/*
 * Holds a module and providers for Application, UserRepository and ArticleRepository, calling none
 * of them until get. Each get pulls all three values and passes them through the static provide
 * method, which invokes the module and throws on a null result; nothing is kept between calls.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.ArticleRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.article.page.ArticlePageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ArticlePageViewModel through ViewModelModule.provideArticlePageViewModel, from
 * Application, UserRepository, ArticleRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideArticlePageViewModelFactory implements Factory<ArticlePageViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Nothing is resolved here, so a provider that fails only fails later, inside get.
   */
  public ViewModelModule_ProvideArticlePageViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  /**
   * Argument order fixes the fetch order: Application, UserRepository, then ArticleRepository,
   * each asked anew per call.
   */
  @Override
  public ArticlePageViewModel get() {
    return provideArticlePageViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), articleRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no validation.
   */
  public static ViewModelModule_ProvideArticlePageViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new ViewModelModule_ProvideArticlePageViewModelFactory(module, applicationProvider,
        userRepositoryProvider, articleRepositoryProvider);
  }

  /**
   * Direct entry for callers holding the three values; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static ArticlePageViewModel provideArticlePageViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository, ArticleRepository articleRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticlePageViewModel(application,
        userRepository, articleRepository));
  }
}
