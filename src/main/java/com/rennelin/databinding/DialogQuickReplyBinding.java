/*
 * Binds the dialog_quick_reply layout, rooted in a FrameLayout, to a MaterialCardView, an inner
 * FrameLayout container and two image views. inflate creates the root and hands it to bind, which
 * looks up the four children by id in order. bind returns a binding only if all four are present;
 * otherwise it throws a NullPointerException with the name of the first missing id. The binding's
 * fields are final and non-null once built.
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

import com.google.android.material.card.MaterialCardView;
import com.rennelin.R;

public final class DialogQuickReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView3;

  /**
   * This is a FrameLayout child separate from the root, which bind finds by the
   * fl_container_quick_reply id.
   */
  @NonNull
  public final FrameLayout flContainerQuickReply;

  @NonNull
  public final ImageView ivAddQuickReplyDialog;

  @NonNull
  public final ImageView ivCloseQuickReplyDialog;

  private DialogQuickReplyBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView3, @NonNull FrameLayout flContainerQuickReply,
      @NonNull ImageView ivAddQuickReplyDialog, @NonNull ImageView ivCloseQuickReplyDialog) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.flContainerQuickReply = flContainerQuickReply;
    this.ivAddQuickReplyDialog = ivAddQuickReplyDialog;
    this.ivCloseQuickReplyDialog = ivCloseQuickReplyDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned rather than parent, and parent, when
    // given, only supplies layout params. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView3;
      MaterialCardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.fl_container_quick_reply;
      FrameLayout flContainerQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (flContainerQuickReply == null) {
        break missingId;
      }

      id = R.id.iv_add_quick_reply_dialog;
      ImageView ivAddQuickReplyDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivAddQuickReplyDialog == null) {
        break missingId;
      }

      id = R.id.iv_close_quick_reply_dialog;
      ImageView ivCloseQuickReplyDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseQuickReplyDialog == null) {
        break missingId;
      }

      // This line is reached only after all four lookups return non-null. The cast requires a
      // FrameLayout root.
      return new DialogQuickReplyBinding((FrameLayout) rootView, cardView3, flContainerQuickReply,
          ivAddQuickReplyDialog, ivCloseQuickReplyDialog);
    }
    // For example, if cardView3 and the container are found but the add icon is not, id is
    // R.id.iv_add_quick_reply_dialog, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
