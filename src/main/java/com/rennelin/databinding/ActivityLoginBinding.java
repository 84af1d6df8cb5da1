/*
 * Binds the activity_login layout, whose root is itself the only bound view, so bind needs no
 * child lookups and rejects only a null view or a root that is not a FrameLayout.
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
 * Builds a view binding for [com.rennelin.R.layout#activity_login]. Each public field in this class
 * represents a view in said layout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /** The layout's root view, exposed as a bound view. */
  @NonNull
  public final FrameLayout flLogin;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLogin) {
    this.rootView = rootView;
    this.flLogin = flLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added to parent by hand only when asked,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object fills both rootView and flLogin.
    FrameLayout flLogin = (FrameLayout) rootView;

    return new ActivityLoginBinding((FrameLayout) rootView, flLogin);
  }
}
