/*
 * Binds the item_near_place layout, a LinearLayout root with two images and two text views, to
 * final typed fields. inflate creates the tree and passes its root to bind. bind looks up the four
 * children in declaration order and either constructs the binding or throws NullPointerException
 * naming the first id it could not find. Callers use getRoot to place the row and the fields to
 * fill it.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemNearPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNearPlace;

  @NonNull
  public final ImageView ivOpenGoogleMap;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNearPlaceName;

  private ItemNearPlaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNearPlace,
      @NonNull ImageView ivOpenGoogleMap, @NonNull TextView tvDistance,
      @NonNull TextView tvNearPlaceName) {
    this.rootView = rootView;
    this.ivNearPlace = ivNearPlace;
    this.ivOpenGoogleMap = ivOpenGoogleMap;
    this.tvDistance = tvDistance;
    this.tvNearPlaceName = tvNearPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for LayoutParams, and attaching waits for the check below; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_near_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearPlaceBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order: if both ivNearPlace and tvDistance are absent, only
      // ivNearPlace is reported, because the first break ends the block.
      ImageView ivNearPlace = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivNearPlace);
      if (ivNearPlace == null) {
        id = R.id.ivNearPlace;
        break missingId;
      }

      ImageView ivOpenGoogleMap =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivOpenGoogleMap);
      if (ivOpenGoogleMap == null) {
        id = R.id.ivOpenGoogleMap;
        break missingId;
      }

      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDistance);
      if (tvDistance == null) {
        id = R.id.tvDistance;
        break missingId;
      }

      TextView tvNearPlaceName =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNearPlaceName);
      if (tvNearPlaceName == null) {
        id = R.id.tvNearPlaceName;
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // surfaces here as ClassCastException, not as a missing-id error.
      return new ItemNearPlaceBinding((LinearLayout) rootView, ivNearPlace, ivOpenGoogleMap,
          tvDistance, tvNearPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
