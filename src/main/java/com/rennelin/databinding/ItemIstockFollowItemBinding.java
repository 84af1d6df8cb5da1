/*
 * Maps item_istock_follow_item: a LinearLayout root holding a location icon, two nested
 * LinearLayouts and two location texts. Whichever inflate overload is used, control ends in bind.
 * bind resolves the five children one after another and builds the binding only after all of them
 * are found. Each lookup first stores its id in the shared local id, so the code after the labeled
 * block can report exactly which child was absent.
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

public final class ItemIstockFollowItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout lnContentSelectMatch;

  @NonNull
  public final LinearLayout lnLineSeparate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSubLocation;

  private ItemIstockFollowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocation,
      @NonNull LinearLayout lnContentSelectMatch, @NonNull LinearLayout lnLineSeparate,
      @NonNull TextView tvLocation, @NonNull TextView tvSubLocation) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.lnContentSelectMatch = lnContentSelectMatch;
    this.lnLineSeparate = lnLineSeparate;
    this.tvLocation = tvLocation;
    this.tvSubLocation = tvSubLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIstockFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIstockFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the item is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_istock_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIstockFollowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several children are missing:
      // ivLocation is checked first and tvSubLocation last.
      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.lnContentSelectMatch;
      LinearLayout lnContentSelectMatch = ViewBindings.findChildViewById(rootView, id);
      if (lnContentSelectMatch == null) {
        break missingId;
      }

      id = R.id.lnLineSeparate;
      LinearLayout lnLineSeparate = ViewBindings.findChildViewById(rootView, id);
      if (lnLineSeparate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSubLocation;
      TextView tvSubLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLocation == null) {
        break missingId;
      }

      // The root view itself is stored as rootView; casting it to LinearLayout throws
      // ClassCastException if the layout root has another type.
      return new ItemIstockFollowItemBinding((LinearLayout) rootView, ivLocation,
          lnContentSelectMatch, lnLineSeparate, tvLocation, tvSubLocation);
    }
    // getResourceName turns the int id back into its resource name so the message is readable; an
    // id these Resources do not know would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
