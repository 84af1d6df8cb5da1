/*
 * Binds the fragment_article_page layout to typed final fields. The layout has a NestedScrollView
 * root, which is also exposed as nsvContent, plus a dots indicator, an article RecyclerView, a
 * banner RelativeLayout and a banner ViewPager. inflate builds the layout and passes it to bind.
 * bind looks up the four children in order and throws on the first one absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennelin.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class FragmentArticlePageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SpringDotsIndicator indicator;

  /**
   * This is the same object as rootView: the root carries the nsvContent id, so bind takes it by
   * casting the root instead of by lookup.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rcvArticle;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final ViewPager vpBanner;

  private FragmentArticlePageBinding(@NonNull NestedScrollView rootView,
      @NonNull SpringDotsIndicator indicator, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rcvArticle, @NonNull RelativeLayout rlBanner,
      @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.nsvContent = nsvContent;
    this.rcvArticle = rcvArticle;
    this.rlBanner = rlBanner;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is done by addView below.
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_article_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlePageBinding bind(@NonNull View rootView) {
    int id;
    // For example, if indicator and rcvArticle are found but rlBanner is not, id is R.id.rlBanner
    // at the break, vpBanner is never searched, and the message names rlBanner.
    missingId: {
      id = R.id.indicator;
      SpringDotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null. The cast throws ClassCastException
      // if rootView is not a NestedScrollView.
      NestedScrollView nsvContent = (NestedScrollView) rootView;

      id = R.id.rcvArticle;
      RecyclerView rcvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rcvArticle == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // rootView and nsvContent are passed as the same object, so getRoot() and nsvContent always
      // refer to one view.
      return new FragmentArticlePageBinding((NestedScrollView) rootView, indicator, nsvContent,
          rcvArticle, rlBanner, vpBanner);
    }
    // getResourceName turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
