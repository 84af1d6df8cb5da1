/*
 * Binds the item_product_rate layout, a LinearLayout holding one image and one text view, to typed
 * fields. inflate builds the tree and passes its root to bind, which finds both children or throws
 * NullPointerException naming the missing id.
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

public final class ItemProductRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductRate;

  @NonNull
  public final TextView tvProductRate;

  private ItemProductRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProductRate,
      @NonNull TextView tvProductRate) {
    this.rootView = rootView;
    this.ivProductRate = ivProductRate;
    this.tvProductRate = tvProductRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here; with attachToParent true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRateBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    missingId: {
      // ivProductRate is checked first, so if both children are absent only its id appears in the
      // message.
      ImageView ivProductRate =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivProductRate);
      if (ivProductRate == null) {
        id = R.id.ivProductRate;
        break missingId;
      }

      TextView tvProductRate =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProductRate);
      if (tvProductRate == null) {
        id = R.id.tvProductRate;
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a different root type
      // throws ClassCastException here.
      return new ItemProductRateBinding((LinearLayout) rootView, ivProductRate, tvProductRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
