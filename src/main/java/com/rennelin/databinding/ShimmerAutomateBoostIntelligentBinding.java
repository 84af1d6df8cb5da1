/*
 * Wraps a layout with a LinearLayout root and no child views bound by id, so the binding gives
 * access to the root alone. inflate inflates detached, optionally attaches, and bind then checks
 * for null and casts.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennelin.R;

public final class ShimmerAutomateBoostIntelligentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerAutomateBoostIntelligentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAutomateBoostIntelligentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAutomateBoostIntelligentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_automate_boost_intelligent, parent, false);
    // Reached with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAutomateBoostIntelligentBinding bind(@NonNull View rootView) {
    // An explicit check, since @NonNull does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ShimmerAutomateBoostIntelligentBinding((LinearLayout) rootView);
  }
}
