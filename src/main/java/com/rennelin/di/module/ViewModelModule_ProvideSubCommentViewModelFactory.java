/*
 * Adapts ViewModelModule.provideSubCommentViewModel to Dagger's Factory interface. The
 * Application, UserRepository and CommentRepository are stored as providers. On each get() they
 * are resolved and forwarded to the module via the static helper, which checks the result for
 * null.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.CommentRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.reuse.comment.subcomment.SubCommentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SubCommentViewModel through ViewModelModule.provideSubCommentViewModel, from
 * Application, UserRepository, CommentRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideSubCommentViewModelFactory implements Factory<SubCommentViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Provider for the CommentRepository, the last argument passed to the module.
   */
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Only assigns fields; a null provider is not detected until get() calls it.
   */
  public ViewModelModule_ProvideSubCommentViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  /**
   * Resolution order is Application, UserRepository, then CommentRepository, because Java
   * evaluates call arguments left to right.
   */
  @Override
  public SubCommentViewModel get() {
    return provideSubCommentViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), commentRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static ViewModelModule_ProvideSubCommentViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new ViewModelModule_ProvideSubCommentViewModelFactory(module, applicationProvider,
        userRepositoryProvider, commentRepositoryProvider);
  }

  /**
   * Direct route to the module for already-resolved dependencies. A null result raises
   * NullPointerException through checkNotNullFromProvides.
   */
  public static SubCommentViewModel provideSubCommentViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository, CommentRepository commentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubCommentViewModel(application,
        userRepository, commentRepository));
  }
}
