/*
 * Wraps the view_line_bluelight layout, whose ConstraintLayout root has no children with IDs to
 * bind. The binding therefore holds only the root, and bind does no lookups.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennelin.R;

public final class ViewLineBluelightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewLineBluelightBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineBluelightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineBluelightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_line_bluelight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineBluelightBinding bind(@NonNull View rootView) {
    // The parameter is annotated @NonNull, but that annotation is not enforced at runtime. This
    // check turns a null argument into an immediate NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLineBluelightBinding((ConstraintLayout) rootView);
  }
}
