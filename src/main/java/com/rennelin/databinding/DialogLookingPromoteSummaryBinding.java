/*
 * Holds typed references to the eleven child views of the dialog_looking_promote_summary layout,
 * rooted in a FrameLayout. Both entry points follow the same path: inflate creates the tree and
 * calls bind, and bind, which can also be called on a tree inflated elsewhere, looks up each ID in
 * turn and builds the binding only when none is missing. Every field is final and set once in the
 * private constructor, so a binding always refers to the views found at bind time.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class DialogLookingPromoteSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnClose;

  /**
   * Both button-named views here are CardButtonView while btnClose is a FrameLayout, so code that
   * reaches them must use those types.
   */
  @NonNull
  public final CardButtonView btnConfirm;

  @NonNull
  public final CardButtonView btnTopUp;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout second;

  /**
   * All six text fields use the TextView imported from the project's customview package, not
   * android.widget.TextView.
   */
  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSecondAmount;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  private DialogLookingPromoteSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnClose, @NonNull CardButtonView btnConfirm,
      @NonNull CardButtonView btnTopUp, @NonNull ImageView ivIcon, @NonNull LinearLayout second,
      @NonNull TextView tvCreditAmount, @NonNull TextView tvDescription,
      @NonNull TextView tvSecondAmount, @NonNull TextView tvSecondTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnTopUp = btnTopUp;
    this.ivIcon = ivIcon;
    this.second = second;
    this.tvCreditAmount = tvCreditAmount;
    this.tvDescription = tvDescription;
    this.tvSecondAmount = tvSecondAmount;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookingPromoteSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookingPromoteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters built for that
    // parent without adding it yet. An attachToParent of true needs a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_looking_promote_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookingPromoteSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before searching, so on a break id still names the view that was not
    // found. With btn_top_up missing, btnClose and btn_confirm pass, the block exits at
    // btn_top_up, and the exception names that ID; iv_icon and the later IDs are not checked.
    missingId: {
      id = R.id.btnClose;
      FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      CardButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_top_up;
      CardButtonView btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tv_credit_amount;
      TextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_second_amount;
      TextView tvSecondAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAmount == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast assumes the layout's root element
      // is a FrameLayout.
      return new DialogLookingPromoteSummaryBinding((FrameLayout) rootView, btnClose, btnConfirm,
          btnTopUp, ivIcon, second, tvCreditAmount, tvDescription, tvSecondAmount, tvSecondTitle,
          tvTitle, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
