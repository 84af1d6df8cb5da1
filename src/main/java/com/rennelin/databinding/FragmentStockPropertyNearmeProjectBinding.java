/*
 * Binds the views of the fragment_stock_property_nearme_project layout to typed final fields. Both
 * inflate overloads build the tree from that layout and hand the root to bind. bind looks up
 * thirteen children by id in a fixed order and stops at the first missing one. Two children are
 * wrapped in their own nested bindings: ViewStockNearmeFilterBinding, the same type the near-me
 * fragment binding uses, and ItemStockPropertyNearmeProjectBinding. The private constructor only
 * stores the results, so a binding object exists only when every required view was found.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;
import com.rennelin.utils.customview.stockfilter.StockFilterView;

public final class FragmentStockPropertyNearmeProjectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout root to CoordinatorLayout, so a root of any other
   * type throws ClassCastException instead of producing a binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivProjectEmpty;

  @NonNull
  public final LinearLayout stockNearMeProjectContentLn;

  @NonNull
  public final TextView stockNearMeProjectCountTv;

  @NonNull
  public final DrawerLayout stockNearMeProjectDrawer;

  @NonNull
  public final LinearLayout stockNearMeProjectEmpty;

  /**
   * Holds a nested binding built from the child with this id, so the filter layout's own views are
   * reached through this field rather than through a raw View.
   */
  @NonNull
  public final ViewStockNearmeFilterBinding stockNearMeProjectFilterView;

  @NonNull
  public final CardView stockNearMeProjectHeaderCv;

  @NonNull
  public final ProgressBar stockNearMeProjectLoading;

  @NonNull
  public final RecyclerView stockNearMeProjectRcv;

  @NonNull
  public final SwipeRefreshLayout stockNearMeProjectRefresh;

  @NonNull
  public final StockFilterView stockNearMeProjectStockFilterView;

  /**
   * Also a nested binding, built by passing the child found at stockNearMeProjectView to
   * ItemStockPropertyNearmeProjectBinding.bind.
   */
  @NonNull
  public final ItemStockPropertyNearmeProjectBinding stockNearMeProjectView;

  @NonNull
  public final TextView tvProjectEmpty;

  /**
   * Private, so bind is the only caller. Every argument has passed a null check there, which is
   * what lets all fields be NonNull and final.
   */
  private FragmentStockPropertyNearmeProjectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivProjectEmpty, @NonNull LinearLayout stockNearMeProjectContentLn,
      @NonNull TextView stockNearMeProjectCountTv, @NonNull DrawerLayout stockNearMeProjectDrawer,
      @NonNull LinearLayout stockNearMeProjectEmpty,
      @NonNull ViewStockNearmeFilterBinding stockNearMeProjectFilterView,
      @NonNull CardView stockNearMeProjectHeaderCv, @NonNull ProgressBar stockNearMeProjectLoading,
      @NonNull RecyclerView stockNearMeProjectRcv,
      @NonNull SwipeRefreshLayout stockNearMeProjectRefresh,
      @NonNull StockFilterView stockNearMeProjectStockFilterView,
      @NonNull ItemStockPropertyNearmeProjectBinding stockNearMeProjectView,
      @NonNull TextView tvProjectEmpty) {
    this.rootView = rootView;
    this.ivProjectEmpty = ivProjectEmpty;
    this.stockNearMeProjectContentLn = stockNearMeProjectContentLn;
    this.stockNearMeProjectCountTv = stockNearMeProjectCountTv;
    this.stockNearMeProjectDrawer = stockNearMeProjectDrawer;
    this.stockNearMeProjectEmpty = stockNearMeProjectEmpty;
    this.stockNearMeProjectFilterView = stockNearMeProjectFilterView;
    this.stockNearMeProjectHeaderCv = stockNearMeProjectHeaderCv;
    this.stockNearMeProjectLoading = stockNearMeProjectLoading;
    this.stockNearMeProjectRcv = stockNearMeProjectRcv;
    this.stockNearMeProjectRefresh = stockNearMeProjectRefresh;
    this.stockNearMeProjectStockFilterView = stockNearMeProjectStockFilterView;
    this.stockNearMeProjectView = stockNearMeProjectView;
    this.tvProjectEmpty = tvProjectEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockPropertyNearmeProjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockPropertyNearmeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false for attaching. parent only supplies layout params for the root,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_stock_property_nearme_project, parent, false);
    // With attachToParent set to true, parent must be non-null, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so a missing child throws with the
    // root left attached.
    return bind(root);
  }

  @NonNull
  public static FragmentStockPropertyNearmeProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Every lookup that returns null breaks to the error path after this block. The constructor is
    // reached only when all thirteen succeed.
    missingId: {
      id = R.id.ivProjectEmpty;
      ImageView ivProjectEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectEmpty == null) {
        break missingId;
      }

      id = R.id.stockNearMeProjectContentLn;
      LinearLayout stockNearMeProjectContentLn = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeProjectContentLn == null) {
        break missingId;
      }

      id = R.id.stockNearMeProjectCountTv;
      TextView stockNearMeProjectCountTv = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeProjectCountTv == null) {
        break missingId;
      }

      id = R.id.stockNearMeProjectDrawer;
      DrawerLayout stockNearMeProjectDrawer = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeProjectDrawer == null) {
        break missingId;
      }

      id = R.id.stockNearMeProjectEmpty;
      LinearLayout stockNearMeProjectEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeProjectEmpty == null) {
        break missingId;
      }

      // The lookup is typed as View because the result is not stored directly. It is wrapped in a
      // nested binding once the null check passes.
      id = R.id.stockNearMeProjectFilterView;
      View stockNearMeProjectFilterView = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeProjectFilterView == null) {
        break missingId;
      }
      ViewStockNearmeFilterBinding binding_stockNearMeProjectFilterView = ViewStockNearmeFilterBinding.bind(stockNearMeProjectFilterView);

      id = R.id.stockNearMeProjectHeaderCv;
      CardView stockNearMeProjectHeaderCv = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeProjectHeaderCv == null) {
        break missingId;
      }

      id = R.id.stockNearMeProjectLoading;
      ProgressBar stockNearMeProjectLoading = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeProjectLoading == null) {
        break missingId;
      }

      id = R.id.stockNearMeProjectRcv;
      RecyclerView stockNearMeProjectRcv = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeProjectRcv == null) {
        break missingId;
      }

      id = R.id.stockNearMeProjectRefresh;
      SwipeRefreshLayout stockNearMeProjectRefresh = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeProjectRefresh == null) {
        break missingId;
      }

      id = R.id.stockNearMeProjectStockFilterView;
      StockFilterView stockNearMeProjectStockFilterView = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeProjectStockFilterView == null) {
        break missingId;
      }

      // As with the filter view, this child is checked for null before its nested bind, which
      // takes a non-null view.
      id = R.id.stockNearMeProjectView;
      View stockNearMeProjectView = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeProjectView == null) {
        break missingId;
      }
      ItemStockPropertyNearmeProjectBinding binding_stockNearMeProjectView = ItemStockPropertyNearmeProjectBinding.bind(stockNearMeProjectView);

      id = R.id.tvProjectEmpty;
      TextView tvProjectEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectEmpty == null) {
        break missingId;
      }

      // Only the first absent id in lookup order is reported. For example, if
      // stockNearMeProjectRcv and tvProjectEmpty are both missing, the block exits at
      // stockNearMeProjectRcv and that name appears in the message.
      return new FragmentStockPropertyNearmeProjectBinding((CoordinatorLayout) rootView,
          ivProjectEmpty, stockNearMeProjectContentLn, stockNearMeProjectCountTv,
          stockNearMeProjectDrawer, stockNearMeProjectEmpty, binding_stockNearMeProjectFilterView,
          stockNearMeProjectHeaderCv, stockNearMeProjectLoading, stockNearMeProjectRcv,
          stockNearMeProjectRefresh, stockNearMeProjectStockFilterView, binding_stockNearMeProjectView,
          tvProjectEmpty);
    }
    // Runs only after a break, with id holding the failed lookup's id. getResourceName turns it
    // into package:id/name form for the message, which is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
