/*
 * Binds the item_mystock_property_type layout: a LinearLayout root containing an icon ImageView,
 * an inner LinearLayout and a name shown in the app's TextView type. inflate prepares the view
 * tree, and bind turns it into a binding, requiring all three child IDs to be present.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/**
 * Builds a view binding for [com.rennelin.R.layout#item_mystock_property_type]. Each public field
 * in this class represents a view in said layout.
 */
public final class ItemMystockPropertyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID item_mystock_property_type:ivPropertyIcon. */
  @NonNull
  public final ImageView ivPropertyIcon;

  /** Bound view with ID item_mystock_property_type:lnView. */
  @NonNull
  public final LinearLayout lnView;

  /** Bound view with ID item_mystock_property_type:tvPropertyName. */
  @NonNull
  public final TextView tvPropertyName;

  /**
   * Parameter order matches bind's lookup order, and each argument has already passed a null check
   * there.
   */
  private ItemMystockPropertyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPropertyIcon, @NonNull LinearLayout lnView,
      @NonNull TextView tvPropertyName) {
    this.rootView = rootView;
    this.ivPropertyIcon = ivPropertyIcon;
    this.lnView = lnView;
    this.tvPropertyName = tvPropertyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, addView attaches the root after inflation, so the returned binding's
   * root is already in the parent. With false, the caller decides where it goes.
   */
  @NonNull
  public static ItemMystockPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mystock_property_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockPropertyTypeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order ivPropertyIcon, lnView, tvPropertyName. A layout missing lnView
    // stops at the second check and reports that name, even if tvPropertyName is also absent.
    missingId: {
      id = R.id.ivPropertyIcon;
      ImageView ivPropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyIcon == null) {
        break missingId;
      }

      id = R.id.lnView;
      LinearLayout lnView = ViewBindings.findChildViewById(rootView, id);
      if (lnView == null) {
        break missingId;
      }

      id = R.id.tvPropertyName;
      TextView tvPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyName == null) {
        break missingId;
      }

      return new ItemMystockPropertyTypeBinding((LinearLayout) rootView, ivPropertyIcon, lnView,
          tvPropertyName);
    }
    // Reached only through a break, so id always names a child whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
