/*
 * Gives typed access to the item_home_transit_wide_left layout: a LinearLayout holding two cards,
 * two images and four text views. inflate builds the tree and passes its root to bind. bind looks
 * up eight children by id in order and throws on the first one missing; lnMainview is not looked
 * up but taken from the root itself. The fields match ItemHomeTransitWideRightBinding one for one,
 * and only the layout that is inflated differs.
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

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/**
 * @noinspection unused
 */
public final class ItemHomeTransitWideLeftBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, returned by getRoot; lnMainview points at the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLeft;

  @NonNull
  public final CardView cvRight;

  @NonNull
  public final ImageView ivImageLeft;

  @NonNull
  public final ImageView ivImageright;

  /**
   * Holds the root again rather than a child, so changes made through it act on the whole row.
   */
  @NonNull
  public final LinearLayout lnMainview;

  @NonNull
  public final TextView tvLeftLine1;

  @NonNull
  public final TextView tvLeftLine2;

  @NonNull
  public final TextView tvRightLine1;

  @NonNull
  public final TextView tvRightLine2;

  /**
   * Only bind calls this, after all eight lookups have returned views, so no argument is null.
   */
  private ItemHomeTransitWideLeftBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLeft,
      @NonNull CardView cvRight, @NonNull ImageView ivImageLeft, @NonNull ImageView ivImageright,
      @NonNull LinearLayout lnMainview, @NonNull TextView tvLeftLine1,
      @NonNull TextView tvLeftLine2, @NonNull TextView tvRightLine1,
      @NonNull TextView tvRightLine2) {
    this.rootView = rootView;
    this.cvLeft = cvLeft;
    this.cvRight = cvRight;
    this.ivImageLeft = ivImageLeft;
    this.ivImageright = ivImageright;
    this.lnMainview = lnMainview;
    this.tvLeftLine1 = tvLeftLine1;
    this.tvLeftLine2 = tvLeftLine2;
    this.tvRightLine1 = tvRightLine1;
    this.tvRightLine2 = tvRightLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTransitWideLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so its layout params stay unset until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTransitWideLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself, with parent used only for layout params;
    // when attachToParent is true, parent must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_home_transit_wide_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTransitWideLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in field order, so when several ids are absent the error names the
      // earliest; with cvRight and tvRightLine2 both absent, it names cvRight.
      id = R.id.cvLeft;
      CardView cvLeft = ViewBindings.findChildViewById(rootView, id);
      if (cvLeft == null) {
        break missingId;
      }

      id = R.id.cvRight;
      CardView cvRight = ViewBindings.findChildViewById(rootView, id);
      if (cvRight == null) {
        break missingId;
      }

      id = R.id.ivImageLeft;
      ImageView ivImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLeft == null) {
        break missingId;
      }

      id = R.id.ivImageright;
      ImageView ivImageright = ViewBindings.findChildViewById(rootView, id);
      if (ivImageright == null) {
        break missingId;
      }

      // The root carries this field, so a cast stands in for a lookup and no null check follows; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout lnMainview = (LinearLayout) rootView;

      id = R.id.tvLeftLine1;
      TextView tvLeftLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLine1 == null) {
        break missingId;
      }

      id = R.id.tvLeftLine2;
      TextView tvLeftLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLine2 == null) {
        break missingId;
      }

      id = R.id.tvRightLine1;
      TextView tvRightLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLine1 == null) {
        break missingId;
      }

      id = R.id.tvRightLine2;
      TextView tvRightLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLine2 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as lnMainview.
      return new ItemHomeTransitWideLeftBinding((LinearLayout) rootView, cvLeft, cvRight,
          ivImageLeft, ivImageright, lnMainview, tvLeftLine1, tvLeftLine2, tvRightLine1,
          tvRightLine2);
    }
    // The id left by the failed step becomes its resource name, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
