/*
 * Binds a date-picker bottom-sheet layout rooted in a LinearLayout to clear and selected text
 * buttons and an included spinner layout. bind checks the two texts first, then finds the spinner
 * container and passes it to ViewDatePickerSpinnerBinding.bind. The binding that call returns
 * becomes the dpSpinner field.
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

public final class DialogBottomsheetBoostDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnSelected;

  /**
   * Typed as the included layout's binding, not as a View.
   */
  @NonNull
  public final ViewDatePickerSpinnerBinding dpSpinner;

  private DialogBottomsheetBoostDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClear, @NonNull TextView btnSelected,
      @NonNull ViewDatePickerSpinnerBinding dpSpinner) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSelected = btnSelected;
    this.dpSpinner = dpSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetBoostDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetBoostDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottomsheet_boost_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetBoostDatePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btn_clear;
      // btn_clear is checked first, and when it is missing the later ids are never looked up.
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_selected;
      TextView btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
        break missingId;
      }

      id = R.id.dp_spinner;
      View dpSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dpSpinner == null) {
        break missingId;
      }
      // This is only reached after dp_spinner was found, so the nested bind never receives null.
      // Anything it throws propagates out of this bind unchanged.
      ViewDatePickerSpinnerBinding binding_dpSpinner = ViewDatePickerSpinnerBinding.bind(dpSpinner);

      return new DialogBottomsheetBoostDatePickerBinding((LinearLayout) rootView, btnClear,
          btnSelected, binding_dpSpinner);
    }
    // id is the last value assigned before the break, which is the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
