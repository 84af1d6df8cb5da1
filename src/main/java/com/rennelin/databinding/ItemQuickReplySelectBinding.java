/*
 * Binds the item_quick_reply_select layout, rooted in a ConstraintLayout, to typed references for
 * its two text views. Both inflate overloads build the view tree and pass it to bind, which finds
 * each required child, fails on the first one missing, and builds the immutable holder.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemQuickReplySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessageQuickReplySelect;

  @NonNull
  public final TextView tvShortcutSelect;

  private ItemQuickReplySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessageQuickReplySelect, @NonNull TextView tvShortcutSelect) {
    this.rootView = rootView;
    this.tvMessageQuickReplySelect = tvMessageQuickReplySelect;
    this.tvShortcutSelect = tvShortcutSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickReplySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickReplySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; parent only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_quick_reply_select, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickReplySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_message_quick_reply_select;
      TextView tvMessageQuickReplySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageQuickReplySelect == null) {
        break missingId;
      }

      id = R.id.tv_shortcut_select;
      TextView tvShortcutSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcutSelect == null) {
        break missingId;
      }

      return new ItemQuickReplySelectBinding((ConstraintLayout) rootView, tvMessageQuickReplySelect,
          tvShortcutSelect);
    }
    // Reached only through a break, with id holding the first lookup that came back null; if both
    // views are absent, tv_message_quick_reply_select is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
