/*
 * Binds the item_istocknofollow layout: a FrameLayout root holding ivFollow, ivImage, lnFollow,
 * the tvLocationName text view and three included amount rows. The three rows share one binding
 * type, so each gets its own ViewIstockexpiredAmountItemBinding, bound to a different child ID.
 * bind resolves seven children in a fixed order and binds each included row as soon as it is
 * found. If any child is missing, it throws and names the first one.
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
import com.rennelin.utils.customview.DynamicImageView;
import com.rennelin.utils.customview.SquareImageView;
import com.rennelin.utils.customview.TextView;

public final class ItemIstocknofollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivFollow;

  @NonNull
  public final DynamicImageView ivImage;

  @NonNull
  public final LinearLayout lnFollow;

  @NonNull
  public final TextView tvLocationName;

  /**
   * viewCondoAmount, viewHomeAmount and viewLandAmount share one binding type. Each wraps the view
   * found under its own ID.
   */
  @NonNull
  public final ViewIstockexpiredAmountItemBinding viewCondoAmount;

  @NonNull
  public final ViewIstockexpiredAmountItemBinding viewHomeAmount;

  @NonNull
  public final ViewIstockexpiredAmountItemBinding viewLandAmount;

  private ItemIstocknofollowBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView ivFollow, @NonNull DynamicImageView ivImage,
      @NonNull LinearLayout lnFollow, @NonNull TextView tvLocationName,
      @NonNull ViewIstockexpiredAmountItemBinding viewCondoAmount,
      @NonNull ViewIstockexpiredAmountItemBinding viewHomeAmount,
      @NonNull ViewIstockexpiredAmountItemBinding viewLandAmount) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivImage = ivImage;
    this.lnFollow = lnFollow;
    this.tvLocationName = tvLocationName;
    this.viewCondoAmount = viewCondoAmount;
    this.viewHomeAmount = viewHomeAmount;
    this.viewLandAmount = viewLandAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIstocknofollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIstocknofollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root itself for bind. When attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_istocknofollow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIstocknofollowBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivFollow, ivImage, lnFollow, tvLocationName, then the three amount rows.
    // The first null breaks out with id naming that view.
    missingId: {
      id = R.id.ivFollow;
      // findChildViewById is generic and casts to the variable's type. A view of another class
      // under this ID would fail here with a ClassCastException.
      SquareImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivImage;
      DynamicImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lnFollow;
      LinearLayout lnFollow = ViewBindings.findChildViewById(rootView, id);
      if (lnFollow == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.viewCondoAmount;
      View viewCondoAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewCondoAmount == null) {
        break missingId;
      }
      // Each row is bound right after it is found, so a failure inside
      // ViewIstockexpiredAmountItemBinding.bind surfaces before the later rows are looked up.
      ViewIstockexpiredAmountItemBinding binding_viewCondoAmount = ViewIstockexpiredAmountItemBinding.bind(viewCondoAmount);

      id = R.id.viewHomeAmount;
      View viewHomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeAmount == null) {
        break missingId;
      }
      ViewIstockexpiredAmountItemBinding binding_viewHomeAmount = ViewIstockexpiredAmountItemBinding.bind(viewHomeAmount);

      id = R.id.viewLandAmount;
      View viewLandAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewLandAmount == null) {
        break missingId;
      }
      ViewIstockexpiredAmountItemBinding binding_viewLandAmount = ViewIstockexpiredAmountItemBinding.bind(viewLandAmount);

      return new ItemIstocknofollowBinding((FrameLayout) rootView, ivFollow, ivImage, lnFollow,
          tvLocationName, binding_viewCondoAmount, binding_viewHomeAmount, binding_viewLandAmount);
    }
    // For example, if tvLocationName is absent, id is R.id.tvLocationName, the three amount rows
    // are never looked up, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
