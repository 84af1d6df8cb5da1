/*
 * Inflates or wraps the dialog_mystock_multiboost_summary layout and keeps typed references to its
 * ConstraintLayout root and 28 views beneath it. Many of them form three parallel groups, one
 * unsuffixed, one suffixed AutoBoost and one suffixed Extend, each built from an imageView,
 * ivClose, tvTitle and tvSubTitle variant. inflate creates the tree and calls bind, which checks
 * all 28 ids in alphabetical order and builds the binding only if every one is found, so a partly
 * matching layout yields an exception, not a binding with null fields.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class DialogMystockMultiboostSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imageView, ivClose, tvTitle and tvSubTitle have AutoBoost and Extend counterparts below with
   * the same view types, and bind looks up each of these twelve separately.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ShapeableImageView imageViewAutoBoost;

  @NonNull
  public final ShapeableImageView imageViewExtend;

  /**
   * ivBoost, ivExtend and ivRenew stand outside the three groups; ivRenew pairs by name only with
   * layoutImageRenew, which has no matching ShapeableImageView, title or subtitle field.
   */
  @NonNull
  public final ImageView ivBoost;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseAutoBoost;

  @NonNull
  public final ImageView ivCloseExtend;

  @NonNull
  public final ImageView ivConfirmBtn;

  @NonNull
  public final ImageView ivExtend;

  @NonNull
  public final ImageView ivRenew;

  /**
   * The four layout fields are bound from snake_case ids such as R.id.layout_autoboost, so bind
   * must use those constants rather than the field names. layoutAutoboost is a LinearLayout, while
   * the three layoutImage fields are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout layoutAutoboost;

  @NonNull
  public final ConstraintLayout layoutImageAutoboost;

  @NonNull
  public final ConstraintLayout layoutImageExtend;

  @NonNull
  public final ConstraintLayout layoutImageRenew;

  @NonNull
  public final LinearLayout lnConfirm;

  @NonNull
  public final LinearLayout lnConfirmBtn;

  /**
   * All twelve TextView fields use utils.customview.TextView rather than android.widget.TextView,
   * so each matching view in the layout must be that class or a subclass.
   */
  @NonNull
  public final TextView tvBoostAmount;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvNotEnoughCredit;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitleAutoBoost;

  @NonNull
  public final TextView tvSubTitleExtend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAutoBoost;

  @NonNull
  public final TextView tvTitleExtend;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Every argument is positional and many share a type, so swapping two TextView or ImageView
   * arguments here or in bind still compiles but binds the wrong views. The call in bind must list
   * them in exactly this order.
   */
  private DialogMystockMultiboostSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull ShapeableImageView imageViewAutoBoost,
      @NonNull ShapeableImageView imageViewExtend, @NonNull ImageView ivBoost,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseAutoBoost,
      @NonNull ImageView ivCloseExtend, @NonNull ImageView ivConfirmBtn,
      @NonNull ImageView ivExtend, @NonNull ImageView ivRenew,
      @NonNull LinearLayout layoutAutoboost, @NonNull ConstraintLayout layoutImageAutoboost,
      @NonNull ConstraintLayout layoutImageExtend, @NonNull ConstraintLayout layoutImageRenew,
      @NonNull LinearLayout lnConfirm, @NonNull LinearLayout lnConfirmBtn,
      @NonNull TextView tvBoostAmount, @NonNull TextView tvCoinBalance,
      @NonNull TextView tvConfirmBtn, @NonNull TextView tvCreditAmount,
      @NonNull TextView tvNotEnoughCredit, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubTitleAutoBoost, @NonNull TextView tvSubTitleExtend,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleAutoBoost,
      @NonNull TextView tvTitleExtend, @NonNull TextView tvTotalPrice) {
    // Only stores references; no view is modified or inspected, so building the binding has no
    // effect on the layout.
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewAutoBoost = imageViewAutoBoost;
    this.imageViewExtend = imageViewExtend;
    this.ivBoost = ivBoost;
    this.ivClose = ivClose;
    this.ivCloseAutoBoost = ivCloseAutoBoost;
    this.ivCloseExtend = ivCloseExtend;
    this.ivConfirmBtn = ivConfirmBtn;
    this.ivExtend = ivExtend;
    this.ivRenew = ivRenew;
    this.layoutAutoboost = layoutAutoboost;
    this.layoutImageAutoboost = layoutImageAutoboost;
    this.layoutImageExtend = layoutImageExtend;
    this.layoutImageRenew = layoutImageRenew;
    this.lnConfirm = lnConfirm;
    this.lnConfirmBtn = lnConfirmBtn;
    this.tvBoostAmount = tvBoostAmount;
    this.tvCoinBalance = tvCoinBalance;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvCreditAmount = tvCreditAmount;
    this.tvNotEnoughCredit = tvNotEnoughCredit;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleAutoBoost = tvSubTitleAutoBoost;
    this.tvSubTitleExtend = tvSubTitleExtend;
    this.tvTitle = tvTitle;
    this.tvTitleAutoBoost = tvTitleAutoBoost;
    this.tvTitleExtend = tvTitleExtend;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the view that bind received and cast, so it is either what inflate produced or the
   * view the caller passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMystockMultiboostSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params, which the caller must add
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMystockMultiboostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The add is a separate step guarded by
    // attachToParent, and a null parent with true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mystock_multiboost_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMystockMultiboostSummaryBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Ids are checked in the same alphabetical order as the fields, and the first null ends the
    // search. If both ivRenew and tvTotalPrice are absent, the exception names ivRenew and the
    // later lookups never run.
    missingId: {
      id = R.id.imageView;
      // The generic result is cast to the local's type on assignment, so a view that has this id
      // but is not a ShapeableImageView fails with ClassCastException, not with the missing-view
      // exception.
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewAutoBoost;
      ShapeableImageView imageViewAutoBoost = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAutoBoost == null) {
        break missingId;
      }

      id = R.id.imageViewExtend;
      ShapeableImageView imageViewExtend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExtend == null) {
        break missingId;
      }

      id = R.id.ivBoost;
      ImageView ivBoost = ViewBindings.findChildViewById(rootView, id);
      if (ivBoost == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseAutoBoost;
      ImageView ivCloseAutoBoost = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAutoBoost == null) {
        break missingId;
      }

      id = R.id.ivCloseExtend;
      ImageView ivCloseExtend = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseExtend == null) {
        break missingId;
      }

      id = R.id.ivConfirmBtn;
      ImageView ivConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmBtn == null) {
        break missingId;
      }

      id = R.id.ivExtend;
      ImageView ivExtend = ViewBindings.findChildViewById(rootView, id);
      if (ivExtend == null) {
        break missingId;
      }

      id = R.id.ivRenew;
      ImageView ivRenew = ViewBindings.findChildViewById(rootView, id);
      if (ivRenew == null) {
        break missingId;
      }

      // layoutAutoboost is the only LinearLayout among the four layout lookups; requesting it as a
      // ConstraintLayout would throw ClassCastException.
      id = R.id.layout_autoboost;
      LinearLayout layoutAutoboost = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoboost == null) {
        break missingId;
      }

      id = R.id.layout_image_autoboost;
      ConstraintLayout layoutImageAutoboost = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageAutoboost == null) {
        break missingId;
      }

      id = R.id.layout_image_extend;
      ConstraintLayout layoutImageExtend = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageExtend == null) {
        break missingId;
      }

      id = R.id.layout_image_renew;
      ConstraintLayout layoutImageRenew = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageRenew == null) {
        break missingId;
      }

      id = R.id.lnConfirm;
      LinearLayout lnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lnConfirm == null) {
        break missingId;
      }

      id = R.id.lnConfirmBtn;
      LinearLayout lnConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvBoostAmount;
      TextView tvBoostAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostAmount == null) {
        break missingId;
      }

      id = R.id.tvCoinBalance;
      TextView tvCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.tvConfirmBtn;
      TextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvCreditAmount;
      TextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tvNotEnoughCredit;
      TextView tvNotEnoughCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnoughCredit == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The AutoBoost and Extend title and subtitle lookups fall between the unsuffixed ones
      // alphabetically, so the order here follows the field names, not the three groups.
      id = R.id.tvSubTitleAutoBoost;
      TextView tvSubTitleAutoBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleAutoBoost == null) {
        break missingId;
      }

      id = R.id.tvSubTitleExtend;
      TextView tvSubTitleExtend = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleExtend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAutoBoost;
      TextView tvTitleAutoBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAutoBoost == null) {
        break missingId;
      }

      id = R.id.tvTitleExtend;
      TextView tvTitleExtend = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExtend == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root comes only after all 28 lookups, so a root of
      // another type throws ClassCastException here rather than the missing-view exception.
      return new DialogMystockMultiboostSummaryBinding((ConstraintLayout) rootView, imageView,
          imageViewAutoBoost, imageViewExtend, ivBoost, ivClose, ivCloseAutoBoost, ivCloseExtend,
          ivConfirmBtn, ivExtend, ivRenew, layoutAutoboost, layoutImageAutoboost, layoutImageExtend,
          layoutImageRenew, lnConfirm, lnConfirmBtn, tvBoostAmount, tvCoinBalance, tvConfirmBtn,
          tvCreditAmount, tvNotEnoughCredit, tvSubTitle, tvSubTitleAutoBoost, tvSubTitleExtend,
          tvTitle, tvTitleAutoBoost, tvTitleExtend, tvTotalPrice);
    }
    // Example message: Missing required view with ID: com.rennelin:id/tvTotalPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
