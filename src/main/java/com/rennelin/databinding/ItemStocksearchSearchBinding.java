/*
 * Wraps the item_stocksearch_search layout and gives direct access to its image view and text
 * view. Callers either inflate through one of the inflate methods or pass an existing root to
 * bind. In every case bind performs both ID lookups once and either returns a fully populated
 * binding or throws, naming the missing child.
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
 * Builds a view binding for [com.rennelin.R.layout#item_stocksearch_search]. Each public field in
 * this class represents a view in said layout.
 */
public final class ItemStocksearchSearchBinding implements ViewBinding {
  /**
   * Root container of the item; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID item_stocksearch_search:itemStockSearchPopularIv. */
  @NonNull
  public final ImageView itemStockSearchPopularIv;

  /** Bound view with ID item_stocksearch_search:itemStockSearchPopularTv. */
  @NonNull
  public final TextView itemStockSearchPopularTv;

  private ItemStocksearchSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemStockSearchPopularIv, @NonNull TextView itemStockSearchPopularTv) {
    this.rootView = rootView;
    this.itemStockSearchPopularIv = itemStockSearchPopularIv;
    this.itemStockSearchPopularTv = itemStockSearchPopularTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStocksearchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStocksearchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is the item root; attaching is left to the
    // addView step.
    View root = inflater.inflate(R.layout.item_stocksearch_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStocksearchSearchBinding bind(@NonNull View rootView) {
    int id;
    // The image view is looked up before the text view, so if both are absent only the image
    // view's ID is reported.
    missingId: {
      id = R.id.itemStockSearchPopularIv;
      ImageView itemStockSearchPopularIv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockSearchPopularIv == null) {
        break missingId;
      }

      id = R.id.itemStockSearchPopularTv;
      TextView itemStockSearchPopularTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockSearchPopularTv == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views.
      return new ItemStocksearchSearchBinding((LinearLayout) rootView, itemStockSearchPopularIv,
          itemStockSearchPopularTv);
    }
    // Looks up the textual resource name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
