/*
 * Binds the item_mystock_autoboost_summary_date_boost layout, a CardView root holding two
 * RecyclerViews and four custom TextViews, to six typed fields. inflate builds the layout,
 * attaching it to parent only when asked, and passes the root to bind. bind resolves each child by
 * id and builds the instance only when all six are found, so every field is non-null on return.
 * The class holds references only; data for the two lists and the four texts must be supplied by
 * whoever uses these fields.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemMystockAutoboostSummaryDateBoostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView autoboostSummaryDateRvDate;

  @NonNull
  public final RecyclerView autoboostSummaryDateRvTime;

  @NonNull
  public final TextView autoboostSummaryDateTvRangeDateBoost;

  @NonNull
  public final TextView autoboostSummaryDateTvTitleTime;

  @NonNull
  public final TextView autoboostSummaryDateTvTotalBoost;

  @NonNull
  public final TextView autoboostSummaryTvTitleDay;

  /**
   * Two RecyclerView and four TextView parameters share types, so the argument order in bind must
   * match this order exactly, or fields are bound to the wrong views without any compile error.
   */
  private ItemMystockAutoboostSummaryDateBoostBinding(@NonNull CardView rootView,
      @NonNull RecyclerView autoboostSummaryDateRvDate,
      @NonNull RecyclerView autoboostSummaryDateRvTime,
      @NonNull TextView autoboostSummaryDateTvRangeDateBoost,
      @NonNull TextView autoboostSummaryDateTvTitleTime,
      @NonNull TextView autoboostSummaryDateTvTotalBoost,
      @NonNull TextView autoboostSummaryTvTitleDay) {
    this.rootView = rootView;
    this.autoboostSummaryDateRvDate = autoboostSummaryDateRvDate;
    this.autoboostSummaryDateRvTime = autoboostSummaryDateRvTime;
    this.autoboostSummaryDateTvRangeDateBoost = autoboostSummaryDateTvRangeDateBoost;
    this.autoboostSummaryDateTvTitleTime = autoboostSummaryDateTvTitleTime;
    this.autoboostSummaryDateTvTotalBoost = autoboostSummaryDateTvTotalBoost;
    this.autoboostSummaryTvTitleDay = autoboostSummaryTvTitleDay;
  }

  /**
   * Returns the CardView root given to bind, so a caller can add it to a container or use it as an
   * item view.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes get no LayoutParams until a container adds
   * the view.
   */
  @NonNull
  public static ItemMystockAutoboostSummaryDateBoostBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockAutoboostSummaryDateBoostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root itself; addView then attaches
    // it, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_mystock_autoboost_summary_date_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockAutoboostSummaryDateBoostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null, whose id falls through to the message
    // below. The TextView fields use com.rennelin.utils.customview.TextView, so a plain
    // TextView at those ids fails with ClassCastException instead.
    missingId: {
      id = R.id.autoboost_summary_date_rv_date;
      RecyclerView autoboostSummaryDateRvDate = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSummaryDateRvDate == null) {
        break missingId;
      }

      id = R.id.autoboost_summary_date_rv_time;
      RecyclerView autoboostSummaryDateRvTime = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSummaryDateRvTime == null) {
        break missingId;
      }

      // The third lookup is the first of the four TextView ones, and those four follow in
      // field-name order.
      id = R.id.autoboost_summary_date_tv_range_date_boost;
      TextView autoboostSummaryDateTvRangeDateBoost = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSummaryDateTvRangeDateBoost == null) {
        break missingId;
      }

      id = R.id.autoboost_summary_date_tv_title_time;
      TextView autoboostSummaryDateTvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSummaryDateTvTitleTime == null) {
        break missingId;
      }

      id = R.id.autoboost_summary_date_tv_total_boost;
      TextView autoboostSummaryDateTvTotalBoost = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSummaryDateTvTotalBoost == null) {
        break missingId;
      }

      id = R.id.autoboost_summary_tv_title_day;
      TextView autoboostSummaryTvTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSummaryTvTitleDay == null) {
        break missingId;
      }

      // The root cast to CardView is checked only after all six lookups, so a wrong root class
      // shows up here rather than as a missing view.
      return new ItemMystockAutoboostSummaryDateBoostBinding((CardView) rootView,
          autoboostSummaryDateRvDate, autoboostSummaryDateRvTime,
          autoboostSummaryDateTvRangeDateBoost, autoboostSummaryDateTvTitleTime,
          autoboostSummaryDateTvTotalBoost, autoboostSummaryTvTitleDay);
    }
    // Example: if only autoboost_summary_date_tv_total_boost is absent, the first four lookups
    // pass, the fifth returns null, and the message ends with that name in package:id/name form;
    // the last lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
