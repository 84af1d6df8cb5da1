/*
 * Binds fragment_istock_follow_tab, a LinearLayout root whose seven named descendants become final
 * fields: an EditText of the app's own type, a ProgressBar, two ImageViews, an
 * IndexFastScrollRecyclerView, a RelativeLayout and an included sub-layout. bind resolves them by
 * id in field order and wraps the last in a ViewSearchEmptyBinding, so callers reach that
 * sub-layout's views through viewNotFound. A missing id aborts construction with a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class FragmentIstockFollowTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ProgressBar iStockFollowTabLoading;

  @NonNull
  public final ImageView imageClearSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final IndexFastScrollRecyclerView rcvLocation;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Holds a binding, not a view; the included layout's root view is reached through
   * viewNotFound.getRoot().
   */
  @NonNull
  public final ViewSearchEmptyBinding viewNotFound;

  /**
   * Parameters follow the same order as the lookups in bind; the two ImageView parameters sit side
   * by side, so swapping their arguments would still compile.
   */
  private FragmentIstockFollowTabBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ProgressBar iStockFollowTabLoading,
      @NonNull ImageView imageClearSearch, @NonNull ImageView ivSearchIcon,
      @NonNull IndexFastScrollRecyclerView rcvLocation, @NonNull RelativeLayout rlSearch,
      @NonNull ViewSearchEmptyBinding viewNotFound) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.iStockFollowTabLoading = iStockFollowTabLoading;
    this.imageClearSearch = imageClearSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.rcvLocation = rcvLocation;
    this.rlSearch = rlSearch;
    this.viewNotFound = viewNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIstockFollowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIstockFollowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_istock_follow_tab, parent, false);
    // Inflated detached so bind gets this layout's LinearLayout; a true attachToParent needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIstockFollowTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iStockFollowTabLoading;
      ProgressBar iStockFollowTabLoading = ViewBindings.findChildViewById(rootView, id);
      if (iStockFollowTabLoading == null) {
        break missingId;
      }

      // Underscored ids map to camelCase fields: image_clear_search becomes imageClearSearch and
      // view_not_found becomes viewNotFound.
      id = R.id.image_clear_search;
      ImageView imageClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageClearSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rcvLocation;
      IndexFastScrollRecyclerView rcvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rcvLocation == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.view_not_found;
      // Fetched as a plain View and only checked for presence here; its concrete type is handled
      // by ViewSearchEmptyBinding.bind on the next line.
      View viewNotFound = ViewBindings.findChildViewById(rootView, id);
      if (viewNotFound == null) {
        break missingId;
      }
      // This call runs only after every other lookup has succeeded, since each earlier null breaks
      // out first.
      ViewSearchEmptyBinding binding_viewNotFound = ViewSearchEmptyBinding.bind(viewNotFound);

      return new FragmentIstockFollowTabBinding((LinearLayout) rootView, edtSearch,
          iStockFollowTabLoading, imageClearSearch, ivSearchIcon, rcvLocation, rlSearch,
          binding_viewNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
