/*
 * Binds the fragment_sale_at_cost_tab_downsell layout to typed references: a FrameLayout root
 * holding a content row, an empty-state row, a RecyclerView and a SwipeRefreshLayout. inflate
 * expands the layout and passes its root to bind. bind requires all four ids and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class FragmentSaleAtCostTabDownsellBinding implements ViewBinding {
  /**
   * bind casts the passed root to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout sellAtCostTabDownSellContentLn;

  @NonNull
  public final LinearLayout sellAtCostTabDownSellEmpty;

  @NonNull
  public final RecyclerView sellAtCostTabDownSellRcv;

  @NonNull
  public final SwipeRefreshLayout sellAtCostTabDownSellRefresh;

  /**
   * Private: bind calls this only after all four lookups succeed, so none of the public fields can
   * be null.
   */
  private FragmentSaleAtCostTabDownsellBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout sellAtCostTabDownSellContentLn,
      @NonNull LinearLayout sellAtCostTabDownSellEmpty,
      @NonNull RecyclerView sellAtCostTabDownSellRcv,
      @NonNull SwipeRefreshLayout sellAtCostTabDownSellRefresh) {
    this.rootView = rootView;
    this.sellAtCostTabDownSellContentLn = sellAtCostTabDownSellContentLn;
    this.sellAtCostTabDownSellEmpty = sellAtCostTabDownSellEmpty;
    this.sellAtCostTabDownSellRcv = sellAtCostTabDownSellRcv;
    this.sellAtCostTabDownSellRefresh = sellAtCostTabDownSellRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleAtCostTabDownsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleAtCostTabDownsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the FrameLayout root is returned as is. A non-null parent is
    // required when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_sale_at_cost_tab_downsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleAtCostTabDownsellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is assigned before each lookup, so a break reports the failing one. For example, with
    // the two LinearLayouts present but sellAtCostTabDownSellRcv absent, the message names that
    // RecyclerView id and the refresh layout is not searched.
    missingId: {
      id = R.id.sellAtCostTabDownSellContentLn;
      LinearLayout sellAtCostTabDownSellContentLn = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostTabDownSellContentLn == null) {
        break missingId;
      }

      id = R.id.sellAtCostTabDownSellEmpty;
      LinearLayout sellAtCostTabDownSellEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostTabDownSellEmpty == null) {
        break missingId;
      }

      id = R.id.sellAtCostTabDownSellRcv;
      RecyclerView sellAtCostTabDownSellRcv = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostTabDownSellRcv == null) {
        break missingId;
      }

      id = R.id.sellAtCostTabDownSellRefresh;
      SwipeRefreshLayout sellAtCostTabDownSellRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostTabDownSellRefresh == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new FragmentSaleAtCostTabDownsellBinding((FrameLayout) rootView,
          sellAtCostTabDownSellContentLn, sellAtCostTabDownSellEmpty, sellAtCostTabDownSellRcv,
          sellAtCostTabDownSellRefresh);
    }
    // getResourceName turns the failed numeric id into its readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
