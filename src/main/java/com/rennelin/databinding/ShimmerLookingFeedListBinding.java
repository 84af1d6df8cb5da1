/*
 * Wraps the shimmer_looking_feed_list layout, which provides only its ShimmerFrameLayout root and
 * no children bound by ID. Inflation and direct binding both end in bind, which rejects a null
 * root and casts it.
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
 * Builds a view binding for [com.rennelin.R.layout#shimmer_looking_feed_list]. Each public field in
 * this class represents a view in said layout.
 */
public final class ShimmerLookingFeedListBinding implements ViewBinding {
  /**
   * The binding's only state; returned unchanged by getRoot.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerLookingFeedListBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLookingFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLookingFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.shimmer_looking_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLookingFeedListBinding bind(@NonNull View rootView) {
    // A null argument raises a NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ShimmerFrameLayout or the cast fails.
    return new ShimmerLookingFeedListBinding((ShimmerFrameLayout) rootView);
  }
}
