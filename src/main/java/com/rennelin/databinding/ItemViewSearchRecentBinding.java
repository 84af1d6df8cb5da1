/*
 * Binds the item_view_search_recent layout, whose root must be a FrameLayout. Both inflate
 * overloads pass the inflated root to bind, which finds six required children by ID in a fixed
 * order and builds the binding through the private constructor, or throws if any is missing. Each
 * instance only holds references into the one tree it was built from.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemViewSearchRecentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lnClearAll;

  @NonNull
  public final LinearLayout lnNoDataRecentSearch;

  @NonNull
  public final LinearLayout lnSearchRecentTitle;

  @NonNull
  public final RecyclerView rcvMyStockSearchRecent;

  @NonNull
  public final TextView tvNoDataRecentSearchTitle;

  @NonNull
  public final TextView tvTitleRecent;

  /**
   * Private, so bind is the sole source of instances and every field is non-null once built.
   */
  private ItemViewSearchRecentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lnClearAll, @NonNull LinearLayout lnNoDataRecentSearch,
      @NonNull LinearLayout lnSearchRecentTitle, @NonNull RecyclerView rcvMyStockSearchRecent,
      @NonNull TextView tvNoDataRecentSearchTitle, @NonNull TextView tvTitleRecent) {
    this.rootView = rootView;
    this.lnClearAll = lnClearAll;
    this.lnNoDataRecentSearch = lnNoDataRecentSearch;
    this.lnSearchRecentTitle = lnSearchRecentTitle;
    this.rcvMyStockSearchRecent = rcvMyStockSearchRecent;
    this.tvNoDataRecentSearchTitle = tvNoDataRecentSearchTitle;
    this.tvTitleRecent = tvTitleRecent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSearchRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSearchRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given;
    // the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_view_search_recent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSearchRecentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out with id set to the missing view's ID; the return inside runs only
    // if all six lookups succeed.
    missingId: {
      id = R.id.lnClearAll;
      LinearLayout lnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (lnClearAll == null) {
        break missingId;
      }

      id = R.id.lnNoDataRecentSearch;
      LinearLayout lnNoDataRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnNoDataRecentSearch == null) {
        break missingId;
      }

      id = R.id.lnSearchRecentTitle;
      LinearLayout lnSearchRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchRecentTitle == null) {
        break missingId;
      }

      id = R.id.rcvMyStockSearchRecent;
      RecyclerView rcvMyStockSearchRecent = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyStockSearchRecent == null) {
        break missingId;
      }

      id = R.id.tvNoDataRecentSearchTitle;
      TextView tvNoDataRecentSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataRecentSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleRecent;
      TextView tvTitleRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemViewSearchRecentBinding((FrameLayout) rootView, lnClearAll,
          lnNoDataRecentSearch, lnSearchRecentTitle, rcvMyStockSearchRecent,
          tvNoDataRecentSearchTitle, tvTitleRecent);
    }
    // Names only the first missing ID in lookup order, e.g. if lnClearAll and lnNoDataRecentSearch
    // are found but lnSearchRecentTitle is not, the message ends with lnSearchRecentTitle's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
