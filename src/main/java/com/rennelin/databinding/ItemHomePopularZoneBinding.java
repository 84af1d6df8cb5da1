/*
 * Gives typed access to the views of the item_home_popular_zone layout: one card, one image and
 * three text views. Either inflate overload reads the layout and hands its root to bind. bind
 * finds each child by id in a fixed order, throws on the first one that is absent, and otherwise
 * builds the binding through the private constructor. The fields never change after that, and the
 * layout's root must be a LinearLayout or the cast in bind throws ClassCastException.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/**
 * @noinspection unused
 */
public final class ItemHomePopularZoneBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; no id lookup is made for it, since it is the view
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMainView;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final TextView tvRentAmount;

  @NonNull
  public final TextView tvSellAmount;

  @NonNull
  public final TextView tvZoneName;

  /**
   * Only bind calls this, and only after all five lookups have returned a view, so none of the
   * arguments is null here.
   */
  private ItemHomePopularZoneBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMainView, @NonNull ImageView ivMainImage,
      @NonNull TextView tvRentAmount, @NonNull TextView tvSellAmount, @NonNull TextView tvZoneName) {
    this.rootView = rootView;
    this.cvMainView = cvMainView;
    this.ivMainImage = ivMainImage;
    this.tvRentAmount = tvRentAmount;
    this.tvSellAmount = tvSellAmount;
    this.tvZoneName = tvZoneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePopularZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to apply to until a caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePopularZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while parent
    // still supplies layout params; adding happens on the next lines, so attachToParent set to
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_popular_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePopularZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvMainView;
      CardView cvMainView = ViewBindings.findChildViewById(rootView, id);
      if (cvMainView == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.tvRentAmount;
      TextView tvRentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRentAmount == null) {
        break missingId;
      }

      id = R.id.tvSellAmount;
      TextView tvSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAmount == null) {
        break missingId;
      }

      id = R.id.tvZoneName;
      TextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      return new ItemHomePopularZoneBinding((LinearLayout) rootView, cvMainView, ivMainImage,
          tvRentAmount, tvSellAmount, tvZoneName);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
