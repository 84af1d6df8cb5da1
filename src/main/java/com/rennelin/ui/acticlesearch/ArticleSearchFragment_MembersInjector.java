/*
 * Fills the viewmodel and adapter fields of an ArticleSearchFragment constructed elsewhere. Both
 * providers are captured by create or the constructor, and injectMembers draws one value from each
 * per call and passes it to the matching static setter.
 */
package com.rennelin.ui.acticlesearch;

import com.rennelin.ui.acticlesearch.recyclerview.ArticleSearchAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a ArticleSearchFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class ArticleSearchFragment_MembersInjector implements MembersInjector<ArticleSearchFragment> {
  private final Provider<ArticleSearchViewModel> viewmodelProvider;

  private final Provider<ArticleSearchAdapter> adapterProvider;

  public ArticleSearchFragment_MembersInjector(Provider<ArticleSearchViewModel> viewmodelProvider,
      Provider<ArticleSearchAdapter> adapterProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ArticleSearchFragment> create(
      Provider<ArticleSearchViewModel> viewmodelProvider,
      Provider<ArticleSearchAdapter> adapterProvider) {
    return new ArticleSearchFragment_MembersInjector(viewmodelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ArticleSearchFragment instance) {
    // View model first, adapter second; if the adapter provider throws, viewmodel is already
    // assigned and adapter keeps its previous value.
    injectViewmodel(instance, viewmodelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewmodel(ArticleSearchFragment instance,
      ArticleSearchViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  /**
   * Writes the field directly, so adapter must remain non-private in this package.
   */
  public static void injectAdapter(ArticleSearchFragment instance, ArticleSearchAdapter adapter) {
    instance.adapter = adapter;
  }
}
