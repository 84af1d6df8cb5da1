/*
 * Binds the view_map layout, whose LinearLayout root contains a FrameLayout found by ID. inflate
 * builds the tree and calls bind. bind looks up the FrameLayout and then reuses the root itself as
 * lnGoogleMap, so only one child lookup can fail.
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

public final class ViewMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragmentMap;

  /**
   * Refers to the same object as rootView, so changes made through either one affect the same
   * view.
   */
  @NonNull
  public final LinearLayout lnGoogleMap;

  private ViewMapBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFragmentMap,
      @NonNull LinearLayout lnGoogleMap) {
    this.rootView = rootView;
    this.flFragmentMap = flFragmentMap;
    this.lnGoogleMap = lnGoogleMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs layout params. The attach, when asked for, is the addView call
    // below.
    View root = inflater.inflate(R.layout.view_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.flFragmentMap;
      FrameLayout flFragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentMap == null) {
        break missingId;
      }

      // No lookup is made for this field: the root itself is cast and stored. getRoot() and
      // lnGoogleMap therefore return the same LinearLayout.
      LinearLayout lnGoogleMap = (LinearLayout) rootView;

      return new ViewMapBinding((LinearLayout) rootView, flFragmentMap, lnGoogleMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
