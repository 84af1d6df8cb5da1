/*
 * Field-injects three repositories into a MyStockViewModel: MyStockRepository, UserRepository and
 * TutorialRepository from the data source package. The view model is built elsewhere, so its
 * repository fields are null from construction until injectMembers runs. View-model code that uses
 * a repository before then sees null. Each injectMembers call resolves every provider once through
 * get() and passes the results to the static setters.
 */
package com.rennelin.ui.mystockgroup_multiselect;

import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.TutorialRepository;
import com.rennelin.data.source.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 3 fields of a MyStockViewModel built elsewhere, in the order listed in injectMembers; they
 * stay unset until it runs.
 */
public final class MyStockViewModel_MembersInjector implements MembersInjector<MyStockViewModel> {
  private final Provider<MyStockRepository> myStockRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  public MyStockViewModel_MembersInjector(Provider<MyStockRepository> myStockRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    this.myStockRepositoryProvider = myStockRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
  }

  public static MembersInjector<MyStockViewModel> create(
      Provider<MyStockRepository> myStockRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    return new MyStockViewModel_MembersInjector(myStockRepositoryProvider, userRepositoryProvider,
        tutorialRepositoryProvider);
  }

  @Override
  public void injectMembers(MyStockViewModel instance) {
    // The repositories are resolved in this order. If tutorialRepositoryProvider.get() throws,
    // myStockRepository and userRepository are already set while tutorialRepository stays null.
    injectMyStockRepository(instance, myStockRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectTutorialRepository(instance, tutorialRepositoryProvider.get());
  }

  /**
   * Assigns directly, so myStockRepository must be reachable from this package; when a caller
   * invokes this setter itself, no provider is involved.
   */
  public static void injectMyStockRepository(MyStockViewModel instance,
      MyStockRepository myStockRepository) {
    instance.myStockRepository = myStockRepository;
  }

  public static void injectUserRepository(MyStockViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectTutorialRepository(MyStockViewModel instance,
      TutorialRepository tutorialRepository) {
    instance.tutorialRepository = tutorialRepository;
  }
}
