/*
 * Gives typed access to the views of the home fragment layout, so callers use fields instead of
 * repeated ID lookups. A caller either inflates the layout through one of the two inflate methods
 * or hands an already inflated view to bind, and inflate always ends in bind. bind looks up every
 * required child in a fixed order, builds the nested bindings of the two included sub-layouts, and
 * only then calls the private constructor, so a finished instance has every field filled. The
 * first absent view stops the lookup and raises a NullPointerException naming that view's
 * resource, and no partial binding is ever returned.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.rennelin.R;
import com.rennelin.utils.customview.TextView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Instances are fixed holders: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is kept private and exposed through getRoot, which narrows
   * the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bgHeader;

  /**
   * Holds the nested binding that bind builds from the included view with this ID, not the
   * included view itself, so the views inside it are reached through that binding's fields.
   */
  @NonNull
  public final ViewHomePropertyNearmeBinding condoNearMeView;

  @NonNull
  public final LinearLayout fbtnCreateMyStock;

  @NonNull
  public final CardView homeKeyMinderBadgeCv;

  /**
   * This is com.rennelin.utils.customview.TextView, not android.widget.TextView. The same
   * applies to every TextView field here, so the views in the layout must be of that class.
   */
  @NonNull
  public final TextView homeKeyMinderBadgeTv;

  @NonNull
  public final FrameLayout homeKeyMinderBtn;

  @NonNull
  public final SpringDotsIndicator indicatorBanner1;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivKeyMinder;

  @NonNull
  public final ImageView ivKnowledge;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivPopuparZone;

  @NonNull
  public final ImageView ivPropertyTypeArrow;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final FrameLayout layoutProperty;

  @NonNull
  public final LinearLayout lnAllKnowledge;

  @NonNull
  public final LinearLayout lnAllNews;

  @NonNull
  public final LinearLayout lnAllReview;

  @NonNull
  public final LinearLayout lnBanner1;

  @NonNull
  public final LinearLayout lnHidePropertyType;

  @NonNull
  public final LinearLayout lnKnowledge;

  @NonNull
  public final LinearLayout lnMainview;

  @NonNull
  public final LinearLayout lnNews;

  @NonNull
  public final LinearLayout lnOther;

  @NonNull
  public final LinearLayout lnPopuparZone;

  @NonNull
  public final LinearLayout lnPropertyType;

  @NonNull
  public final LinearLayout lnReview;

  @NonNull
  public final LinearLayout lnSearchStock;

  @NonNull
  public final LinearLayout lnTransit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvKnowledge;

  @NonNull
  public final RecyclerView rcvNews;

  @NonNull
  public final RecyclerView rcvOther;

  @NonNull
  public final RecyclerView rcvPopuparZone;

  @NonNull
  public final RecyclerView rcvPropertyType;

  @NonNull
  public final RecyclerView rcvReview;

  @NonNull
  public final RecyclerView rcvTransit;

  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * Like condoNearMeView, this is a nested binding that bind builds from the included view with ID
   * sellAtCostView.
   */
  @NonNull
  public final ViewHomeSellAtCostBinding sellAtCostView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvAllKnowledge;

  @NonNull
  public final TextView tvAllNews;

  /**
   * Declared as LinearLayout, unlike the tvAll fields beside it, so text methods are not available
   * on it. The view with this ID in the layout must be a LinearLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout tvAllPopuparZone;

  @NonNull
  public final TextView tvAllReview;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final ViewPager vpBanner1;

  /**
   * Only stores the views it receives and does no lookup or null check of its own, relying on bind
   * having found each one. Parameters follow field order, and bind passes arguments in that same
   * order. Adding a view therefore means updating the field, this parameter list, the assignments
   * and the call in bind together.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgHeader,
      @NonNull ViewHomePropertyNearmeBinding condoNearMeView,
      @NonNull LinearLayout fbtnCreateMyStock, @NonNull CardView homeKeyMinderBadgeCv,
      @NonNull TextView homeKeyMinderBadgeTv, @NonNull FrameLayout homeKeyMinderBtn,
      @NonNull SpringDotsIndicator indicatorBanner1, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivKeyMinder, @NonNull ImageView ivKnowledge, @NonNull ImageView ivNews,
      @NonNull ImageView ivPopuparZone, @NonNull ImageView ivPropertyTypeArrow,
      @NonNull ImageView ivReview, @NonNull FrameLayout layoutProperty,
      @NonNull LinearLayout lnAllKnowledge, @NonNull LinearLayout lnAllNews,
      @NonNull LinearLayout lnAllReview, @NonNull LinearLayout lnBanner1,
      @NonNull LinearLayout lnHidePropertyType, @NonNull LinearLayout lnKnowledge,
      @NonNull LinearLayout lnMainview, @NonNull LinearLayout lnNews, @NonNull LinearLayout lnOther,
      @NonNull LinearLayout lnPopuparZone, @NonNull LinearLayout lnPropertyType,
      @NonNull LinearLayout lnReview, @NonNull LinearLayout lnSearchStock,
      @NonNull LinearLayout lnTransit, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvKnowledge, @NonNull RecyclerView rcvNews,
      @NonNull RecyclerView rcvOther, @NonNull RecyclerView rcvPopuparZone,
      @NonNull RecyclerView rcvPropertyType, @NonNull RecyclerView rcvReview,
      @NonNull RecyclerView rcvTransit, @NonNull ObservableScrollView scrollView,
      @NonNull ViewHomeSellAtCostBinding sellAtCostView,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull FrameLayout toolbar,
      @NonNull TextView tvAllKnowledge, @NonNull TextView tvAllNews,
      @NonNull LinearLayout tvAllPopuparZone, @NonNull TextView tvAllReview,
      @NonNull TextView tvKnowledge, @NonNull TextView tvNews, @NonNull TextView tvReview,
      @NonNull ViewPager vpBanner1) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.condoNearMeView = condoNearMeView;
    this.fbtnCreateMyStock = fbtnCreateMyStock;
    this.homeKeyMinderBadgeCv = homeKeyMinderBadgeCv;
    this.homeKeyMinderBadgeTv = homeKeyMinderBadgeTv;
    this.homeKeyMinderBtn = homeKeyMinderBtn;
    this.indicatorBanner1 = indicatorBanner1;
    this.ivFavorite = ivFavorite;
    this.ivKeyMinder = ivKeyMinder;
    this.ivKnowledge = ivKnowledge;
    this.ivNews = ivNews;
    this.ivPopuparZone = ivPopuparZone;
    this.ivPropertyTypeArrow = ivPropertyTypeArrow;
    this.ivReview = ivReview;
    this.layoutProperty = layoutProperty;
    this.lnAllKnowledge = lnAllKnowledge;
    this.lnAllNews = lnAllNews;
    this.lnAllReview = lnAllReview;
    this.lnBanner1 = lnBanner1;
    this.lnHidePropertyType = lnHidePropertyType;
    this.lnKnowledge = lnKnowledge;
    this.lnMainview = lnMainview;
    this.lnNews = lnNews;
    this.lnOther = lnOther;
    this.lnPopuparZone = lnPopuparZone;
    this.lnPropertyType = lnPropertyType;
    this.lnReview = lnReview;
    this.lnSearchStock = lnSearchStock;
    this.lnTransit = lnTransit;
    this.progressBar = progressBar;
    this.rcvKnowledge = rcvKnowledge;
    this.rcvNews = rcvNews;
    this.rcvOther = rcvOther;
    this.rcvPopuparZone = rcvPopuparZone;
    this.rcvPropertyType = rcvPropertyType;
    this.rcvReview = rcvReview;
    this.rcvTransit = rcvTransit;
    this.scrollView = scrollView;
    this.sellAtCostView = sellAtCostView;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvAllKnowledge = tvAllKnowledge;
    this.tvAllNews = tvAllNews;
    this.tvAllPopuparZone = tvAllPopuparZone;
    this.tvAllReview = tvAllReview;
    this.tvKnowledge = tvKnowledge;
    this.tvNews = tvNews;
    this.tvReview = tvReview;
    this.vpBanner1 = vpBanner1;
  }

  /**
   * Returns the same FrameLayout that was passed to bind. This is the view a host places on
   * screen, and every other field holds a view found inside it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's top view have no parent to
   * resolve against, and the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, which is the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns parent instead of the
    // layout's own root, and bind needs that root so it can cast it to FrameLayout. Passing parent
    // still lets the inflater build layout params that suit that parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation, so the root joins parent with the params made
    // above. The result matches attachToRoot true, while keeping the layout root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from the home layout, not only one made by inflate. The view
   * must be a FrameLayout and must contain every ID looked up below.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID it is about to look for into id before searching, and any miss
    // breaks out of this block, so after a break id names exactly the absent view. For example,
    // with bg_header and condoNearMeView present but fbtnCreateMyStock absent, the block ends
    // holding R.id.fbtnCreateMyStock. Lookups run in this fixed order and stop at the first miss,
    // so each call reports only one missing ID.
    missingId: {
      id = R.id.bg_header;
      // findChildViewById returns the view typed as the local variable, so a view with this ID but
      // a different class fails here with a ClassCastException, not with the missing-view error.
      FrameLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.condoNearMeView;
      // The included layout is first found as a plain View and then handed to the nested binding's
      // bind, so any checks on the views inside it happen there, not in this method.
      View condoNearMeView = ViewBindings.findChildViewById(rootView, id);
      if (condoNearMeView == null) {
        break missingId;
      }
      ViewHomePropertyNearmeBinding binding_condoNearMeView = ViewHomePropertyNearmeBinding.bind(condoNearMeView);

      id = R.id.fbtnCreateMyStock;
      LinearLayout fbtnCreateMyStock = ViewBindings.findChildViewById(rootView, id);
      if (fbtnCreateMyStock == null) {
        break missingId;
      }

      id = R.id.homeKeyMinderBadgeCv;
      CardView homeKeyMinderBadgeCv = ViewBindings.findChildViewById(rootView, id);
      if (homeKeyMinderBadgeCv == null) {
        break missingId;
      }

      id = R.id.homeKeyMinderBadgeTv;
      TextView homeKeyMinderBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeKeyMinderBadgeTv == null) {
        break missingId;
      }

      id = R.id.homeKeyMinderBtn;
      FrameLayout homeKeyMinderBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeKeyMinderBtn == null) {
        break missingId;
      }

      id = R.id.indicatorBanner1;
      SpringDotsIndicator indicatorBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBanner1 == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivKeyMinder;
      ImageView ivKeyMinder = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyMinder == null) {
        break missingId;
      }

      id = R.id.ivKnowledge;
      ImageView ivKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowledge == null) {
        break missingId;
      }

      id = R.id.ivNews;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.ivPopuparZone;
      ImageView ivPopuparZone = ViewBindings.findChildViewById(rootView, id);
      if (ivPopuparZone == null) {
        break missingId;
      }

      id = R.id.ivPropertyTypeArrow;
      ImageView ivPropertyTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyTypeArrow == null) {
        break missingId;
      }

      id = R.id.ivReview;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.layout_property;
      FrameLayout layoutProperty = ViewBindings.findChildViewById(rootView, id);
      if (layoutProperty == null) {
        break missingId;
      }

      id = R.id.lnAllKnowledge;
      LinearLayout lnAllKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (lnAllKnowledge == null) {
        break missingId;
      }

      id = R.id.lnAllNews;
      LinearLayout lnAllNews = ViewBindings.findChildViewById(rootView, id);
      if (lnAllNews == null) {
        break missingId;
      }

      id = R.id.lnAllReview;
      LinearLayout lnAllReview = ViewBindings.findChildViewById(rootView, id);
      if (lnAllReview == null) {
        break missingId;
      }

      id = R.id.lnBanner1;
      LinearLayout lnBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (lnBanner1 == null) {
        break missingId;
      }

      id = R.id.lnHidePropertyType;
      LinearLayout lnHidePropertyType = ViewBindings.findChildViewById(rootView, id);
      if (lnHidePropertyType == null) {
        break missingId;
      }

      id = R.id.lnKnowledge;
      LinearLayout lnKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (lnKnowledge == null) {
        break missingId;
      }

      id = R.id.lnMainview;
      LinearLayout lnMainview = ViewBindings.findChildViewById(rootView, id);
      if (lnMainview == null) {
        break missingId;
      }

      id = R.id.lnNews;
      LinearLayout lnNews = ViewBindings.findChildViewById(rootView, id);
      if (lnNews == null) {
        break missingId;
      }

      id = R.id.lnOther;
      LinearLayout lnOther = ViewBindings.findChildViewById(rootView, id);
      if (lnOther == null) {
        break missingId;
      }

      id = R.id.lnPopuparZone;
      LinearLayout lnPopuparZone = ViewBindings.findChildViewById(rootView, id);
      if (lnPopuparZone == null) {
        break missingId;
      }

      id = R.id.lnPropertyType;
      LinearLayout lnPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (lnPropertyType == null) {
        break missingId;
      }

      id = R.id.lnReview;
      LinearLayout lnReview = ViewBindings.findChildViewById(rootView, id);
      if (lnReview == null) {
        break missingId;
      }

      id = R.id.lnSearchStock;
      LinearLayout lnSearchStock = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchStock == null) {
        break missingId;
      }

      id = R.id.lnTransit;
      LinearLayout lnTransit = ViewBindings.findChildViewById(rootView, id);
      if (lnTransit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvKnowledge;
      RecyclerView rcvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (rcvKnowledge == null) {
        break missingId;
      }

      id = R.id.rcvNews;
      RecyclerView rcvNews = ViewBindings.findChildViewById(rootView, id);
      if (rcvNews == null) {
        break missingId;
      }

      id = R.id.rcvOther;
      RecyclerView rcvOther = ViewBindings.findChildViewById(rootView, id);
      if (rcvOther == null) {
        break missingId;
      }

      id = R.id.rcvPopuparZone;
      RecyclerView rcvPopuparZone = ViewBindings.findChildViewById(rootView, id);
      if (rcvPopuparZone == null) {
        break missingId;
      }

      id = R.id.rcvPropertyType;
      RecyclerView rcvPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (rcvPropertyType == null) {
        break missingId;
      }

      id = R.id.rcvReview;
      RecyclerView rcvReview = ViewBindings.findChildViewById(rootView, id);
      if (rcvReview == null) {
        break missingId;
      }

      id = R.id.rcvTransit;
      RecyclerView rcvTransit = ViewBindings.findChildViewById(rootView, id);
      if (rcvTransit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sellAtCostView;
      // Same two-step handling as condoNearMeView: the include is found as a plain View and then
      // bound.
      View sellAtCostView = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostView == null) {
        break missingId;
      }
      ViewHomeSellAtCostBinding binding_sellAtCostView = ViewHomeSellAtCostBinding.bind(sellAtCostView);

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAllKnowledge;
      TextView tvAllKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvAllKnowledge == null) {
        break missingId;
      }

      id = R.id.tvAllNews;
      TextView tvAllNews = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNews == null) {
        break missingId;
      }

      id = R.id.tvAllPopuparZone;
      LinearLayout tvAllPopuparZone = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPopuparZone == null) {
        break missingId;
      }

      id = R.id.tvAllReview;
      TextView tvAllReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReview == null) {
        break missingId;
      }

      id = R.id.tvKnowledge;
      TextView tvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.vpBanner1;
      ViewPager vpBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner1 == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast requires the root passed in to be
      // a FrameLayout; any other view type throws a ClassCastException here, even though all the
      // children were found.
      return new FragmentHomeBinding((FrameLayout) rootView, bgHeader, binding_condoNearMeView,
          fbtnCreateMyStock, homeKeyMinderBadgeCv, homeKeyMinderBadgeTv, homeKeyMinderBtn,
          indicatorBanner1, ivFavorite, ivKeyMinder, ivKnowledge, ivNews, ivPopuparZone,
          ivPropertyTypeArrow, ivReview, layoutProperty, lnAllKnowledge, lnAllNews, lnAllReview,
          lnBanner1, lnHidePropertyType, lnKnowledge, lnMainview, lnNews, lnOther, lnPopuparZone,
          lnPropertyType, lnReview, lnSearchStock, lnTransit, progressBar, rcvKnowledge, rcvNews,
          rcvOther, rcvPopuparZone, rcvPropertyType, rcvReview, rcvTransit, scrollView,
          binding_sellAtCostView, swipeToRefresh, toolbar, tvAllKnowledge, tvAllNews,
          tvAllPopuparZone, tvAllReview, tvKnowledge, tvNews, tvReview, vpBanner1);
    }
    // Reached only through a break, so id holds the ID that was not found. getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended; for
    // example, the message ends in id/lnNews when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
