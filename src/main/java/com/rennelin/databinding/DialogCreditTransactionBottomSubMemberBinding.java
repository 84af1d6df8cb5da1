/*
 * Binds a sub-member bottom-sheet layout rooted in a LinearLayout to a header view and a
 * RecyclerView. Both inflate methods funnel into bind, which requires both ids and calls the
 * private constructor only when both lookups succeed.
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

public final class DialogCreditTransactionBottomSubMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderDialogView headerDialogSubMember;

  /**
   * Both fields are plain references, and the RecyclerView gets no adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView rcvSubmemberBottomsheet;

  private DialogCreditTransactionBottomSubMemberBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderDialogView headerDialogSubMember,
      @NonNull RecyclerView rcvSubmemberBottomsheet) {
    this.rootView = rootView;
    this.headerDialogSubMember = headerDialogSubMember;
    this.rcvSubmemberBottomsheet = rcvSubmemberBottomsheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditTransactionBottomSubMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditTransactionBottomSubMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and with attachToParent true the root is added afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_credit_transaction_bottom_sub_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditTransactionBottomSubMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The header is checked before the list, so if both are missing the error names
      // header_dialog_sub_member.
      id = R.id.header_dialog_sub_member;
      HeaderDialogView headerDialogSubMember = ViewBindings.findChildViewById(rootView, id);
      if (headerDialogSubMember == null) {
        break missingId;
      }

      id = R.id.rcv_submember_bottomsheet;
      RecyclerView rcvSubmemberBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubmemberBottomsheet == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching the return type of
      // getRoot.
      return new DialogCreditTransactionBottomSubMemberBinding((LinearLayout) rootView,
          headerDialogSubMember, rcvSubmemberBottomsheet);
    }
    // This runs only after a break and converts the stored id into its resource name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
