/*
 * Binds the view_actionbar_mystock layout, whose root is a RelativeLayout, to a left-icon frame
 * and image, a Toolbar found by the toolbar_actionbar id, and left and title text views. Both
 * inflate overloads end in bind. bind searches five descendants in a fixed order and builds the
 * binding only when every one exists; otherwise it throws with the first missing id. Unlike the
 * Toolbar-rooted bindings, the toolbar here is a child looked up by id, not the root.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewActionbarMystockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLeftIcon;

  @NonNull
  public final ImageView ivLeftIcon;

  /**
   * A descendant found by id under the RelativeLayout root, so it is a different object from
   * getRoot.
   */
  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final TextView tvToolbarLeft;

  @NonNull
  public final TextView tvToolbarTitle;

  private ViewActionbarMystockBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLeftIcon, @NonNull ImageView ivLeftIcon,
      @NonNull Toolbar toolbarActionbar, @NonNull TextView tvToolbarLeft,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.flLeftIcon = flLeftIcon;
    this.ivLeftIcon = ivLeftIcon;
    this.toolbarActionbar = toolbarActionbar;
    this.tvToolbarLeft = tvToolbarLeft;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionbarMystockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarMystockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is dereferenced directly and must not be null.
    View root = inflater.inflate(R.layout.view_actionbar_mystock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionbarMystockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flLeftIcon;
      FrameLayout flLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (flLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      // The resource id is toolbar_actionbar while the field is toolbarActionbar, so a missing
      // toolbar is reported as id/toolbar_actionbar.
      id = R.id.toolbar_actionbar;
      Toolbar toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarLeft;
      TextView tvToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarLeft == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ViewActionbarMystockBinding((RelativeLayout) rootView, flLeftIcon, ivLeftIcon,
          toolbarActionbar, tvToolbarLeft, tvToolbarTitle);
    }
    // getResourceName returns the full package:type/entry form of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
