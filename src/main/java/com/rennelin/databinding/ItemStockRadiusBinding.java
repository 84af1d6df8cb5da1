/*
 * Binds item_stock_radius, a LinearLayout root, to its single text view itemStockRadiusTv. inflate
 * builds the tree without attaching, adds it to parent when asked, and hands it to bind, which
 * fails if that one view is absent.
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

public final class ItemStockRadiusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemStockRadiusTv;

  private ItemStockRadiusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemStockRadiusTv) {
    this.rootView = rootView;
    this.itemStockRadiusTv = itemStockRadiusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRadiusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // With only one lookup, the error path below can only ever name itemStockRadiusTv.
      id = R.id.itemStockRadiusTv;
      TextView itemStockRadiusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockRadiusTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException is thrown.
      return new ItemStockRadiusBinding((LinearLayout) rootView, itemStockRadiusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
