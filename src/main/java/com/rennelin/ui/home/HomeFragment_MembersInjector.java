/*
 * Keeps twenty providers, one per HomeFragment field, and injectMembers pulls one value from each
 * in a fixed sequence and stores it through the matching static setter. They cover three view
 * models, PermissionUtils, FirebaseAnalytics and fifteen adapters of eight types. HomeStockAdapter
 * appears twice and HomeArticleAdapter seven times, so those fields differ only by which provider
 * sits in their slot. Nothing checks for null or for a repeat call: running injectMembers again
 * replaces every field with whatever the providers return then.
 */
package com.rennelin.ui.home;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.ui.home.article.HomeArticleAdapter;
import com.rennelin.ui.home.banner.HomeBannerAdapter;
import com.rennelin.ui.home.other.HomeOtherAdapter;
import com.rennelin.ui.home.popularproject.HomePopularProjectAdapter;
import com.rennelin.ui.home.popularzone.HomePopularZoneAdapter;
import com.rennelin.ui.home.propertytype.HomePropertyAdapter;
import com.rennelin.ui.home.stock.HomeStockAdapter;
import com.rennelin.ui.home.transit.HomeTransitAdapter;
import com.rennelin.ui.istock.IStockViewModel;
import com.rennelin.ui.mystock_v2.MyStockNewViewModel;
import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 20 fields of a HomeFragment built elsewhere, in the order listed in injectMembers; they stay
 * unset until it runs.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Read first by injectMembers; its value lands in homeViewModel, which is separate from the
   * iStockViewModel and viewmodel fields.
   */
  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<IStockViewModel> iStockViewModelProvider;

  /**
   * Here FirebaseAnalytics is a field of HomeFragment itself, set by this class's own setter.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<HomeBannerAdapter> homeBannerAdapterProvider;

  private final Provider<HomePopularZoneAdapter> homePopularZoneAdapterProvider;

  private final Provider<HomePopularProjectAdapter> homePopularProjectAdapterProvider;

  /**
   * Same type as homePinPostAdapterProvider below; only the constructor slot decides which of the
   * two feeds homeRecommendPostAdapter.
   */
  private final Provider<HomeStockAdapter> homeRecommendPostAdapterProvider;

  /**
   * Feeds homePinPostAdapter. Whether it returns the same HomeStockAdapter object as the
   * recommend-post provider depends on how the two providers are built, which this class does not
   * control.
   */
  private final Provider<HomeStockAdapter> homePinPostAdapterProvider;

  /**
   * First of seven HomeArticleAdapter providers (article, review, knowledge, news, PR, invest,
   * design idea). Because all seven share one type, mixing them up still compiles and only shows
   * as the wrong adapter in a field.
   */
  private final Provider<HomeArticleAdapter> homeArticleAdapterProvider;

  private final Provider<HomePropertyAdapter> homePropertyAdapterProvider;

  private final Provider<HomeArticleAdapter> homeReviewAdapterProvider;

  private final Provider<HomeArticleAdapter> homeKnowledgeAdapterProvider;

  private final Provider<HomeArticleAdapter> homeNewsAdapterProvider;

  private final Provider<HomeArticleAdapter> homePRAdapterProvider;

  private final Provider<HomeArticleAdapter> homeInvestAdapterProvider;

  private final Provider<HomeArticleAdapter> homeDesignIdeaAdapterProvider;

  private final Provider<HomeOtherAdapter> homeOtherAdapterProvider;

  private final Provider<HomeTransitAdapter> homeTransitAdapterProvider;

  /**
   * Named viewmodelProvider, and it feeds the field viewmodel, a MyStockNewViewModel separate from
   * homeViewModel and iStockViewModel.
   */
  private final Provider<MyStockNewViewModel> viewmodelProvider;

  /**
   * Argument order must match the field list. The two HomeStockAdapter parameters and the seven
   * HomeArticleAdapter ones share types, so swapping two of them would compile yet put each
   * adapter into the other's field.
   */
  public HomeFragment_MembersInjector(Provider<HomeViewModel> homeViewModelProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<IStockViewModel> iStockViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<HomeBannerAdapter> homeBannerAdapterProvider,
      Provider<HomePopularZoneAdapter> homePopularZoneAdapterProvider,
      Provider<HomePopularProjectAdapter> homePopularProjectAdapterProvider,
      Provider<HomeStockAdapter> homeRecommendPostAdapterProvider,
      Provider<HomeStockAdapter> homePinPostAdapterProvider,
      Provider<HomeArticleAdapter> homeArticleAdapterProvider,
      Provider<HomePropertyAdapter> homePropertyAdapterProvider,
      Provider<HomeArticleAdapter> homeReviewAdapterProvider,
      Provider<HomeArticleAdapter> homeKnowledgeAdapterProvider,
      Provider<HomeArticleAdapter> homeNewsAdapterProvider,
      Provider<HomeArticleAdapter> homePRAdapterProvider,
      Provider<HomeArticleAdapter> homeInvestAdapterProvider,
      Provider<HomeArticleAdapter> homeDesignIdeaAdapterProvider,
      Provider<HomeOtherAdapter> homeOtherAdapterProvider,
      Provider<HomeTransitAdapter> homeTransitAdapterProvider,
      Provider<MyStockNewViewModel> viewmodelProvider) {
    this.homeViewModelProvider = homeViewModelProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.iStockViewModelProvider = iStockViewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.homeBannerAdapterProvider = homeBannerAdapterProvider;
    this.homePopularZoneAdapterProvider = homePopularZoneAdapterProvider;
    this.homePopularProjectAdapterProvider = homePopularProjectAdapterProvider;
    this.homeRecommendPostAdapterProvider = homeRecommendPostAdapterProvider;
    this.homePinPostAdapterProvider = homePinPostAdapterProvider;
    this.homeArticleAdapterProvider = homeArticleAdapterProvider;
    this.homePropertyAdapterProvider = homePropertyAdapterProvider;
    this.homeReviewAdapterProvider = homeReviewAdapterProvider;
    this.homeKnowledgeAdapterProvider = homeKnowledgeAdapterProvider;
    this.homeNewsAdapterProvider = homeNewsAdapterProvider;
    this.homePRAdapterProvider = homePRAdapterProvider;
    this.homeInvestAdapterProvider = homeInvestAdapterProvider;
    this.homeDesignIdeaAdapterProvider = homeDesignIdeaAdapterProvider;
    this.homeOtherAdapterProvider = homeOtherAdapterProvider;
    this.homeTransitAdapterProvider = homeTransitAdapterProvider;
    this.viewmodelProvider = viewmodelProvider;
  }

  /**
   * Passes its twenty arguments to the constructor in the same order, so a reorder in one
   * signature must be mirrored in the other.
   */
  public static MembersInjector<HomeFragment> create(Provider<HomeViewModel> homeViewModelProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<IStockViewModel> iStockViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<HomeBannerAdapter> homeBannerAdapterProvider,
      Provider<HomePopularZoneAdapter> homePopularZoneAdapterProvider,
      Provider<HomePopularProjectAdapter> homePopularProjectAdapterProvider,
      Provider<HomeStockAdapter> homeRecommendPostAdapterProvider,
      Provider<HomeStockAdapter> homePinPostAdapterProvider,
      Provider<HomeArticleAdapter> homeArticleAdapterProvider,
      Provider<HomePropertyAdapter> homePropertyAdapterProvider,
      Provider<HomeArticleAdapter> homeReviewAdapterProvider,
      Provider<HomeArticleAdapter> homeKnowledgeAdapterProvider,
      Provider<HomeArticleAdapter> homeNewsAdapterProvider,
      Provider<HomeArticleAdapter> homePRAdapterProvider,
      Provider<HomeArticleAdapter> homeInvestAdapterProvider,
      Provider<HomeArticleAdapter> homeDesignIdeaAdapterProvider,
      Provider<HomeOtherAdapter> homeOtherAdapterProvider,
      Provider<HomeTransitAdapter> homeTransitAdapterProvider,
      Provider<MyStockNewViewModel> viewmodelProvider) {
    return new HomeFragment_MembersInjector(homeViewModelProvider, permissionUtilsProvider,
        iStockViewModelProvider, firebaseAnalyticsProvider, homeBannerAdapterProvider,
        homePopularZoneAdapterProvider, homePopularProjectAdapterProvider,
        homeRecommendPostAdapterProvider, homePinPostAdapterProvider, homeArticleAdapterProvider,
        homePropertyAdapterProvider, homeReviewAdapterProvider, homeKnowledgeAdapterProvider,
        homeNewsAdapterProvider, homePRAdapterProvider, homeInvestAdapterProvider,
        homeDesignIdeaAdapterProvider, homeOtherAdapterProvider, homeTransitAdapterProvider,
        viewmodelProvider);
  }

  /**
   * Fetches and stores one value at a time. If any get() throws, the fields before it are set and
   * the ones after it keep whatever they held before the call.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // HomeViewModel comes first and MyStockNewViewModel last. No step reads a field set earlier,
    // so the order only matters for the partial state left after a failure.
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectIStockViewModel(instance, iStockViewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectHomeBannerAdapter(instance, homeBannerAdapterProvider.get());
    injectHomePopularZoneAdapter(instance, homePopularZoneAdapterProvider.get());
    injectHomePopularProjectAdapter(instance, homePopularProjectAdapterProvider.get());
    // The two HomeStockAdapter fields are filled back to back, recommend-post first.
    injectHomeRecommendPostAdapter(instance, homeRecommendPostAdapterProvider.get());
    injectHomePinPostAdapter(instance, homePinPostAdapterProvider.get());
    // Seven HomeArticleAdapter writes follow, with the property adapter between the first and the
    // rest; each uses its own provider.
    injectHomeArticleAdapter(instance, homeArticleAdapterProvider.get());
    injectHomePropertyAdapter(instance, homePropertyAdapterProvider.get());
    injectHomeReviewAdapter(instance, homeReviewAdapterProvider.get());
    injectHomeKnowledgeAdapter(instance, homeKnowledgeAdapterProvider.get());
    injectHomeNewsAdapter(instance, homeNewsAdapterProvider.get());
    injectHomePRAdapter(instance, homePRAdapterProvider.get());
    injectHomeInvestAdapter(instance, homeInvestAdapterProvider.get());
    injectHomeDesignIdeaAdapter(instance, homeDesignIdeaAdapterProvider.get());
    injectHomeOtherAdapter(instance, homeOtherAdapterProvider.get());
    injectHomeTransitAdapter(instance, homeTransitAdapterProvider.get());
    // Last write; after it, all twenty fields hold the values just fetched.
    injectViewmodel(instance, viewmodelProvider.get());
  }

  /**
   * Public and static, so this one field can be set without building the injector. It writes null
   * without complaint and throws NullPointerException if instance is null.
   */
  public static void injectHomeViewModel(HomeFragment instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  /**
   * The same helper type that GreetingEditFragment receives through its injector.
   */
  public static void injectPermissionUtils(HomeFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectIStockViewModel(HomeFragment instance, IStockViewModel iStockViewModel) {
    instance.iStockViewModel = iStockViewModel;
  }

  public static void injectFirebaseAnalytics(HomeFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectHomeBannerAdapter(HomeFragment instance,
      HomeBannerAdapter homeBannerAdapter) {
    instance.homeBannerAdapter = homeBannerAdapter;
  }

  public static void injectHomePopularZoneAdapter(HomeFragment instance,
      HomePopularZoneAdapter homePopularZoneAdapter) {
    instance.homePopularZoneAdapter = homePopularZoneAdapter;
  }

  public static void injectHomePopularProjectAdapter(HomeFragment instance,
      HomePopularProjectAdapter homePopularProjectAdapter) {
    instance.homePopularProjectAdapter = homePopularProjectAdapter;
  }

  /**
   * Both stock setters take a HomeStockAdapter, so passing one object to both leaves the two
   * fields sharing it.
   */
  public static void injectHomeRecommendPostAdapter(HomeFragment instance,
      HomeStockAdapter homeRecommendPostAdapter) {
    instance.homeRecommendPostAdapter = homeRecommendPostAdapter;
  }

  public static void injectHomePinPostAdapter(HomeFragment instance,
      HomeStockAdapter homePinPostAdapter) {
    instance.homePinPostAdapter = homePinPostAdapter;
  }

  public static void injectHomeArticleAdapter(HomeFragment instance,
      HomeArticleAdapter homeArticleAdapter) {
    instance.homeArticleAdapter = homeArticleAdapter;
  }

  public static void injectHomePropertyAdapter(HomeFragment instance,
      HomePropertyAdapter homePropertyAdapter) {
    instance.homePropertyAdapter = homePropertyAdapter;
  }

  /**
   * Like the other HomeArticleAdapter setters, it accepts any HomeArticleAdapter; nothing but the
   * caller ties the value to homeReviewAdapter.
   */
  public static void injectHomeReviewAdapter(HomeFragment instance,
      HomeArticleAdapter homeReviewAdapter) {
    instance.homeReviewAdapter = homeReviewAdapter;
  }

  public static void injectHomeKnowledgeAdapter(HomeFragment instance,
      HomeArticleAdapter homeKnowledgeAdapter) {
    instance.homeKnowledgeAdapter = homeKnowledgeAdapter;
  }

  public static void injectHomeNewsAdapter(HomeFragment instance,
      HomeArticleAdapter homeNewsAdapter) {
    instance.homeNewsAdapter = homeNewsAdapter;
  }

  public static void injectHomePRAdapter(HomeFragment instance, HomeArticleAdapter homePRAdapter) {
    instance.homePRAdapter = homePRAdapter;
  }

  public static void injectHomeInvestAdapter(HomeFragment instance,
      HomeArticleAdapter homeInvestAdapter) {
    instance.homeInvestAdapter = homeInvestAdapter;
  }

  public static void injectHomeDesignIdeaAdapter(HomeFragment instance,
      HomeArticleAdapter homeDesignIdeaAdapter) {
    instance.homeDesignIdeaAdapter = homeDesignIdeaAdapter;
  }

  /**
   * HomeOtherAdapter and HomeTransitAdapter each back exactly one field, so a wrong argument to
   * these setters fails to compile.
   */
  public static void injectHomeOtherAdapter(HomeFragment instance,
      HomeOtherAdapter homeOtherAdapter) {
    instance.homeOtherAdapter = homeOtherAdapter;
  }

  public static void injectHomeTransitAdapter(HomeFragment instance,
      HomeTransitAdapter homeTransitAdapter) {
    instance.homeTransitAdapter = homeTransitAdapter;
  }

  /**
   * Last write in injectMembers. The HomeFragment field is named viewmodel and must be
   * non-private, since this class assigns it from com.rennelin.ui.home.
   */
  public static void injectViewmodel(HomeFragment instance, MyStockNewViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }
}
