/*
 * Holds typed references to nine views of the items_list_recent_intelligent_boost layout: three
 * LinearLayout containers and six text views under a LinearLayout root. The inflate overloads
 * create the tree and pass it to bind. bind checks every id in a fixed order and either returns a
 * fully populated holder or throws naming the first absent id. Every field is final and non-null,
 * so callers can use them without null checks once bind returns.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemsListRecentIntelligentBoostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCredit;

  @NonNull
  public final LinearLayout layoutPeriodDate;

  @NonNull
  public final LinearLayout layoutSetDate;

  @NonNull
  public final TextView tvActuallyPaid;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvPeriodDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has confirmed every argument exists in the
   * tree.
   */
  private ItemsListRecentIntelligentBoostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCredit, @NonNull LinearLayout layoutPeriodDate,
      @NonNull LinearLayout layoutSetDate, @NonNull TextView tvActuallyPaid,
      @NonNull TextView tvCredit, @NonNull TextView tvDate, @NonNull TextView tvDisplay,
      @NonNull TextView tvPeriodDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutCredit = layoutCredit;
    this.layoutPeriodDate = layoutPeriodDate;
    this.layoutSetDate = layoutSetDate;
    this.tvActuallyPaid = tvActuallyPaid;
    this.tvCredit = tvCredit;
    this.tvDate = tvDate;
    this.tvDisplay = tvDisplay;
    this.tvPeriodDate = tvPeriodDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListRecentIntelligentBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListRecentIntelligentBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params resolve against it, while false keeps
    // inflate from attaching. Attaching is done below only when attachToParent is true, and a null
    // parent in that case throws.
    View root = inflater.inflate(R.layout.items_list_recent_intelligent_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListRecentIntelligentBoostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup searches the children of rootView and stops at the first null. For example,
      // with layout_credit present but layout_period_date missing, the remaining seven lookups are
      // skipped and the message names layout_period_date. A rootView that is not a ViewGroup has
      // no children, so this first lookup fails.
      LinearLayout layoutCredit = ViewBindings.findChildViewById(rootView, R.id.layout_credit);
      if (layoutCredit == null) {
        id = R.id.layout_credit;
        break missingId;
      }

      LinearLayout layoutPeriodDate = ViewBindings.findChildViewById(rootView, R.id.layout_period_date);
      if (layoutPeriodDate == null) {
        id = R.id.layout_period_date;
        break missingId;
      }

      LinearLayout layoutSetDate = ViewBindings.findChildViewById(rootView, R.id.layout_set_date);
      if (layoutSetDate == null) {
        id = R.id.layout_set_date;
        break missingId;
      }

      TextView tvActuallyPaid = ViewBindings.findChildViewById(rootView, R.id.tv_actually_paid);
      if (tvActuallyPaid == null) {
        id = R.id.tv_actually_paid;
        break missingId;
      }

      TextView tvCredit = ViewBindings.findChildViewById(rootView, R.id.tv_credit);
      if (tvCredit == null) {
        id = R.id.tv_credit;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvDisplay = ViewBindings.findChildViewById(rootView, R.id.tv_display);
      if (tvDisplay == null) {
        id = R.id.tv_display;
        break missingId;
      }

      TextView tvPeriodDate = ViewBindings.findChildViewById(rootView, R.id.tv_period_date);
      if (tvPeriodDate == null) {
        id = R.id.tv_period_date;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups succeed. A layout with the right
      // children but a different root type gets past the checks and fails here with
      // ClassCastException rather than the missing-view message.
      return new ItemsListRecentIntelligentBoostBinding((LinearLayout) rootView, layoutCredit,
          layoutPeriodDate, layoutSetDate, tvActuallyPaid, tvCredit, tvDate, tvDisplay,
          tvPeriodDate, tvTitle);
    }
    // getResourceName gives the package:id/entry form of the saved id, so the message names the
    // view by its XML id rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
