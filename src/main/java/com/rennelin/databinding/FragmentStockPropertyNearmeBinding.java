/*
 * Binds the views of the fragment_stock_property_nearme layout to typed final fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by
 * id, stopping at the first one that is absent. If all are found, it hands them to the private
 * constructor. The stockNearMeFilterView child is wrapped in its own ViewStockNearmeFilterBinding,
 * so its inner views are reached through that object. A missing view ends in a
 * NullPointerException that names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.NonSwipeableViewPager;
import com.rennelin.utils.customview.TextView;
import com.rennelin.utils.customview.stockfilter.StockFilterView;

public final class FragmentStockPropertyNearmeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to CoordinatorLayout, so a layout whose top element
   * is another type fails with ClassCastException before any object is built.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivPinMap;

  @NonNull
  public final TextView stockNearMeAddressSelectedTv;

  @NonNull
  public final LinearLayout stockNearMeContentLn;

  @NonNull
  public final DrawerLayout stockNearMeDrawer;

  /**
   * Holds a nested binding rather than a View. bind finds the child with this id and passes it to
   * ViewStockNearmeFilterBinding.bind, and callers reach that included layout's views through this
   * field.
   */
  @NonNull
  public final ViewStockNearmeFilterBinding stockNearMeFilterView;

  @NonNull
  public final ProgressBar stockNearMeLoading;

  @NonNull
  public final CardView stockNearMePostBtn;

  @NonNull
  public final LinearLayout stockNearMePostLn;

  @NonNull
  public final TextView stockNearMePostTv;

  @NonNull
  public final CardView stockNearMeProjectBtn;

  @NonNull
  public final LinearLayout stockNearMeProjectLn;

  @NonNull
  public final TextView stockNearMeProjectTv;

  @NonNull
  public final CardView stockNearMeSelectAddressBtn;

  @NonNull
  public final StockFilterView stockNearMeStockFilterView;

  @NonNull
  public final NonSwipeableViewPager stockNearMeViewPager;

  @NonNull
  public final TextView tvPinMap;

  /**
   * The constructor is private, so bind is the only way to create an instance. bind has
   * null-checked every argument before calling it, which is why all sixteen fields can be NonNull.
   */
  private FragmentStockPropertyNearmeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivPinMap, @NonNull TextView stockNearMeAddressSelectedTv,
      @NonNull LinearLayout stockNearMeContentLn, @NonNull DrawerLayout stockNearMeDrawer,
      @NonNull ViewStockNearmeFilterBinding stockNearMeFilterView,
      @NonNull ProgressBar stockNearMeLoading, @NonNull CardView stockNearMePostBtn,
      @NonNull LinearLayout stockNearMePostLn, @NonNull TextView stockNearMePostTv,
      @NonNull CardView stockNearMeProjectBtn, @NonNull LinearLayout stockNearMeProjectLn,
      @NonNull TextView stockNearMeProjectTv, @NonNull CardView stockNearMeSelectAddressBtn,
      @NonNull StockFilterView stockNearMeStockFilterView,
      @NonNull NonSwipeableViewPager stockNearMeViewPager, @NonNull TextView tvPinMap) {
    this.rootView = rootView;
    this.ivPinMap = ivPinMap;
    this.stockNearMeAddressSelectedTv = stockNearMeAddressSelectedTv;
    this.stockNearMeContentLn = stockNearMeContentLn;
    this.stockNearMeDrawer = stockNearMeDrawer;
    this.stockNearMeFilterView = stockNearMeFilterView;
    this.stockNearMeLoading = stockNearMeLoading;
    this.stockNearMePostBtn = stockNearMePostBtn;
    this.stockNearMePostLn = stockNearMePostLn;
    this.stockNearMePostTv = stockNearMePostTv;
    this.stockNearMeProjectBtn = stockNearMeProjectBtn;
    this.stockNearMeProjectLn = stockNearMeProjectLn;
    this.stockNearMeProjectTv = stockNearMeProjectTv;
    this.stockNearMeSelectAddressBtn = stockNearMeSelectAddressBtn;
    this.stockNearMeStockFilterView = stockNearMeStockFilterView;
    this.stockNearMeViewPager = stockNearMeViewPager;
    this.tvPinMap = tvPinMap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockPropertyNearmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built with no parent, so the root gets
    // no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockPropertyNearmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true. parent is used only to give the root its
    // layout params, and any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_stock_property_nearme, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a required child is missing, the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStockPropertyNearmeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The labeled block gives every failed lookup one exit: a null result breaks out to the error
    // path after the block. The return inside the block runs only when all sixteen lookups
    // succeed.
    missingId: {
      id = R.id.ivPinMap;
      ImageView ivPinMap = ViewBindings.findChildViewById(rootView, id);
      if (ivPinMap == null) {
        break missingId;
      }

      id = R.id.stockNearMeAddressSelectedTv;
      TextView stockNearMeAddressSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeAddressSelectedTv == null) {
        break missingId;
      }

      id = R.id.stockNearMeContentLn;
      LinearLayout stockNearMeContentLn = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeContentLn == null) {
        break missingId;
      }

      id = R.id.stockNearMeDrawer;
      DrawerLayout stockNearMeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeDrawer == null) {
        break missingId;
      }

      // Looked up as a plain View and wrapped only after its null check, because the nested bind
      // expects a non-null view.
      id = R.id.stockNearMeFilterView;
      View stockNearMeFilterView = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeFilterView == null) {
        break missingId;
      }
      ViewStockNearmeFilterBinding binding_stockNearMeFilterView = ViewStockNearmeFilterBinding.bind(stockNearMeFilterView);

      id = R.id.stockNearMeLoading;
      ProgressBar stockNearMeLoading = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeLoading == null) {
        break missingId;
      }

      id = R.id.stockNearMePostBtn;
      CardView stockNearMePostBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMePostBtn == null) {
        break missingId;
      }

      id = R.id.stockNearMePostLn;
      LinearLayout stockNearMePostLn = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMePostLn == null) {
        break missingId;
      }

      id = R.id.stockNearMePostTv;
      TextView stockNearMePostTv = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMePostTv == null) {
        break missingId;
      }

      id = R.id.stockNearMeProjectBtn;
      CardView stockNearMeProjectBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeProjectBtn == null) {
        break missingId;
      }

      id = R.id.stockNearMeProjectLn;
      LinearLayout stockNearMeProjectLn = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeProjectLn == null) {
        break missingId;
      }

      id = R.id.stockNearMeProjectTv;
      TextView stockNearMeProjectTv = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeProjectTv == null) {
        break missingId;
      }

      id = R.id.stockNearMeSelectAddressBtn;
      CardView stockNearMeSelectAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeSelectAddressBtn == null) {
        break missingId;
      }

      id = R.id.stockNearMeStockFilterView;
      StockFilterView stockNearMeStockFilterView = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeStockFilterView == null) {
        break missingId;
      }

      id = R.id.stockNearMeViewPager;
      NonSwipeableViewPager stockNearMeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeViewPager == null) {
        break missingId;
      }

      id = R.id.tvPinMap;
      TextView tvPinMap = ViewBindings.findChildViewById(rootView, id);
      if (tvPinMap == null) {
        break missingId;
      }

      // The ids are checked in a fixed order, so when several are absent only the first is
      // reported. For example, if both stockNearMePostBtn and tvPinMap are missing, the block
      // exits at stockNearMePostBtn and the message names that id.
      return new FragmentStockPropertyNearmeBinding((CoordinatorLayout) rootView, ivPinMap,
          stockNearMeAddressSelectedTv, stockNearMeContentLn, stockNearMeDrawer,
          binding_stockNearMeFilterView, stockNearMeLoading, stockNearMePostBtn, stockNearMePostLn,
          stockNearMePostTv, stockNearMeProjectBtn, stockNearMeProjectLn, stockNearMeProjectTv,
          stockNearMeSelectAddressBtn, stockNearMeStockFilterView, stockNearMeViewPager, tvPinMap);
    }
    // Reached only through a break, when id still holds the first id that was not found.
    // getResourceName gives it in package:id/name form, for example ending in id/ivPinMap when the
    // very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
