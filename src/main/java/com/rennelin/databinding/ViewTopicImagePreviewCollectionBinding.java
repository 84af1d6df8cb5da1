/*
 * Binds the view_topic_image_preview_collection layout, whose root is a LinearLayout, to typed
 * references for four ItemsImagePreviewCollection children and an inner LinearLayout. inflate
 * builds the view tree and hands it to bind. bind looks up each child by ID and either returns an
 * instance holding them in final fields or throws a NullPointerException naming the first ID it
 * could not find. bind can also be called on a tree that was inflated elsewhere.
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
import com.rennelin.utils.bindingcustomview.ItemsImagePreviewCollection;

public final class ViewTopicImagePreviewCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemsImagePreviewCollection imageFirst;

  @NonNull
  public final ItemsImagePreviewCollection imageOther;

  @NonNull
  public final ItemsImagePreviewCollection imageSecond;

  @NonNull
  public final ItemsImagePreviewCollection imageThird;

  @NonNull
  public final LinearLayout layoutImageHorizontal;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ViewTopicImagePreviewCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemsImagePreviewCollection imageFirst,
      @NonNull ItemsImagePreviewCollection imageOther,
      @NonNull ItemsImagePreviewCollection imageSecond,
      @NonNull ItemsImagePreviewCollection imageThird,
      @NonNull LinearLayout layoutImageHorizontal) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageOther = imageOther;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutImageHorizontal = layoutImageHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicImagePreviewCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left detached and its layout_* attributes get no
    // parent-supplied LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicImagePreviewCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here. The addView below does the attaching, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_topic_image_preview_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicImagePreviewCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_first;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null on no match. The unchecked generic cast fails with
      // ClassCastException if the view has another class.
      ItemsImagePreviewCollection imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_other;
      ItemsImagePreviewCollection imageOther = ViewBindings.findChildViewById(rootView, id);
      if (imageOther == null) {
        break missingId;
      }

      id = R.id.image_second;
      ItemsImagePreviewCollection imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ItemsImagePreviewCollection imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.layout_image_horizontal;
      LinearLayout layoutImageHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageHorizontal == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewTopicImagePreviewCollectionBinding((LinearLayout) rootView, imageFirst,
          imageOther, imageSecond, imageThird, layoutImageHorizontal);
    }
    // getResourceName gives the full name, e.g. "com.rennelin:id/image_first".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
