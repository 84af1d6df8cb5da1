/*
 * Binds the activity_all_gradient_default layout: a LinearLayout root with a FrameLayout container
 * and a toolbar bound through ViewActionbarGradientDefaultBinding. It follows the same steps as
 * ActivityAllDefaultBinding and differs only in layout resource and toolbar binding type.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ActivityAllGradientDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ViewActionbarGradientDefaultBinding toolbar;

  private ActivityAllGradientDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ViewActionbarGradientDefaultBinding toolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllGradientDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllGradientDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply parent's layout params without adding the
    // view; addView runs only when attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_all_gradient_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllGradientDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break the id names the first missing
    // view, for example R.id.toolbar when the container was found but the toolbar was not.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are handled by ViewActionbarGradientDefaultBinding.bind, not
      // checked in this block.
      ViewActionbarGradientDefaultBinding binding_toolbar = ViewActionbarGradientDefaultBinding.bind(toolbar);

      // rootView must be a LinearLayout or the cast throws.
      return new ActivityAllGradientDefaultBinding((LinearLayout) rootView, flContainer,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
