/*
 * Binds the payment confirmation layout, rooted at a RelativeLayout, and exposes a confirm button,
 * credit card display, package section and progress overlay. Both inflate overloads inflate
 * without attaching and pass the tree to bind, which resolves the children in a fixed order. One
 * entry, lnPackageSelected, is an included layout. Its root is found as a plain View and wrapped
 * by ViewPackageSelectedBinding.bind, so the field exposes that nested binding instead of a
 * widget. Any missing child stops binding with a NullPointerException that names its ID.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.TextView;

public final class FragmentPaymentConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView cvCreditCard;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final LinearLayout lnCreditCard;

  @NonNull
  public final LinearLayout lnCreditCardDot;

  @NonNull
  public final LinearLayout lnPackage;

  /**
   * Holds a nested binding rather than a view; the children of the included layout are reached
   * through this object.
   */
  @NonNull
  public final ViewPackageSelectedBinding lnPackageSelected;

  @NonNull
  public final LinearLayout lnProgressbar;

  /**
   * The spinner itself, found under the ID progress_bar. Its container lnProgressbar is a separate
   * view found under ln_progressbar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCreditCardLastFour;

  /**
   * The argument order must match the call in bind. The four LinearLayouts and the two TextViews
   * could be swapped without a compile error.
   */
  private FragmentPaymentConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull CardView cvCreditCard, @NonNull ImageView ivCreditCard,
      @NonNull LinearLayout lnCreditCard, @NonNull LinearLayout lnCreditCardDot,
      @NonNull LinearLayout lnPackage, @NonNull ViewPackageSelectedBinding lnPackageSelected,
      @NonNull LinearLayout lnProgressbar, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCardHolderName, @NonNull TextView tvCreditCardLastFour) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvCreditCard = cvCreditCard;
    this.ivCreditCard = ivCreditCard;
    this.lnCreditCard = lnCreditCard;
    this.lnCreditCardDot = lnCreditCardDot;
    this.lnPackage = lnPackage;
    this.lnPackageSelected = lnPackageSelected;
    this.lnProgressbar = lnProgressbar;
    this.progressBar = progressBar;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCreditCardLastFour = tvCreditCardLastFour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // Lookups follow a fixed order, so if ivCreditCard and tvCardHolderName are both missing, only
    // ivCreditCard is named.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cvCreditCard;
      CardView cvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCreditCard == null) {
        break missingId;
      }

      id = R.id.ivCreditCard;
      ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.lnCreditCard;
      LinearLayout lnCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (lnCreditCard == null) {
        break missingId;
      }

      id = R.id.lnCreditCardDot;
      LinearLayout lnCreditCardDot = ViewBindings.findChildViewById(rootView, id);
      if (lnCreditCardDot == null) {
        break missingId;
      }

      id = R.id.ln_package;
      LinearLayout lnPackage = ViewBindings.findChildViewById(rootView, id);
      if (lnPackage == null) {
        break missingId;
      }

      id = R.id.lnPackageSelected;
      // Found as a plain View, so any root class passes this check; only its presence is tested
      // before the nested bind.
      View lnPackageSelected = ViewBindings.findChildViewById(rootView, id);
      if (lnPackageSelected == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later view
      // such as tvCreditCardLastFour is missing and the whole call then throws.
      ViewPackageSelectedBinding binding_lnPackageSelected = ViewPackageSelectedBinding.bind(lnPackageSelected);

      id = R.id.ln_progressbar;
      LinearLayout lnProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (lnProgressbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCardHolderName;
      TextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tvCreditCardLastFour;
      TextView tvCreditCardLastFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardLastFour == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root class throws a ClassCastException here.
      return new FragmentPaymentConfirmBinding((RelativeLayout) rootView, btnConfirm, cvCreditCard,
          ivCreditCard, lnCreditCard, lnCreditCardDot, lnPackage, binding_lnPackageSelected,
          lnProgressbar, progressBar, tvCardHolderName, tvCreditCardLastFour);
    }
    // id still holds the failed lookup. For lnPackageSelected, that is the include's ID when its
    // root view itself was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
