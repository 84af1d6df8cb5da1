/*
 * Binds the fragment_article layout to typed final fields: a RelativeLayout root with a network
 * error view, an article RecyclerView, a TabLayout and a banner ViewPager. inflate builds the
 * layout and passes it to bind. bind looks up the four children in order and throws on the first
 * absent one, so a returned binding never has a null field.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennelin.R;
import com.rennelin.utils.customview.NetworkErrorView;
import com.rennelin.utils.customview.TabLayout;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById is generic, so the cast to this type happens on assignment. If the layout
   * declares this id on a view of another class, bind throws ClassCastException instead of
   * reporting a missing view.
   */
  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final RecyclerView rcvArticle;

  @NonNull
  public final TabLayout tlArticle;

  @NonNull
  public final ViewPager vpArticleBanner;

  private FragmentArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull NetworkErrorView networkErrorView, @NonNull RecyclerView rcvArticle,
      @NonNull TabLayout tlArticle, @NonNull ViewPager vpArticleBanner) {
    this.rootView = rootView;
    this.networkErrorView = networkErrorView;
    this.rcvArticle = rcvArticle;
    this.tlArticle = tlArticle;
    this.vpArticleBanner = vpArticleBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by addView below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    int id;
    // If several views are missing, only the first in this order is reported, since id holds its
    // resource id when the block is left.
    missingId: {
      id = R.id.networkErrorView;
      NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.rcvArticle;
      RecyclerView rcvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rcvArticle == null) {
        break missingId;
      }

      id = R.id.tlArticle;
      TabLayout tlArticle = ViewBindings.findChildViewById(rootView, id);
      if (tlArticle == null) {
        break missingId;
      }

      id = R.id.vpArticleBanner;
      ViewPager vpArticleBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpArticleBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentArticleBinding((RelativeLayout) rootView, networkErrorView, rcvArticle,
          tlArticle, vpArticleBanner);
    }
    // Reached only after a break. getResourceName turns the stored id into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
