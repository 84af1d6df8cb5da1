/*
 * Binds the item_home_other layout, a LinearLayout root arranged into top, left, right and bottom
 * areas. It holds three CardView and image view pairs and six text lines named by position.
 * inflate builds the tree unattached, optionally adds it to the parent, then calls bind. bind
 * resolves sixteen children by id in field order and treats the root itself as lnMainview before
 * calling the private constructor, so every field is set once and is non-null.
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

public final class ItemHomeOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLeft;

  @NonNull
  public final CardView cvRight;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final ImageView ivImageLeft;

  @NonNull
  public final ImageView ivImageRight;

  @NonNull
  public final ImageView ivImageTop;

  @NonNull
  public final LinearLayout lnBottomView;

  @NonNull
  public final LinearLayout lnLeftView;

  /**
   * lnMainview is the root view under a second name: bind passes the same object as both rootView
   * and lnMainview, so this field equals getRoot.
   */
  @NonNull
  public final LinearLayout lnMainview;

  @NonNull
  public final LinearLayout lnRightView;

  @NonNull
  public final LinearLayout lnTopView;

  /**
   * Left, right and top each have a Line1 and a Line2 text field. The bottom area has no card,
   * image or text field, only lnBottomView.
   */
  @NonNull
  public final TextView tvLeftLine1;

  @NonNull
  public final TextView tvLeftLine2;

  @NonNull
  public final TextView tvRightLine1;

  @NonNull
  public final TextView tvRightLine2;

  @NonNull
  public final TextView tvTopLine1;

  @NonNull
  public final TextView tvTopLine2;

  /**
   * The constructor takes eighteen views by position, many of them the same type, so bind must
   * pass them in this exact order. Swapping two LinearLayout or TextView arguments still compiles
   * and puts the views in the wrong fields.
   */
  private ItemHomeOtherBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLeft,
      @NonNull CardView cvRight, @NonNull CardView cvTop, @NonNull ImageView ivImageLeft,
      @NonNull ImageView ivImageRight, @NonNull ImageView ivImageTop,
      @NonNull LinearLayout lnBottomView, @NonNull LinearLayout lnLeftView,
      @NonNull LinearLayout lnMainview, @NonNull LinearLayout lnRightView,
      @NonNull LinearLayout lnTopView, @NonNull TextView tvLeftLine1,
      @NonNull TextView tvLeftLine2, @NonNull TextView tvRightLine1,
      @NonNull TextView tvRightLine2, @NonNull TextView tvTopLine1,
      @NonNull TextView tvTopLine2) {
    this.rootView = rootView;
    this.cvLeft = cvLeft;
    this.cvRight = cvRight;
    this.cvTop = cvTop;
    this.ivImageLeft = ivImageLeft;
    this.ivImageRight = ivImageRight;
    this.ivImageTop = ivImageTop;
    this.lnBottomView = lnBottomView;
    this.lnLeftView = lnLeftView;
    this.lnMainview = lnMainview;
    this.lnRightView = lnRightView;
    this.lnTopView = lnTopView;
    this.tvLeftLine1 = tvLeftLine1;
    this.tvLeftLine2 = tvLeftLine2;
    this.tvRightLine1 = tvRightLine1;
    this.tvRightLine2 = tvRightLine2;
    this.tvTopLine1 = tvTopLine1;
    this.tvTopLine2 = tvTopLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and the false flag keeps the returned view
    // as this item's root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Sixteen lookups run in the order below and stop at the first null. For example, a layout
      // lacking both ivImageTop and tvTopLine2 reports ivImageTop, because the image lookup comes
      // ten steps earlier.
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

      id = R.id.cvTop;
      CardView cvTop = ViewBindings.findChildViewById(rootView, id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.ivImageLeft;
      ImageView ivImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLeft == null) {
        break missingId;
      }

      id = R.id.ivImageRight;
      ImageView ivImageRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRight == null) {
        break missingId;
      }

      id = R.id.ivImageTop;
      ImageView ivImageTop = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTop == null) {
        break missingId;
      }

      id = R.id.lnBottomView;
      LinearLayout lnBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomView == null) {
        break missingId;
      }

      id = R.id.lnLeftView;
      LinearLayout lnLeftView = ViewBindings.findChildViewById(rootView, id);
      if (lnLeftView == null) {
        break missingId;
      }

      // This view is taken from the root by cast rather than by lookup, and it sits between
      // lnLeftView and lnRightView in the field order. A root that is not a LinearLayout throws
      // ClassCastException here, after eight successful lookups.
      LinearLayout lnMainview = (LinearLayout) rootView;

      id = R.id.lnRightView;
      LinearLayout lnRightView = ViewBindings.findChildViewById(rootView, id);
      if (lnRightView == null) {
        break missingId;
      }

      id = R.id.lnTopView;
      LinearLayout lnTopView = ViewBindings.findChildViewById(rootView, id);
      if (lnTopView == null) {
        break missingId;
      }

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

      id = R.id.tvTopLine1;
      TextView tvTopLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine1 == null) {
        break missingId;
      }

      id = R.id.tvTopLine2;
      TextView tvTopLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine2 == null) {
        break missingId;
      }

      // lnMainview fills both the first and the tenth argument, so rootView and lnMainview hold
      // the same object.
      return new ItemHomeOtherBinding(lnMainview, cvLeft, cvRight, cvTop, ivImageLeft, ivImageRight,
          ivImageTop, lnBottomView, lnLeftView, lnMainview, lnRightView, lnTopView, tvLeftLine1,
          tvLeftLine2, tvRightLine1, tvRightLine2, tvTopLine1, tvTopLine2);
    }
    // This line is reached only by a break, so id holds the last value assigned: the id whose
    // lookup returned null. getResourceName turns it into the package, type and entry name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
