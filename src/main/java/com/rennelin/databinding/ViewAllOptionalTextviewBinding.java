/*
 * Binds the view_all_optional_textview layout, a LinearLayout root with two text views. The
 * one-argument inflate passes no parent and no attach, the three-argument inflate inflates and
 * optionally adds the view, and both hand the root to bind. bind looks up tvOptional and then
 * tvTitle, and the binding exists only when both are present.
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

public final class ViewAllOptionalTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvTitle;

  private ViewAllOptionalTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOptional, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvOptional = tvOptional;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllOptionalTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllOptionalTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached by the inflater itself; the addView below is the only
    // attach step.
    View root = inflater.inflate(R.layout.view_all_optional_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllOptionalTextviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.tvOptional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      // Checked only after tvOptional was found, so when both are missing the error names
      // tvOptional.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view from a layout with another root type
      // throws a ClassCastException here.
      return new ViewAllOptionalTextviewBinding((LinearLayout) rootView, tvOptional, tvTitle);
    }
    // getResourceName turns the int id into its full resource name so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
