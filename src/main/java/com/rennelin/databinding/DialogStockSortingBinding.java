/*
 * Binds the dialog_stock_sorting layout: a CardView root with a LinearLayout and a RecyclerView
 * among its descendants. bind checks flContent first and rcvMenu second, and throws naming the
 * first one that is absent. inflate always routes through bind, so both entry points share that
 * check.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class DialogStockSortingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final RecyclerView rcvMenu;

  private DialogStockSortingBinding(@NonNull CardView rootView, @NonNull LinearLayout flContent,
      @NonNull RecyclerView rcvMenu) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rcvMenu = rcvMenu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. addView below does so only when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_stock_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both views are missing, only flContent is reported, because its lookup comes first and ends
   * the block.
   */
  @NonNull
  public static DialogStockSortingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flContent;
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rcvMenu;
      RecyclerView rcvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvMenu == null) {
        break missingId;
      }

      // Both lookups succeeded. The root is cast to CardView only here, so a root of another type
      // throws ClassCastException at this point.
      return new DialogStockSortingBinding((CardView) rootView, flContent, rcvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
