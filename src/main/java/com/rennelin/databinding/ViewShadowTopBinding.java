/*
 * Binds the view_shadow_top layout, whose root is a FrameLayout with no child views exposed, so
 * the binding only hands back that root.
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

public final class ViewShadowTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewShadowTopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShadowTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShadowTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own FrameLayout rather than the
    // parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.view_shadow_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShadowTopBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup runs here that would otherwise surface a missing
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewShadowTopBinding((FrameLayout) rootView);
  }
}
