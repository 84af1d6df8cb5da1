/*
 * Binds a row from the credit transaction bottom sheet layout: two images and a text label inside
 * a FrameLayout root. inflate creates the row and routes its root through bind. bind checks icon,
 * then iv_check, then name, and returns the holder only when all three exist; otherwise it throws,
 * naming the first one missing.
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
import com.rennelin.utils.customview.TextView;

public final class ItemsListCreditTransactionBottomsheetBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the given root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView name;

  private ItemsListCreditTransactionBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView ivCheck, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivCheck = ivCheck;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListCreditTransactionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout params on the root are dropped and the container that
    // later receives the row supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListCreditTransactionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the row's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.items_list_credit_transaction_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListCreditTransactionBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If icon is missing, the break comes on the first check with id = R.id.icon, and neither
    // iv_check nor name is searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a FrameLayout.
      return new ItemsListCreditTransactionBottomsheetBinding((FrameLayout) rootView, icon, ivCheck,
          name);
    }
    // Names the failed id by resource name rather than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
