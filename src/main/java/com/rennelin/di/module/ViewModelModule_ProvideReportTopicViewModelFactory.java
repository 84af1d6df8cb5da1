/*
 * Implements Dagger's Factory contract for ReportViewModel by adapting
 * ViewModelModule.provideReportTopicViewModel. The constructor or create stores the module and
 * three providers. get() resolves each provider, then passes the values to the static helper,
 * which calls the module and rejects a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.ReportRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.dialog.report.ReportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ReportViewModel through ViewModelModule.provideReportTopicViewModel, from Application,
 * ReportRepository, UserRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideReportTopicViewModelFactory implements Factory<ReportViewModel> {
  /**
   * Module instance whose provideReportTopicViewModel does the construction; the factory only
   * gathers its arguments.
   */
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ViewModelModule_ProvideReportTopicViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so Application is fetched first, then
   * ReportRepository, then UserRepository, all before the module runs. An exception from any
   * provider stops the call there, and later providers are not asked.
   */
  @Override
  public ReportViewModel get() {
    return provideReportTopicViewModel(module, applicationProvider.get(),
        reportRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideReportTopicViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ViewModelModule_ProvideReportTopicViewModelFactory(module, applicationProvider,
        reportRepositoryProvider, userRepositoryProvider);
  }

  public static ReportViewModel provideReportTopicViewModel(ViewModelModule instance,
      Application application, ReportRepository reportRepository, UserRepository userRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null view model never reaches a caller of get().
    return Preconditions.checkNotNullFromProvides(instance.provideReportTopicViewModel(application,
        reportRepository, userRepository));
  }
}
