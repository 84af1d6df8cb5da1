/*
 * Binds a card layout whose CardView root also serves as the cvMainView field, alongside a
 * LinearLayout, two TextViews and a CreditView found beneath it. Both inflate methods end in bind,
 * which casts the root, looks up the four children in order, and builds the object only when all
 * are present. getRoot and cvMainView return the same CardView instance.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CreditView;
import com.rennelin.utils.customview.TextView;

public final class ViewMystockoverviewNewCreditBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMainView;

  @NonNull
  public final LinearLayout lnCoinExpiredDate;

  @NonNull
  public final TextView tvExpiredCredit;

  @NonNull
  public final TextView tvExpiredDate;

  @NonNull
  public final CreditView viewCreditTransaction;

  private ViewMystockoverviewNewCreditBinding(@NonNull CardView rootView,
      @NonNull CardView cvMainView, @NonNull LinearLayout lnCoinExpiredDate,
      @NonNull TextView tvExpiredCredit, @NonNull TextView tvExpiredDate,
      @NonNull CreditView viewCreditTransaction) {
    this.rootView = rootView;
    this.cvMainView = cvMainView;
    this.lnCoinExpiredDate = lnCoinExpiredDate;
    this.tvExpiredCredit = tvExpiredCredit;
    this.tvExpiredDate = tvExpiredDate;
    this.viewCreditTransaction = viewCreditTransaction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMystockoverviewNewCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMystockoverviewNewCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. addView attaches the view when asked and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.view_mystockoverview_new_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMystockoverviewNewCreditBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast inside this block before any lookup. A layout whose root is not a CardView
    // therefore fails with ClassCastException, not with the missing-ID message.
    missingId: {
      // The root card itself is the main view.
      CardView cvMainView = (CardView) rootView;

      // cvMainView needs no lookup, so id is first assigned here. Every break into the error
      // branch comes after an assignment, which gives the final throw a definite value.
      id = R.id.lnCoinExpiredDate;
      LinearLayout lnCoinExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (lnCoinExpiredDate == null) {
        break missingId;
      }

      id = R.id.tvExpiredCredit;
      TextView tvExpiredCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredCredit == null) {
        break missingId;
      }

      id = R.id.tvExpiredDate;
      TextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      id = R.id.view_credit_transaction;
      CreditView viewCreditTransaction = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditTransaction == null) {
        break missingId;
      }

      // rootView and cvMainView are the same object, so a change made through either field shows
      // through both.
      return new ViewMystockoverviewNewCreditBinding((CardView) rootView, cvMainView,
          lnCoinExpiredDate, tvExpiredCredit, tvExpiredDate, viewCreditTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
