/*
 * Wraps a layout whose root is a ShimmerFrameLayout, with no other view bound, so getRoot is the
 * only accessor. Both inflate overloads end in bind, which null-checks and casts that root.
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

public final class ShimmerCreditViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerCreditViewBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCreditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCreditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; adding happens through addView and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.shimmer_credit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCreditViewBinding bind(@NonNull View rootView) {
    // Explicit check, as @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException follows when the root is not a ShimmerFrameLayout.
    return new ShimmerCreditViewBinding((ShimmerFrameLayout) rootView);
  }
}
