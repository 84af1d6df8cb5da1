/*
 * Gives typed access to a boost-choice item layout: its card button, icon, title, description and
 * cancel texts. Either inflate overload hands the new root to bind. bind looks up the five
 * children in a fixed order, stops at the first one not found and throws with that view's resource
 * name; otherwise it returns a binding whose fields are all non-null.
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

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ItemsBoostChoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButtonView btnAutomateBoostSetting;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAutomateBoostDescription;

  @NonNull
  public final TextView tvAutomateBoostTitle;

  @NonNull
  public final TextView tvBoostCancel;

  private ItemsBoostChoiceBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView btnAutomateBoostSetting, @NonNull ImageView ivIcon,
      @NonNull TextView tvAutomateBoostDescription, @NonNull TextView tvAutomateBoostTitle,
      @NonNull TextView tvBoostCancel) {
    this.rootView = rootView;
    this.btnAutomateBoostSetting = btnAutomateBoostSetting;
    this.ivIcon = ivIcon;
    this.tvAutomateBoostDescription = tvAutomateBoostDescription;
    this.tvAutomateBoostTitle = tvAutomateBoostTitle;
    this.tvBoostCancel = tvBoostCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsBoostChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsBoostChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater gets false, so the view joins the parent only
    // through the explicit addView, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.items_boost_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsBoostChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.btn_automate_boost_setting;
      // findChildViewById searches the views under rootView. The lookups run in declaration order,
      // which decides which ID is reported when several are missing.
      CardButtonView btnAutomateBoostSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnAutomateBoostSetting == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_automate_boost_description;
      TextView tvAutomateBoostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomateBoostDescription == null) {
        break missingId;
      }

      id = R.id.tv_automate_boost_title;
      TextView tvAutomateBoostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomateBoostTitle == null) {
        break missingId;
      }

      id = R.id.tv_boost_cancel;
      TextView tvBoostCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostCancel == null) {
        break missingId;
      }

      // Casting assumes a FrameLayout root; a different root type fails with ClassCastException
      // rather than the missing-view error.
      return new ItemsBoostChoiceBinding((FrameLayout) rootView, btnAutomateBoostSetting, ivIcon,
          tvAutomateBoostDescription, tvAutomateBoostTitle, tvBoostCancel);
    }
    // Example: if btn_automate_boost_setting and iv_icon are found but
    // tv_automate_boost_description is not, id still holds that description ID. The thrown
    // NullPointerException names it, and nothing later is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
