/*
 * Wraps the inflated item_mystock_statistic_marker layout and exposes its clicks, date and view
 * text views as fields. Both inflate overloads funnel into bind, which resolves all three children
 * by ID in one pass and throws if any is missing. A returned binding therefore always has non-null
 * fields.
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
 * Builds a view binding for [com.rennelin.R.layout#item_mystock_statistic_marker]. Each public
 * field in this class represents a view in said layout.
 */
public final class ItemMystockStatisticMarkerBinding implements ViewBinding {
  /**
   * Returned by getRoot; must be a LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID item_mystock_statistic_marker:tvClicks. */
  @NonNull
  public final TextView tvClicks;

  /** Bound view with ID item_mystock_statistic_marker:tvDate. */
  @NonNull
  public final TextView tvDate;

  /** Bound view with ID item_mystock_statistic_marker:tvView. */
  @NonNull
  public final TextView tvView;

  private ItemMystockStatisticMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClicks, @NonNull TextView tvDate, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.tvClicks = tvClicks;
    this.tvDate = tvDate;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockStatisticMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockStatisticMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself; attaching, when
    // requested, happens separately through addView.
    View root = inflater.inflate(R.layout.item_mystock_statistic_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockStatisticMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order clicks, date, view. The first null breaks out with id set to the
    // missing ID and skips the later lookups.
    missingId: {
      id = R.id.tvClicks;
      TextView tvClicks = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemMystockStatisticMarkerBinding((LinearLayout) rootView, tvClicks, tvDate,
          tvView);
    }
    // getResourceName turns the numeric ID into its readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
