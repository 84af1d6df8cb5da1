/*
 * Binds item_stock_property_nearme_project, whose root is a CardView, to nine child views: three
 * ImageViews, one CardView and five text views. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and return bind's result. bind searches the nine IDs in a
 * fixed order, breaks out at the first one with no view, and otherwise passes all nine into the
 * private constructor, so a binding never exists with a null field.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemStockPropertyNearmeProjectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * imageView6 is the first lookup, so a layout lacking it reports imageView6 whatever else is
   * missing.
   */
  @NonNull
  public final ImageView imageView6;

  /**
   * Typed CardView, so the layout element with this ID must be a CardView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView itemStockNearMeProjectCv;

  @NonNull
  public final TextView itemStockNearMeProjectDistanceTitleTv;

  @NonNull
  public final TextView itemStockNearMeProjectDistanceTv;

  @NonNull
  public final ImageView itemStockNearMeProjectIv;

  @NonNull
  public final ImageView itemStockNearMeProjectLocationIv;

  @NonNull
  public final TextView itemStockNearMeProjectLocationTv;

  @NonNull
  public final TextView itemStockNearMeProjectTitleENTv;

  @NonNull
  public final TextView itemStockNearMeProjectTitleTHTv;

  private ItemStockPropertyNearmeProjectBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView6, @NonNull CardView itemStockNearMeProjectCv,
      @NonNull TextView itemStockNearMeProjectDistanceTitleTv,
      @NonNull TextView itemStockNearMeProjectDistanceTv,
      @NonNull ImageView itemStockNearMeProjectIv,
      @NonNull ImageView itemStockNearMeProjectLocationIv,
      @NonNull TextView itemStockNearMeProjectLocationTv,
      @NonNull TextView itemStockNearMeProjectTitleENTv,
      @NonNull TextView itemStockNearMeProjectTitleTHTv) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.itemStockNearMeProjectCv = itemStockNearMeProjectCv;
    this.itemStockNearMeProjectDistanceTitleTv = itemStockNearMeProjectDistanceTitleTv;
    this.itemStockNearMeProjectDistanceTv = itemStockNearMeProjectDistanceTv;
    this.itemStockNearMeProjectIv = itemStockNearMeProjectIv;
    this.itemStockNearMeProjectLocationIv = itemStockNearMeProjectLocationIv;
    this.itemStockNearMeProjectLocationTv = itemStockNearMeProjectLocationTv;
    this.itemStockNearMeProjectTitleENTv = itemStockNearMeProjectTitleENTv;
    this.itemStockNearMeProjectTitleTHTv = itemStockNearMeProjectTitleTHTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockPropertyNearmeProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockPropertyNearmeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from returning parent; the returned View is this
    // layout's root, which bind then casts to CardView.
    View root = inflater.inflate(R.layout.item_stock_property_nearme_project, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockPropertyNearmeProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups follow the field order; each null check breaks out before any later ID is searched,
    // so at most one missing view is ever reported.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.itemStockNearMeProjectCv;
      CardView itemStockNearMeProjectCv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockNearMeProjectCv == null) {
        break missingId;
      }

      // The distance title and distance text are separate required views; either being absent
      // fails the whole bind.
      id = R.id.itemStockNearMeProjectDistanceTitleTv;
      TextView itemStockNearMeProjectDistanceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockNearMeProjectDistanceTitleTv == null) {
        break missingId;
      }

      id = R.id.itemStockNearMeProjectDistanceTv;
      TextView itemStockNearMeProjectDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockNearMeProjectDistanceTv == null) {
        break missingId;
      }

      id = R.id.itemStockNearMeProjectIv;
      ImageView itemStockNearMeProjectIv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockNearMeProjectIv == null) {
        break missingId;
      }

      id = R.id.itemStockNearMeProjectLocationIv;
      ImageView itemStockNearMeProjectLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockNearMeProjectLocationIv == null) {
        break missingId;
      }

      id = R.id.itemStockNearMeProjectLocationTv;
      TextView itemStockNearMeProjectLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockNearMeProjectLocationTv == null) {
        break missingId;
      }

      id = R.id.itemStockNearMeProjectTitleENTv;
      TextView itemStockNearMeProjectTitleENTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockNearMeProjectTitleENTv == null) {
        break missingId;
      }

      id = R.id.itemStockNearMeProjectTitleTHTv;
      TextView itemStockNearMeProjectTitleTHTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStockNearMeProjectTitleTHTv == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast requires the inflated root to be a CardView,
      // otherwise ClassCastException is thrown instead of the missing-view error.
      return new ItemStockPropertyNearmeProjectBinding((CardView) rootView, imageView6,
          itemStockNearMeProjectCv, itemStockNearMeProjectDistanceTitleTv,
          itemStockNearMeProjectDistanceTv, itemStockNearMeProjectIv, itemStockNearMeProjectLocationIv,
          itemStockNearMeProjectLocationTv, itemStockNearMeProjectTitleENTv,
          itemStockNearMeProjectTitleTHTv);
    }
    // For example, with only itemStockNearMeProjectLocationTv absent, six lookups pass, id is set
    // to its ID on the seventh, and the break lands here to name it.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
