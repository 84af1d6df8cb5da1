/*
 * Binds the view_istockexpired_amount_item layout, a LinearLayout with two text views for a
 * property type and its amount. inflate builds the tree and bind finds both children, throwing
 * with the missing ID if either is absent.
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

public final class ViewIstockexpiredAmountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPropertyAmount;

  @NonNull
  public final TextView tvPropertyType;

  /**
   * Only bind calls this; both arguments are TextView, so swapping them would compile but show
   * type and amount in each other's places.
   */
  private ViewIstockexpiredAmountItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPropertyAmount, @NonNull TextView tvPropertyType) {
    this.rootView = rootView;
    this.tvPropertyAmount = tvPropertyAmount;
    this.tvPropertyType = tvPropertyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIstockexpiredAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIstockexpiredAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_istockexpired_amount_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIstockexpiredAmountItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.tvPropertyAmount;
      TextView tvPropertyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyAmount == null) {
        break missingId;
      }

      id = R.id.tvPropertyType;
      TextView tvPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item's top view is not a LinearLayout.
      return new ViewIstockexpiredAmountItemBinding((LinearLayout) rootView, tvPropertyAmount,
          tvPropertyType);
    }
    // With tvPropertyType missing, the message ends with package:id/tvPropertyType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
