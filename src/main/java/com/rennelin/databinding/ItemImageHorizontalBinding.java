/*
 * Gives typed access to the item_image_horizontal layout, a ConstraintLayout that contains one
 * ImageView. inflate builds the tree and hands its root to bind. bind looks the image up by id,
 * builds the binding if it is present, and otherwise throws NullPointerException naming the
 * missing id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

/**
 * @noinspection unused
 */
public final class ItemImageHorizontalBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHorizontal;

  private ItemImageHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHorizontal) {
    this.rootView = rootView;
    this.ivHorizontal = ivHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, and parent lends only layout params; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_image_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivHorizontal;
      ImageView ivHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontal == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new ItemImageHorizontalBinding((ConstraintLayout) rootView, ivHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
