/*
 * Gives typed access to the coin-package image item, a FrameLayout wrapping one ImageView. Both
 * inflate overloads end in bind, which returns a binding only once iv_coin_package is found and
 * otherwise throws a NullPointerException naming it.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ItemsCoinpackageImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCoinPackage;

  private ItemsCoinpackageImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCoinPackage) {
    this.rootView = rootView;
    this.ivCoinPackage = ivCoinPackage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsCoinpackageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsCoinpackageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root, which bind needs, rather than
    // parent. Attaching happens in the addView below.
    View root = inflater.inflate(R.layout.items_coinpackage_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsCoinpackageImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.iv_coin_package;
      ImageView ivCoinPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinPackage == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a FrameLayout.
      return new ItemsCoinpackageImageBinding((FrameLayout) rootView, ivCoinPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
