/*
 * Exposes the item_stocksearch_category layout as an object whose fields are its frame container,
 * image and text view. Instances are produced only by bind, which both inflate overloads call
 * after creating the view tree. bind resolves the three children by ID in a fixed order and stops
 * with a NullPointerException naming the first one missing. Because construction either completes
 * with every field set or throws, callers never see a partly bound object.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/**
 * Builds a view binding for [com.rennelin.R.layout#item_stocksearch_category]. Each public field in
 * this class represents a view in said layout.
 */
public final class ItemStocksearchCategoryBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the item, returned as the binding's root.
   */
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID item_stocksearch_category:itemStockSearchCategoryFl. */
  @NonNull
  public final FrameLayout itemStockSearchCategoryFl;

  /** Bound view with ID item_stocksearch_category:itemStockSearchCategoryIv. */
  @NonNull
  public final ImageView itemStockSearchCategoryIv;

  /** Bound view with ID item_stocksearch_category:itemStockSearchCategoryTv. */
  @NonNull
  public final TextView itemStockSearchCategoryTv;

  /**
   * Private; the arguments are the views bind has already found and checked for null.
   */
  private ItemStocksearchCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout itemStockSearchCategoryFl, @NonNull ImageView itemStockSearchCategoryIv,
      @NonNull TextView itemStockSearchCategoryTv) {
    this.rootView = rootView;
    this.itemStockSearchCategoryFl = itemStockSearchCategoryFl;
    this.itemStockSearchCategoryIv = itemStockSearchCategoryIv;
    this.itemStockSearchCategoryTv = itemStockSearchCategoryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStocksearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStocksearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; when attachToParent is true it is added to
    // parent right after.
    View root = inflater.inflate(R.layout.item_stocksearch_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStocksearchCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the view not found,
    // checking the frame, then the image, then the text.
    missingId: {
      id = R.id.itemStockSearchCategoryFl;
      FrameLayout itemStockSearchCategoryFl = ViewBindings.findChildViewById(rootView, id);
      if (itemStockSearchCategoryFl == null) {
        break missingId;
      }

      id = R.id.itemStockSearchCategoryIv;
      ImageView itemStockSearchCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockSearchCategoryIv == null) {
        break missingId;
      }

      id = R.id.itemStockSearchCategoryTv;
      TextView itemStockSearchCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockSearchCategoryTv == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; otherwise ClassCastException is thrown.
      return new ItemStocksearchCategoryBinding((LinearLayout) rootView, itemStockSearchCategoryFl,
          itemStockSearchCategoryIv, itemStockSearchCategoryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
