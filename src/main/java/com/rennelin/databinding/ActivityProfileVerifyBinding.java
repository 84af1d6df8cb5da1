/*
 * Binds the activity_profile_verify layout: bind looks up six required child views by id (a
 * container frame, start and end icons with their frames, and a title TextView) and returns them
 * with the LinearLayout root. Lookups run in declared order and stop at the first failure, so the
 * error names only the first missing view. For example, if both ivStartIcon and tvToolbarTitle are
 * absent, the NullPointerException names ivStartIcon and the title is never checked. Both inflate
 * overloads end in bind, so an incomplete layout fails as soon as it is inflated.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/**
 * Builds a view binding for [com.rennelin.R.layout#activity_profile_verify]. Each public field in
 * this class represents a view in said layout.
 */
public final class ActivityProfileVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID activity_profile_verify:flContainer. */
  @NonNull
  public final FrameLayout flContainer;

  /** Bound view with ID activity_profile_verify:ivEndIcon. */
  @NonNull
  public final ImageView ivEndIcon;

  /** Bound view with ID activity_profile_verify:ivStartIcon. */
  @NonNull
  public final ImageView ivStartIcon;

  /** Bound view with ID activity_profile_verify:layoutEndIcon. */
  @NonNull
  public final FrameLayout layoutEndIcon;

  /** Bound view with ID activity_profile_verify:layoutStartIcon. */
  @NonNull
  public final FrameLayout layoutStartIcon;

  /** Bound view with ID activity_profile_verify:tvToolbarTitle. */
  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityProfileVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivEndIcon,
      @NonNull ImageView ivStartIcon, @NonNull FrameLayout layoutEndIcon,
      @NonNull FrameLayout layoutStartIcon, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivEndIcon = ivEndIcon;
    this.ivStartIcon = ivStartIcon;
    this.layoutEndIcon = layoutEndIcon;
    this.layoutStartIcon = layoutStartIcon;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below, so the returned root is always the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_profile_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception, while
    // id still holds the id that failed.
    missingId: {
      id = R.id.flContainer;
      // Null here means no view below the root carries that id; the cast to FrameLayout happens
      // through the generic return type, so a view of a different class would throw
      // ClassCastException instead.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivStartIcon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.layoutEndIcon;
      FrameLayout layoutEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndIcon == null) {
        break missingId;
      }

      id = R.id.layoutStartIcon;
      FrameLayout layoutStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartIcon == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself must be a LinearLayout or
      // this cast throws.
      return new ActivityProfileVerifyBinding((LinearLayout) rootView, flContainer, ivEndIcon,
          ivStartIcon, layoutEndIcon, layoutStartIcon, tvToolbarTitle);
    }
    // The id is resolved to its resource name so the message names the missing view rather than
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
