/*
 * Has the same fields and field types as ItemAllUtilitiesBinding but binds the
 * item_all_utilities_detail layout: a LinearLayout root with an ImageView and two TextViews.
 * Either inflate overload inflates that layout and passes the root to bind, which returns a fully
 * populated instance or throws.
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

public final class ItemAllUtilitiesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvUtility;

  private ItemAllUtilitiesDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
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
  public static ItemAllUtilitiesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllUtilitiesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.item_all_utilities_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllUtilitiesDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // findChildViewById searches below the root, not the root itself, so these ids may sit at any
    // depth inside the LinearLayout.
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

      return new ItemAllUtilitiesDetailBinding((LinearLayout) rootView, ivIcon, tvAveragePrice,
          tvUtility);
    }
    // getResourceName turns the id of the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
