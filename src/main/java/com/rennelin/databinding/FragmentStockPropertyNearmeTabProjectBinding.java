/*
 * Holds typed references to the views of the fragment_stock_property_nearme_tab_project layout: a
 * refreshable list with a loading spinner, a count label and an empty-state group. Both inflate
 * methods build the view tree and then call bind, and callers that already hold an inflated tree
 * can call bind directly. bind looks up every child id in a fixed order, so a binding is only
 * created once all of them are present.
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

public final class FragmentStockPropertyNearmeTabProjectBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProjectEmpty;

  @NonNull
  public final LinearLayout stockNearMeTabProjectContentLn;

  @NonNull
  public final TextView stockNearMeTabProjectCountTv;

  @NonNull
  public final LinearLayout stockNearMeTabProjectEmpty;

  @NonNull
  public final ProgressBar stockNearMeTabProjectLoading;

  @NonNull
  public final RecyclerView stockNearMeTabProjectRcv;

  @NonNull
  public final SwipeRefreshLayout stockNearMeTabProjectRefresh;

  @NonNull
  public final TextView tvProjectEmpty;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; each field is
   * therefore non-null for the life of the binding.
   */
  private FragmentStockPropertyNearmeTabProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProjectEmpty, @NonNull LinearLayout stockNearMeTabProjectContentLn,
      @NonNull TextView stockNearMeTabProjectCountTv,
      @NonNull LinearLayout stockNearMeTabProjectEmpty,
      @NonNull ProgressBar stockNearMeTabProjectLoading,
      @NonNull RecyclerView stockNearMeTabProjectRcv,
      @NonNull SwipeRefreshLayout stockNearMeTabProjectRefresh, @NonNull TextView tvProjectEmpty) {
    this.rootView = rootView;
    this.ivProjectEmpty = ivProjectEmpty;
    this.stockNearMeTabProjectContentLn = stockNearMeTabProjectContentLn;
    this.stockNearMeTabProjectCountTv = stockNearMeTabProjectCountTv;
    this.stockNearMeTabProjectEmpty = stockNearMeTabProjectEmpty;
    this.stockNearMeTabProjectLoading = stockNearMeTabProjectLoading;
    this.stockNearMeTabProjectRcv = stockNearMeTabProjectRcv;
    this.stockNearMeTabProjectRefresh = stockNearMeTabProjectRefresh;
    this.tvProjectEmpty = tvProjectEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockPropertyNearmeTabProjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to build layout parameters
    // from; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockPropertyNearmeTabProjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so the root's layout
    // parameters come from it, and attaching is done by hand below so the returned view is always
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_stock_property_nearme_tab_project, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockPropertyNearmeTabProjectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Before each lookup id is set to the id being searched, so a break leaves it naming the first
    // absent view; the order of the lookups decides which view is reported when several are
    // missing.
    missingId: {
      id = R.id.ivProjectEmpty;
      ImageView ivProjectEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectEmpty == null) {
        break missingId;
      }

      id = R.id.stockNearMeTabProjectContentLn;
      LinearLayout stockNearMeTabProjectContentLn = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeTabProjectContentLn == null) {
        break missingId;
      }

      id = R.id.stockNearMeTabProjectCountTv;
      // The declared type is the app's own TextView; the generic result is cast on assignment, so
      // a different view class under this id throws ClassCastException instead of breaking out.
      TextView stockNearMeTabProjectCountTv = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeTabProjectCountTv == null) {
        break missingId;
      }

      id = R.id.stockNearMeTabProjectEmpty;
      LinearLayout stockNearMeTabProjectEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeTabProjectEmpty == null) {
        break missingId;
      }

      id = R.id.stockNearMeTabProjectLoading;
      ProgressBar stockNearMeTabProjectLoading = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeTabProjectLoading == null) {
        break missingId;
      }

      id = R.id.stockNearMeTabProjectRcv;
      RecyclerView stockNearMeTabProjectRcv = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeTabProjectRcv == null) {
        break missingId;
      }

      id = R.id.stockNearMeTabProjectRefresh;
      SwipeRefreshLayout stockNearMeTabProjectRefresh = ViewBindings.findChildViewById(rootView, id);
      if (stockNearMeTabProjectRefresh == null) {
        break missingId;
      }

      id = R.id.tvProjectEmpty;
      TextView tvProjectEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectEmpty == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since only its descendants are searched; a root
      // that is not a RelativeLayout throws ClassCastException here.
      return new FragmentStockPropertyNearmeTabProjectBinding((RelativeLayout) rootView,
          ivProjectEmpty, stockNearMeTabProjectContentLn, stockNearMeTabProjectCountTv,
          stockNearMeTabProjectEmpty, stockNearMeTabProjectLoading, stockNearMeTabProjectRcv,
          stockNearMeTabProjectRefresh, tvProjectEmpty);
    }
    // getResourceName turns the int into the full package:id/entry name, so the message for a
    // missing empty-state image ends with id/ivProjectEmpty rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
