/*
 * Builds an ArticleDetailViewModel from four dependencies, each held as a provider rather than a
 * value. The constructor and create only store the module and providers, and nothing is resolved
 * until get() runs. get() then fetches the application, article repository, user repository and
 * comment repository in that order and passes them to the static provideArticleDetailViewModel.
 * That static method forwards them to the module and rejects a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.ArticleRepository;
import com.rennelin.data.source.CommentRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.articledetail.ArticleDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ArticleDetailViewModel through ArticleModule.provideArticleDetailViewModel, from
 * Application, ArticleRepository, UserRepository, CommentRepository. Each get() calls the module
 * again.
 */
public final class ArticleModule_ProvideArticleDetailViewModelFactory implements Factory<ArticleDetailViewModel> {
  private final ArticleModule module;

  /**
   * Providers are kept unresolved so each get() receives whatever the graph supplies at that
   * moment, which may or may not be a shared instance.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public ArticleModule_ProvideArticleDetailViewModelFactory(ArticleModule module,
      Provider<Application> applicationProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public ArticleDetailViewModel get() {
    // Arguments are evaluated left to right; if any provider throws, the module is never called
    // and no view model is built.
    return provideArticleDetailViewModel(module, applicationProvider.get(),
        articleRepositoryProvider.get(), userRepositoryProvider.get(),
        commentRepositoryProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and likewise resolves none of the providers.
   */
  public static ArticleModule_ProvideArticleDetailViewModelFactory create(ArticleModule module,
      Provider<Application> applicationProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new ArticleModule_ProvideArticleDetailViewModelFactory(module, applicationProvider,
        articleRepositoryProvider, userRepositoryProvider, commentRepositoryProvider);
  }

  public static ArticleDetailViewModel provideArticleDetailViewModel(ArticleModule instance,
      Application application, ArticleRepository articleRepository, UserRepository userRepository,
      CommentRepository commentRepository) {
    // The module receives the four values exactly as resolved; a null return from it is turned
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleDetailViewModel(
        application, articleRepository, userRepository, commentRepository));
  }
}
