/*
 * Binds the item_mystock_autoboost_summary_header layout, a CardView root with a single
 * CardTopicMyStockView child, to one typed field. inflate and bind work as in the other bindings,
 * with one lookup that either succeeds or throws naming the id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardTopicMyStockView;

public final class ItemMystockAutoboostSummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardTopicMyStockView autoboostCardTopicMyStock;

  private ItemMystockAutoboostSummaryHeaderBinding(@NonNull CardView rootView,
      @NonNull CardTopicMyStockView autoboostCardTopicMyStock) {
    this.rootView = rootView;
    this.autoboostCardTopicMyStock = autoboostCardTopicMyStock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockAutoboostSummaryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockAutoboostSummaryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mystock_autoboost_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockAutoboostSummaryHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id is written in camelCase, autoboostCardTopicMyStock, and must match the layout's id
      // exactly, or the lookup returns null.
      id = R.id.autoboostCardTopicMyStock;
      CardTopicMyStockView autoboostCardTopicMyStock = ViewBindings.findChildViewById(rootView, id);
      if (autoboostCardTopicMyStock == null) {
        break missingId;
      }

      // Cast to CardView only after the child is found, so a root of another class fails with
      // ClassCastException here.
      return new ItemMystockAutoboostSummaryHeaderBinding((CardView) rootView,
          autoboostCardTopicMyStock);
    }
    // With the single child absent, the message names autoboostCardTopicMyStock, the only id this
    // bind ever reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
