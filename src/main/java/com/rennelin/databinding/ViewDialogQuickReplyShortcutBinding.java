/*
 * Binds the view_dialog_quick_reply_shortcut layout: a ConstraintLayout root with two required
 * ImageViews and two required TextViews. Both inflate overloads lead to bind, which looks up the
 * four children in field order. It builds the binding only when all four are present; the first
 * missing one ends the search with a NullPointerException naming its id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewDialogQuickReplyShortcutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its id name with a field in ViewDialogGreetingAndReplyBinding, as textView2 and
   * textView3 do. Each lookup is confined to its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCloseDialogShortcut;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so every instance comes from bind with all five views already confirmed non-null.
   */
  private ViewDialogQuickReplyShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView ivCloseDialogShortcut,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivCloseDialogShortcut = ivCloseDialogShortcut;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogQuickReplyShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogQuickReplyShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand if asked, so root is always this ConstraintLayout. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_quick_reply_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogQuickReplyShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the throw below, skipping the return.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Checked second. For example, if this view is absent, id holds
      // R.id.iv_close_dialog_shortcut when the break runs, and imageView2, already found, is
      // discarded.
      id = R.id.iv_close_dialog_shortcut;
      ImageView ivCloseDialogShortcut = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogShortcut == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewDialogQuickReplyShortcutBinding((ConstraintLayout) rootView, imageView2,
          ivCloseDialogShortcut, textView2, textView3);
    }
    // Turns the last id tried into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
