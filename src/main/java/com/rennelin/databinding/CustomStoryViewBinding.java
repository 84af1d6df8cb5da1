package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

/** Builds a view binding for [com.rennelin.R.layout#custom_story_view]. Each public field in this class represents a view in said layout, and this class can be used to access them. */
public final class CustomStoryViewBinding implements ViewBinding {
  /** Entry root view for [CustomStoryViewBinding#inflate]. */
  @NonNull private final ConstraintLayout rootView;

  /** The layout's root view, exposed as a bound view. */
  @NonNull public final ConstraintLayout container;

  /** Bound view with ID custom_story_view:currentlyDisplayedView. */
  @NonNull public final LinearLayout currentlyDisplayedView;

  /** Bound view with ID custom_story_view:leftLay. */
  @NonNull public final FrameLayout leftLay;

  /** Bound view with ID custom_story_view:linearProgressIndicatorLay. */
  @NonNull public final LinearLayout linearProgressIndicatorLay;

  /** Bound view with ID custom_story_view:loaderProgressbar. */
  @NonNull public final ProgressBar loaderProgressbar;

  /** Bound view with ID custom_story_view:rightLay. */
  @NonNull public final FrameLayout rightLay;

  /**
   * container and rootView always refer to the same ConstraintLayout. The other five arguments are
   * children found by bind.
   */
  private CustomStoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout currentlyDisplayedView,
      @NonNull FrameLayout leftLay, @NonNull LinearLayout linearProgressIndicatorLay,
      @NonNull ProgressBar loaderProgressbar, @NonNull FrameLayout rightLay) {
    this.rootView = rootView;
    this.container = container;
    this.currentlyDisplayedView = currentlyDisplayedView;
    this.leftLay = leftLay;
    this.linearProgressIndicatorLay = linearProgressIndicatorLay;
    this.loaderProgressbar = loaderProgressbar;
    this.rightLay = rightLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false sizes the root from parent's layout params but returns the
    // layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.custom_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStoryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five children are looked up in field order. The first absent one ends the block, and its id
    // is used in the exception below.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing child can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.currentlyDisplayedView;
      LinearLayout currentlyDisplayedView = ViewBindings.findChildViewById(rootView, id);
      if (currentlyDisplayedView == null) {
        break missingId;
      }

      id = R.id.leftLay;
      FrameLayout leftLay = ViewBindings.findChildViewById(rootView, id);
      if (leftLay == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicatorLay;
      LinearLayout linearProgressIndicatorLay = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicatorLay == null) {
        break missingId;
      }

      id = R.id.loaderProgressbar;
      ProgressBar loaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loaderProgressbar == null) {
        break missingId;
      }

      // rightLay is looked up last. Reaching the constructor means all five children were present.
      id = R.id.rightLay;
      FrameLayout rightLay = ViewBindings.findChildViewById(rootView, id);
      if (rightLay == null) {
        break missingId;
      }

      // The root is passed twice, as getRoot's view and as the public container field.
      return new CustomStoryViewBinding((ConstraintLayout) rootView, container,
          currentlyDisplayedView, leftLay, linearProgressIndicatorLay, loaderProgressbar, rightLay);
    }
    // Reached only via break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
