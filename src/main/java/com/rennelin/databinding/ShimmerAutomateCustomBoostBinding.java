/*
 * Exposes only the LinearLayout root of its layout, with no child views bound by id. The inflate
 * overloads inflate detached and pass the root to bind, which rejects null and casts.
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

public final class ShimmerAutomateCustomBoostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerAutomateCustomBoostBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAutomateCustomBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAutomateCustomBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters without attaching; attaching happens in addView, which needs
    // parent non-null.
    View root = inflater.inflate(R.layout.shimmer_automate_custom_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAutomateCustomBoostBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not a LinearLayout.
    return new ShimmerAutomateCustomBoostBinding((LinearLayout) rootView);
  }
}
