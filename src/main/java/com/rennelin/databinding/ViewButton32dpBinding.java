/*
 * Wraps the view_button_32dp layout, a FrameLayout root holding a single CardButtonView, as a
 * typed binding. Both inflate overloads end in bind. bind finds the button by id and builds the
 * binding only when it exists; otherwise it throws a NullPointerException naming the id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;

public final class ViewButton32dpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButtonView button;

  private ViewButton32dpBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButton32dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButton32dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; it joins parent only through the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_button_32dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButton32dpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.button;
      // The found view is assigned as the app's CardButtonView, so a view with this id of a
      // different class throws a ClassCastException instead of the missing-view error.
      CardButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The FrameLayout cast assumes bind receives this layout's root, not the button or another
      // view.
      return new ViewButton32dpBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
