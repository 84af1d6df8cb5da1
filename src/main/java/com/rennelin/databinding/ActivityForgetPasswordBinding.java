/*
 * Binds the activity_forget_password layout, whose root FrameLayout is also flForgetPassword, so
 * getRoot and that field return the same view.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flForgetPassword;

  private ActivityForgetPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flForgetPassword) {
    this.rootView = rootView;
    this.flForgetPassword = flForgetPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent's layout params apply; attaching happens only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The null check is kept despite @NonNull, because Java callers can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as the container; a root that is not a FrameLayout makes this cast
    // throw.
    FrameLayout flForgetPassword = (FrameLayout) rootView;

    return new ActivityForgetPasswordBinding((FrameLayout) rootView, flForgetPassword);
  }
}
