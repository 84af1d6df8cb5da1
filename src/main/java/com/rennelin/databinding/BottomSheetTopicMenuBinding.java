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

/** Builds a view binding for [com.rennelin.R.layout#bottom_sheet_topic_menu]. Each public field in this class represents a view in said layout, and this class can be used to access them. */
public final class BottomSheetTopicMenuBinding implements ViewBinding {
  /** Entry root view for [BottomSheetTopicMenuBinding#inflate]. */
  @NonNull private final LinearLayout rootView;

  /** Bound view with ID bottom_sheet_topic_menu:header_dialog. */
  @NonNull public final HeaderDialogView headerDialog;

  /** The layout's root view, exposed as a bound view. */
  @NonNull public final LinearLayout layoutBottomSheet;

  /** Bound view with ID bottom_sheet_topic_menu:rcv_bottomsheet. */
  @NonNull public final RecyclerView rcvBottomsheet;

  /**
   * layoutBottomSheet and rootView are always the same LinearLayout. Only headerDialog and
   * rcvBottomsheet are looked up as children.
   */
  private BottomSheetTopicMenuBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderDialogView headerDialog, @NonNull LinearLayout layoutBottomSheet,
      @NonNull RecyclerView rcvBottomsheet) {
    this.rootView = rootView;
    this.headerDialog = headerDialog;
    this.layoutBottomSheet = layoutBottomSheet;
    this.rcvBottomsheet = rcvBottomsheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTopicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTopicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated LinearLayout. Attaching manually afterwards lets
    // parent still supply layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_topic_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTopicMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first absent child ends the block and its id is reported. headerDialog is checked before
    // rcvBottomsheet.
    missingId: {
      id = R.id.header_dialog;
      HeaderDialogView headerDialog = ViewBindings.findChildViewById(rootView, id);
      if (headerDialog == null) {
        break missingId;
      }

      // The root needs no lookup and leaves id untouched. If the root is not a LinearLayout, this
      // throws ClassCastException after header_dialog was found.
      LinearLayout layoutBottomSheet = (LinearLayout) rootView;

      id = R.id.rcv_bottomsheet;
      RecyclerView rcvBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (rcvBottomsheet == null) {
        break missingId;
      }

      return new BottomSheetTopicMenuBinding((LinearLayout) rootView, headerDialog,
          layoutBottomSheet, rcvBottomsheet);
    }
    // Only reached after a break, so id is the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
