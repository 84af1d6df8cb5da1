/*
 * Wraps the dialog_overview_select_date layout: it holds the root LinearLayout, a
 * HeaderDialogView, a RecyclerView and a TextView. Both inflate overloads funnel into bind, which
 * resolves each child by id and throws naming the first one that is absent. The layoutBottomSheet
 * field refers to the root itself rather than a child, so it is the same object that getRoot
 * returns.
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
import com.rennelin.utils.customview.TextView;

public final class DialogOverviewSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderDialogView headerDialog;

  /**
   * The same object as rootView, because bind fills it from the cast root.
   */
  @NonNull
  public final LinearLayout layoutBottomSheet;

  @NonNull
  public final RecyclerView rcvBottomsheet;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogOverviewSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderDialogView headerDialog, @NonNull LinearLayout layoutBottomSheet,
      @NonNull RecyclerView rcvBottomsheet, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.headerDialog = headerDialog;
    this.layoutBottomSheet = layoutBottomSheet;
    this.rcvBottomsheet = rcvBottomsheet;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverviewSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverviewSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's root while still using parent's layout
    // parameters. Attachment is handled separately, so bind always gets the root.
    View root = inflater.inflate(R.layout.dialog_overview_select_date, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverviewSelectDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The views are checked in this order: header_dialog, rcv_bottomsheet, tv_title_dialog.
    // Because id is written before each search, a break leaves it set to the first view that could
    // not be found.
    missingId: {
      id = R.id.header_dialog;
      HeaderDialogView headerDialog = ViewBindings.findChildViewById(rootView, id);
      if (headerDialog == null) {
        break missingId;
      }

      // Taken from the root by cast, with no search, so this step cannot trigger the missing-view
      // path. It throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutBottomSheet = (LinearLayout) rootView;

      id = R.id.rcv_bottomsheet;
      RecyclerView rcvBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (rcvBottomsheet == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // layoutBottomSheet and the first argument are the same root object, passed twice.
      return new DialogOverviewSelectDateBinding((LinearLayout) rootView, headerDialog,
          layoutBottomSheet, rcvBottomsheet, tvTitleDialog);
    }
    // The id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
