/*
 * Wraps the dialog_mystock_status_sorting layout in one object that holds its root LinearLayout
 * and two required child views, headerDialogStatus and rcvStatusBottomsheet. Both inflate
 * overloads end in bind, so callers can either inflate a new view tree or bind one that already
 * exists. getRoot returns the same root object on every call.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.HeaderDialogView;

public final class DialogMystockStatusSortingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderDialogView headerDialogStatus;

  @NonNull
  public final RecyclerView rcvStatusBottomsheet;

  private DialogMystockStatusSortingBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderDialogView headerDialogStatus, @NonNull RecyclerView rcvStatusBottomsheet) {
    this.rootView = rootView;
    this.headerDialogStatus = headerDialogStatus;
    this.rcvStatusBottomsheet = rcvStatusBottomsheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMystockStatusSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMystockStatusSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching. The returned view is therefore the layout's own root, which is what bind expects,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_mystock_status_sorting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMystockStatusSortingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a break leaves id holding the view that was not found.
    // header_dialog_status is checked first, so if both views are absent only that one is
    // reported.
    missingId: {
      id = R.id.header_dialog_status;
      HeaderDialogView headerDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerDialogStatus == null) {
        break missingId;
      }

      id = R.id.rcv_status_bottomsheet;
      RecyclerView rcvStatusBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (rcvStatusBottomsheet == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new DialogMystockStatusSortingBinding((LinearLayout) rootView, headerDialogStatus,
          rcvStatusBottomsheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
