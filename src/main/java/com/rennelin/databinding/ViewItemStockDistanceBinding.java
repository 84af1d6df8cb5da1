/*
 * Inflates the view_item_stock_distance layout and keeps a typed reference to its one required
 * child text view next to the LinearLayout root. Callers either use inflate, which creates the
 * view tree and passes it on to bind, or call bind on a view tree they already have. In both cases
 * a missing child makes bind throw instead of returning a partly filled binding.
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
 * Function    : View for show distance .
 */
public final class ViewItemStockDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewItemStockDistance;

  private ViewItemStockDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewItemStockDistance) {
    this.rootView = rootView;
    this.viewItemStockDistance = viewItemStockDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemStockDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemStockDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_item_stock_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemStockDistanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.viewItemStockDistance;
      TextView viewItemStockDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewItemStockDistance == null) {
        break missingId;
      }

      return new ViewItemStockDistanceBinding((LinearLayout) rootView, viewItemStockDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
