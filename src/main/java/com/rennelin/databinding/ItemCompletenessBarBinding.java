/*
 * Binds an item whose whole layout is a single LinearLayout and exposes it both as the root and as
 * lnBar. There is no child to look up, so bind only checks for null and casts.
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

public final class ItemCompletenessBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnBar;

  private ItemCompletenessBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnBar) {
    this.rootView = rootView;
    this.lnBar = lnBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletenessBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletenessBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_completeness_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletenessBarBinding bind(@NonNull View rootView) {
    // The only failure paths are this explicit null check, which throws NullPointerException with
    // the message rootView, and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lnBar and getRoot() are the same object, so a change made through one shows through the
    // other.
    LinearLayout lnBar = (LinearLayout) rootView;

    return new ItemCompletenessBarBinding((LinearLayout) rootView, lnBar);
  }
}
