/*
 * Binds a dialog layout rooted in a LinearLayout to its confirm and title texts and a
 * CalendarView. The one-argument inflate delegates to the three-argument one with no parent, which
 * inflates, optionally attaches, and hands the root to bind. bind resolves the three children in
 * order and throws on the first one that is absent, so a returned binding always has every field
 * set.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class DialogAutoboostSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoboostSelectDateConfirm;

  @NonNull
  public final TextView autoboostSelectDateTitle;

  @NonNull
  public final CalendarView calendarView;

  private DialogAutoboostSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoboostSelectDateConfirm, @NonNull TextView autoboostSelectDateTitle,
      @NonNull CalendarView calendarView) {
    this.rootView = rootView;
    this.autoboostSelectDateConfirm = autoboostSelectDateConfirm;
    this.autoboostSelectDateTitle = autoboostSelectDateTitle;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoboostSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoboostSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the layout params, and adding to it happens in the next
    // step.
    View root = inflater.inflate(R.layout.dialog_autoboost_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoboostSelectDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.autoboost_select_date_confirm;
      // The generic lookup is assigned to the custom TextView type, so a view of another class
      // under this id fails here with a ClassCastException.
      TextView autoboostSelectDateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateConfirm == null) {
        break missingId;
      }

      id = R.id.autoboost_select_date_title;
      TextView autoboostSelectDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateTitle == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      return new DialogAutoboostSelectDateBinding((LinearLayout) rootView,
          autoboostSelectDateConfirm, autoboostSelectDateTitle, calendarView);
    }
    // This is only reached through a break, so id names exactly the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
