package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennelin.R;

/** Builds a view binding for [com.rennelin.R.layout#activity_topic_detail]. Each public field in this class represents a view in said layout, and this class can be used to access them. */
public final class ActivityTopicDetailBinding implements ViewBinding {
  /** Entry root view for [ActivityTopicDetailBinding#inflate]. */
  @NonNull private final FrameLayout rootView;

  /** The layout's root view, exposed as a bound view. */
  @NonNull public final FrameLayout flMyStockDetailContainer;

  private ActivityTopicDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMyStockDetailContainer) {
    this.rootView = rootView;
    this.flMyStockDetailContainer = flMyStockDetailContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout itself. The optional addView below
    // attaches it without changing what bind receives.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a binding with null fields could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view. This field and getRoot return the same FrameLayout, and
    // another root type throws ClassCastException.
    FrameLayout flMyStockDetailContainer = (FrameLayout) rootView;

    return new ActivityTopicDetailBinding((FrameLayout) rootView, flMyStockDetailContainer);
  }
}
