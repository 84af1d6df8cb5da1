/*
 * Gives access to the LinearLayout root of its layout and nothing else, as no child view is bound
 * by id. inflate builds the tree detached and delegates to bind, which null-checks and casts it.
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

public final class ShimmerBoostPreviewSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerBoostPreviewSummaryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBoostPreviewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBoostPreviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_boost_preview_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBoostPreviewSummaryBinding bind(@NonNull View rootView) {
    // Fails with message "rootView" on null, since the annotation alone does not reject it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new ShimmerBoostPreviewSummaryBinding((LinearLayout) rootView);
  }
}
