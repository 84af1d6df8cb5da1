/*
 * Binds the items_list_setting layout to five children under a LinearLayout root: two image views,
 * two text views and a SwitchCompat. inflate creates the tree, and bind checks iv_check, iv_end,
 * name, sub_name and swt_notification in that order. Any holder it returns has every field set;
 * otherwise the first absent id is named in the exception.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemsListSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subName;

  @NonNull
  public final SwitchCompat swtNotification;

  /**
   * Private, so the only way to get a holder is through inflate or bind, which verify each view
   * first.
   */
  private ItemsListSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivEnd, @NonNull TextView name, @NonNull TextView subName,
      @NonNull SwitchCompat swtNotification) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivEnd = ivEnd;
    this.name = name;
    this.subName = subName;
    this.swtNotification = swtNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the addView below, so the root
    // is added at most once.
    View root = inflater.inflate(R.layout.items_list_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, R.id.iv_check);
      if (ivCheck == null) {
        id = R.id.iv_check;
        break missingId;
      }

      ImageView ivEnd = ViewBindings.findChildViewById(rootView, R.id.iv_end);
      if (ivEnd == null) {
        id = R.id.iv_end;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      TextView subName = ViewBindings.findChildViewById(rootView, R.id.sub_name);
      if (subName == null) {
        id = R.id.sub_name;
        break missingId;
      }

      // As the last lookup, a missing switch is reported only when all four earlier views exist.
      // For example, a layout lacking both sub_name and swt_notification reports sub_name.
      SwitchCompat swtNotification = ViewBindings.findChildViewById(rootView, R.id.swt_notification);
      if (swtNotification == null) {
        id = R.id.swt_notification;
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type surfaces as ClassCastException only
      // after every child check passes.
      return new ItemsListSettingBinding((LinearLayout) rootView, ivCheck, ivEnd, name, subName,
          swtNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
