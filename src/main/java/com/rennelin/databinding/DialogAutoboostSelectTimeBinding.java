/*
 * Binds a dialog layout rooted in a LinearLayout that holds a TimePicker and an included
 * confirm-button layout. bind finds the included view by id and wraps it in its own binding before
 * it looks for the TimePicker. As a result, the returned object exposes the button as a nested
 * binding rather than as a plain view.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class DialogAutoboostSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMystockAutoboostButtonConfirmBinding autoboostBtnConfirm;

  @NonNull
  public final TimePicker autoboostTpSelectTime;

  private DialogAutoboostSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMystockAutoboostButtonConfirmBinding autoboostBtnConfirm,
      @NonNull TimePicker autoboostTpSelectTime) {
    this.rootView = rootView;
    this.autoboostBtnConfirm = autoboostBtnConfirm;
    this.autoboostTpSelectTime = autoboostTpSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoboostSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoboostSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_autoboost_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoboostSelectTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.autoboost_btn_confirm;
      // Typed as a plain View because it is only handed to the nested binding's bind below.
      View autoboostBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (autoboostBtnConfirm == null) {
        break missingId;
      }
      // This runs before the TimePicker lookup, so an exception from this nested bind propagates
      // ahead of any missing-TimePicker error.
      ItemMystockAutoboostButtonConfirmBinding binding_autoboostBtnConfirm = ItemMystockAutoboostButtonConfirmBinding.bind(autoboostBtnConfirm);

      id = R.id.autoboost_tp_select_time;
      TimePicker autoboostTpSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (autoboostTpSelectTime == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and any other type throws ClassCastException here.
      return new DialogAutoboostSelectTimeBinding((LinearLayout) rootView, binding_autoboostBtnConfirm,
          autoboostTpSelectTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
