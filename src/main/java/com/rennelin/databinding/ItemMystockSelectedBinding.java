/*
 * Binds the item_mystock_selected layout, whose FrameLayout root holds thirteen required views: a
 * checkbox and four text views of the app's own customview types, two CardViews, five ImageViews
 * and a LinearLayout. The inflate overloads inflate the layout detached, optionally add it to a
 * parent and pass the root to bind. bind resolves the thirteen IDs one after another and returns
 * the binding only if every one is found; otherwise it throws naming the first missing ID.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.CheckBox;
import com.rennelin.utils.customview.TextView;

/**
 * Builds a view binding for [com.rennelin.R.layout#item_mystock_selected]. Each public field in
 * this class represents a view in said layout.
 */
public final class ItemMystockSelectedBinding implements ViewBinding {
  /**
   * rootView is the FrameLayout root, and getRoot returns it with that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  /** Bound view with ID item_mystock_selected:cbSelectMystock. */
  @NonNull
  public final CheckBox cbSelectMystock;

  /** Bound view with ID item_mystock_selected:cv_building_type. */
  @NonNull
  public final CardView cvBuildingType;

  /** Bound view with ID item_mystock_selected:cv_post_type. */
  @NonNull
  public final CardView cvPostType;

  /** Bound view with ID item_mystock_selected:ivContent. */
  @NonNull
  public final ImageView ivContent;

  /** Bound view with ID item_mystock_selected:ivMatterport. */
  @NonNull
  public final ImageView ivMatterport;

  /** Bound view with ID item_mystock_selected:ivMediaPlay. */
  @NonNull
  public final ImageView ivMediaPlay;

  /** Bound view with ID item_mystock_selected:ivRemove. */
  @NonNull
  public final ImageView ivRemove;

  /** Bound view with ID item_mystock_selected:ivRemoveInCard. */
  @NonNull
  public final ImageView ivRemoveInCard;

  /** Bound view with ID item_mystock_selected:lnMystockSelected. */
  @NonNull
  public final LinearLayout lnMystockSelected;

  /** Bound view with ID item_mystock_selected:tv_building_type. */
  @NonNull
  public final TextView tvBuildingType;

  /** Bound view with ID item_mystock_selected:tvDetail. */
  @NonNull
  public final TextView tvDetail;

  /** Bound view with ID item_mystock_selected:tv_post_type. */
  @NonNull
  public final TextView tvPostType;

  /** Bound view with ID item_mystock_selected:tvPrice. */
  @NonNull
  public final TextView tvPrice;

  /**
   * Arguments arrive in the same order bind finds them. Keep the two lists in step when adding a
   * view: several share a type, so a swap would still compile.
   */
  private ItemMystockSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbSelectMystock, @NonNull CardView cvBuildingType,
      @NonNull CardView cvPostType, @NonNull ImageView ivContent, @NonNull ImageView ivMatterport,
      @NonNull ImageView ivMediaPlay, @NonNull ImageView ivRemove,
      @NonNull ImageView ivRemoveInCard, @NonNull LinearLayout lnMystockSelected,
      @NonNull TextView tvBuildingType, @NonNull TextView tvDetail, @NonNull TextView tvPostType,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cbSelectMystock = cbSelectMystock;
    this.cvBuildingType = cvBuildingType;
    this.cvPostType = cvPostType;
    this.ivContent = ivContent;
    this.ivMatterport = ivMatterport;
    this.ivMediaPlay = ivMediaPlay;
    this.ivRemove = ivRemove;
    this.ivRemoveInCard = ivRemoveInCard;
    this.lnMystockSelected = lnMystockSelected;
    this.tvBuildingType = tvBuildingType;
    this.tvDetail = tvDetail;
    this.tvPostType = tvPostType;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached.
   */
  @NonNull
  public static ItemMystockSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, supplies layout parameters during inflation. Attachment happens only
   * through the addView call below, which needs a non-null parent.
   */
  @NonNull
  public static ItemMystockSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mystock_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockSelectedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the thirteen lookups, so the single error path after the
    // block always knows which view failed.
    missingId: {
      id = R.id.cbSelectMystock;
      // The variable's type fixes the expected class, so a view of another class under this ID
      // throws ClassCastException instead of the missing-ID error.
      CheckBox cbSelectMystock = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectMystock == null) {
        break missingId;
      }

      // Some resource IDs use underscores (cv_building_type) while the field is camel case
      // (cvBuildingType). The error message shows the resource form.
      id = R.id.cv_building_type;
      CardView cvBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (cvBuildingType == null) {
        break missingId;
      }

      id = R.id.cv_post_type;
      CardView cvPostType = ViewBindings.findChildViewById(rootView, id);
      if (cvPostType == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivMatterport;
      ImageView ivMatterport = ViewBindings.findChildViewById(rootView, id);
      if (ivMatterport == null) {
        break missingId;
      }

      id = R.id.ivMediaPlay;
      ImageView ivMediaPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaPlay == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // ivRemove and ivRemoveInCard are separate IDs and both must exist, so a layout variant that
      // drops either one makes bind throw.
      id = R.id.ivRemoveInCard;
      ImageView ivRemoveInCard = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveInCard == null) {
        break missingId;
      }

      id = R.id.lnMystockSelected;
      LinearLayout lnMystockSelected = ViewBindings.findChildViewById(rootView, id);
      if (lnMystockSelected == null) {
        break missingId;
      }

      id = R.id.tv_building_type;
      TextView tvBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingType == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_post_type;
      TextView tvPostType = ViewBindings.findChildViewById(rootView, id);
      if (tvPostType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All thirteen views were non-null to reach this point. The root must also be a FrameLayout,
      // or the cast throws ClassCastException.
      return new ItemMystockSelectedBinding((FrameLayout) rootView, cbSelectMystock, cvBuildingType,
          cvPostType, ivContent, ivMatterport, ivMediaPlay, ivRemove, ivRemoveInCard,
          lnMystockSelected, tvBuildingType, tvDetail, tvPostType, tvPrice);
    }
    // For example, a layout without tv_post_type but with every earlier view reaches here with id
    // equal to R.id.tv_post_type, and the message ends in id/tv_post_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
