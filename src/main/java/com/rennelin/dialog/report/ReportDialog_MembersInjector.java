/*
 * Gives a ReportDialog its viewmodel, a ReportViewModel fetched from a provider in injectMembers
 * and written by the static injectViewmodel.
 */
package com.rennelin.dialog.report;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewmodel field of a ReportDialog built elsewhere; it stays unset until injectMembers
 * runs.
 */
public final class ReportDialog_MembersInjector implements MembersInjector<ReportDialog> {
  private final Provider<ReportViewModel> viewmodelProvider;

  public ReportDialog_MembersInjector(Provider<ReportViewModel> viewmodelProvider) {
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<ReportDialog> create(Provider<ReportViewModel> viewmodelProvider) {
    return new ReportDialog_MembersInjector(viewmodelProvider);
  }

  @Override
  public void injectMembers(ReportDialog instance) {
    injectViewmodel(instance, viewmodelProvider.get());
  }

  /**
   * Direct field write, so viewmodel must stay accessible from this package; a null value is
   * stored unchanged.
   */
  public static void injectViewmodel(ReportDialog instance, ReportViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }
}
