/*
 * Gives typed access to the item_home_transit_wide_right layout, a LinearLayout with two cards,
 * two images and four text views. inflate reads the layout and passes its root to bind. bind
 * checks eight children by id in a fixed order, throws on the first one absent, and uses the root
 * itself as lnMainview. The fields are the same as in ItemHomeTransitWideLeftBinding, so code
 * written against one can use the other's field names; only the layout file differs.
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
public final class ItemHomeTransitWideRightBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, returned by getRoot and also held in lnMainview.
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
   * Set from the root, not from a child, so it is the same view that getRoot returns.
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
   * Private, so every instance comes from bind with all ten fields filled.
   */
  private ItemHomeTransitWideRightBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLeft,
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
  public static ItemHomeTransitWideRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not applied, so a caller adding it to a list
    // should prefer the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTransitWideRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the row rather than parent while still taking layout params from
    // parent; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home_transit_wide_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTransitWideRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each check sets id before its lookup, so a break leaves id on the view that was not found.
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

      // No lookup is made for lnMainview because it is the root; if the root is not a
      // LinearLayout, the cast throws ClassCastException.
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

      // Last check: reaching the return below means all eight lookups found a view.
      id = R.id.tvRightLine2;
      TextView tvRightLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLine2 == null) {
        break missingId;
      }

      return new ItemHomeTransitWideRightBinding((LinearLayout) rootView, cvLeft, cvRight,
          ivImageLeft, ivImageright, lnMainview, tvLeftLine1, tvLeftLine2, tvRightLine1,
          tvRightLine2);
    }
    // For example, a missing tvLeftLine1 leaves id at R.id.tvLeftLine1, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
