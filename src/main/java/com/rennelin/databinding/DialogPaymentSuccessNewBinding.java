/*
 * Wraps the dialog_payment_success_new layout. It holds the root RelativeLayout and sixteen
 * required views: a Button, a FrameLayout, an ImageView, two LinearLayouts, a nested
 * RelativeLayout, a Toolbar and nine TextViews. Both inflate overloads end in bind, which searches
 * for each view by id in a fixed order. bind either fills every field or throws for the first view
 * that is absent, so callers can use any field without a null check once they have an instance.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.TextView;

public final class DialogPaymentSuccessNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout lnBonus;

  @NonNull
  public final LinearLayout lnBottomLayout;

  @NonNull
  public final RelativeLayout rlReceipt;

  @NonNull
  public final Toolbar toolbarSuccess;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvPackageTotal;

  @NonNull
  public final TextView tvReceiptNo;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvVatTotal;

  private DialogPaymentSuccessNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDone, @NonNull FrameLayout flButton, @NonNull ImageView ivCoin,
      @NonNull LinearLayout lnBonus, @NonNull LinearLayout lnBottomLayout,
      @NonNull RelativeLayout rlReceipt, @NonNull Toolbar toolbarSuccess, @NonNull TextView tvBonus,
      @NonNull TextView tvCoinAmount, @NonNull TextView tvPackageTotal,
      @NonNull TextView tvReceiptNo, @NonNull TextView tvTimeStamp,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUserEmail, @NonNull TextView tvVatTotal) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.flButton = flButton;
    this.ivCoin = ivCoin;
    this.lnBonus = lnBonus;
    this.lnBottomLayout = lnBottomLayout;
    this.rlReceipt = rlReceipt;
    this.toolbarSuccess = toolbarSuccess;
    this.tvBonus = tvBonus;
    this.tvCoinAmount = tvCoinAmount;
    this.tvPackageTotal = tvPackageTotal;
    this.tvReceiptNo = tvReceiptNo;
    this.tvTimeStamp = tvTimeStamp;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserEmail = tvUserEmail;
    this.tvVatTotal = tvVatTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false means the inflater uses parent's layout parameters but returns the
    // layout's own root. bind needs that root, not the parent.
    View root = inflater.inflate(R.layout.dialog_payment_success_new, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentSuccessNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sixteen lookups run from btnDone down to tv_vat_total, and each one sets id before
    // searching. The first view that is absent stops the block with id still naming it. For
    // example, if flButton and tvTimeStamp are both absent, the exception names only flButton, and
    // fixing it would then reveal tvTimeStamp on the next bind.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.flButton;
      FrameLayout flButton = ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.lnBonus;
      LinearLayout lnBonus = ViewBindings.findChildViewById(rootView, id);
      if (lnBonus == null) {
        break missingId;
      }

      // Field names are the ids in camel case: ln_bottom_layout becomes lnBottomLayout, while an
      // id already written as lnBonus stays the same. Renaming an id in the layout therefore
      // renames the field.
      id = R.id.ln_bottom_layout;
      LinearLayout lnBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomLayout == null) {
        break missingId;
      }

      // rlReceipt is a RelativeLayout found below the root by search. It is a separate object from
      // rootView, even though both have the same type.
      id = R.id.rlReceipt;
      RelativeLayout rlReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rlReceipt == null) {
        break missingId;
      }

      // The Toolbar type comes from androidx.appcompat. If a view with this id exists but has a
      // different type, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      id = R.id.toolbar_success;
      Toolbar toolbarSuccess = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSuccess == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvCoinAmount;
      TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tv_package_total;
      TextView tvPackageTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTotal == null) {
        break missingId;
      }

      id = R.id.tvReceiptNo;
      TextView tvReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNo == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means every required view was found.
      id = R.id.tv_vat_total;
      TextView tvVatTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvVatTotal == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all searches succeed. A different root
      // type throws ClassCastException even when every child exists.
      return new DialogPaymentSuccessNewBinding((RelativeLayout) rootView, btnDone, flButton, ivCoin,
          lnBonus, lnBottomLayout, rlReceipt, toolbarSuccess, tvBonus, tvCoinAmount, tvPackageTotal,
          tvReceiptNo, tvTimeStamp, tvToolbarTitle, tvTotalPrice, tvUserEmail, tvVatTotal);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
