/*
 * Binds the view_all_inputselectwithtitle layout: an icon, a NoticeView tooltip and three text
 * views under a LinearLayout root. inflate produces the root view and passes it to bind. bind
 * searches for the five ids in field order, stops at the first one not found, and only then builds
 * the binding through the private constructor. Callers therefore get either a binding with every
 * field filled or an exception, never a partial binding.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.NoticeView;
import com.rennelin.utils.customview.TextView;

public final class ViewAllInputselectwithtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NoticeView tooltip;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvTitle;

  private ViewAllInputselectwithtitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull NoticeView tooltip, @NonNull TextView tvInput,
      @NonNull TextView tvOptional, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tooltip = tooltip;
    this.tvInput = tvInput;
    this.tvOptional = tvOptional;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllInputselectwithtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllInputselectwithtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and only
    // when requested, so a null parent is fine with attachToParent false.
    View root = inflater.inflate(R.layout.view_all_inputselectwithtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllInputselectwithtitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tooltip;
      // The found view is assigned to the app's NoticeView type, so a view with this id of another
      // class would fail with a ClassCastException rather than the missing-view error.
      NoticeView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the LinearLayout cast assumes the root type the
      // layout declares.
      return new ViewAllInputselectwithtitleBinding((LinearLayout) rootView, ivIcon, tooltip,
          tvInput, tvOptional, tvTitle);
    }
    // For example, with ivIcon and tooltip present but tvInput absent, id still holds R.id.tvInput
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
