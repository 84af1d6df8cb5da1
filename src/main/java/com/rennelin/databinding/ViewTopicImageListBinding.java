/*
 * Binds the view_topic_image_list layout, a FrameLayout holding a closed-post card, an empty-image
 * placeholder and an ImagePreviewCollectionV2, to typed fields. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the four children in
 * order and throws a NullPointerException naming the first id it cannot find, so every field of a
 * returned binding is non-null.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.topicdetail.ImagePreviewCollectionV2;

public final class ViewTopicImageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButtonView cardClosedPost;

  @NonNull
  public final FrameLayout flEmptyImage;

  @NonNull
  public final ImagePreviewCollectionV2 imagePreviewCollection;

  @NonNull
  public final ImageView ivEmptyImage;

  private ViewTopicImageListBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView cardClosedPost, @NonNull FrameLayout flEmptyImage,
      @NonNull ImagePreviewCollectionV2 imagePreviewCollection, @NonNull ImageView ivEmptyImage) {
    this.rootView = rootView;
    this.cardClosedPost = cardClosedPost;
    this.flEmptyImage = flEmptyImage;
    this.imagePreviewCollection = imagePreviewCollection;
    this.ivEmptyImage = ivEmptyImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated FrameLayout, not the parent, reaches bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicImageListBinding bind(@NonNull View rootView) {
    // Updated before each lookup; a break leaves the missing id here, for example
    // R.id.image_preview_collection when the first two children are found but that one is not.
    int id;
    missingId: {
      id = R.id.card_closed_post;
      CardButtonView cardClosedPost = ViewBindings.findChildViewById(rootView, id);
      if (cardClosedPost == null) {
        break missingId;
      }

      id = R.id.fl_empty_image;
      FrameLayout flEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyImage == null) {
        break missingId;
      }

      id = R.id.image_preview_collection;
      // The generic lookup casts to ImagePreviewCollectionV2 on assignment, so a view of another
      // class with this id fails with ClassCastException instead of returning null.
      ImagePreviewCollectionV2 imagePreviewCollection = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewCollection == null) {
        break missingId;
      }

      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout fails with
      // ClassCastException.
      return new ViewTopicImageListBinding((FrameLayout) rootView, cardClosedPost, flEmptyImage,
          imagePreviewCollection, ivEmptyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields a package:type/entry string, so the message names the view instead of
    // printing a raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
