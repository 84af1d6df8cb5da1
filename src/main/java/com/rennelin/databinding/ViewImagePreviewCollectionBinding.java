/*
 * Holds typed references to the child views of the view_image_preview_collection layout, whose top
 * view must be a LinearLayout. There are two ways in: the inflate overloads build the view tree,
 * while bind takes a tree that is already inflated. Both end in bind, which looks up every child
 * by ID and hands all of them to the private constructor in a single call. Once built, the object
 * holds only final references, so each binding stays tied to the one tree it was made from.
 * getRoot gives back that tree's top view so it can be placed on screen or in a parent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewImagePreviewCollectionBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot so callers get it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor and is non-null for the life of the
   * binding, because bind throws before constructing if any lookup returns null; each field
   * mirrors one layout ID, e.g. ivRowTwo for iv_row_two.
   */
  @NonNull
  public final RelativeLayout ivMatterportOne;

  @NonNull
  public final RelativeLayout ivMatterportRowOne;

  @NonNull
  public final RelativeLayout ivMatterportRowThree;

  @NonNull
  public final RelativeLayout ivMatterportRowTwo;

  @NonNull
  public final RelativeLayout ivMatterportTwo;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivPlayOne;

  @NonNull
  public final ImageView ivPlayRowOne;

  @NonNull
  public final ImageView ivPlayRowThree;

  @NonNull
  public final ImageView ivPlayRowTwo;

  @NonNull
  public final ImageView ivPlayTwo;

  @NonNull
  public final ImageView ivRowOne;

  @NonNull
  public final ImageView ivRowThree;

  @NonNull
  public final ImageView ivRowTwo;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout lnRowTwo;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlRowOne;

  @NonNull
  public final RelativeLayout rlRowTwo;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final FrameLayout rowThree;

  /**
   * Typed as the app's own TextView from utils.customview rather than android.widget.TextView, so
   * code reading this field works with that class.
   */
  @NonNull
  public final TextView tvImageCount;

  /**
   * Private, so bind is the only caller and every argument has already been found; the 22 child
   * views are assigned by position, and since many share a type, swapping two RelativeLayout or
   * ImageView arguments would still compile but bind the wrong views.
   */
  private ViewImagePreviewCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ivMatterportOne, @NonNull RelativeLayout ivMatterportRowOne,
      @NonNull RelativeLayout ivMatterportRowThree, @NonNull RelativeLayout ivMatterportRowTwo,
      @NonNull RelativeLayout ivMatterportTwo, @NonNull ImageView ivOne,
      @NonNull ImageView ivPlayOne, @NonNull ImageView ivPlayRowOne,
      @NonNull ImageView ivPlayRowThree, @NonNull ImageView ivPlayRowTwo,
      @NonNull ImageView ivPlayTwo, @NonNull ImageView ivRowOne, @NonNull ImageView ivRowThree,
      @NonNull ImageView ivRowTwo, @NonNull ImageView ivTwo, @NonNull LinearLayout lnRowTwo,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlRowOne,
      @NonNull RelativeLayout rlRowTwo, @NonNull RelativeLayout rlTwo,
      @NonNull FrameLayout rowThree, @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.ivMatterportOne = ivMatterportOne;
    this.ivMatterportRowOne = ivMatterportRowOne;
    this.ivMatterportRowThree = ivMatterportRowThree;
    this.ivMatterportRowTwo = ivMatterportRowTwo;
    this.ivMatterportTwo = ivMatterportTwo;
    this.ivOne = ivOne;
    this.ivPlayOne = ivPlayOne;
    this.ivPlayRowOne = ivPlayRowOne;
    this.ivPlayRowThree = ivPlayRowThree;
    this.ivPlayRowTwo = ivPlayRowTwo;
    this.ivPlayTwo = ivPlayTwo;
    this.ivRowOne = ivRowOne;
    this.ivRowThree = ivRowThree;
    this.ivRowTwo = ivRowTwo;
    this.ivTwo = ivTwo;
    this.lnRowTwo = lnRowTwo;
    this.rlOne = rlOne;
    this.rlRowOne = rlRowOne;
    this.rlRowTwo = rlRowTwo;
    this.rlTwo = rlTwo;
    this.rowThree = rowThree;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagePreviewCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_width and layout_height get no parent to
    // resolve against and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImagePreviewCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants attaching: the parent still
    // supplies layout params, and inflate then returns the layout's own root instead of the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.view_image_preview_collection, parent, false);
    // Attaching happens by hand after inflating; attachToParent true with a null parent reaches
    // addView on null and throws NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImagePreviewCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out past the return with id still holding the ID that failed, so
    // the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so if both iv_one and tv_image_count are absent, only
      // iv_one is named in the error.
      id = R.id.iv_matterport_one;
      RelativeLayout ivMatterportOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMatterportOne == null) {
        break missingId;
      }

      id = R.id.iv_matterport_row_one;
      RelativeLayout ivMatterportRowOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMatterportRowOne == null) {
        break missingId;
      }

      id = R.id.iv_matterport_row_three;
      RelativeLayout ivMatterportRowThree = ViewBindings.findChildViewById(rootView, id);
      if (ivMatterportRowThree == null) {
        break missingId;
      }

      id = R.id.iv_matterport_row_two;
      RelativeLayout ivMatterportRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMatterportRowTwo == null) {
        break missingId;
      }

      id = R.id.iv_matterport_two;
      RelativeLayout ivMatterportTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMatterportTwo == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_play_one;
      ImageView ivPlayOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayOne == null) {
        break missingId;
      }

      id = R.id.iv_play_row_one;
      ImageView ivPlayRowOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRowOne == null) {
        break missingId;
      }

      id = R.id.iv_play_row_three;
      ImageView ivPlayRowThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRowThree == null) {
        break missingId;
      }

      id = R.id.iv_play_row_two;
      ImageView ivPlayRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRowTwo == null) {
        break missingId;
      }

      id = R.id.iv_play_two;
      ImageView ivPlayTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayTwo == null) {
        break missingId;
      }

      id = R.id.iv_row_one;
      ImageView ivRowOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRowOne == null) {
        break missingId;
      }

      id = R.id.iv_row_three;
      ImageView ivRowThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRowThree == null) {
        break missingId;
      }

      id = R.id.iv_row_two;
      ImageView ivRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRowTwo == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ln_row_two;
      LinearLayout lnRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (lnRowTwo == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_row_one;
      RelativeLayout rlRowOne = ViewBindings.findChildViewById(rootView, id);
      if (rlRowOne == null) {
        break missingId;
      }

      id = R.id.rl_row_two;
      RelativeLayout rlRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlRowTwo == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.row_three;
      FrameLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new ViewImagePreviewCollectionBinding((LinearLayout) rootView, ivMatterportOne,
          ivMatterportRowOne, ivMatterportRowThree, ivMatterportRowTwo, ivMatterportTwo, ivOne,
          ivPlayOne, ivPlayRowOne, ivPlayRowThree, ivPlayRowTwo, ivPlayTwo, ivRowOne, ivRowThree,
          ivRowTwo, ivTwo, lnRowTwo, rlOne, rlRowOne, rlRowTwo, rlTwo, rowThree, tvImageCount);
    }
    // For example, if iv_row_two is missing, id still holds R.id.iv_row_two and getResourceName
    // yields a name of the form package:id/iv_row_two for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned when a view is missing, so callers binding a tree that may lack these
    // children must be ready for this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
