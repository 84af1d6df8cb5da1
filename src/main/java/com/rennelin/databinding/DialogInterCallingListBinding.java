/*
 * Turns the dialog_inter_calling_list layout into a holder of typed view references. inflate
 * builds the view tree and hands its root to bind, which looks up each required child by id in a
 * fixed order and stops at the first one absent. A binding is built only when every lookup
 * succeeds, so none of its final fields is null. The root is cast to LinearLayout and stored
 * twice, as rootView and as layoutBottomSheet, and the lnSearch child is wrapped in its own
 * ViewSearchMystockBinding.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.HeaderDialogView;
import com.rennelin.utils.customview.TextView;

public final class DialogInterCallingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderDialogView headerDialog;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Same object as getRoot(); bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final LinearLayout layoutBottomSheet;

  @NonNull
  public final LinearLayout lnNoData;

  /**
   * Holds the binding built from the lnSearch child, not the view found at that id.
   */
  @NonNull
  public final ViewSearchMystockBinding lnSearch;

  @NonNull
  public final RecyclerView rcvInterCalling;

  @NonNull
  public final TextView tvNoDataTitle;

  private DialogInterCallingListBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderDialogView headerDialog, @NonNull ImageView ivNoData,
      @NonNull LinearLayout layoutBottomSheet, @NonNull LinearLayout lnNoData,
      @NonNull ViewSearchMystockBinding lnSearch, @NonNull RecyclerView rcvInterCalling,
      @NonNull TextView tvNoDataTitle) {
    this.rootView = rootView;
    this.headerDialog = headerDialog;
    this.ivNoData = ivNoData;
    this.layoutBottomSheet = layoutBottomSheet;
    this.lnNoData = lnNoData;
    this.lnSearch = lnSearch;
    this.rcvInterCalling = rcvInterCalling;
    this.tvNoDataTitle = tvNoDataTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout attributes that need a container's LayoutParams are
   * not applied.
   */
  @NonNull
  public static DialogInterCallingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached; when attachToParent is true the root is added afterwards with
   * addView, which needs a non-null parent. A parent passed with false still supplies LayoutParams
   * for the root.
   */
  @NonNull
  public static DialogInterCallingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_inter_calling_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterCallingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and the first null wins: with lnNoData and tvNoDataTitle both
      // absent, id still holds R.id.lnNoData at the break, so tvNoDataTitle is never looked up.
      id = R.id.header_dialog;
      HeaderDialogView headerDialog = ViewBindings.findChildViewById(rootView, id);
      if (headerDialog == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before lnNoData is
      // looked up.
      LinearLayout layoutBottomSheet = (LinearLayout) rootView;

      id = R.id.lnNoData;
      LinearLayout lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      View lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }
      // Wrapped only after its null check; any exception from this bind leaves the method before
      // rcv_inter_calling is checked.
      ViewSearchMystockBinding binding_lnSearch = ViewSearchMystockBinding.bind(lnSearch);

      id = R.id.rcv_inter_calling;
      RecyclerView rcvInterCalling = ViewBindings.findChildViewById(rootView, id);
      if (rcvInterCalling == null) {
        break missingId;
      }

      id = R.id.tvNoDataTitle;
      TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      return new DialogInterCallingListBinding((LinearLayout) rootView, headerDialog, ivNoData,
          layoutBottomSheet, lnNoData, binding_lnSearch, rcvInterCalling, tvNoDataTitle);
    }
    // Reached only through a break. For example, a missing ivNoData reports
    // "com.rennelin:id/ivNoData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
