/*
 * Binds the item_mystock_new_search_suggest_place layout, whose LinearLayout root holds two
 * ImageViews, an inner LinearLayout and a text view of the app's TextView type. Both inflate
 * overloads route through bind, so a view obtained either way passes the same checks. bind
 * resolves the four children in declaration order and throws on the first one it cannot find, so a
 * partially populated binding is never returned.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/**
 * Builds a view binding for [com.rennelin.R.layout#item_mystock_new_search_suggest_place]. Each
 * public field in this class represents a view in said layout.
 */
public final class ItemMystockNewSearchSuggestPlaceBinding implements ViewBinding {
  /**
   * rootView is kept private and reached through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID item_mystock_new_search_suggest_place:ivSearchImage. */
  @NonNull
  public final ImageView ivSearchImage;

  /** Bound view with ID item_mystock_new_search_suggest_place:ivSearchPlaceLink. */
  @NonNull
  public final ImageView ivSearchPlaceLink;

  /** Bound view with ID item_mystock_new_search_suggest_place:lnSearchSuggestPlaceItem. */
  @NonNull
  public final LinearLayout lnSearchSuggestPlaceItem;

  /** Bound view with ID item_mystock_new_search_suggest_place:tvSearchSuggestPlace. */
  @NonNull
  public final TextView tvSearchSuggestPlace;

  private ItemMystockNewSearchSuggestPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchImage, @NonNull ImageView ivSearchPlaceLink,
      @NonNull LinearLayout lnSearchSuggestPlaceItem, @NonNull TextView tvSearchSuggestPlace) {
    this.rootView = rootView;
    this.ivSearchImage = ivSearchImage;
    this.ivSearchPlaceLink = ivSearchPlaceLink;
    this.lnSearchSuggestPlaceItem = lnSearchSuggestPlaceItem;
    this.tvSearchSuggestPlace = tvSearchSuggestPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ItemMystockNewSearchSuggestPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockNewSearchSuggestPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the inflated layout itself rather
    // than the parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_mystock_new_search_suggest_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockNewSearchSuggestPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups follow, and each records its ID in id first. With two ImageView IDs in a row, a
    // layout missing only ivSearchPlaceLink reports that name, not ivSearchImage.
    missingId: {
      id = R.id.ivSearchImage;
      ImageView ivSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchImage == null) {
        break missingId;
      }

      id = R.id.ivSearchPlaceLink;
      ImageView ivSearchPlaceLink = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPlaceLink == null) {
        break missingId;
      }

      id = R.id.lnSearchSuggestPlaceItem;
      LinearLayout lnSearchSuggestPlaceItem = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchSuggestPlaceItem == null) {
        break missingId;
      }

      id = R.id.tvSearchSuggestPlace;
      TextView tvSearchSuggestPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSuggestPlace == null) {
        break missingId;
      }

      return new ItemMystockNewSearchSuggestPlaceBinding((LinearLayout) rootView, ivSearchImage,
          ivSearchPlaceLink, lnSearchSuggestPlaceItem, tvSearchSuggestPlace);
    }
    // getResourceName resolves the failing ID against the root's resources, producing a name such
    // as <package>:id/ivSearchPlaceLink for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
