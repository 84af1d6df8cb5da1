/*
 * Holds typed references into the item_stock_sorting layout: a main container and a title text
 * view. The inflate methods create the view tree and pass its root to bind. bind looks up both
 * children by ID and either builds the binding or throws, naming the absent view.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/**
 * Builds a view binding for [com.rennelin.R.layout#item_stock_sorting]. Each public field in this
 * class represents a view in said layout.
 */
public final class ItemStockSortingBinding implements ViewBinding {
  /**
   * Stored root returned by getRoot, typed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID item_stock_sorting:lnMainview. */
  @NonNull
  public final LinearLayout lnMainview;

  /** Bound view with ID item_stock_sorting:tvTitle. */
  @NonNull
  public final TextView tvTitle;

  private ItemStockSortingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnMainview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lnMainview = lnMainview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the optional addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.item_stock_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockSortingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to whichever lookup failed, with lnMainview checked
    // first and tvTitle second.
    missingId: {
      id = R.id.lnMainview;
      LinearLayout lnMainview = ViewBindings.findChildViewById(rootView, id);
      if (lnMainview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStockSortingBinding((LinearLayout) rootView, lnMainview, tvTitle);
    }
    // Converts the failing ID into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
