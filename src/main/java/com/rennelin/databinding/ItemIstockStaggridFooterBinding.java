/*
 * Maps item_istock_staggrid_footer, whose LinearLayout root is also exposed as lnMainview. bind
 * performs no child lookup: it checks rootView for null, casts it, and passes the same object as
 * both constructor arguments.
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

public final class ItemIstockStaggridFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout lnMainview;

  private ItemIstockStaggridFooterBinding(@NonNull LinearLayout rootView,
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
  public static ItemIstockStaggridFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIstockStaggridFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so that root is the footer itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_istock_staggrid_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIstockStaggridFooterBinding bind(@NonNull View rootView) {
    // Casting null would succeed and produce a binding with null fields, so a null root is
    // rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout lnMainview = (LinearLayout) rootView;

    return new ItemIstockStaggridFooterBinding((LinearLayout) rootView, lnMainview);
  }
}
