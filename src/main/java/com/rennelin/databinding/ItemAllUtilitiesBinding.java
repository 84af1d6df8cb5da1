/*
 * Maps the item_all_utilities layout, a LinearLayout root holding an ImageView and two TextViews,
 * onto public final fields. Inflation flows through the three-argument inflate into bind. bind
 * fetches the children in the order ivIcon, tvAveragePrice, tvUtility and stops at the first that
 * is absent.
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

public final class ItemAllUtilitiesBinding implements ViewBinding {
  /**
   * getRoot returns this exact view, which is the one passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvUtility;

  /**
   * Field assignment only. bind, the only caller, guarantees the arguments are non-null.
   */
  private ItemAllUtilitiesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAveragePrice, @NonNull TextView tvUtility) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAveragePrice = tvAveragePrice;
    this.tvUtility = tvUtility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllUtilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllUtilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, taking layout params from parent when one is given.
    // Attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.item_all_utilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllUtilitiesBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // A layout containing ivIcon and tvUtility but no tvAveragePrice fails at the second lookup,
    // and tvUtility is never searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAveragePrice;
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tvUtility;
      TextView tvUtility = ViewBindings.findChildViewById(rootView, id);
      if (tvUtility == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAllUtilitiesBinding((LinearLayout) rootView, ivIcon, tvAveragePrice, tvUtility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
