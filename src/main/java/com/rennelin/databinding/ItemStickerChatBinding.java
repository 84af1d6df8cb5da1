/*
 * Binds item_sticker_chat, a FrameLayout root, to a SquareImageView and a ProgressBar. inflate
 * builds and optionally attaches the tree, then bind resolves both children in order and builds
 * the holder, throwing for the first one absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.SquareImageView;

public final class ItemStickerChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivSticker;

  @NonNull
  public final ProgressBar loadSticker;

  private ItemStickerChatBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView ivSticker,
      @NonNull ProgressBar loadSticker) {
    this.rootView = rootView;
    this.ivSticker = ivSticker;
    this.loadSticker = loadSticker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout params generated for
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerChatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSticker;
      SquareImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      // The resource ID load_sticker maps to the field loadSticker; error messages use the
      // layout's ID name.
      id = R.id.load_sticker;
      ProgressBar loadSticker = ViewBindings.findChildViewById(rootView, id);
      if (loadSticker == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, else ClassCastException is thrown.
      return new ItemStickerChatBinding((FrameLayout) rootView, ivSticker, loadSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If ivSticker is absent, the message names it and load_sticker is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
