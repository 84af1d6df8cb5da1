/*
 * Wraps the views of a list row layout in typed fields so callers reach them without repeated
 * lookups. Either inflate builds the row from its layout resource and hands the root to bind, or
 * bind is called directly on a view inflated elsewhere. bind looks up four child views in a fixed
 * order and builds the holder only when all are found; otherwise it throws, naming the first
 * missing id.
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

public final class ItemsInterCallingBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is typed LinearLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnChecked;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemsInterCallingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnChecked,
      @NonNull ImageView ivCheck, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChecked = btnChecked;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsInterCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the row's root in XML are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsInterCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params without attaching
    // it; attaching happens only below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.items_inter_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsInterCallingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on break it still holds the id that failed: if
    // btn_checked and ivCheck are found but ivIcon is not, the exception names ivIcon and tvTitle
    // is never searched.
    missingId: {
      id = R.id.btn_checked;
      FrameLayout btnChecked = ViewBindings.findChildViewById(rootView, id);
      if (btnChecked == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemsInterCallingBinding((LinearLayout) rootView, btnChecked, ivCheck, ivIcon,
          tvTitle);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
