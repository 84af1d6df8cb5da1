/*
 * Binds the set-time bottom-sheet layout, rooted in a LinearLayout, to nine children: back and
 * close frames, done-all and next card buttons, a RecyclerView and a container for selected dates,
 * an included time-picker spinner, and title and warning texts. inflate builds the root and defers
 * to bind, which checks the ids one at a time in declaration order. Along the way bind wraps the
 * spinner container in ViewTimePickerSpinnerBinding. The constructor runs only once all nine are
 * found, so every final field is set on a returned binding.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class DialogBottomsheetBoostSetTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final CardButtonView btnDoneAll;

  @NonNull
  public final CardButtonView btnNext;

  @NonNull
  public final RecyclerView rcvSelectedDate;

  @NonNull
  public final LinearLayout selectedDate;

  /**
   * This is the included spinner's binding, not a View, and bind builds it from the container
   * found under tp_spinner.
   */
  @NonNull
  public final ViewTimePickerSpinnerBinding tpSpinner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  private DialogBottomsheetBoostSetTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull FrameLayout btnClose,
      @NonNull CardButtonView btnDoneAll, @NonNull CardButtonView btnNext,
      @NonNull RecyclerView rcvSelectedDate, @NonNull LinearLayout selectedDate,
      @NonNull ViewTimePickerSpinnerBinding tpSpinner, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDoneAll = btnDoneAll;
    this.btnNext = btnNext;
    this.rcvSelectedDate = rcvSelectedDate;
    this.selectedDate = selectedDate;
    this.tpSpinner = tpSpinner;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetBoostSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetBoostSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done separately so the method still
    // binds the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_boost_set_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetBoostSetTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The ids here mix camelCase (btnBack, btnClose, tvWarning) with snake_case names, and each
      // must match the layout exactly or bind throws.
      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_done_all;
      CardButtonView btnDoneAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneAll == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CardButtonView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rcv_selected_date;
      RecyclerView rcvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectedDate == null) {
        break missingId;
      }

      id = R.id.selected_date;
      LinearLayout selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.tp_spinner;
      View tpSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tpSpinner == null) {
        break missingId;
      }
      // This runs after btn_done_all, btn_next, rcv_selected_date and selected_date were found, so
      // an exception from this nested bind surfaces before tv_title or tvWarning is checked.
      ViewTimePickerSpinnerBinding binding_tpSpinner = ViewTimePickerSpinnerBinding.bind(tpSpinner);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // All nine references are in hand here, and the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new DialogBottomsheetBoostSetTimeBinding((LinearLayout) rootView, btnBack, btnClose,
          btnDoneAll, btnNext, rcvSelectedDate, selectedDate, binding_tpSpinner, tvTitle, tvWarning);
    }
    // For example, with only tv_title missing, every earlier lookup succeeds and id is
    // R.id.tv_title at the break, so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
