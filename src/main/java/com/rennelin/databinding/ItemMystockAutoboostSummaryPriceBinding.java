/*
 * Binds the views of the item_mystock_autoboost_summary_price layout, a CardView root with six
 * text views and one NoticeView, to final fields so callers reach them without further lookups.
 * Both inflate overloads inflate the layout and end in bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up each child by id in a fixed order and builds the instance only
 * when all seven are found. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.NoticeView;
import com.rennelin.utils.customview.TextView;

public final class ItemMystockAutoboostSummaryPriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView autoboostSummaryTitleTvAmountRangeBoost;

  @NonNull
  public final TextView autoboostSummaryTvAmountTimesBoost;

  @NonNull
  public final TextView autoboostSummaryTvPaymentPerTimeBoost;

  @NonNull
  public final TextView autoboostSummaryTvTotalPayment;

  @NonNull
  public final NoticeView tvAddressRemark;

  @NonNull
  public final TextView tvTotalDateBoost;

  @NonNull
  public final TextView tvTotalTimeBoost;

  private ItemMystockAutoboostSummaryPriceBinding(@NonNull CardView rootView,
      @NonNull TextView autoboostSummaryTitleTvAmountRangeBoost,
      @NonNull TextView autoboostSummaryTvAmountTimesBoost,
      @NonNull TextView autoboostSummaryTvPaymentPerTimeBoost,
      @NonNull TextView autoboostSummaryTvTotalPayment, @NonNull NoticeView tvAddressRemark,
      @NonNull TextView tvTotalDateBoost, @NonNull TextView tvTotalTimeBoost) {
    this.rootView = rootView;
    this.autoboostSummaryTitleTvAmountRangeBoost = autoboostSummaryTitleTvAmountRangeBoost;
    this.autoboostSummaryTvAmountTimesBoost = autoboostSummaryTvAmountTimesBoost;
    this.autoboostSummaryTvPaymentPerTimeBoost = autoboostSummaryTvPaymentPerTimeBoost;
    this.autoboostSummaryTvTotalPayment = autoboostSummaryTvTotalPayment;
    this.tvAddressRemark = tvAddressRemark;
    this.tvTotalDateBoost = tvTotalDateBoost;
    this.tvTotalTimeBoost = tvTotalTimeBoost;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockAutoboostSummaryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockAutoboostSummaryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attaching
    // happens in the step below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mystock_autoboost_summary_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockAutoboostSummaryPriceBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after an early exit it names the
    // missing view.
    int id;
    // Each failed lookup breaks out of this block. For example, if the first three views exist but
    // autoboost_summary_tv_total_payment does not, id still holds that id, the last three lookups
    // never run, and only that view is reported.
    missingId: {
      id = R.id.autoboost_summary_title_tv_amount_range_boost;
      TextView autoboostSummaryTitleTvAmountRangeBoost = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSummaryTitleTvAmountRangeBoost == null) {
        break missingId;
      }

      id = R.id.autoboost_summary_tv_amount_times_boost;
      TextView autoboostSummaryTvAmountTimesBoost = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSummaryTvAmountTimesBoost == null) {
        break missingId;
      }

      id = R.id.autoboost_summary_tv_payment_per_time_boost;
      TextView autoboostSummaryTvPaymentPerTimeBoost = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSummaryTvPaymentPerTimeBoost == null) {
        break missingId;
      }

      id = R.id.autoboost_summary_tv_total_payment;
      TextView autoboostSummaryTvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSummaryTvTotalPayment == null) {
        break missingId;
      }

      id = R.id.tvAddressRemark;
      NoticeView tvAddressRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressRemark == null) {
        break missingId;
      }

      id = R.id.tv_total_date_boost;
      TextView tvTotalDateBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDateBoost == null) {
        break missingId;
      }

      id = R.id.tv_total_time_boost;
      TextView tvTotalTimeBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeBoost == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout's root to be a
      // CardView.
      return new ItemMystockAutoboostSummaryPriceBinding((CardView) rootView,
          autoboostSummaryTitleTvAmountRangeBoost, autoboostSummaryTvAmountTimesBoost,
          autoboostSummaryTvPaymentPerTimeBoost, autoboostSummaryTvTotalPayment, tvAddressRemark,
          tvTotalDateBoost, tvTotalTimeBoost);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
