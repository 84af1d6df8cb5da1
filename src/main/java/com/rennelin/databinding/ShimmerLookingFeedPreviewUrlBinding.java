/*
 * Binds the shimmer_looking_feed_preview_url layout, whose root is a LinearLayout and which has no
 * views bound by ID. Both inflate overloads pass the inflated root into bind, which null-checks
 * and casts it.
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

/**
 * Builds a view binding for [com.rennelin.R.layout#shimmer_looking_feed_preview_url]. Each public
 * field in this class represents a view in said layout.
 */
public final class ShimmerLookingFeedPreviewUrlBinding implements ViewBinding {
  /**
   * Unlike the other shimmer bindings, the root here is a plain LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  private ShimmerLookingFeedPreviewUrlBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLookingFeedPreviewUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLookingFeedPreviewUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root since attachToRoot is false; addView attaches it when
    // asked.
    View root = inflater.inflate(R.layout.shimmer_looking_feed_preview_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLookingFeedPreviewUrlBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout causes ClassCastException.
    return new ShimmerLookingFeedPreviewUrlBinding((LinearLayout) rootView);
  }
}
