package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennelin.R;

/** Builds a view binding for [com.rennelin.R.layout#activity_tutorial]. Each public field in this class represents a view in said layout, and this class can be used to access them. */
public final class ActivityTutorialBinding implements ViewBinding {
  /** Entry root view for [ActivityTutorialBinding#inflate]. */
  @NonNull private final FrameLayout rootView;

  /** The layout's root view, exposed as a bound view. */
  @NonNull public final FrameLayout flTutorial;

  private ActivityTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTutorial) {
    this.rootView = rootView;
    this.flTutorial = flTutorial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params. The root is attached separately so bind always gets the
    // inflated FrameLayout.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed. The tutorial container is the root itself, so this field equals
    // getRoot.
    FrameLayout flTutorial = (FrameLayout) rootView;

    return new ActivityTutorialBinding((FrameLayout) rootView, flTutorial);
  }
}
