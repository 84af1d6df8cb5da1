/*
 * Binds the activity_server_main_tenance layout: a LinearLayout root with a CardView and three
 * text views of the app's own TextView type. The inflate overloads inflate the layout detached and
 * then call bind. bind looks up every child by ID and returns a binding only when all four are
 * found.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/**
 * Builds a view binding for [com.rennelin.R.layout#activity_server_main_tenance]. Each public field
 * in this class represents a view in said layout.
 */
public final class ActivityServerMainTenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID activity_server_main_tenance:exitApp. */
  @NonNull
  public final CardView exitApp;

  /** Bound view with ID activity_server_main_tenance:tvButton. */
  @NonNull
  public final TextView tvButton;

  /** Bound view with ID activity_server_main_tenance:tvDescription. */
  @NonNull
  public final TextView tvDescription;

  /** Bound view with ID activity_server_main_tenance:tvTitle. */
  @NonNull
  public final TextView tvTitle;

  private ActivityServerMainTenanceBinding(@NonNull LinearLayout rootView,
      @NonNull CardView exitApp, @NonNull TextView tvButton, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exitApp = exitApp;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflated root receives no layout parameters from a parent and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityServerMainTenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerMainTenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_server_main_tenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerMainTenanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order exitApp, tvButton, tvDescription, tvTitle. The first null result
    // breaks out with id holding that ID, so if both tvButton and tvTitle are absent, only
    // tvButton is reported.
    missingId: {
      id = R.id.exitApp;
      // findChildViewById takes its target type from the variable. A view of another class under
      // this ID therefore throws ClassCastException at the assignment rather than the missing-ID
      // error.
      CardView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only after all four checks pass is the root cast to LinearLayout; a root of a different
      // type throws ClassCastException here.
      return new ActivityServerMainTenanceBinding((LinearLayout) rootView, exitApp, tvButton,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
