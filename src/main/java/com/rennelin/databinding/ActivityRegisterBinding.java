/*
 * Wraps the inflated register layout, whose root is a FrameLayout, in a typed ViewBinding. Both
 * inflate overloads end in bind, which null-checks the root, casts it and builds the instance.
 * bind also works on a view that was inflated elsewhere.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennelin.R;

/**
 * Builds a view binding for [com.rennelin.R.layout#activity_register]. Each public field in this
 * class represents a view in said layout.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /** The layout's root view, exposed as a bound view. */
  @NonNull
  public final FrameLayout flRegister;

  private ActivityRegisterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRegister) {
    this.rootView = rootView;
    this.flRegister = flRegister;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. Attaching is left to
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so flRegister and rootView always refer to the same
    // object. A root that is not a FrameLayout throws ClassCastException.
    FrameLayout flRegister = (FrameLayout) rootView;

    return new ActivityRegisterBinding((FrameLayout) rootView, flRegister);
  }
}
