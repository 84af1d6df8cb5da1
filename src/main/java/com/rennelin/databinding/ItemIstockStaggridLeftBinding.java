/*
 * Binds the item_istock_staggrid_left layout: a CardView root holding one included child,
 * viewStock, whose views are exposed through a nested ViewStockBinding. inflate creates the tree
 * and bind finds the child by ID, throwing at once if it is absent.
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

public final class ItemIstockStaggridLeftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ViewStockBinding viewStock;

  private ItemIstockStaggridLeftBinding(@NonNull CardView rootView,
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
  public static ItemIstockStaggridLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIstockStaggridLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated CardView rather than the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_istock_staggrid_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIstockStaggridLeftBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the ID it searched
    // for, so the code after the block can name the missing view.
    missingId: {
      id = R.id.viewStock;
      View viewStock = ViewBindings.findChildViewById(rootView, id);
      if (viewStock == null) {
        break missingId;
      }
      ViewStockBinding binding_viewStock = ViewStockBinding.bind(viewStock);

      // The cast requires the layout's root to be a CardView.
      return new ItemIstockStaggridLeftBinding((CardView) rootView, binding_viewStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
