/*
 * Holds typed references to the views of the view_stock layout, so callers can reach them without
 * their own lookups. Either inflate method inflates that layout and hands its root to bind. bind
 * finds each required child by id, wraps two of them in nested bindings, and passes everything to
 * the private constructor. If any required child is absent, bind throws instead of returning a
 * partly filled object, so every public field is set once a binding exists. The fields are final
 * and are assigned only in the constructor.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.rennelin.R;
import com.rennelin.utils.customview.PropertyTypeView;
import com.rennelin.utils.customview.TextView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing the
 * concrete type.
 */
public final class ViewStockBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot, which returns it as the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a raw view. This is a nested binding built from the child found under
   * R.id.itemStockDistance, so that child's own views are reached through this object.
   */
  @NonNull
  public final ViewItemStockDistanceBinding itemStockDistance;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivForeignQuota;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as LinearLayout despite its prefix, because bind looks it up as a LinearLayout.
   */
  @NonNull
  public final LinearLayout ivMatterport;

  @NonNull
  public final ImageView ivMediaPlay;

  @NonNull
  public final ImageView ivPetAllow;

  @NonNull
  public final ImageView ivStatusDuplex;

  @NonNull
  public final ImageView ivStatusPentHouse;

  @NonNull
  public final ImageView ivStatusReady;

  @NonNull
  public final ImageView ivTransit;

  @NonNull
  public final ImageView ivUniversity;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot refer to the
   * same object.
   */
  @NonNull
  public final LinearLayout lnPined;

  @NonNull
  public final PropertyTypeView propertyTypeView;

  @NonNull
  public final ChipGroup rcvUtilities;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvLastEdit;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewPost;

  /**
   * A nested binding for the child under R.id.viewPriceStock, built the same way as
   * itemStockDistance.
   */
  @NonNull
  public final ViewPriceStockBinding viewPriceStock;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private ViewStockBinding(@NonNull LinearLayout rootView,
      @NonNull ViewItemStockDistanceBinding itemStockDistance, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivForeignQuota, @NonNull ImageView ivImage,
      @NonNull LinearLayout ivMatterport, @NonNull ImageView ivMediaPlay,
      @NonNull ImageView ivPetAllow, @NonNull ImageView ivStatusDuplex,
      @NonNull ImageView ivStatusPentHouse, @NonNull ImageView ivStatusReady,
      @NonNull ImageView ivTransit, @NonNull ImageView ivUniversity,
      @NonNull LinearLayout lnPined, @NonNull PropertyTypeView propertyTypeView,
      @NonNull ChipGroup rcvUtilities, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlPrice, @NonNull TextView tvLastEdit,
      @NonNull TextView tvLocationName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvViewPost, @NonNull ViewPriceStockBinding viewPriceStock) {
    this.rootView = rootView;
    this.itemStockDistance = itemStockDistance;
    this.ivFavorite = ivFavorite;
    this.ivForeignQuota = ivForeignQuota;
    this.ivImage = ivImage;
    this.ivMatterport = ivMatterport;
    this.ivMediaPlay = ivMediaPlay;
    this.ivPetAllow = ivPetAllow;
    this.ivStatusDuplex = ivStatusDuplex;
    this.ivStatusPentHouse = ivStatusPentHouse;
    this.ivStatusReady = ivStatusReady;
    this.ivTransit = ivTransit;
    this.ivUniversity = ivUniversity;
    this.lnPined = lnPined;
    this.propertyTypeView = propertyTypeView;
    this.rcvUtilities = rcvUtilities;
    this.rlContent = rlContent;
    this.rlPrice = rlPrice;
    this.tvLastEdit = tvLastEdit;
    this.tvLocationName = tvLocationName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewPost = tvViewPost;
    this.viewPriceStock = viewPriceStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached, and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so that it returns the new root rather
    // than parent, which is what bind needs. The parent, if given, only supplies layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_stock, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the id that failed. Lookups run in field order, so only
    // the first missing view is reported. For example, if ivFavorite and tvTitle were both absent,
    // the message would name ivFavorite.
    missingId: {
      id = R.id.itemStockDistance;
      View itemStockDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemStockDistance == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so an exception from it surfaces
      // before any later lookup runs.
      ViewItemStockDistanceBinding binding_itemStockDistance = ViewItemStockDistanceBinding.bind(itemStockDistance);

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivForeignQuota;
      ImageView ivForeignQuota = ViewBindings.findChildViewById(rootView, id);
      if (ivForeignQuota == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMatterport;
      LinearLayout ivMatterport = ViewBindings.findChildViewById(rootView, id);
      if (ivMatterport == null) {
        break missingId;
      }

      id = R.id.ivMediaPlay;
      ImageView ivMediaPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaPlay == null) {
        break missingId;
      }

      id = R.id.ivPetAllow;
      ImageView ivPetAllow = ViewBindings.findChildViewById(rootView, id);
      if (ivPetAllow == null) {
        break missingId;
      }

      id = R.id.ivStatusDuplex;
      ImageView ivStatusDuplex = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDuplex == null) {
        break missingId;
      }

      id = R.id.ivStatusPentHouse;
      ImageView ivStatusPentHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusPentHouse == null) {
        break missingId;
      }

      id = R.id.ivStatusReady;
      ImageView ivStatusReady = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusReady == null) {
        break missingId;
      }

      id = R.id.ivTransit;
      ImageView ivTransit = ViewBindings.findChildViewById(rootView, id);
      if (ivTransit == null) {
        break missingId;
      }

      id = R.id.ivUniversity;
      ImageView ivUniversity = ViewBindings.findChildViewById(rootView, id);
      if (ivUniversity == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is cast to LinearLayout and reused. A root
      // of another type therefore fails with ClassCastException rather than the missing-view
      // message.
      LinearLayout lnPined = (LinearLayout) rootView;

      id = R.id.propertyTypeView;
      PropertyTypeView propertyTypeView = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeView == null) {
        break missingId;
      }

      id = R.id.rcvUtilities;
      ChipGroup rcvUtilities = ViewBindings.findChildViewById(rootView, id);
      if (rcvUtilities == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tvLastEdit;
      TextView tvLastEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEdit == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewPost;
      TextView tvViewPost = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPost == null) {
        break missingId;
      }

      id = R.id.viewPriceStock;
      // Looked up as a plain View, because only the nested binding built from it is stored.
      View viewPriceStock = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceStock == null) {
        break missingId;
      }
      ViewPriceStockBinding binding_viewPriceStock = ViewPriceStockBinding.bind(viewPriceStock);

      // Reached only after every lookup succeeded. The root cast cannot fail here, since the same
      // cast already succeeded for lnPined.
      return new ViewStockBinding((LinearLayout) rootView, binding_itemStockDistance, ivFavorite,
          ivForeignQuota, ivImage, ivMatterport, ivMediaPlay, ivPetAllow, ivStatusDuplex,
          ivStatusPentHouse, ivStatusReady, ivTransit, ivUniversity, lnPined, propertyTypeView,
          rcvUtilities, rlContent, rlPrice, tvLastEdit, tvLocationName, tvTime, tvTitle,
          tvViewPost, binding_viewPriceStock);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It can
    // itself throw if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, naming the view, rather than leaving a null field to fail later at some
    // use site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
