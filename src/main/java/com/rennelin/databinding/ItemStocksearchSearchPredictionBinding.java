/*
 * Binds the item_stocksearch_search_prediction layout and holds references to its image view and
 * text view, so callers can fill them without repeated lookups. Every path ends in bind. The
 * inflate overloads build the view tree and pass its root in, and bind finds both children by ID.
 * If either is absent, bind throws with the missing ID's resource name.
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
 * Builds a view binding for [com.rennelin.R.layout#item_stocksearch_search_prediction]. Each public
 * field in this class represents a view in said layout.
 */
public final class ItemStocksearchSearchPredictionBinding implements ViewBinding {
  /**
   * Item root, cast to LinearLayout when bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID item_stocksearch_search_prediction:itemStockSearchIv. */
  @NonNull
  public final ImageView itemStockSearchIv;

  /** Bound view with ID item_stocksearch_search_prediction:itemStockSearchTv. */
  @NonNull
  public final TextView itemStockSearchTv;

  /**
   * Only bind constructs instances, after confirming both children exist.
   */
  private ItemStocksearchSearchPredictionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemStockSearchIv, @NonNull TextView itemStockSearchTv) {
    this.rootView = rootView;
    this.itemStockSearchIv = itemStockSearchIv;
    this.itemStockSearchTv = itemStockSearchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStocksearchSearchPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStocksearchSearchPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root, which addView then
    // attaches on request.
    View root = inflater.inflate(R.layout.item_stocksearch_search_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStocksearchSearchPredictionBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup; itemStockSearchIv is checked before
    // itemStockSearchTv.
    missingId: {
      id = R.id.itemStockSearchIv;
      ImageView itemStockSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockSearchIv == null) {
        break missingId;
      }

      id = R.id.itemStockSearchTv;
      TextView itemStockSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockSearchTv == null) {
        break missingId;
      }

      return new ItemStocksearchSearchPredictionBinding((LinearLayout) rootView, itemStockSearchIv,
          itemStockSearchTv);
    }
    // Converts the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
