/*
 * Binds the item_mystock_new_search_recent layout, whose LinearLayout root holds an icon, an inner
 * LinearLayout and a text view of the app's TextView type. Callers either inflate it or pass an
 * existing view to bind. Both routes check that all three children exist before building the
 * binding.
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
 * Builds a view binding for [com.rennelin.R.layout#item_mystock_new_search_recent]. Each public
 * field in this class represents a view in said layout.
 */
public final class ItemMystockNewSearchRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID item_mystock_new_search_recent:ivSearchRecent. */
  @NonNull
  public final ImageView ivSearchRecent;

  /** Bound view with ID item_mystock_new_search_recent:lnSearchRecentItem. */
  @NonNull
  public final LinearLayout lnSearchRecentItem;

  /** Bound view with ID item_mystock_new_search_recent:tvSearchRecent. */
  @NonNull
  public final TextView tvSearchRecent;

  private ItemMystockNewSearchRecentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchRecent, @NonNull LinearLayout lnSearchRecentItem,
      @NonNull TextView tvSearchRecent) {
    this.rootView = rootView;
    this.ivSearchRecent = ivSearchRecent;
    this.lnSearchRecentItem = lnSearchRecentItem;
    this.tvSearchRecent = tvSearchRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockNewSearchRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the parent is still used to build the root's layout parameters.
   * Passing null drops the layout_width and layout_height set on the layout's root.
   */
  @NonNull
  public static ItemMystockNewSearchRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mystock_new_search_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockNewSearchRecentBinding bind(@NonNull View rootView) {
    int id;
    // If ivSearchRecent is present but lnSearchRecentItem is not, the second check breaks out with
    // id equal to R.id.lnSearchRecentItem, and the third lookup never runs.
    missingId: {
      id = R.id.ivSearchRecent;
      ImageView ivSearchRecent = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchRecent == null) {
        break missingId;
      }

      id = R.id.lnSearchRecentItem;
      LinearLayout lnSearchRecentItem = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchRecentItem == null) {
        break missingId;
      }

      id = R.id.tvSearchRecent;
      TextView tvSearchRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRecent == null) {
        break missingId;
      }

      // A root of another class fails here with ClassCastException even though every child was
      // found.
      return new ItemMystockNewSearchRecentBinding((LinearLayout) rootView, ivSearchRecent,
          lnSearchRecentItem, tvSearchRecent);
    }
    // The thrown message is built from the resource name, not the number. For example, it ends in
    // id/tvSearchRecent when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
