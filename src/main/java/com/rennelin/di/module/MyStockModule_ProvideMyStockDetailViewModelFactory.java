/*
 * Produces MyStockDetailViewModel from the Application and the stock, user and comment
 * repositories. On get() each Provider is asked once, in that order, and the four values go to the
 * module method; the static provide method then checks the result for null. Nothing is kept
 * between calls, so any sharing of repositories across view models comes from how the Providers
 * themselves are scoped.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.CommentRepository;
import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.mystockdetail.MyStockDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockDetailViewModel through MyStockModule.provideMyStockDetailViewModel, from
 * Application, MyStockRepository, UserRepository, CommentRepository. Each get() calls the module
 * again.
 */
public final class MyStockModule_ProvideMyStockDetailViewModelFactory implements Factory<MyStockDetailViewModel> {
  private final MyStockModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the CommentRepository that is passed last to the module.
   */
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Stores the module and four Providers without calling or checking them; resolution waits for
   * get().
   */
  public MyStockModule_ProvideMyStockDetailViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider,
      Provider<MyStockRepository> myStockRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public MyStockDetailViewModel get() {
    // For example, a failure in the UserRepository Provider happens after the Application and
    // MyStockRepository are fetched. The CommentRepository Provider and the module are then not
    // called.
    return provideMyStockDetailViewModel(module, applicationProvider.get(),
        myStockRepositoryProvider.get(), userRepositoryProvider.get(),
        commentRepositoryProvider.get());
  }

  public static MyStockModule_ProvideMyStockDetailViewModelFactory create(MyStockModule module,
      Provider<Application> applicationProvider,
      Provider<MyStockRepository> myStockRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new MyStockModule_ProvideMyStockDetailViewModelFactory(module, applicationProvider,
        myStockRepositoryProvider, userRepositoryProvider, commentRepositoryProvider);
  }

  public static MyStockDetailViewModel provideMyStockDetailViewModel(MyStockModule instance,
      Application application, MyStockRepository myStockRepository, UserRepository userRepository,
      CommentRepository commentRepository) {
    // Turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockDetailViewModel(
        application, myStockRepository, userRepository, commentRepository));
  }
}
