/*
 * Binds item_istock_staggrid_right_pinned: a LinearLayout root holding cvBanner, the flPinned
 * FrameLayout, ivBanner and an included viewStock wrapped in a ViewStockBinding. Its shape matches
 * the left pinned binding, except that the FrameLayout field is named flPinned. bind resolves the
 * four children in order and builds the binding only when all of them are found.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ItemIstockStaggridRightPinnedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final FrameLayout flPinned;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ViewStockBinding viewStock;

  private ItemIstockStaggridRightPinnedBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBanner, @NonNull FrameLayout flPinned, @NonNull ImageView ivBanner,
      @NonNull ViewStockBinding viewStock) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.flPinned = flPinned;
    this.ivBanner = ivBanner;
    this.viewStock = viewStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIstockStaggridRightPinnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIstockStaggridRightPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs for its cast.
    // Attaching, when requested, goes through addView on a non-null parent.
    View root = inflater.inflate(R.layout.item_istock_staggrid_right_pinned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIstockStaggridRightPinnedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the ID of the view that was not
    // found. For example, a missing flPinned leaves id equal to R.id.flPinned, and ivBanner and
    // viewStock are never checked.
    missingId: {
      id = R.id.cvBanner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.flPinned;
      FrameLayout flPinned = ViewBindings.findChildViewById(rootView, id);
      if (flPinned == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.viewStock;
      View viewStock = ViewBindings.findChildViewById(rootView, id);
      if (viewStock == null) {
        break missingId;
      }
      ViewStockBinding binding_viewStock = ViewStockBinding.bind(viewStock);

      return new ItemIstockStaggridRightPinnedBinding((LinearLayout) rootView, cvBanner, flPinned,
          ivBanner, binding_viewStock);
    }
    // getResourceName turns the int ID back into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
