/*
 * Binds fragment_stock_near_me, rooted at a LinearLayout, to three LinearLayouts, two
 * RecyclerViews and a nested ViewSearchBinding. inflate creates the tree and defers to bind. bind
 * finds each child by ID in field order and wraps the included search view in its binding right
 * after finding it. It either returns the filled binding or throws NullPointerException naming the
 * first ID with no match.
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

public final class FragmentStockNearMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding: the View found under R.id.layoutSearchNearPlace was passed to
   * ViewSearchBinding.bind, and this object's fields lead to that layout's views.
   */
  @NonNull
  public final ViewSearchBinding layoutSearchNearPlace;

  @NonNull
  public final LinearLayout lnBottomSheetNearPlace;

  @NonNull
  public final LinearLayout lnMapNearMe;

  @NonNull
  public final LinearLayout lnNearPlaceEmpty;

  @NonNull
  public final RecyclerView rcvNearPlace;

  @NonNull
  public final RecyclerView rcvTypeNearPlace;

  /**
   * Stores the references only; bind has already checked that none is null before calling it.
   */
  private FragmentStockNearMeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSearchBinding layoutSearchNearPlace,
      @NonNull LinearLayout lnBottomSheetNearPlace, @NonNull LinearLayout lnMapNearMe,
      @NonNull LinearLayout lnNearPlaceEmpty, @NonNull RecyclerView rcvNearPlace,
      @NonNull RecyclerView rcvTypeNearPlace) {
    this.rootView = rootView;
    this.layoutSearchNearPlace = layoutSearchNearPlace;
    this.lnBottomSheetNearPlace = lnBottomSheetNearPlace;
    this.lnMapNearMe = lnMapNearMe;
    this.lnNearPlaceEmpty = lnNearPlaceEmpty;
    this.rcvNearPlace = rcvNearPlace;
    this.rcvTypeNearPlace = rcvTypeNearPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockNearMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attaching is requested, addView below does it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_near_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockNearMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the first lookup, so a missing included layout is reported before any of the
      // LinearLayouts or RecyclerViews are checked.
      id = R.id.layoutSearchNearPlace;
      View layoutSearchNearPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchNearPlace == null) {
        break missingId;
      }
      // Bound right away rather than at the end, so the nested bind runs before the remaining five
      // lookups.
      ViewSearchBinding binding_layoutSearchNearPlace = ViewSearchBinding.bind(layoutSearchNearPlace);

      id = R.id.lnBottomSheetNearPlace;
      LinearLayout lnBottomSheetNearPlace = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomSheetNearPlace == null) {
        break missingId;
      }

      id = R.id.lnMapNearMe;
      LinearLayout lnMapNearMe = ViewBindings.findChildViewById(rootView, id);
      if (lnMapNearMe == null) {
        break missingId;
      }

      id = R.id.lnNearPlaceEmpty;
      LinearLayout lnNearPlaceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnNearPlaceEmpty == null) {
        break missingId;
      }

      id = R.id.rcvNearPlace;
      RecyclerView rcvNearPlace = ViewBindings.findChildViewById(rootView, id);
      if (rcvNearPlace == null) {
        break missingId;
      }

      // The last lookup: reaching the return below means all six IDs were found.
      id = R.id.rcvTypeNearPlace;
      RecyclerView rcvTypeNearPlace = ViewBindings.findChildViewById(rootView, id);
      if (rcvTypeNearPlace == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is of any other type.
      return new FragmentStockNearMeBinding((LinearLayout) rootView, binding_layoutSearchNearPlace,
          lnBottomSheetNearPlace, lnMapNearMe, lnNearPlaceEmpty, rcvNearPlace, rcvTypeNearPlace);
    }
    // Converts the failing ID left in id by the break into its resource name for the message. For
    // example, if rcvNearPlace was not found, the message names R.id.rcvNearPlace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
