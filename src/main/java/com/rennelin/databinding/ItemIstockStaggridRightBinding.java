/*
 * Binds the item_istock_staggrid_right layout, a CardView root with one included viewStock child
 * wrapped in a ViewStockBinding. It works the same way as the left variant; only the layout
 * resource it inflates differs.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ItemIstockStaggridRightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ViewStockBinding viewStock;

  private ItemIstockStaggridRightBinding(@NonNull CardView rootView,
      @NonNull ViewStockBinding viewStock) {
    this.rootView = rootView;
    this.viewStock = viewStock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIstockStaggridRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIstockStaggridRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated CardView itself. With attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_istock_staggrid_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIstockStaggridRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewStock;
      View viewStock = ViewBindings.findChildViewById(rootView, id);
      if (viewStock == null) {
        break missingId;
      }
      ViewStockBinding binding_viewStock = ViewStockBinding.bind(viewStock);

      // The cast requires the layout's root to be a CardView.
      return new ItemIstockStaggridRightBinding((CardView) rootView, binding_viewStock);
    }
    // This is reached only through the break, with id equal to R.id.viewStock, so the exception
    // names that view's resource, for example package:id/viewStock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
