/*
 * Binds the fragment_my_stock_group_select layout to typed fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up three required descendants by ID, wraps
 * the included empty-group view in its own binding, and throws if any lookup fails.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class FragmentMyStockGroupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; that binding's root is the view found under
   * R.id.lnGroupEmpty.
   */
  @NonNull
  public final ViewCreateGroupEmptyBinding lnGroupEmpty;

  @NonNull
  public final ProgressBar loadingSelectGroup;

  @NonNull
  public final RecyclerView rcvGroupSelect;

  /**
   * Private, so instances come only from bind, which has already rejected null for each argument.
   */
  private FragmentMyStockGroupSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCreateGroupEmptyBinding lnGroupEmpty,
      @NonNull ProgressBar loadingSelectGroup, @NonNull RecyclerView rcvGroupSelect) {
    this.rootView = rootView;
    this.lnGroupEmpty = lnGroupEmpty;
    this.loadingSelectGroup = loadingSelectGroup;
    this.rcvGroupSelect = rcvGroupSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStockGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout parameters, then
   * adds the root itself when asked. A null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentMyStockGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_stock_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStockGroupSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, which
    // becomes the exception message below.
    missingId: {
      id = R.id.lnGroupEmpty;
      View lnGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnGroupEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method directly.
      ViewCreateGroupEmptyBinding binding_lnGroupEmpty = ViewCreateGroupEmptyBinding.bind(lnGroupEmpty);

      id = R.id.loadingSelectGroup;
      ProgressBar loadingSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingSelectGroup == null) {
        break missingId;
      }

      id = R.id.rcvGroupSelect;
      RecyclerView rcvGroupSelect = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroupSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentMyStockGroupSelectBinding((LinearLayout) rootView, binding_lnGroupEmpty,
          loadingSelectGroup, rcvGroupSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
