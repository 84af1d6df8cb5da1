/*
 * Binds a layout rooted at a ShimmerFrameLayout and exposes the root again as
 * shimmerViewContainer. inflate inflates detached, attaches on request and hands the tree to bind,
 * which performs no child lookup.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.rennelin.R;

public final class ShimmerFilterBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Refers to the root itself, not a child view, so it and getRoot return one object.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ShimmerFilterBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFilterBinding bind(@NonNull View rootView) {
    // Null fails here with message "rootView" before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    return new ShimmerFilterBinding((ShimmerFrameLayout) rootView, shimmerViewContainer);
  }
}
