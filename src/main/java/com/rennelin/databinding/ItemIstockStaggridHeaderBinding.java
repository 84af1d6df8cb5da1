/*
 * Wraps the item_istock_staggrid_header layout, whose root is a LinearLayout, so callers reach its
 * views through typed fields instead of findViewById. inflate builds the view tree and passes it
 * to bind, which casts the root and stores it.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennelin.R;

public final class ItemIstockStaggridHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnMainview;

  private ItemIstockStaggridHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnMainview) {
    this.rootView = rootView;
    this.lnMainview = lnMainview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIstockStaggridHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIstockStaggridHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, so bind
    // receives the layout's own root. When attachToParent is true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_istock_staggrid_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIstockStaggridHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lnMainview is the same object as rootView, because the field belongs to the layout's root
    // view.
    LinearLayout lnMainview = (LinearLayout) rootView;

    return new ItemIstockStaggridHeaderBinding((LinearLayout) rootView, lnMainview);
  }
}
