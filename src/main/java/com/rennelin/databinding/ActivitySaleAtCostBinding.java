/*
 * Binds the activity_sale_at_cost layout: a LinearLayout root holding a FrameLayout container and
 * an included toolbar whose views get their own nested binding. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each required child by ID in a fixed order and
 * either returns a fully populated instance or throws naming the first missing ID.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

/**
 * Builds a view binding for [com.rennelin.R.layout#activity_sale_at_cost]. Each public field in
 * this class represents a view in said layout.
 */
public final class ActivitySaleAtCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID activity_sale_at_cost:flStockContainer. */
  @NonNull
  public final FrameLayout flStockContainer;

  /** Binding of the included view with ID activity_sale_at_cost:toolbar. */
  @NonNull
  public final ViewToolbarStockFavoriteBinding toolbar;

  private ActivitySaleAtCostBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flStockContainer, @NonNull ViewToolbarStockFavoriteBinding toolbar) {
    this.rootView = rootView;
    this.flStockContainer = flStockContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleAtCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleAtCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sale_at_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleAtCostBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this block, it still holds the ID
    // that was not found. For example, a layout lacking toolbar leaves id equal to R.id.toolbar.
    missingId: {
      id = R.id.flStockContainer;
      FrameLayout flStockContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStockContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included layout is found as a plain View, and its own binding is built from it and
      // exposed through the toolbar field.
      ViewToolbarStockFavoriteBinding binding_toolbar = ViewToolbarStockFavoriteBinding.bind(toolbar);

      return new ActivitySaleAtCostBinding((LinearLayout) rootView, flStockContainer,
          binding_toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
