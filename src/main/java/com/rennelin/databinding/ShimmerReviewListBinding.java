/*
 * Binds the shimmer_review_list layout and exposes its ShimmerFrameLayout root through getRoot.
 * Views come either fresh from inflate or already inflated through bind; both are checked for null
 * and cast in bind.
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

/**
 * Builds a view binding for [com.rennelin.R.layout#shimmer_review_list]. Each public field in this
 * class represents a view in said layout.
 */
public final class ShimmerReviewListBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerReviewListBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_review_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; the parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerReviewListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root element is some other view type.
    return new ShimmerReviewListBinding((ShimmerFrameLayout) rootView);
  }
}
