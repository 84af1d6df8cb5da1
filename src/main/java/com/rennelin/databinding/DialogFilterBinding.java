/*
 * Binds the dialog_filter layout, which has a LinearLayout root, to typed references for six views
 * plus two nested bindings for sub-layouts. inflate creates the view tree and hands it to bind.
 * bind searches for each required ID in turn and wraps the two sub-layout views with their own
 * binding classes. It then returns one immutable holder, or throws on the first ID it cannot find.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.HeaderDialogView;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView btnClear;

  @NonNull
  public final CardButtonView btnSearch;

  @NonNull
  public final HeaderDialogView filterHeader;

  @NonNull
  public final NestedScrollView filterScroll;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final RecyclerView rcvFilterExpandable;

  /**
   * Nested binding: its views are reached through this object rather than through a single View
   * field.
   */
  @NonNull
  public final ShimmerFilterBinding shimmerFilter;

  @NonNull
  public final ViewSelectPostAndBuildingTypeBinding viewSelectType;

  private DialogFilterBinding(@NonNull LinearLayout rootView, @NonNull CardButtonView btnClear,
      @NonNull CardButtonView btnSearch, @NonNull HeaderDialogView filterHeader,
      @NonNull NestedScrollView filterScroll, @NonNull LinearLayout layoutFilter,
      @NonNull RecyclerView rcvFilterExpandable, @NonNull ShimmerFilterBinding shimmerFilter,
      @NonNull ViewSelectPostAndBuildingTypeBinding viewSelectType) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.filterHeader = filterHeader;
    this.filterScroll = filterScroll;
    this.layoutFilter = layoutFilter;
    this.rcvFilterExpandable = rcvFilterExpandable;
    this.shimmerFilter = shimmerFilter;
    this.viewSelectType = viewSelectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself and the optional parent
    // is attached to manually below. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search lets the code after the block report which view was missing.
    // For instance, if filter_scroll is absent, the three earlier IDs have resolved, id equals
    // R.id.filter_scroll, and the exception names it.
    missingId: {
      id = R.id.btn_clear;
      CardButtonView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      CardButtonView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.filter_header;
      HeaderDialogView filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.filter_scroll;
      NestedScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.rcv_filter_expandable;
      RecyclerView rcvFilterExpandable = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilterExpandable == null) {
        break missingId;
      }

      id = R.id.shimmer_filter;
      // Searched as a plain View and then wrapped by ShimmerFilterBinding.bind, so the field holds
      // the nested binding.
      View shimmerFilter = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilter == null) {
        break missingId;
      }
      ShimmerFilterBinding binding_shimmerFilter = ShimmerFilterBinding.bind(shimmerFilter);

      id = R.id.viewSelectType;
      // Same pattern for the second nested binding; it is bound only after every earlier lookup
      // has succeeded.
      View viewSelectType = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectType == null) {
        break missingId;
      }
      ViewSelectPostAndBuildingTypeBinding binding_viewSelectType = ViewSelectPostAndBuildingTypeBinding.bind(viewSelectType);

      return new DialogFilterBinding((LinearLayout) rootView, btnClear, btnSearch, filterHeader,
          filterScroll, layoutFilter, rcvFilterExpandable, binding_shimmerFilter,
          binding_viewSelectType);
    }
    // Reached only by a break, with id holding the first unresolved ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
