/*
 * Binds item_stock_keyword_search_title, a LinearLayout root, to an ImageView and a text view.
 * inflate always delegates to bind after inflating without attach; bind checks
 * itemStockSearchTitleDeleteIv before itemStockSearchTitleTv and throws for the first that is
 * absent, otherwise returning a holder with both set.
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

public final class ItemStockKeywordSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemStockSearchTitleDeleteIv;

  @NonNull
  public final TextView itemStockSearchTitleTv;

  /**
   * Private, so instances come only from bind, which only calls it after both lookups returned
   * non-null views.
   */
  private ItemStockKeywordSearchTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemStockSearchTitleDeleteIv, @NonNull TextView itemStockSearchTitleTv) {
    this.rootView = rootView;
    this.itemStockSearchTitleDeleteIv = itemStockSearchTitleDeleteIv;
    this.itemStockSearchTitleTv = itemStockSearchTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockKeywordSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockKeywordSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater create layout params for that
    // parent while returning the item root, not the parent.
    View root = inflater.inflate(R.layout.item_stock_keyword_search_title, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockKeywordSearchTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemStockSearchTitleDeleteIv;
      ImageView itemStockSearchTitleDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockSearchTitleDeleteIv == null) {
        break missingId;
      }

      id = R.id.itemStockSearchTitleTv;
      TextView itemStockSearchTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockSearchTitleTv == null) {
        break missingId;
      }

      return new ItemStockKeywordSearchTitleBinding((LinearLayout) rootView,
          itemStockSearchTitleDeleteIv, itemStockSearchTitleTv);
    }
    // Runs only after a break; id is then the first ID, in lookup order, whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
