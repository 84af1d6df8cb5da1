/*
 * Binds the activity_multiple_image_selector layout: inflate creates the view tree, and bind finds
 * the five required child views by id and returns them together with the LinearLayout root. Both
 * inflate overloads go through bind, so a layout missing any of those ids fails as soon as it is
 * bound, with a NullPointerException naming the id, rather than later at first use. The TextView
 * field has the app's own customview TextView type, not the platform widget.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/**
 * Builds a view binding for [com.rennelin.R.layout#activity_multiple_image_selector]. Each public
 * field in this class represents a view in said layout.
 */
public final class ActivityMultipleImageSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID activity_multiple_image_selector:flContainer. */
  @NonNull
  public final FrameLayout flContainer;

  /** Bound view with ID activity_multiple_image_selector:ivDropDown. */
  @NonNull
  public final ImageView ivDropDown;

  /** Bound view with ID activity_multiple_image_selector:lnSelectFolder. */
  @NonNull
  public final LinearLayout lnSelectFolder;

  /** Bound view with ID activity_multiple_image_selector:toolbar. */
  @NonNull
  public final Toolbar toolbar;

  /** Bound view with ID activity_multiple_image_selector:tvSelectedFolder. */
  @NonNull
  public final TextView tvSelectedFolder;

  private ActivityMultipleImageSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivDropDown,
      @NonNull LinearLayout lnSelectFolder, @NonNull Toolbar toolbar,
      @NonNull TextView tvSelectedFolder) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivDropDown = ivDropDown;
    this.lnSelectFolder = lnSelectFolder;
    this.toolbar = toolbar;
    this.tvSelectedFolder = tvSelectedFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multiple_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleImageSelectorBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a failed lookup leaves the block it still
    // names the view that was missing.
    int id;
    // The labeled block works as a forward jump: any null lookup breaks out to the error path
    // after it, and only a run that finds every view reaches the return inside.
    missingId: {
      id = R.id.flContainer;
      // findChildViewById searches the views below the root and returns null when the id is
      // absent, which is what triggers the break.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.lnSelectFolder;
      LinearLayout lnSelectFolder = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectFolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSelectedFolder;
      TextView tvSelectedFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFolder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after every child was found.
      return new ActivityMultipleImageSelectorBinding((LinearLayout) rootView, flContainer,
          ivDropDown, lnSelectFolder, toolbar, tvSelectedFolder);
    }
    // getResourceName turns the failing id into its resource name, so the message shows the view's
    // id name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
