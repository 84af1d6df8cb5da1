/*
 * Holds direct references to the three text views of the item_mystock_compare layout, whose root
 * is a LinearLayout. Both inflate methods finish in bind, which finds each view by id in the order
 * tvClickPostAmount, tvDate, tvSeePostAmount. It throws a NullPointerException naming the first id
 * it cannot find.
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

public final class ItemMystockCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClickPostAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSeePostAmount;

  private ItemMystockCompareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClickPostAmount, @NonNull TextView tvDate,
      @NonNull TextView tvSeePostAmount) {
    this.rootView = rootView;
    this.tvClickPostAmount = tvClickPostAmount;
    this.tvDate = tvDate;
    this.tvSeePostAmount = tvSeePostAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mystock_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockCompareBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips construction and falls through to the throw with id still set
    // to the missing view. For example, it names tvDate when tvClickPostAmount was found but
    // tvDate was not.
    missingId: {
      id = R.id.tvClickPostAmount;
      TextView tvClickPostAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClickPostAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSeePostAmount;
      TextView tvSeePostAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePostAmount == null) {
        break missingId;
      }

      return new ItemMystockCompareBinding((LinearLayout) rootView, tvClickPostAmount, tvDate,
          tvSeePostAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
