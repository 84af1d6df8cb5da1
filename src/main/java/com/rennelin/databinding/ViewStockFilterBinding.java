/*
 * Binds the view_stock_filter layout. The inflate methods inflate it and hand the root to bind,
 * which resolves twenty-one required children by id and passes them, with the root, to the private
 * constructor. A binding exists only when every lookup succeeded, so no public field is ever null.
 * Lookups stop at the first missing id, and bind then throws with that id's resource name.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewStockFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three ImageViews whose names end in Price, PropertyType and Room. Each has a matching
   * LinearLayout and TextView, all looked up independently by their own ids.
   */
  @NonNull
  public final ImageView ivToggleShowItemPrice;

  @NonNull
  public final ImageView ivToggleShowItemPropertyType;

  @NonNull
  public final ImageView ivToggleShowItemRoom;

  @NonNull
  public final LinearLayout lnApply;

  @NonNull
  public final LinearLayout lnReset;

  @NonNull
  public final LinearLayout lnRoom;

  @NonNull
  public final LinearLayout lnToggleShowItemPrice;

  @NonNull
  public final LinearLayout lnToggleShowItemPropertyType;

  @NonNull
  public final LinearLayout lnToggleShowItemRoom;

  /**
   * bind finds every child from the root, so none of the lookups depend on where in the tree the
   * other views sit relative to this scroll view.
   */
  @NonNull
  public final NestedScrollView nsvFilter;

  /**
   * The five RecyclerViews are held here only as views. This class sets no adapter or layout
   * manager, so callers must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rcvOther;

  @NonNull
  public final RecyclerView rcvPostType;

  @NonNull
  public final RecyclerView rcvPrice;

  @NonNull
  public final RecyclerView rcvPropertyType;

  @NonNull
  public final RecyclerView rcvRoom;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvToggleShowItemPrice;

  @NonNull
  public final TextView tvToggleShowItemPropertyType;

  @NonNull
  public final TextView tvToggleShowItemRoom;

  /**
   * Unlike the other fields, its name starts with the layout's name, but it is found by its own id
   * in the same way.
   */
  @NonNull
  public final LinearLayout viewStockFilterPostTypeLn;

  /**
   * Private, so bind is the only way to get an instance. The arguments are stored unchecked
   * because bind has already checked each one.
   */
  private ViewStockFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToggleShowItemPrice, @NonNull ImageView ivToggleShowItemPropertyType,
      @NonNull ImageView ivToggleShowItemRoom, @NonNull LinearLayout lnApply,
      @NonNull LinearLayout lnReset, @NonNull LinearLayout lnRoom,
      @NonNull LinearLayout lnToggleShowItemPrice,
      @NonNull LinearLayout lnToggleShowItemPropertyType,
      @NonNull LinearLayout lnToggleShowItemRoom, @NonNull NestedScrollView nsvFilter,
      @NonNull RecyclerView rcvOther, @NonNull RecyclerView rcvPostType,
      @NonNull RecyclerView rcvPrice, @NonNull RecyclerView rcvPropertyType,
      @NonNull RecyclerView rcvRoom, @NonNull TextView tvApply, @NonNull TextView tvReset,
      @NonNull TextView tvToggleShowItemPrice, @NonNull TextView tvToggleShowItemPropertyType,
      @NonNull TextView tvToggleShowItemRoom, @NonNull LinearLayout viewStockFilterPostTypeLn) {
    this.rootView = rootView;
    this.ivToggleShowItemPrice = ivToggleShowItemPrice;
    this.ivToggleShowItemPropertyType = ivToggleShowItemPropertyType;
    this.ivToggleShowItemRoom = ivToggleShowItemRoom;
    this.lnApply = lnApply;
    this.lnReset = lnReset;
    this.lnRoom = lnRoom;
    this.lnToggleShowItemPrice = lnToggleShowItemPrice;
    this.lnToggleShowItemPropertyType = lnToggleShowItemPropertyType;
    this.lnToggleShowItemRoom = lnToggleShowItemRoom;
    this.nsvFilter = nsvFilter;
    this.rcvOther = rcvOther;
    this.rcvPostType = rcvPostType;
    this.rcvPrice = rcvPrice;
    this.rcvPropertyType = rcvPropertyType;
    this.rcvRoom = rcvRoom;
    this.tvApply = tvApply;
    this.tvReset = tvReset;
    this.tvToggleShowItemPrice = tvToggleShowItemPrice;
    this.tvToggleShowItemPropertyType = tvToggleShowItemPropertyType;
    this.tvToggleShowItemRoom = tvToggleShowItemRoom;
    this.viewStockFilterPostTypeLn = viewStockFilterPostTypeLn;
  }

  /**
   * Returns the root exactly as bind received it, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root instead of parent; attaching,
    // when requested, happens through addView below.
    View root = inflater.inflate(R.layout.view_stock_filter, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left at the failing id. For example, if
    // lnReset and tvReset were both missing, the break at lnReset stops further lookups, and the
    // message names lnReset.
    missingId: {
      id = R.id.ivToggleShowItemPrice;
      ImageView ivToggleShowItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleShowItemPrice == null) {
        break missingId;
      }

      id = R.id.ivToggleShowItemPropertyType;
      ImageView ivToggleShowItemPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleShowItemPropertyType == null) {
        break missingId;
      }

      id = R.id.ivToggleShowItemRoom;
      ImageView ivToggleShowItemRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleShowItemRoom == null) {
        break missingId;
      }

      id = R.id.lnApply;
      LinearLayout lnApply = ViewBindings.findChildViewById(rootView, id);
      if (lnApply == null) {
        break missingId;
      }

      id = R.id.lnReset;
      LinearLayout lnReset = ViewBindings.findChildViewById(rootView, id);
      if (lnReset == null) {
        break missingId;
      }

      id = R.id.lnRoom;
      LinearLayout lnRoom = ViewBindings.findChildViewById(rootView, id);
      if (lnRoom == null) {
        break missingId;
      }

      id = R.id.lnToggleShowItemPrice;
      LinearLayout lnToggleShowItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnToggleShowItemPrice == null) {
        break missingId;
      }

      id = R.id.lnToggleShowItemPropertyType;
      LinearLayout lnToggleShowItemPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (lnToggleShowItemPropertyType == null) {
        break missingId;
      }

      id = R.id.lnToggleShowItemRoom;
      LinearLayout lnToggleShowItemRoom = ViewBindings.findChildViewById(rootView, id);
      if (lnToggleShowItemRoom == null) {
        break missingId;
      }

      id = R.id.nsvFilter;
      NestedScrollView nsvFilter = ViewBindings.findChildViewById(rootView, id);
      if (nsvFilter == null) {
        break missingId;
      }

      id = R.id.rcvOther;
      RecyclerView rcvOther = ViewBindings.findChildViewById(rootView, id);
      if (rcvOther == null) {
        break missingId;
      }

      id = R.id.rcvPostType;
      RecyclerView rcvPostType = ViewBindings.findChildViewById(rootView, id);
      if (rcvPostType == null) {
        break missingId;
      }

      id = R.id.rcvPrice;
      RecyclerView rcvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rcvPrice == null) {
        break missingId;
      }

      id = R.id.rcvPropertyType;
      RecyclerView rcvPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (rcvPropertyType == null) {
        break missingId;
      }

      id = R.id.rcvRoom;
      RecyclerView rcvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoom == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvToggleShowItemPrice;
      TextView tvToggleShowItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleShowItemPrice == null) {
        break missingId;
      }

      id = R.id.tvToggleShowItemPropertyType;
      TextView tvToggleShowItemPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleShowItemPropertyType == null) {
        break missingId;
      }

      id = R.id.tvToggleShowItemRoom;
      TextView tvToggleShowItemRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleShowItemRoom == null) {
        break missingId;
      }

      // This is the final lookup; reaching the constructor call below means all twenty-one
      // children were found.
      id = R.id.viewStockFilterPostTypeLn;
      LinearLayout viewStockFilterPostTypeLn = ViewBindings.findChildViewById(rootView, id);
      if (viewStockFilterPostTypeLn == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view message.
      return new ViewStockFilterBinding((LinearLayout) rootView, ivToggleShowItemPrice,
          ivToggleShowItemPropertyType, ivToggleShowItemRoom, lnApply, lnReset, lnRoom,
          lnToggleShowItemPrice, lnToggleShowItemPropertyType, lnToggleShowItemRoom, nsvFilter,
          rcvOther, rcvPostType, rcvPrice, rcvPropertyType, rcvRoom, tvApply, tvReset,
          tvToggleShowItemPrice, tvToggleShowItemPropertyType, tvToggleShowItemRoom,
          viewStockFilterPostTypeLn);
    }
    // getResourceName converts the numeric id into its package:type/name form and can itself throw
    // if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, naming the view, instead of leaving a null field to fail later wherever
    // it is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
