/*
 * Wraps the inflated fragment_sale_at_cost_tab_ready layout and holds typed references to its
 * FrameLayout root and four child views, so callers avoid repeated id lookups. Either inflate
 * overload reads the layout and hands its root to bind. Callers can also pass an existing root
 * straight to bind. bind resolves each child once and builds the instance. A binding exists only
 * when all four views were found, which is why every field can be final and non-null.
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

public final class FragmentSaleAtCostTabReadyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout sellAtCostTabReadyContentLn;

  @NonNull
  public final LinearLayout sellAtCostTabReadyEmpty;

  @NonNull
  public final RecyclerView sellAtCostTabReadyRcv;

  @NonNull
  public final SwipeRefreshLayout sellAtCostTabReadyRefresh;

  private FragmentSaleAtCostTabReadyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout sellAtCostTabReadyContentLn,
      @NonNull LinearLayout sellAtCostTabReadyEmpty, @NonNull RecyclerView sellAtCostTabReadyRcv,
      @NonNull SwipeRefreshLayout sellAtCostTabReadyRefresh) {
    this.rootView = rootView;
    this.sellAtCostTabReadyContentLn = sellAtCostTabReadyContentLn;
    this.sellAtCostTabReadyEmpty = sellAtCostTabReadyEmpty;
    this.sellAtCostTabReadyRcv = sellAtCostTabReadyRcv;
    this.sellAtCostTabReadyRefresh = sellAtCostTabReadyRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleAtCostTabReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
    // layout_ attributes are dropped until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleAtCostTabReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns the layout root itself, and parent here
    // only supplies layout params. Attaching is done by hand next, and attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sale_at_cost_tab_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleAtCostTabReadyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sellAtCostTabReadyContentLn;
      LinearLayout sellAtCostTabReadyContentLn = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostTabReadyContentLn == null) {
        break missingId;
      }

      id = R.id.sellAtCostTabReadyEmpty;
      LinearLayout sellAtCostTabReadyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostTabReadyEmpty == null) {
        break missingId;
      }

      id = R.id.sellAtCostTabReadyRcv;
      RecyclerView sellAtCostTabReadyRcv = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostTabReadyRcv == null) {
        break missingId;
      }

      id = R.id.sellAtCostTabReadyRefresh;
      SwipeRefreshLayout sellAtCostTabReadyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostTabReadyRefresh == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new FragmentSaleAtCostTabReadyBinding((FrameLayout) rootView,
          sellAtCostTabReadyContentLn, sellAtCostTabReadyEmpty, sellAtCostTabReadyRcv,
          sellAtCostTabReadyRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
