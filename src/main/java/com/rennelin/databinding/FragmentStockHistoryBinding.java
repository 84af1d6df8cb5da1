/*
 * Binds the fragment_stock_history layout, whose root is a FrameLayout, to a ProgressBar, a
 * RecyclerView and a nested ShimmerStockHistoryListBinding. inflate builds the tree and defers to
 * bind. bind finds the three children by ID, wraps the included one in its own binding, and throws
 * NullPointerException naming the first ID that is absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class FragmentStockHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingFetch;

  @NonNull
  public final RecyclerView rcvHistory;

  /**
   * Holds a binding object, not a View. Callers reach its fields through it, and it was built from
   * the view found under R.id.shimmer_stock_history_list.
   */
  @NonNull
  public final ShimmerStockHistoryListBinding shimmerStockHistoryList;

  private FragmentStockHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingFetch, @NonNull RecyclerView rcvHistory,
      @NonNull ShimmerStockHistoryListBinding shimmerStockHistoryList) {
    this.rootView = rootView;
    this.loadingFetch = loadingFetch;
    this.rcvHistory = rcvHistory;
    this.shimmerStockHistoryList = shimmerStockHistoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loading_fetch;
      ProgressBar loadingFetch = ViewBindings.findChildViewById(rootView, id);
      if (loadingFetch == null) {
        break missingId;
      }

      id = R.id.rcv_history;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.shimmer_stock_history_list;
      // Kept as a plain View, since only the nested binding needs its concrete type.
      View shimmerStockHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerStockHistoryList == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view. By this
      // point all of this layout's own lookups have succeeded.
      ShimmerStockHistoryListBinding binding_shimmerStockHistoryList = ShimmerStockHistoryListBinding.bind(shimmerStockHistoryList);

      // The FrameLayout cast throws ClassCastException if the layout root is of another type.
      return new FragmentStockHistoryBinding((FrameLayout) rootView, loadingFetch, rcvHistory,
          binding_shimmerStockHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
