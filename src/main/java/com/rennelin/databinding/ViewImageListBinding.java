/*
 * Binds a RelativeLayout root to five required children of view_image_list: an
 * ImagePreviewCollection, two ImageViews, a LinearLayout and a nested RelativeLayout. The inflate
 * overloads create the root without attaching, optionally add it to parent, and pass it to bind.
 * bind checks each id in a fixed order and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.ImagePreviewCollection;

public final class ViewImageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ImagePreviewCollection is the app's own view from utils.customview. bind types the lookup to
   * it, so a view of another class under this id fails with ClassCastException at the lookup.
   */
  @NonNull
  public final ImagePreviewCollection imagePreviewCollection;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final LinearLayout lnClosedPost;

  /**
   * A RelativeLayout child held separately from the private root, which is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlEmptyImage;

  private ViewImageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImagePreviewCollection imagePreviewCollection, @NonNull ImageView ivEmptyImage,
      @NonNull ImageView ivYoutube, @NonNull LinearLayout lnClosedPost,
      @NonNull RelativeLayout rlEmptyImage) {
    this.rootView = rootView;
    this.imagePreviewCollection = imagePreviewCollection;
    this.ivEmptyImage = ivEmptyImage;
    this.ivYoutube = ivYoutube;
    this.lnClosedPost = lnClosedPost;
    this.rlEmptyImage = rlEmptyImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // expects. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The ids mix naming styles, snake case for image_preview_collection and camel case for the
    // rest, and each must match its resource exactly.
    missingId: {
      id = R.id.image_preview_collection;
      ImagePreviewCollection imagePreviewCollection = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewCollection == null) {
        break missingId;
      }

      id = R.id.ivEmptyImage;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.lnClosedPost;
      LinearLayout lnClosedPost = ViewBindings.findChildViewById(rootView, id);
      if (lnClosedPost == null) {
        break missingId;
      }

      id = R.id.rlEmptyImage;
      RelativeLayout rlEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyImage == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ViewImageListBinding((RelativeLayout) rootView, imagePreviewCollection,
          ivEmptyImage, ivYoutube, lnClosedPost, rlEmptyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
