/*
 * Dagger field injection for CommentFragment: create stores a view model provider, and each
 * injectMembers call pulls a CommentViewModel from it and assigns it with injectViewmodel.
 */
package com.rennelin.reuse.comment.add;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewmodel field of a CommentFragment built elsewhere; it stays unset until injectMembers
 * runs.
 */
public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentViewModel> viewmodelProvider;

  public CommentFragment_MembersInjector(Provider<CommentViewModel> viewmodelProvider) {
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentViewModel> viewmodelProvider) {
    return new CommentFragment_MembersInjector(viewmodelProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    injectViewmodel(instance, viewmodelProvider.get());
  }

  /**
   * Static, so a caller holding a CommentViewModel can set the field without a provider; the
   * direct write needs the field to be non-private.
   */
  public static void injectViewmodel(CommentFragment instance, CommentViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }
}
