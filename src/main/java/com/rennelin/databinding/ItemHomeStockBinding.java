/*
 * Gives typed access to the views of the item_home_stock card layout: an image, several icons,
 * text views, a price row, a PropertyTypeView, a ChipGroup and the cards cvRentalShortTerm1, 3 and
 * 6. inflate reads the layout and passes its root to bind. bind takes cvMainView from the root by
 * cast, then checks eighteen children by id in a fixed order and throws naming the first one
 * absent. Once every lookup succeeds, it builds the binding, whose nineteen public fields never
 * change afterwards.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.rennelin.R;
import com.rennelin.utils.customview.PropertyTypeView;
import com.rennelin.utils.customview.TextView;

/**
 * @noinspection unused
 */
public final class ItemHomeStockBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout, returned by getRoot; cvMainView refers to this same
   * object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Taken from the root by cast in bind, not by id lookup, so this field is never the one named in
   * a missing-view error.
   */
  @NonNull
  public final CardView cvMainView;

  @NonNull
  public final CardView cvRentalShortTerm1;

  @NonNull
  public final CardView cvRentalShortTerm3;

  @NonNull
  public final CardView cvRentalShortTerm6;

  @NonNull
  public final ImageView ivFQ;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivMediaPlay;

  @NonNull
  public final ImageView ivPetAllow;

  @NonNull
  public final ImageView ivStockImage;

  @NonNull
  public final ImageView ivTransit;

  @NonNull
  public final ImageView ivUniversity;

  @NonNull
  public final LinearLayout lnPrice;

  @NonNull
  public final PropertyTypeView propertyTypeView;

  @NonNull
  public final ChipGroup rcvUtilities;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLocatoinName;

  @NonNull
  public final TextView tvPostDate;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so an instance can only come from bind, which has already checked that every view is
   * present.
   */
  private ItemHomeStockBinding(@NonNull CardView rootView, @NonNull CardView cvMainView,
      @NonNull CardView cvRentalShortTerm1, @NonNull CardView cvRentalShortTerm3,
      @NonNull CardView cvRentalShortTerm6, @NonNull ImageView ivFQ, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivLocationIcon, @NonNull ImageView ivMediaPlay,
      @NonNull ImageView ivPetAllow, @NonNull ImageView ivStockImage, @NonNull ImageView ivTransit,
      @NonNull ImageView ivUniversity, @NonNull LinearLayout lnPrice,
      @NonNull PropertyTypeView propertyTypeView, @NonNull ChipGroup rcvUtilities,
      @NonNull TextView tvDetail, @NonNull TextView tvLocatoinName, @NonNull TextView tvPostDate,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cvMainView = cvMainView;
    this.cvRentalShortTerm1 = cvRentalShortTerm1;
    this.cvRentalShortTerm3 = cvRentalShortTerm3;
    this.cvRentalShortTerm6 = cvRentalShortTerm6;
    this.ivFQ = ivFQ;
    this.ivFavorite = ivFavorite;
    this.ivLocationIcon = ivLocationIcon;
    this.ivMediaPlay = ivMediaPlay;
    this.ivPetAllow = ivPetAllow;
    this.ivStockImage = ivStockImage;
    this.ivTransit = ivTransit;
    this.ivUniversity = ivUniversity;
    this.lnPrice = lnPrice;
    this.propertyTypeView = propertyTypeView;
    this.rcvUtilities = rcvUtilities;
    this.tvDetail = tvDetail;
    this.tvLocatoinName = tvLocatoinName;
    this.tvPostDate = tvPostDate;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not applied to any container; callers
    // inside a list would normally use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the card itself rather than parent;
    // if attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A layout whose root is not a CardView throws ClassCastException here, before any id is
      // checked.
      CardView cvMainView = (CardView) rootView;

      // The order of these checks decides which id the error names: with ivFavorite and tvPrice
      // both absent, the message names ivFavorite because its check runs first.
      id = R.id.cvRentalShortTerm1;
      CardView cvRentalShortTerm1 = ViewBindings.findChildViewById(rootView, id);
      if (cvRentalShortTerm1 == null) {
        break missingId;
      }

      id = R.id.cvRentalShortTerm3;
      CardView cvRentalShortTerm3 = ViewBindings.findChildViewById(rootView, id);
      if (cvRentalShortTerm3 == null) {
        break missingId;
      }

      id = R.id.cvRentalShortTerm6;
      CardView cvRentalShortTerm6 = ViewBindings.findChildViewById(rootView, id);
      if (cvRentalShortTerm6 == null) {
        break missingId;
      }

      id = R.id.ivFQ;
      ImageView ivFQ = ViewBindings.findChildViewById(rootView, id);
      if (ivFQ == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLocationIcon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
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

      id = R.id.ivStockImage;
      ImageView ivStockImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStockImage == null) {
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

      id = R.id.lnPrice;
      LinearLayout lnPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice == null) {
        break missingId;
      }

      id = R.id.propertyTypeView;
      // PropertyTypeView is an app view class; it is checked here like the platform views, by id
      // and then by the type of the variable.
      PropertyTypeView propertyTypeView = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeView == null) {
        break missingId;
      }

      id = R.id.rcvUtilities;
      // The result is cast to the variable's type, so a view under this id that is not a ChipGroup
      // throws ClassCastException instead of the missing-view NullPointerException; the same holds
      // for every typed lookup here.
      ChipGroup rcvUtilities = ViewBindings.findChildViewById(rootView, id);
      if (rcvUtilities == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvLocatoinName;
      TextView tvLocatoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocatoinName == null) {
        break missingId;
      }

      id = R.id.tvPostDate;
      TextView tvPostDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView appears twice in this call, as the root and as cvMainView, because both fields
      // hold the same card.
      return new ItemHomeStockBinding((CardView) rootView, cvMainView, cvRentalShortTerm1,
          cvRentalShortTerm3, cvRentalShortTerm6, ivFQ, ivFavorite, ivLocationIcon, ivMediaPlay,
          ivPetAllow, ivStockImage, ivTransit, ivUniversity, lnPrice, propertyTypeView,
          rcvUtilities, tvDetail, tvLocatoinName, tvPostDate, tvPrice);
    }
    // For example, a missing tvPostDate leaves id set to R.id.tvPostDate, and its resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
