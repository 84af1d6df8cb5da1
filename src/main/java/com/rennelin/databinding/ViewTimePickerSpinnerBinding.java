/*
 * Binds a layout with a FrameLayout root to a single TimePicker below it. Both inflate overloads
 * end in bind, which creates the object only if that child is found and otherwise throws, naming
 * its id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ViewTimePickerSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference, set once by the constructor and never null once an instance exists.
   */
  @NonNull
  public final TimePicker timePicker;

  private ViewTimePickerSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickerSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimePickerSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns the unattached root; attaching through addView requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_time_picker_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickerSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timePicker;
      // A view with this id that is not a TimePicker fails with ClassCastException on assignment.
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ViewTimePickerSpinnerBinding((FrameLayout) rootView, timePicker);
    }
    // With only one lookup, id here is always R.id.timePicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
