/*
 * Binds the view_near_place layout, whose root LinearLayout is also exposed as lnNearPlace,
 * alongside a second LinearLayout and a RecyclerView. inflate builds the tree and calls bind. bind
 * checks lnOpenNearPlace and then rcvNearPlace, and throws naming the first one missing.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ViewNearPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnNearPlace;

  /**
   * Found by id below the root, unlike lnNearPlace, which is the root itself, so only this field
   * and rcvNearPlace can stop bind with the missing-view exception.
   */
  @NonNull
  public final LinearLayout lnOpenNearPlace;

  @NonNull
  public final RecyclerView rcvNearPlace;

  private ViewNearPlaceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnNearPlace,
      @NonNull LinearLayout lnOpenNearPlace, @NonNull RecyclerView rcvNearPlace) {
    this.rootView = rootView;
    this.lnNearPlace = lnNearPlace;
    this.lnOpenNearPlace = lnOpenNearPlace;
    this.rcvNearPlace = rcvNearPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNearPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here; attaching is done after inflating and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_near_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNearPlaceBinding bind(@NonNull View rootView) {
    // The root itself is lnNearPlace; the other children are looked up in order.
    LinearLayout lnNearPlace = (LinearLayout) rootView;

    // The root cast above has already run, so a root of another class fails with
    // ClassCastException before any child is checked.
    int id;
    missingId: {
      id = R.id.lnOpenNearPlace;
      LinearLayout lnOpenNearPlace = ViewBindings.findChildViewById(rootView, id);
      if (lnOpenNearPlace == null) {
        break missingId;
      }

      id = R.id.rcvNearPlace;
      RecyclerView rcvNearPlace = ViewBindings.findChildViewById(rootView, id);
      if (rcvNearPlace == null) {
        break missingId;
      }

      return new ViewNearPlaceBinding((LinearLayout) rootView, lnNearPlace, lnOpenNearPlace,
          rcvNearPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
