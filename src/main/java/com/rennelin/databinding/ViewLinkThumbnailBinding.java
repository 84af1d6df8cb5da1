/*
 * Binds the view_link_thumbnail layout: a CardView root with two image views, two text views and
 * one child that is wrapped in its own ShimmerPreviewUrlBinding. inflate builds the tree and calls
 * bind. bind looks up the five children in order, binds the nested child as soon as it is found,
 * and returns the binding only when all lookups succeed.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewLinkThumbnailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLinkThumbnail;

  @NonNull
  public final ImageView ivLinkThumbnailClose;

  /**
   * Holds the nested binding that ShimmerPreviewUrlBinding.bind returns for the child with ID
   * shimmer_preview_url, rather than the view itself.
   */
  @NonNull
  public final ShimmerPreviewUrlBinding shimmerPreviewUrl;

  @NonNull
  public final TextView tvLinkThumbnail;

  @NonNull
  public final TextView tvLinkThumbnailTitle;

  private ViewLinkThumbnailBinding(@NonNull CardView rootView, @NonNull ImageView ivLinkThumbnail,
      @NonNull ImageView ivLinkThumbnailClose, @NonNull ShimmerPreviewUrlBinding shimmerPreviewUrl,
      @NonNull TextView tvLinkThumbnail, @NonNull TextView tvLinkThumbnailTitle) {
    this.rootView = rootView;
    this.ivLinkThumbnail = ivLinkThumbnail;
    this.ivLinkThumbnailClose = ivLinkThumbnailClose;
    this.shimmerPreviewUrl = shimmerPreviewUrl;
    this.tvLinkThumbnail = tvLinkThumbnail;
    this.tvLinkThumbnailTitle = tvLinkThumbnailTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and added by hand only when attachToParent is
    // true. With true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_link_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkThumbnailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // As in each lookup here, id is set first so that a break leaves it naming the missing child
    // for the message below.
    missingId: {
      id = R.id.iv_link_thumbnail;
      ImageView ivLinkThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_link_thumbnail_close;
      ImageView ivLinkThumbnailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkThumbnailClose == null) {
        break missingId;
      }

      id = R.id.shimmer_preview_url;
      // Looked up as a plain View, since the field keeps the nested binding made from it, not the
      // view.
      View shimmerPreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPreviewUrl == null) {
        break missingId;
      }
      // The nested bind runs before tv_link_thumbnail and tv_link_thumbnail_title are checked. It
      // is therefore called even when one of those later IDs turns out to be missing.
      ShimmerPreviewUrlBinding binding_shimmerPreviewUrl = ShimmerPreviewUrlBinding.bind(shimmerPreviewUrl);

      id = R.id.tv_link_thumbnail;
      TextView tvLinkThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_link_thumbnail_title;
      TextView tvLinkThumbnailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkThumbnailTitle == null) {
        break missingId;
      }

      return new ViewLinkThumbnailBinding((CardView) rootView, ivLinkThumbnail, ivLinkThumbnailClose,
          binding_shimmerPreviewUrl, tvLinkThumbnail, tvLinkThumbnailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
