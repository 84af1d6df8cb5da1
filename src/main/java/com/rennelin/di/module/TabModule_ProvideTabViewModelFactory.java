/*
 * Supplies the TabViewModel by collecting five dependencies from their providers and passing them,
 * in one fixed order, to TabModule.provideTabViewModel. get() is the runtime path; create is an
 * alias for the constructor, and the static method lets a caller pass ready values. The factory
 * keeps no TabViewModel. Each get() performs five lookups and one module call, and a second get()
 * repeats all six steps.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.ApplicationSettingRepository;
import com.rennelin.data.source.NotificationRepository;
import com.rennelin.data.source.TutorialRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.tab.TabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TabViewModel through TabModule.provideTabViewModel, from Application, UserRepository,
 * NotificationRepository, ApplicationSettingRepository, TutorialRepository. Each get() calls the
 * module again.
 */
public final class TabModule_ProvideTabViewModelFactory implements Factory<TabViewModel> {
  private final TabModule module;

  /**
   * All five providers are stored as given; none is checked for null, so a missing one shows up
   * only when get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider;

  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  public TabModule_ProvideTabViewModelFactory(TabModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.applicationSettingRepositoryProvider = applicationSettingRepositoryProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
  }

  @Override
  public TabViewModel get() {
    // Arguments are evaluated left to right, Application through TutorialRepository. If, say, the
    // third lookup (NotificationRepository) throws, the last two providers are never asked and the
    // module is not called.
    return provideTabViewModel(module, applicationProvider.get(), userRepositoryProvider.get(),
        notificationRepositoryProvider.get(), applicationSettingRepositoryProvider.get(),
        tutorialRepositoryProvider.get());
  }

  public static TabModule_ProvideTabViewModelFactory create(TabModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    // Parameters follow the constructor order exactly, and since all five have distinct types, a
    // swap will not compile.
    return new TabModule_ProvideTabViewModelFactory(module, applicationProvider,
        userRepositoryProvider, notificationRepositoryProvider,
        applicationSettingRepositoryProvider, tutorialRepositoryProvider);
  }

  public static TabViewModel provideTabViewModel(TabModule instance, Application application,
      UserRepository userRepository, NotificationRepository notificationRepository,
      ApplicationSettingRepository applicationSettingRepository,
      TutorialRepository tutorialRepository) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTabViewModel(application,
        userRepository, notificationRepository, applicationSettingRepository, tutorialRepository));
  }
}
