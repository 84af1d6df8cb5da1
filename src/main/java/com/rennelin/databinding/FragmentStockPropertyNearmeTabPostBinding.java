/*
 * Binds the views of the fragment_stock_property_nearme_tab_post layout to typed final fields. The
 * inflate overloads build the tree and pass the root to bind. bind checks eight child ids in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find. Unlike the other near-me bindings, the root is a RelativeLayout and no child
 * is wrapped in a nested binding.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class FragmentStockPropertyNearmeTabPostBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPostEmpty;

  @NonNull
  public final LinearLayout stockNearMeTabPostContentLn;

  /**
   * Typed as the customview TextView, so the assignment in bind casts to that class. A view of
   * another class at this id would fail that cast rather than return null.
   */
  @NonNull
  public final TextView stockNearMeTabPostCountTv;

  @NonNull
  public final LinearLayout stockNearMeTabPostEmpty;

  @NonNull
  public final ProgressBar stockNearMeTabPostLoading;

  @NonNull
  public final RecyclerView stockNearMeTabPostRcv;

  @NonNull
  public final SwipeRefreshLayout stockNearMeTabPostRefresh;

  @NonNull
  public final TextView tvPostEmpty;

  /**
   * Private and reached only from bind, after every argument has passed a null check.
   */
  private FragmentStockPropertyNearmeTabPostBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPostEmpty, @NonNull LinearLayout stockNearMeTabPostContentLn,
      @NonNull TextView stockNearMeTabPostCountTv, @NonNull LinearLayout stockNearMeTabPostEmpty,
      @NonNull ProgressBar stockNearMeTabPostLoading, @NonNull RecyclerView stockNearMeTabPostRcv,
      @NonNull SwipeRefreshLayout stockNearMeTabPostRefresh, @NonNull TextView tvPostEmpty) {
    this.rootView = rootView;
    this.ivPostEmpty = ivPostEmpty;
    this.stockNearMeTabPostContentLn = stockNearMeTabPostContentLn;
    this.stockNearMeTabPostCountTv = stockNearMeTabPostCountTv;
    this.stockNearMeTabPostEmpty = stockNearMeTabPostEmpty;
    this.stockNearMeTabPostLoading = stockNearMeTabPostLoading;
    this.stockNearMeTabPostRcv = stockNearMeTabPostRcv;
    this.stockNearMeTabPostRefresh = stockNearMeTabPostRefresh;
    this.tvPostEmpty = tvPostEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockPropertyNearmeTabPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockPropertyNearmeTabPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching in every case. parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_stock_property_nearme_tab_post, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // The attach happens before bind, so a later failure leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockPropertyNearmeTabPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // All eight lookups share this block's single failure exit. Each id maps straight to a field,
    // with no nested binding step.
    missingId: {
      id = R.id.ivPostEmpty;
      ImageView ivPostEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivPostEmpty == null) {
        break missingId;
      }

      id = R.id.stockNearMeTabPostContentLn;
      LinearLayout stockNearMeTabPostContentLn = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeTabPostContentLn == null) {
        break missingId;
      }

      id = R.id.stockNearMeTabPostCountTv;
      TextView stockNearMeTabPostCountTv = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeTabPostCountTv == null) {
        break missingId;
      }

      id = R.id.stockNearMeTabPostEmpty;
      LinearLayout stockNearMeTabPostEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeTabPostEmpty == null) {
        break missingId;
      }

      id = R.id.stockNearMeTabPostLoading;
      ProgressBar stockNearMeTabPostLoading = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeTabPostLoading == null) {
        break missingId;
      }

      id = R.id.stockNearMeTabPostRcv;
      RecyclerView stockNearMeTabPostRcv = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeTabPostRcv == null) {
        break missingId;
      }

      id = R.id.stockNearMeTabPostRefresh;
      SwipeRefreshLayout stockNearMeTabPostRefresh = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeTabPostRefresh == null) {
        break missingId;
      }

      id = R.id.tvPostEmpty;
      TextView tvPostEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPostEmpty == null) {
        break missingId;
      }

      // When several ids are absent, only the first in lookup order is named. For example, if
      // stockNearMeTabPostRcv and tvPostEmpty are both missing, the message names
      // stockNearMeTabPostRcv.
      return new FragmentStockPropertyNearmeTabPostBinding((RelativeLayout) rootView, ivPostEmpty,
          stockNearMeTabPostContentLn, stockNearMeTabPostCountTv, stockNearMeTabPostEmpty,
          stockNearMeTabPostLoading, stockNearMeTabPostRcv, stockNearMeTabPostRefresh,
          tvPostEmpty);
    }
    // Reached only by a break, when id holds the first id not found. getResourceName gives it in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
