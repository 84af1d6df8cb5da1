/*
 * Binds the item_folder_image layout, whose ConstraintLayout root holds an image view and two text
 * views, to typed fields. inflate builds the view tree without attaching it, optionally adds it to
 * the parent, then hands it to bind. bind resolves every child id before the private constructor
 * stores the views, so each field is set once and is never null.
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
import com.rennelin.utils.customview.TextView;

public final class ItemFolderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivFirstPicture;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvImageCount;

  private ItemFolderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivFirstPicture,
      @NonNull TextView tvFolderName, @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivFirstPicture = ivFirstPicture;
    this.tvFolderName = tvFolderName;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as this item's root rather than
    // the parent. A true flag adds the view afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_folder_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // clParent is the root view under a second name, so it and getRoot return the same object.
      // The cast throws ClassCastException for a root of any other type.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // If iv_first_picture is absent the method throws without checking the two text views, so
      // the message names only the first missing id in this order.
      id = R.id.iv_first_picture;
      ImageView ivFirstPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPicture == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      return new ItemFolderImageBinding((ConstraintLayout) rootView, clParent, ivFirstPicture,
          tvFolderName, tvImageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
