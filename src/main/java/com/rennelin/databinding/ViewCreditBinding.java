/*
 * Holds typed references to the views of the view_credit layout, whose root is a CardView. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up each required child
 * by id in a fixed order and calls the private constructor only after all of them are found, so a
 * binding never holds a null view. A missing child stops the lookups and raises a
 * NullPointerException that names the id. The root CardView is stored twice, as rootView and as
 * lnCredit.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ViewCreditBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as lnCredit, because bind passes the one cast root
   * for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivViewCraditTransaction;

  @NonNull
  public final RelativeLayout layoutCraditTransaction;

  @NonNull
  public final LinearLayout linearCraditTransaction;

  @NonNull
  public final CardView lnCredit;

  @NonNull
  public final LinearLayout lnCreditExpireTime;

  @NonNull
  public final CardButtonView lnRefillCoin;

  @NonNull
  public final ProgressBar progressBarCredit;

  /**
   * Typed as the project's own TextView from utils.customview, not android.widget.TextView, as are
   * the other TextView fields in this class.
   */
  @NonNull
  public final TextView textviewViewCraditTransaction;

  @NonNull
  public final TextView tvCoinBalanceTop;

  @NonNull
  public final TextView tvCreditExpireTime;

  @NonNull
  public final TextView tvCreditExpireTimeTitle;

  @NonNull
  public final View viewUnderline;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewCreditBinding(@NonNull CardView rootView,
      @NonNull ImageView ivViewCraditTransaction, @NonNull RelativeLayout layoutCraditTransaction,
      @NonNull LinearLayout linearCraditTransaction, @NonNull CardView lnCredit,
      @NonNull LinearLayout lnCreditExpireTime, @NonNull CardButtonView lnRefillCoin,
      @NonNull ProgressBar progressBarCredit, @NonNull TextView textviewViewCraditTransaction,
      @NonNull TextView tvCoinBalanceTop, @NonNull TextView tvCreditExpireTime,
      @NonNull TextView tvCreditExpireTimeTitle, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.ivViewCraditTransaction = ivViewCraditTransaction;
    this.layoutCraditTransaction = layoutCraditTransaction;
    this.linearCraditTransaction = linearCraditTransaction;
    this.lnCredit = lnCredit;
    this.lnCreditExpireTime = lnCreditExpireTime;
    this.lnRefillCoin = lnRefillCoin;
    this.progressBarCredit = progressBarCredit;
    this.textviewViewCraditTransaction = textviewViewCraditTransaction;
    this.tvCoinBalanceTop = tvCoinBalanceTop;
    this.tvCreditExpireTime = tvCreditExpireTime;
    this.tvCreditExpireTimeTitle = tvCreditExpireTimeTitle;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the layout params of the XML root are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching is done by hand below, so root is always the layout's
    // own root view and never the parent. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.view_credit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each break leaves this labeled block and falls through to the throw below. Reaching the
    // return inside means every lookup succeeded.
    missingId: {
      id = R.id.iv_view_cradit_transaction;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the variable's type, so a view of another class with this id throws
      // ClassCastException.
      ImageView ivViewCraditTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ivViewCraditTransaction == null) {
        break missingId;
      }

      id = R.id.layout_cradit_transaction;
      RelativeLayout layoutCraditTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutCraditTransaction == null) {
        break missingId;
      }

      id = R.id.linear_cradit_transaction;
      LinearLayout linearCraditTransaction = ViewBindings.findChildViewById(rootView, id);
      if (linearCraditTransaction == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, since findChildViewById does not match
      // the root itself. A root that is not a CardView throws ClassCastException here.
      CardView lnCredit = (CardView) rootView;

      id = R.id.ln_credit_expireTime;
      LinearLayout lnCreditExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (lnCreditExpireTime == null) {
        break missingId;
      }

      id = R.id.ln_refill_coin;
      CardButtonView lnRefillCoin = ViewBindings.findChildViewById(rootView, id);
      if (lnRefillCoin == null) {
        break missingId;
      }

      id = R.id.progressBarCredit;
      ProgressBar progressBarCredit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCredit == null) {
        break missingId;
      }

      id = R.id.textview_view_cradit_transaction;
      TextView textviewViewCraditTransaction = ViewBindings.findChildViewById(rootView, id);
      if (textviewViewCraditTransaction == null) {
        break missingId;
      }

      id = R.id.tv_coin_balance_top;
      TextView tvCoinBalanceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalanceTop == null) {
        break missingId;
      }

      id = R.id.tv_credit_expireTime;
      TextView tvCreditExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_credit_expireTime_title;
      TextView tvCreditExpireTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditExpireTimeTitle == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      return new ViewCreditBinding((CardView) rootView, ivViewCraditTransaction,
          layoutCraditTransaction, linearCraditTransaction, lnCredit, lnCreditExpireTime,
          lnRefillCoin, progressBarCredit, textviewViewCraditTransaction, tvCoinBalanceTop,
          tvCreditExpireTime, tvCreditExpireTimeTitle, viewUnderline);
    }
    // For example, if ln_refill_coin is absent, id still holds R.id.ln_refill_coin after the
    // break, so the message ends with that resource's full name in package:type/entry form. The
    // views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
