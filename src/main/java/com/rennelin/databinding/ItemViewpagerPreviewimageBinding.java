/*
 * Wraps an inflated preview-page layout so callers get typed references to its image frame, video
 * frame, image, caption row, player, caption text and nested menu binding, instead of repeating ID
 * lookups. Both inflate overloads end in bind. bind checks each required child in a fixed order
 * and either builds the binding or throws, naming the first absent ID. The menu view is handed to
 * ViewPreviewimageMenuBinding.bind, so its own children are checked too before this object exists.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemViewpagerPreviewimageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImageView;

  @NonNull
  public final FrameLayout flVideoView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lnCaption;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvCaption;

  /**
   * A nested binding rather than a raw View, built from the child found under R.id.viewMenu.
   */
  @NonNull
  public final ViewPreviewimageMenuBinding viewMenu;

  private ItemViewpagerPreviewimageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flImageView, @NonNull FrameLayout flVideoView,
      @NonNull ImageView ivImage, @NonNull LinearLayout lnCaption, @NonNull PlayerView playerView,
      @NonNull TextView tvCaption, @NonNull ViewPreviewimageMenuBinding viewMenu) {
    this.rootView = rootView;
    this.flImageView = flImageView;
    this.flVideoView = flVideoView;
    this.ivImage = ivImage;
    this.lnCaption = lnCaption;
    this.playerView = playerView;
    this.tvCaption = tvCaption;
    this.viewMenu = viewMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerPreviewimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerPreviewimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent. Attaching
    // is left to the addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_viewpager_previewimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerPreviewimageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.flImageView;
      FrameLayout flImageView = ViewBindings.findChildViewById(rootView, id);
      if (flImageView == null) {
        break missingId;
      }

      id = R.id.flVideoView;
      FrameLayout flVideoView = ViewBindings.findChildViewById(rootView, id);
      if (flVideoView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lnCaption;
      LinearLayout lnCaption = ViewBindings.findChildViewById(rootView, id);
      if (lnCaption == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.viewMenu;
      View viewMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu == null) {
        break missingId;
      }
      // A view missing inside the menu layout fails in that class's bind, and only after all six
      // direct children above were found.
      ViewPreviewimageMenuBinding binding_viewMenu = ViewPreviewimageMenuBinding.bind(viewMenu);

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemViewpagerPreviewimageBinding((FrameLayout) rootView, flImageView, flVideoView,
          ivImage, lnCaption, playerView, tvCaption, binding_viewMenu);
    }
    // Reached only through a break. For example, if both frames are found but ivImage is absent,
    // id holds R.id.ivImage and the message ends with a name of the form package:id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
