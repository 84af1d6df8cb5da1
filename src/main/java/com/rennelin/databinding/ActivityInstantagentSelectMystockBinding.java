/*
 * Binds the activity_instantagent_select_mystock layout: a ConstraintLayout root with one required
 * FrameLayout, flContainerInstantSelectMyStock. inflate and bind are the only ways to build an
 * instance, and both end in the same child lookup.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ActivityInstantagentSelectMystockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainerInstantSelectMyStock;

  private ActivityInstantagentSelectMystockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainerInstantSelectMyStock) {
    this.rootView = rootView;
    this.flContainerInstantSelectMyStock = flContainerInstantSelectMyStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstantagentSelectMystockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantagentSelectMystockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_instantagent_select_mystock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstantagentSelectMystockBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child the label has one exit, and id is always
    // R.id.flContainerInstantSelectMyStock when the error path runs.
    missingId: {
      id = R.id.flContainerInstantSelectMyStock;
      FrameLayout flContainerInstantSelectMyStock = ViewBindings.findChildViewById(rootView, id);
      if (flContainerInstantSelectMyStock == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws otherwise.
      return new ActivityInstantagentSelectMystockBinding((ConstraintLayout) rootView,
          flContainerInstantSelectMyStock);
    }
    // getResourceName gives the id's full resource name, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
