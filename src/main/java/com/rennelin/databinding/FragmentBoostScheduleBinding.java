/*
 * Gives typed, final references to the fragment_boost_schedule layout, rooted in a LinearLayout,
 * including two SpinerButtonView fields and a DialogAllLoadingBinding built from a child view
 * rather than a view itself. Either inflate overload builds the tree and passes the root to bind;
 * bind resolves every child in a fixed order and reaches the private constructor only when none is
 * missing. The first absent id stops the lookups and becomes the message of a
 * NullPointerException, so no partly filled binding is ever returned.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.SpinerButtonView;
import com.rennelin.utils.customview.TextView;

public final class FragmentBoostScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView btnNext;

  @NonNull
  public final CardButtonView btnSetTime;

  @NonNull
  public final SpinerButtonView endDate;

  @NonNull
  public final LinearLayout layoutSchedule;

  @NonNull
  public final RecyclerView rcvScheduleDate;

  @NonNull
  public final SpinerButtonView startDate;

  @NonNull
  public final TextView tvAutomateBoostPeriodTitle;

  @NonNull
  public final TextView tvStatistics;

  /**
   * A binding object, not a View; its content is reached through DialogAllLoadingBinding, built in
   * bind from the child with id view_loading.
   */
  @NonNull
  public final DialogAllLoadingBinding viewLoading;

  @NonNull
  public final LinearLayout viewStatistics;

  /**
   * Private, so bind is the only source of instances and every field is non-null.
   */
  private FragmentBoostScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView btnNext, @NonNull CardButtonView btnSetTime,
      @NonNull SpinerButtonView endDate, @NonNull LinearLayout layoutSchedule,
      @NonNull RecyclerView rcvScheduleDate, @NonNull SpinerButtonView startDate,
      @NonNull TextView tvAutomateBoostPeriodTitle, @NonNull TextView tvStatistics,
      @NonNull DialogAllLoadingBinding viewLoading, @NonNull LinearLayout viewStatistics) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSetTime = btnSetTime;
    this.endDate = endDate;
    this.layoutSchedule = layoutSchedule;
    this.rcvScheduleDate = rcvScheduleDate;
    this.startDate = startDate;
    this.tvAutomateBoostPeriodTitle = tvAutomateBoostPeriodTitle;
    this.tvStatistics = tvStatistics;
    this.viewLoading = viewLoading;
    this.viewStatistics = viewStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoostScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns this layout's root rather than parent; parent only
    // supplies LayoutParams, and any attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_boost_schedule, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.btn_next;
      CardButtonView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_set_time;
      CardButtonView btnSetTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTime == null) {
        break missingId;
      }

      id = R.id.end_date;
      SpinerButtonView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.layout_schedule;
      LinearLayout layoutSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchedule == null) {
        break missingId;
      }

      id = R.id.rcv_schedule_date;
      RecyclerView rcvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (rcvScheduleDate == null) {
        break missingId;
      }

      id = R.id.start_date;
      SpinerButtonView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tv_automate_boost_period_title;
      TextView tvAutomateBoostPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomateBoostPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // Found as a plain View because the field keeps the binding made from it.
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // Runs before view_statistics is looked up, so anything this nested bind throws comes before
      // a missing view_statistics would be reported.
      DialogAllLoadingBinding binding_viewLoading = DialogAllLoadingBinding.bind(viewLoading);

      id = R.id.view_statistics;
      LinearLayout viewStatistics = ViewBindings.findChildViewById(rootView, id);
      if (viewStatistics == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a root of another class with all these
      // children passes every lookup and then fails here with a ClassCastException.
      return new FragmentBoostScheduleBinding((LinearLayout) rootView, btnNext, btnSetTime, endDate,
          layoutSchedule, rcvScheduleDate, startDate, tvAutomateBoostPeriodTitle, tvStatistics,
          binding_viewLoading, viewStatistics);
    }
    // id holds the last lookup tried, which is the one that returned null; getResourceName gives
    // it in package:id/entry form, for example ending in ":id/start_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
