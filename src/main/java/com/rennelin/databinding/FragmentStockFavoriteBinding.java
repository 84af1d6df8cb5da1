/*
 * Wraps the view tree of the fragment_stock_favorite layout in an object that holds a typed
 * reference to each of 23 child views plus the root CoordinatorLayout. Callers either let inflate
 * build the tree from the layout resource or pass an existing tree to bind. Both paths end in
 * bind, which looks each view up by ID in a fixed order and hands them all to the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled object, so
 * every public field is set once at construction and is never null afterwards.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.NetworkErrorView;
import com.rennelin.utils.customview.TextView;
import com.rennelin.utils.customview.stockfilter.StockFilterView;

/**
 * Instances come only from bind, because the constructor is private. The fields are public and
 * final, so callers read views directly instead of calling findViewById.
 */
public final class FragmentStockFavoriteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is CoordinatorLayout rather than
   * the View the interface declares, so callers get the concrete type without a cast.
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

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This EditText, like the TextView fields below, is the class imported from
   * com.rennelin.utils.customview, not the android.widget one, so code that assigns these fields
   * must use those types.
   */
  @NonNull
  public final EditText edtSearchStock;

  @NonNull
  public final LinearLayout flRemainingTimeIStock;

  @NonNull
  public final LinearLayout lnContentSelectMatch;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final LinearLayout lnFollow;

  @NonNull
  public final LinearLayout lnNotFollow;

  @NonNull
  public final LinearLayout lnSearchStock;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rcvStock;

  @NonNull
  public final SwipeRefreshLayout swIStock;

  @NonNull
  public final TextView tvFavoriteList;

  @NonNull
  public final TextView tvIStockPackageRemaining;

  @NonNull
  public final StockFilterView viewFilter;

  /**
   * Shares its type with viewNetworkErrorFullScreen but is found under a different ID, so the two
   * fields refer to separate views in the tree.
   */
  @NonNull
  public final NetworkErrorView viewNetworkError;

  @NonNull
  public final NetworkErrorView viewNetworkErrorFullScreen;

  /**
   * Only stores the arguments and does no null checks of its own; it relies on bind having
   * rejected every missing view first.
   */
  private FragmentStockFavoriteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnFilter, @NonNull ImageButton btnLayout, @NonNull ImageButton btnSort,
      @NonNull CardView cvBtnFilter, @NonNull CardView cvBtnLayout, @NonNull CardView cvBtnSort,
      @NonNull CardView cvLocationProject, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText edtSearchStock, @NonNull LinearLayout flRemainingTimeIStock,
      @NonNull LinearLayout lnContentSelectMatch, @NonNull LinearLayout lnFilter,
      @NonNull LinearLayout lnFollow, @NonNull LinearLayout lnNotFollow,
      @NonNull LinearLayout lnSearchStock, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rcvStock, @NonNull SwipeRefreshLayout swIStock,
      @NonNull TextView tvFavoriteList, @NonNull TextView tvIStockPackageRemaining,
      @NonNull StockFilterView viewFilter, @NonNull NetworkErrorView viewNetworkError,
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
    this.edtSearchStock = edtSearchStock;
    this.flRemainingTimeIStock = flRemainingTimeIStock;
    this.lnContentSelectMatch = lnContentSelectMatch;
    this.lnFilter = lnFilter;
    this.lnFollow = lnFollow;
    this.lnNotFollow = lnNotFollow;
    this.lnSearchStock = lnSearchStock;
    this.progressbar = progressbar;
    this.rcvStock = rcvStock;
    this.swIStock = swIStock;
    this.tvFavoriteList = tvFavoriteList;
    this.tvIStockPackageRemaining = tvIStockPackageRemaining;
    this.viewFilter = viewFilter;
    this.viewNetworkError = viewNetworkError;
    this.viewNetworkErrorFullScreen = viewNetworkErrorFullScreen;
  }

  /**
   * Returns the same object on every call: the view that was passed to bind, cast to
   * CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root gets no layout params from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentStockFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it. When it is false, parent may be null.
   */
  @NonNull
  public static FragmentStockFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type, while leaving the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_stock_favorite, parent, false);
    // Attaching happens before bind, so if bind later fails, the new root is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check in bind covers inflated trees as
    // well as trees the caller built.
    return bind(root);
  }

  /**
   * Looks up each field's view beneath rootView by its R.id and returns a binding only when all 23
   * are found. Otherwise it throws NullPointerException naming the first ID, in field order, that
   * had no match.
   */
  @NonNull
  public static FragmentStockFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block: each failed lookup breaks out of it to the throw below, while success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // id is assigned before every lookup so that, at any break, it still holds the ID that just
      // failed. For example, if the three buttons and cvBtnFilter are found but cvBtnLayout is
      // not, the break leaves id equal to R.id.cvBtnLayout, and the later lookups never run.
      id = R.id.btnFilter;
      // findChildViewById searches the children of rootView and returns null when none has the ID.
      // The assignment to ImageButton is an unchecked cast, so a view of another type under this
      // ID fails with ClassCastException rather than null.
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

      id = R.id.edtSearchStock;
      EditText edtSearchStock = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchStock == null) {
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

      id = R.id.lnFilter;
      LinearLayout lnFilter = ViewBindings.findChildViewById(rootView, id);
      if (lnFilter == null) {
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

      id = R.id.lnSearchStock;
      LinearLayout lnSearchStock = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchStock == null) {
        break missingId;
      }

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

      id = R.id.swIStock;
      SwipeRefreshLayout swIStock = ViewBindings.findChildViewById(rootView, id);
      if (swIStock == null) {
        break missingId;
      }

      id = R.id.tvFavoriteList;
      TextView tvFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteList == null) {
        break missingId;
      }

      id = R.id.tvIStockPackageRemaining;
      TextView tvIStockPackageRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvIStockPackageRemaining == null) {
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

      // The cast assumes the root of the layout is a CoordinatorLayout. A root of another type
      // makes this line throw ClassCastException after all the lookups have succeeded.
      return new FragmentStockFavoriteBinding((CoordinatorLayout) rootView, btnFilter, btnLayout,
          btnSort, cvBtnFilter, cvBtnLayout, cvBtnSort, cvLocationProject, drawerLayout,
          edtSearchStock, flRemainingTimeIStock, lnContentSelectMatch, lnFilter, lnFollow,
          lnNotFollow, lnSearchStock, progressbar, rcvStock, swIStock, tvFavoriteList,
          tvIStockPackageRemaining, viewFilter, viewNetworkError, viewNetworkErrorFullScreen);
    }
    // Turns the numeric ID into its resource name, such as "com.rennelin:id/btnSort", so the
    // failure message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so callers
    // that catch the failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
