/*
 * Turns the module's provideCommentViewModel into a Factory: the module and providers for
 * Application, CommentRepository and UserRepository are stored up front, and each get resolves
 * them and routes the values through the static provide method. That method performs the module
 * call and rejects null, and no result is cached.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.CommentRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.reuse.comment.add.CommentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CommentViewModel through ViewModelModule.provideCommentViewModel, from Application,
 * CommentRepository, UserRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideCommentViewModelFactory implements Factory<CommentViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only keeps the references; the providers run later, in get.
   */
  public ViewModelModule_ProvideCommentViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Values are taken in argument order, Application, CommentRepository, UserRepository, and
   * fetched again each time.
   */
  @Override
  public CommentViewModel get() {
    return provideCommentViewModel(module, applicationProvider.get(),
        commentRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Same outcome as the constructor.
   */
  public static ViewModelModule_ProvideCommentViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ViewModelModule_ProvideCommentViewModelFactory(module, applicationProvider,
        commentRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Lets callers pass values directly; checkNotNullFromProvides throws a NullPointerException when
   * the module returns null.
   */
  public static CommentViewModel provideCommentViewModel(ViewModelModule instance,
      Application application, CommentRepository commentRepository, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentViewModel(application,
        commentRepository, userRepository));
  }
}
