/*
 * Gives typed access to the two required children of the view_stock_buildingtype_new layout: a
 * CardView and a custom TextView. The inflate methods inflate that layout and pass its root to
 * bind. bind looks up both children by id and either builds the binding or throws, naming the
 * first missing id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewStockBuildingtypeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBuilding;

  @NonNull
  public final TextView tvBuildingTitle;

  private ViewStockBuildingtypeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvBuilding, @NonNull TextView tvBuildingTitle) {
    this.rootView = rootView;
    this.cvBuilding = cvBuilding;
    this.tvBuildingTitle = tvBuildingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockBuildingtypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockBuildingtypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so that the inflater returns the new root
    // rather than parent. parent, if given, only supplies layout params, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_stock_buildingtype_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockBuildingtypeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here, leaving id set to that view's id for the message below.
    // cvBuilding is checked first, so if both views are absent, only cvBuilding is named.
    missingId: {
      id = R.id.cvBuilding;
      CardView cvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (cvBuilding == null) {
        break missingId;
      }

      id = R.id.tvBuildingTitle;
      TextView tvBuildingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other type fails this cast with
      // ClassCastException.
      return new ViewStockBuildingtypeNewBinding((RelativeLayout) rootView, cvBuilding,
          tvBuildingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
