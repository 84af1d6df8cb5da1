/*
 * Binds the item_stock_rent_detail layout to an object with typed references to two LinearLayout
 * rows and three text views for month, price and average price. Instances are built through bind,
 * reached directly or via either inflate overload. bind finds each of the five children by ID and
 * throws, naming the first one absent. The resulting fields are final and non-null, so callers can
 * set text or visibility on them without lookups or null checks.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/**
 * Builds a view binding for [com.rennelin.R.layout#item_stock_rent_detail]. Each public field in
 * this class represents a view in said layout.
 */
public final class ItemStockRentDetailBinding implements ViewBinding {
  /**
   * The layout's top-level container, cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID item_stock_rent_detail:lnMonth. */
  @NonNull
  public final LinearLayout lnMonth;

  /** Bound view with ID item_stock_rent_detail:lnPrice. */
  @NonNull
  public final LinearLayout lnPrice;

  /** Bound view with ID item_stock_rent_detail:tvMonth. */
  @NonNull
  public final TextView tvMonth;

  /** Bound view with ID item_stock_rent_detail:tvPrice. */
  @NonNull
  public final TextView tvPrice;

  /** Bound view with ID item_stock_rent_detail:tvPriceAverage. */
  @NonNull
  public final TextView tvPriceAverage;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private ItemStockRentDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnMonth,
      @NonNull LinearLayout lnPrice, @NonNull TextView tvMonth, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceAverage) {
    this.rootView = rootView;
    this.lnMonth = lnMonth;
    this.lnPrice = lnPrice;
    this.tvMonth = tvMonth;
    this.tvPrice = tvPrice;
    this.tvPriceAverage = tvPriceAverage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockRentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockRentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout parameters for the root. Passing false
    // keeps the root detached until the explicit addView.
    View root = inflater.inflate(R.layout.item_stock_rent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Checks run lnMonth, lnPrice, tvMonth, tvPrice, tvPriceAverage. If tvPrice is missing, for
    // example, the break leaves id equal to R.id.tvPrice and tvPriceAverage is never looked up.
    missingId: {
      id = R.id.lnMonth;
      LinearLayout lnMonth = ViewBindings.findChildViewById(rootView, id);
      if (lnMonth == null) {
        break missingId;
      }

      id = R.id.lnPrice;
      LinearLayout lnPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceAverage;
      TextView tvPriceAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAverage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ItemStockRentDetailBinding((LinearLayout) rootView, lnMonth, lnPrice, tvMonth,
          tvPrice, tvPriceAverage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException whose message ends in the resource name
    // of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
