/*
 * Binds one row of a credit transaction report: a FrameLayout root holding an icon and TextViews
 * for the name, price and timestamp. inflate creates the row from its layout and calls bind. bind
 * resolves the four children by ID one after another and returns a binding only if all of them are
 * found. A missing child aborts bind with a NullPointerException rather than leaving a field null,
 * which keeps the @NonNull promise on every public field.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemCreditTransactionReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivReportTransactionIcon;

  @NonNull
  public final TextView tvReportTransactionName;

  @NonNull
  public final TextView tvReportTransactionPrice;

  @NonNull
  public final TextView tvReportTransactionTimestamp;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemCreditTransactionReportBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivReportTransactionIcon, @NonNull TextView tvReportTransactionName,
      @NonNull TextView tvReportTransactionPrice,
      @NonNull TextView tvReportTransactionTimestamp) {
    this.rootView = rootView;
    this.ivReportTransactionIcon = ivReportTransactionIcon;
    this.tvReportTransactionName = tvReportTransactionName;
    this.tvReportTransactionPrice = tvReportTransactionPrice;
    this.tvReportTransactionTimestamp = tvReportTransactionTimestamp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditTransactionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditTransactionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row's own FrameLayout; the optional addView
    // afterwards, which needs a non-null parent, does the attaching.
    View root = inflater.inflate(R.layout.item_credit_transaction_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditTransactionReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labelled block skips the return and lands on the throw, with id left at
    // the last ID tried.
    missingId: {
      id = R.id.iv_report_transaction_icon;
      ImageView ivReportTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReportTransactionIcon == null) {
        break missingId;
      }

      id = R.id.tv_report_transaction_name;
      TextView tvReportTransactionName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTransactionName == null) {
        break missingId;
      }

      id = R.id.tv_report_transaction_price;
      TextView tvReportTransactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTransactionPrice == null) {
        break missingId;
      }

      // The timestamp is searched last, so it is named in the error only when the other three
      // views exist.
      id = R.id.tv_report_transaction_timestamp;
      TextView tvReportTransactionTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTransactionTimestamp == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException here,
      // after all four lookups have succeeded.
      return new ItemCreditTransactionReportBinding((FrameLayout) rootView,
          ivReportTransactionIcon, tvReportTransactionName, tvReportTransactionPrice,
          tvReportTransactionTimestamp);
    }
    // The message carries the resource name rather than the number, e.g. "Missing required view
    // with ID: com.rennelin:id/tv_report_transaction_price" when only the price view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
