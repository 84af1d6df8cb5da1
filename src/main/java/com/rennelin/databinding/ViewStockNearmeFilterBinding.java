/*
 * Wraps a layout whose root is a LinearLayout and holds typed references to six of its descendant
 * views: a CardView, a TextView, an inner LinearLayout and three ImageButtons. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only after all six are found, so every public field is set once and none is null. If
 * any id is absent, bind throws before an instance exists, and the message names the first id that
 * failed.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewStockNearmeFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower LinearLayout
   * type; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView stockNearMeDistanceBtn;

  @NonNull
  public final TextView stockNearMeDistanceTv;

  @NonNull
  public final ImageButton stockNearMeFilterBtn;

  @NonNull
  public final LinearLayout stockNearMeFilterLn;

  @NonNull
  public final ImageButton stockNearMeLayoutBtn;

  @NonNull
  public final ImageButton stockNearMeSortBtn;

  private ViewStockNearmeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView stockNearMeDistanceBtn, @NonNull TextView stockNearMeDistanceTv,
      @NonNull ImageButton stockNearMeFilterBtn, @NonNull LinearLayout stockNearMeFilterLn,
      @NonNull ImageButton stockNearMeLayoutBtn, @NonNull ImageButton stockNearMeSortBtn) {
    this.rootView = rootView;
    this.stockNearMeDistanceBtn = stockNearMeDistanceBtn;
    this.stockNearMeDistanceTv = stockNearMeDistanceTv;
    this.stockNearMeFilterBtn = stockNearMeFilterBtn;
    this.stockNearMeFilterLn = stockNearMeFilterLn;
    this.stockNearMeLayoutBtn = stockNearMeLayoutBtn;
    this.stockNearMeSortBtn = stockNearMeSortBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockNearmeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout_ attributes have no container to be
    // resolved against; use the three-argument form when a parent should supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockNearmeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. Attaching is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_stock_nearme_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root has been added to parent, so a missing child throws while the
    // root is already attached.
    return bind(root);
  }

  @NonNull
  public static ViewStockNearmeFilterBinding bind(@NonNull View rootView) {
    // Each step stores the id it is about to look up, so after a break this variable names exactly
    // the child that was not found.
    int id;
    missingId: {
      id = R.id.stockNearMeDistanceBtn;
      // The generic lookup takes its type from this variable, so a view with this id that is not a
      // CardView fails with ClassCastException on assignment.
      CardView stockNearMeDistanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeDistanceBtn == null) {
        break missingId;
      }

      id = R.id.stockNearMeDistanceTv;
      TextView stockNearMeDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeDistanceTv == null) {
        break missingId;
      }

      id = R.id.stockNearMeFilterBtn;
      ImageButton stockNearMeFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeFilterBtn == null) {
        break missingId;
      }

      id = R.id.stockNearMeFilterLn;
      LinearLayout stockNearMeFilterLn = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeFilterLn == null) {
        break missingId;
      }

      id = R.id.stockNearMeLayoutBtn;
      ImageButton stockNearMeLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeLayoutBtn == null) {
        break missingId;
      }

      id = R.id.stockNearMeSortBtn;
      ImageButton stockNearMeSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeSortBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class fails here with
      // ClassCastException.
      return new ViewStockNearmeFilterBinding((LinearLayout) rootView, stockNearMeDistanceBtn,
          stockNearMeDistanceTv, stockNearMeFilterBtn, stockNearMeFilterLn, stockNearMeLayoutBtn,
          stockNearMeSortBtn);
    }
    // Example: if the first three children are found but stockNearMeFilterLn is not, id still
    // holds R.id.stockNearMeFilterLn, and the message ends with that resource's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
