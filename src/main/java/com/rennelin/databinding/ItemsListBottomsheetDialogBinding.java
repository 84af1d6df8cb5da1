/*
 * Binds a bottom sheet list row built on a FrameLayout, exposing three images, a subtitle
 * container and three text views as public final fields. Control runs from inflate to bind to the
 * private constructor, and bind can also be applied to a view inflated elsewhere. All seven ids
 * must resolve, or bind throws a NullPointerException carrying the name of the first absent one.
 * Any id renamed in the layout therefore has to be renamed in these lookups too.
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

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemsListBottomsheetDialogBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTextSubtitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemsListBottomsheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivEnd, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutTextSubtitle, @NonNull TextView name,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivEnd = ivEnd;
    this.ivIcon = ivIcon;
    this.layoutTextSubtitle = layoutTextSubtitle;
    this.name = name;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's XML layout params are dropped until a container supplies
    // its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here; the attach flag is applied separately below, so
    // the returned binding always wraps the row's root.
    View root = inflater.inflate(R.layout.items_list_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListBottomsheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seven lookups run in field order. For example, with every view present except subTitle,
    // the break leaves id on R.id.subTitle, title is never searched, and the message names
    // subTitle's resource.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_text_subtitle;
      LinearLayout layoutTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextSubtitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven references are non-null at this point; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ItemsListBottomsheetDialogBinding((FrameLayout) rootView, ivCheck, ivEnd, ivIcon,
          layoutTextSubtitle, name, subTitle, title);
    }
    // Resolves the failed id to its full resource name so the error points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
