package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/** Builds a view binding for [com.rennelin.R.layout#activity_stock_history]. Each public field in this class represents a view in said layout, and this class can be used to access them. */
public final class ActivityStockHistoryBinding implements ViewBinding {
  /** Entry root view for [ActivityStockHistoryBinding#inflate]. */
  @NonNull private final LinearLayout rootView;

  /** Bound view with ID activity_stock_history:close_button. */
  @NonNull public final FrameLayout closeButton;

  /** Bound view with ID activity_stock_history:flContainer. */
  @NonNull public final FrameLayout flContainer;

  /** Bound view with ID activity_stock_history:toolbar. */
  @NonNull public final Toolbar toolbar;

  /** Bound view with ID activity_stock_history:tvToolbarTitle. */
  @NonNull public final TextView tvToolbarTitle;

  /**
   * Holds references only. bind resolves every view before calling this and never passes null, so
   * all four fields are non-null for the binding's lifetime.
   */
  private ActivityStockHistoryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout closeButton,
      @NonNull FrameLayout flContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the layout file inflates to, never a parent it may have been added
    // to.
    return rootView;
  }

  @NonNull
  public static ActivityStockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout's own root. The attach is done by hand so bind always gets that
    // root and not parent.
    View root = inflater.inflate(R.layout.activity_stock_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming the absent view. Lookups run in field order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.close_button;
      FrameLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout's root is not a
      // LinearLayout.
      return new ActivityStockHistoryBinding((LinearLayout) rootView, closeButton, flContainer,
          toolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
