/*
 * Binds the item_istock_staggrid_left_pinned layout: a LinearLayout root with the cvBanner
 * CardView, the fnPined FrameLayout, the ivBanner image and an included viewStock layout wrapped
 * in a ViewStockBinding. bind looks each child up in a fixed order. It either builds the binding
 * with all four or throws, naming the first one absent.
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

public final class ItemIstockStaggridLeftPinnedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final FrameLayout fnPined;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ViewStockBinding viewStock;

  private ItemIstockStaggridLeftPinnedBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBanner, @NonNull FrameLayout fnPined, @NonNull ImageView ivBanner,
      @NonNull ViewStockBinding viewStock) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.fnPined = fnPined;
    this.ivBanner = ivBanner;
    this.viewStock = viewStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIstockStaggridLeftPinnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIstockStaggridLeftPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root, so bind receives it. Attaching
    // is done separately with addView.
    View root = inflater.inflate(R.layout.item_istock_staggrid_left_pinned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIstockStaggridLeftPinnedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cvBanner, fnPined, ivBanner, then viewStock. The first null ends the block, so
    // later IDs are never checked.
    missingId: {
      id = R.id.cvBanner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.fnPined;
      FrameLayout fnPined = ViewBindings.findChildViewById(rootView, id);
      if (fnPined == null) {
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
      // This is reached only once the included view exists. Its inner views are resolved by
      // ViewStockBinding.bind.
      ViewStockBinding binding_viewStock = ViewStockBinding.bind(viewStock);

      return new ItemIstockStaggridLeftPinnedBinding((LinearLayout) rootView, cvBanner, fnPined,
          ivBanner, binding_viewStock);
    }
    // For example, if ivBanner is absent, id is R.id.ivBanner. getResourceName returns its full
    // name in the form package:id/ivBanner, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
