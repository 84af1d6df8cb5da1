/*
 * Binds the item_quick_reply layout, whose root is a ConstraintLayout, to typed fields for a
 * nested ConstraintLayout, a menu image, a menu LinearLayout and three text views. inflate builds
 * the tree and passes its root to bind. bind looks up six child ids in order, stops at the first
 * one not found and throws NullPointerException with its resource name; otherwise it builds the
 * binding. clQuickReplyChat is looked up by id like the other children rather than taken from the
 * root.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemQuickReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQuickReplyChat;

  @NonNull
  public final ImageView ivMenuMoreQuickReply;

  @NonNull
  public final LinearLayout lnMenuMore;

  @NonNull
  public final TextView tvMessageQuickReply;

  @NonNull
  public final TextView tvNewQuickReply;

  @NonNull
  public final TextView tvShortcut;

  private ItemQuickReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuickReplyChat, @NonNull ImageView ivMenuMoreQuickReply,
      @NonNull LinearLayout lnMenuMore, @NonNull TextView tvMessageQuickReply,
      @NonNull TextView tvNewQuickReply, @NonNull TextView tvShortcut) {
    this.rootView = rootView;
    this.clQuickReplyChat = clQuickReplyChat;
    this.ivMenuMoreQuickReply = ivMenuMoreQuickReply;
    this.lnMenuMore = lnMenuMore;
    this.tvMessageQuickReply = tvMessageQuickReply;
    this.tvNewQuickReply = tvNewQuickReply;
    this.tvShortcut = tvShortcut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching waits for the check below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickReplyBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    missingId: {
      // Each lookup result is cast to the field type, so a view of another type under the same id
      // throws ClassCastException rather than a missing-id error.
      ConstraintLayout clQuickReplyChat =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clQuickReplyChat);
      if (clQuickReplyChat == null) {
        id = R.id.clQuickReplyChat;
        break missingId;
      }

      ImageView ivMenuMoreQuickReply =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_menu_more_quick_reply);
      if (ivMenuMoreQuickReply == null) {
        id = R.id.iv_menu_more_quick_reply;
        break missingId;
      }

      LinearLayout lnMenuMore =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ln_menu_more);
      if (lnMenuMore == null) {
        id = R.id.ln_menu_more;
        break missingId;
      }

      TextView tvMessageQuickReply =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_message_quick_reply);
      if (tvMessageQuickReply == null) {
        id = R.id.tv_message_quick_reply;
        break missingId;
      }

      TextView tvNewQuickReply =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_new_quick_reply);
      if (tvNewQuickReply == null) {
        id = R.id.tv_new_quick_reply;
        break missingId;
      }

      TextView tvShortcut = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shortcut);
      if (tvShortcut == null) {
        id = R.id.tv_shortcut;
        break missingId;
      }

      // The three TextViews share a type, so arguments must follow the constructor's parameter
      // order; swapping tvMessageQuickReply and tvNewQuickReply would compile but bind each field
      // to the other view.
      return new ItemQuickReplyBinding((ConstraintLayout) rootView, clQuickReplyChat,
          ivMenuMoreQuickReply, lnMenuMore, tvMessageQuickReply, tvNewQuickReply, tvShortcut);
    }
    // Resolves the int id to its package:type/entry name; for example, if both ln_menu_more and
    // tv_shortcut are absent, only ln_menu_more is named, since the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
