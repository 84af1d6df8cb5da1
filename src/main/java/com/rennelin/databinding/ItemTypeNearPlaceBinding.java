/*
 * Wraps the item_type_near_place layout and exposes its ConstraintLayout background container and
 * name text view. Both inflate methods end in bind, which finds both children by ID. If either
 * cannot be found, bind throws and names the missing one, so a binding is returned only with both
 * fields set.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/**
 * Builds a view binding for [com.rennelin.R.layout#item_type_near_place]. Each public field in this
 * class represents a view in said layout.
 */
public final class ItemTypeNearPlaceBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the item, separate from the inner ConstraintLayout field.
   */
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID item_type_near_place:lnBackgound. */
  @NonNull
  public final ConstraintLayout lnBackgound;

  /** Bound view with ID item_type_near_place:tvTypeNearPlaceName. */
  @NonNull
  public final TextView tvTypeNearPlaceName;

  /**
   * Only reachable from bind once both children have been resolved.
   */
  private ItemTypeNearPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout lnBackgound, @NonNull TextView tvTypeNearPlaceName) {
    this.rootView = rootView;
    this.lnBackgound = lnBackgound;
    this.tvTypeNearPlaceName = tvTypeNearPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeNearPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeNearPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_type_near_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeNearPlaceBinding bind(@NonNull View rootView) {
    int id;
    // lnBackgound is searched before tvTypeNearPlaceName; after a break, id holds the one that was
    // not found.
    missingId: {
      id = R.id.lnBackgound;
      ConstraintLayout lnBackgound = ViewBindings.findChildViewById(rootView, id);
      if (lnBackgound == null) {
        break missingId;
      }

      id = R.id.tvTypeNearPlaceName;
      TextView tvTypeNearPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNearPlaceName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemTypeNearPlaceBinding((LinearLayout) rootView, lnBackgound,
          tvTypeNearPlaceName);
    }
    // Resource name of the failed ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
