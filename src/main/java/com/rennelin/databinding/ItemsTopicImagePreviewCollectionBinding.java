/*
 * Binds the image-preview item, a ConstraintLayout root, to eight child views: four ImageViews,
 * two FrameLayouts, a RelativeLayout and a TextView. Both inflate overloads end in bind, so the
 * attach choice and the lookups share one path. bind checks the children one at a time in field
 * order and constructs the binding only after all eight are non-null, which lets callers use every
 * field without null checks; the first absent view aborts with a NullPointerException naming it.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemsTopicImagePreviewCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconTiktokCenter;

  @NonNull
  public final ImageView iconTiktokRightBottom;

  @NonNull
  public final ImageView iconYoutube;

  @NonNull
  public final ImageView imageContentRoot;

  @NonNull
  public final FrameLayout imageMatterport;

  @NonNull
  public final FrameLayout layoutBackground;

  @NonNull
  public final RelativeLayout layoutMatterport;

  @NonNull
  public final TextView tvImageCount;

  private ItemsTopicImagePreviewCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconTiktokCenter, @NonNull ImageView iconTiktokRightBottom,
      @NonNull ImageView iconYoutube, @NonNull ImageView imageContentRoot,
      @NonNull FrameLayout imageMatterport, @NonNull FrameLayout layoutBackground,
      @NonNull RelativeLayout layoutMatterport, @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.iconTiktokCenter = iconTiktokCenter;
    this.iconTiktokRightBottom = iconTiktokRightBottom;
    this.iconYoutube = iconYoutube;
    this.imageContentRoot = imageContentRoot;
    this.imageMatterport = imageMatterport;
    this.layoutBackground = layoutBackground;
    this.layoutMatterport = layoutMatterport;
    this.tvImageCount = tvImageCount;
  }

  /**
   * Returns the very view that was passed to bind, the root of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsTopicImagePreviewCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attach false so its layout parameters apply to the root;
   * attachToParent true then calls addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemsTopicImagePreviewCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_topic_image_preview_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsTopicImagePreviewCollectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon_tiktok_center;
      // findChildViewById returns null when no view carries this id; the assignment also casts, so
      // a view of another class with this id throws ClassCastException instead.
      ImageView iconTiktokCenter = ViewBindings.findChildViewById(rootView, id);
      if (iconTiktokCenter == null) {
        break missingId;
      }

      id = R.id.icon_tiktok_right_bottom;
      ImageView iconTiktokRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (iconTiktokRightBottom == null) {
        break missingId;
      }

      id = R.id.icon_youtube;
      ImageView iconYoutube = ViewBindings.findChildViewById(rootView, id);
      if (iconYoutube == null) {
        break missingId;
      }

      id = R.id.image_content_root;
      ImageView imageContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageContentRoot == null) {
        break missingId;
      }

      id = R.id.image_matterport;
      FrameLayout imageMatterport = ViewBindings.findChildViewById(rootView, id);
      if (imageMatterport == null) {
        break missingId;
      }

      id = R.id.layout_background;
      FrameLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_matterport;
      RelativeLayout layoutMatterport = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatterport == null) {
        break missingId;
      }

      // Lookups stop at the first null: if only tv_image_count is absent, the seven earlier
      // lookups succeed, id is left as R.id.tv_image_count and the exception names that view.
      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes all eight
      // lookups and then throws ClassCastException.
      return new ItemsTopicImagePreviewCollectionBinding((ConstraintLayout) rootView,
          iconTiktokCenter, iconTiktokRightBottom, iconYoutube, imageContentRoot, imageMatterport,
          layoutBackground, layoutMatterport, tvImageCount);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.rennelin:id/tv_image_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
