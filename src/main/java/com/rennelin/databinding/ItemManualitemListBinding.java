/*
 * Binds item_manualitem_list: a LinearLayout root with two LinearLayouts, lnLineDivider and
 * lnManualItem, plus the tvManualName text view. bind looks up the three in order and builds the
 * binding. If one is missing, it throws and names the first child it could not find.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemManualitemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnLineDivider;

  @NonNull
  public final LinearLayout lnManualItem;

  @NonNull
  public final TextView tvManualName;

  private ItemManualitemListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnLineDivider, @NonNull LinearLayout lnManualItem,
      @NonNull TextView tvManualName) {
    this.rootView = rootView;
    this.lnLineDivider = lnLineDivider;
    this.lnManualItem = lnManualItem;
    this.tvManualName = tvManualName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualitemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualitemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root, which bind needs for its cast.
    // Attaching, when requested, uses addView on a non-null parent.
    View root = inflater.inflate(R.layout.item_manualitem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualitemListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the missing view's ID there. For
    // example, if lnManualItem is missing, id is R.id.lnManualItem and tvManualName is never
    // checked.
    missingId: {
      id = R.id.lnLineDivider;
      LinearLayout lnLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lnLineDivider == null) {
        break missingId;
      }

      id = R.id.lnManualItem;
      LinearLayout lnManualItem = ViewBindings.findChildViewById(rootView, id);
      if (lnManualItem == null) {
        break missingId;
      }

      id = R.id.tvManualName;
      // tvManualName must be the app's custom TextView class, because the generic lookup casts to
      // the declared type.
      TextView tvManualName = ViewBindings.findChildViewById(rootView, id);
      if (tvManualName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemManualitemListBinding((LinearLayout) rootView, lnLineDivider, lnManualItem,
          tvManualName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
