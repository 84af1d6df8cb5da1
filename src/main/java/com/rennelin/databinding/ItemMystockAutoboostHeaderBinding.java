/*
 * Binds the item_mystock_autoboost_header layout, rooted at a CardView, to three fields: a
 * CardTopicMyStockView, a SwitchCompat and an ImageView. The inflate overloads create the root and
 * pass it to bind, which resolves the children in that order and constructs the binding only when
 * all three are found. A missing child makes bind throw with the first missing view's resource
 * name.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardTopicMyStockView;

public final class ItemMystockAutoboostHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardTopicMyStockView autoboostCardTopicMyStock;

  @NonNull
  public final SwitchCompat autoboostHeaderSwAutoboost;

  @NonNull
  public final ImageView iconAutomate;

  private ItemMystockAutoboostHeaderBinding(@NonNull CardView rootView,
      @NonNull CardTopicMyStockView autoboostCardTopicMyStock,
      @NonNull SwitchCompat autoboostHeaderSwAutoboost, @NonNull ImageView iconAutomate) {
    this.rootView = rootView;
    this.autoboostCardTopicMyStock = autoboostCardTopicMyStock;
    this.autoboostHeaderSwAutoboost = autoboostHeaderSwAutoboost;
    this.iconAutomate = iconAutomate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockAutoboostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockAutoboostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root gets the parent's layout params without being
    // attached; addView attaches it afterwards when requested, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mystock_autoboost_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockAutoboostHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById is generic, so the type comes from this assignment; a view with this ID
      // that is not a CardTopicMyStockView fails with ClassCastException here instead of returning
      // null.
      id = R.id.autoboostCardTopicMyStock;
      CardTopicMyStockView autoboostCardTopicMyStock = ViewBindings.findChildViewById(rootView, id);
      if (autoboostCardTopicMyStock == null) {
        break missingId;
      }

      id = R.id.autoboost_header_sw_autoboost;
      SwitchCompat autoboostHeaderSwAutoboost = ViewBindings.findChildViewById(rootView, id);
      if (autoboostHeaderSwAutoboost == null) {
        break missingId;
      }

      id = R.id.icon_automate;
      ImageView iconAutomate = ViewBindings.findChildViewById(rootView, id);
      if (iconAutomate == null) {
        break missingId;
      }

      // The root must really be a CardView for this cast; a different root type throws
      // ClassCastException after all three children were found.
      return new ItemMystockAutoboostHeaderBinding((CardView) rootView, autoboostCardTopicMyStock,
          autoboostHeaderSwAutoboost, iconAutomate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
