/*
 * Binds the fragment_stock layout, rooted in a CoordinatorLayout, and exposes twenty-three child
 * views: three image buttons, four card views, a DrawerLayout, four LinearLayouts, two progress
 * bars, a RecyclerView, a RelativeLayout, a SwipeRefreshLayout, three text views, a filter view
 * and two network error views. Either inflate overload reads the layout and passes its root to
 * bind. bind finds each child by id in field order and returns a binding only if none is missing.
 * Otherwise it throws NullPointerException naming the first id not found, so one absent view stops
 * the whole binding from being built.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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
import com.rennelin.utils.customview.NetworkErrorView;
import com.rennelin.utils.customview.TextView;
import com.rennelin.utils.customview.stockfilter.StockFilterView;

public final class FragmentStockBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final ImageButton btnLayout;

  @NonNull
  public final ImageButton btnSort;

  @NonNull
  public final CardView cvBtnFilter;

  @NonNull
  public final CardView cvBtnLayout;

  @NonNull
  public final CardView cvBtnSort;

  @NonNull
  public final CardView cvLocationProject;

  /**
   * The DrawerLayout is looked up among the root's children, not matched against the root itself,
   * so it must sit somewhere inside the CoordinatorLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout flRemainingTimeIStock;

  @NonNull
  public final LinearLayout lnContentSelectMatch;

  @NonNull
  public final LinearLayout lnFollow;

  @NonNull
  public final LinearLayout lnNotFollow;

  @NonNull
  public final ProgressBar loadingFetch;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rcvStock;

  @NonNull
  public final RelativeLayout rlLocationProject;

  @NonNull
  public final SwipeRefreshLayout swIStock;

  @NonNull
  public final TextView tvIStockPackageRemaining;

  @NonNull
  public final TextView tvLocationProjectName;

  @NonNull
  public final TextView tvReason;

  /**
   * StockFilterView and NetworkErrorView are project classes, so the views at viewFilter,
   * viewNetworkError and viewNetworkErrorFullScreen must be instances of them or their subclasses.
   */
  @NonNull
  public final StockFilterView viewFilter;

  @NonNull
  public final NetworkErrorView viewNetworkError;

  @NonNull
  public final NetworkErrorView viewNetworkErrorFullScreen;

  /**
   * Private and reached only from bind, with arguments in field order. Many arguments share a
   * type, such as the four CardViews, so swapping two would compile but bind the wrong views.
   */
  private FragmentStockBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnFilter, @NonNull ImageButton btnLayout,
      @NonNull ImageButton btnSort, @NonNull CardView cvBtnFilter, @NonNull CardView cvBtnLayout,
      @NonNull CardView cvBtnSort, @NonNull CardView cvLocationProject,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout flRemainingTimeIStock,
      @NonNull LinearLayout lnContentSelectMatch, @NonNull LinearLayout lnFollow,
      @NonNull LinearLayout lnNotFollow, @NonNull ProgressBar loadingFetch,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rcvStock,
      @NonNull RelativeLayout rlLocationProject, @NonNull SwipeRefreshLayout swIStock,
      @NonNull TextView tvIStockPackageRemaining, @NonNull TextView tvLocationProjectName,
      @NonNull TextView tvReason, @NonNull StockFilterView viewFilter,
      @NonNull NetworkErrorView viewNetworkError,
      @NonNull NetworkErrorView viewNetworkErrorFullScreen) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnLayout = btnLayout;
    this.btnSort = btnSort;
    this.cvBtnFilter = cvBtnFilter;
    this.cvBtnLayout = cvBtnLayout;
    this.cvBtnSort = cvBtnSort;
    this.cvLocationProject = cvLocationProject;
    this.drawerLayout = drawerLayout;
    this.flRemainingTimeIStock = flRemainingTimeIStock;
    this.lnContentSelectMatch = lnContentSelectMatch;
    this.lnFollow = lnFollow;
    this.lnNotFollow = lnNotFollow;
    this.loadingFetch = loadingFetch;
    this.progressbar = progressbar;
    this.rcvStock = rcvStock;
    this.rlLocationProject = rlLocationProject;
    this.swIStock = swIStock;
    this.tvIStockPackageRemaining = tvIStockPackageRemaining;
    this.tvLocationProjectName = tvLocationProjectName;
    this.tvReason = tvReason;
    this.viewFilter = viewFilter;
    this.viewNetworkError = viewNetworkError;
    this.viewNetworkErrorFullScreen = viewNetworkErrorFullScreen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to be resolved against, which
    // matters when the caller later adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent. Attaching is done by
    // addView next, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup so that, on a break, id names the view not found. For
    // example, if the layout lacked both tvReason and rcvStock, the message names rcvStock because
    // it is checked earlier.
    missingId: {
      id = R.id.btnFilter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      ImageButton btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnSort;
      ImageButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.cvBtnFilter;
      CardView cvBtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnFilter == null) {
        break missingId;
      }

      id = R.id.cvBtnLayout;
      CardView cvBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnLayout == null) {
        break missingId;
      }

      id = R.id.cvBtnSort;
      CardView cvBtnSort = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnSort == null) {
        break missingId;
      }

      id = R.id.cvLocationProject;
      CardView cvLocationProject = ViewBindings.findChildViewById(rootView, id);
      if (cvLocationProject == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.flRemainingTimeIStock;
      LinearLayout flRemainingTimeIStock = ViewBindings.findChildViewById(rootView, id);
      if (flRemainingTimeIStock == null) {
        break missingId;
      }

      id = R.id.lnContentSelectMatch;
      LinearLayout lnContentSelectMatch = ViewBindings.findChildViewById(rootView, id);
      if (lnContentSelectMatch == null) {
        break missingId;
      }

      id = R.id.lnFollow;
      LinearLayout lnFollow = ViewBindings.findChildViewById(rootView, id);
      if (lnFollow == null) {
        break missingId;
      }

      id = R.id.lnNotFollow;
      LinearLayout lnNotFollow = ViewBindings.findChildViewById(rootView, id);
      if (lnNotFollow == null) {
        break missingId;
      }

      // This id is loading_fetch in snake_case while its neighbours are camelCase. The field is
      // still loadingFetch, so code using the binding refers to the camelCase name.
      id = R.id.loading_fetch;
      ProgressBar loadingFetch = ViewBindings.findChildViewById(rootView, id);
      if (loadingFetch == null) {
        break missingId;
      }

      // loadingFetch and progressbar are both ProgressBars from different ids. Each lookup checks
      // only the type, so swapping the two ids in the layout would go unnoticed here.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rcvStock;
      RecyclerView rcvStock = ViewBindings.findChildViewById(rootView, id);
      if (rcvStock == null) {
        break missingId;
      }

      id = R.id.rlLocationProject;
      RelativeLayout rlLocationProject = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationProject == null) {
        break missingId;
      }

      id = R.id.swIStock;
      SwipeRefreshLayout swIStock = ViewBindings.findChildViewById(rootView, id);
      if (swIStock == null) {
        break missingId;
      }

      id = R.id.tvIStockPackageRemaining;
      TextView tvIStockPackageRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvIStockPackageRemaining == null) {
        break missingId;
      }

      id = R.id.tvLocationProjectName;
      TextView tvLocationProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationProjectName == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.viewFilter;
      StockFilterView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.viewNetworkError;
      NetworkErrorView viewNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetworkError == null) {
        break missingId;
      }

      id = R.id.viewNetworkErrorFullScreen;
      NetworkErrorView viewNetworkErrorFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewNetworkErrorFullScreen == null) {
        break missingId;
      }

      // Control reaches this return only when all twenty-three lookups are non-null. The root cast
      // then needs the layout's top view to be a CoordinatorLayout, or ClassCastException is
      // thrown after all lookups.
      return new FragmentStockBinding((CoordinatorLayout) rootView, btnFilter, btnLayout, btnSort,
          cvBtnFilter, cvBtnLayout, cvBtnSort, cvLocationProject, drawerLayout,
          flRemainingTimeIStock, lnContentSelectMatch, lnFollow, lnNotFollow, loadingFetch,
          progressbar, rcvStock, rlLocationProject, swIStock, tvIStockPackageRemaining,
          tvLocationProjectName, tvReason, viewFilter, viewNetworkError, viewNetworkErrorFullScreen);
    }
    // getResourceName returns package:type/entry, for example com.rennelin:id/rcvStock, so the
    // message names the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind are not forced to catch it,
    // and it propagates out of either method unless a caller handles it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
