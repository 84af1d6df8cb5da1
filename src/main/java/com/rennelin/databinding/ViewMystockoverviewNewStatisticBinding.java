/*
 * Wraps the view_mystockoverview_new_statistic layout so callers reach its 23 child views through
 * final fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind, or a caller passes an existing tree to bind directly. bind finds every
 * child by id and passes them all to the private constructor. A binding is therefore only created
 * once all 23 lookups have succeeded, and its fields never change afterwards.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.SpinerButtonView;
import com.rennelin.utils.customview.TextView;

public final class ViewMystockoverviewNewStatisticBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are set once by the constructor, so they keep the views the tree held when
   * bind ran; views added later under the same ids do not replace them.
   */
  @NonNull
  public final LinearLayout flCTRAction;

  @NonNull
  public final ImageView ivCTRAction;

  @NonNull
  public final ImageView ivCTRTitle;

  @NonNull
  public final ImageView ivClickPostAction;

  @NonNull
  public final ImageView ivClickPostTitle;

  @NonNull
  public final ImageView ivSeePostAction;

  @NonNull
  public final ImageView ivSeePostTitle;

  @NonNull
  public final LinearLayout lnClickPostAction;

  @NonNull
  public final LinearLayout lnSeePostAction;

  @NonNull
  public final ProgressBar progressBarCTR;

  @NonNull
  public final ProgressBar progressBarClickPost;

  @NonNull
  public final ProgressBar progressBarSellPost;

  /**
   * Typed as the project's SpinerButtonView, so the view with this id must be that class or a
   * subclass; any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SpinerButtonView statisticDataSpiner;

  /**
   * This field and the text fields after it use the project's TextView from utils.customview
   * rather than android.widget.TextView, and the same class rule applies to them in bind.
   */
  @NonNull
  public final TextView tvCTR;

  @NonNull
  public final TextView tvCTRActionPercent;

  @NonNull
  public final TextView tvCTRTitle;

  @NonNull
  public final TextView tvClickPost;

  @NonNull
  public final TextView tvClickPostActionPercent;

  @NonNull
  public final TextView tvClickPostTitle;

  @NonNull
  public final TextView tvSeePost;

  @NonNull
  public final TextView tvSeePostActionPercent;

  @NonNull
  public final TextView tvSeePostTitle;

  @NonNull
  public final TextView tvstatisticDataDate;

  /**
   * Does no checking of its own and only stores each argument; being private, it is called only
   * from bind, which has already rejected null for every child.
   */
  private ViewMystockoverviewNewStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flCTRAction, @NonNull ImageView ivCTRAction,
      @NonNull ImageView ivCTRTitle, @NonNull ImageView ivClickPostAction,
      @NonNull ImageView ivClickPostTitle, @NonNull ImageView ivSeePostAction,
      @NonNull ImageView ivSeePostTitle, @NonNull LinearLayout lnClickPostAction,
      @NonNull LinearLayout lnSeePostAction, @NonNull ProgressBar progressBarCTR,
      @NonNull ProgressBar progressBarClickPost, @NonNull ProgressBar progressBarSellPost,
      @NonNull SpinerButtonView statisticDataSpiner, @NonNull TextView tvCTR,
      @NonNull TextView tvCTRActionPercent, @NonNull TextView tvCTRTitle,
      @NonNull TextView tvClickPost, @NonNull TextView tvClickPostActionPercent,
      @NonNull TextView tvClickPostTitle, @NonNull TextView tvSeePost,
      @NonNull TextView tvSeePostActionPercent, @NonNull TextView tvSeePostTitle,
      @NonNull TextView tvstatisticDataDate) {
    this.rootView = rootView;
    this.flCTRAction = flCTRAction;
    this.ivCTRAction = ivCTRAction;
    this.ivCTRTitle = ivCTRTitle;
    this.ivClickPostAction = ivClickPostAction;
    this.ivClickPostTitle = ivClickPostTitle;
    this.ivSeePostAction = ivSeePostAction;
    this.ivSeePostTitle = ivSeePostTitle;
    this.lnClickPostAction = lnClickPostAction;
    this.lnSeePostAction = lnSeePostAction;
    this.progressBarCTR = progressBarCTR;
    this.progressBarClickPost = progressBarClickPost;
    this.progressBarSellPost = progressBarSellPost;
    this.statisticDataSpiner = statisticDataSpiner;
    this.tvCTR = tvCTR;
    this.tvCTRActionPercent = tvCTRActionPercent;
    this.tvCTRTitle = tvCTRTitle;
    this.tvClickPost = tvClickPost;
    this.tvClickPostActionPercent = tvClickPostActionPercent;
    this.tvClickPostTitle = tvClickPostTitle;
    this.tvSeePost = tvSeePost;
    this.tvSeePostActionPercent = tvSeePostActionPercent;
    this.tvSeePostTitle = tvSeePostTitle;
    this.tvstatisticDataDate = tvstatisticDataDate;
  }

  /**
   * When inflate ran with attachToParent false, this view still has to be added to a parent or set
   * as content by the caller before it appears.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from its layout_ attributes and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewMystockoverviewNewStatisticBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMystockoverviewNewStatisticBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater uses parent only to build the root's LayoutParams and
    // returns the layout's own root; with true it would return parent, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.view_mystockoverview_new_statistic, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child throws with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout or the cast at the end throws ClassCastException. Children are
   * checked in field order, so when several are absent the message names the earliest; with
   * flCTRAction and tvCTR both missing, it names flCTRAction.
   */
  @NonNull
  public static ViewMystockoverviewNewStatisticBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      // Each step writes id before its lookup because the code after the block reads id to name
      // the failure; a new lookup added without its own assignment would report the previous id.
      id = R.id.flCTRAction;
      // The return type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException here rather than the NullPointerException below.
      LinearLayout flCTRAction = ViewBindings.findChildViewById(rootView, id);
      if (flCTRAction == null) {
        break missingId;
      }

      id = R.id.ivCTRAction;
      ImageView ivCTRAction = ViewBindings.findChildViewById(rootView, id);
      if (ivCTRAction == null) {
        break missingId;
      }

      id = R.id.ivCTRTitle;
      ImageView ivCTRTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCTRTitle == null) {
        break missingId;
      }

      id = R.id.ivClickPostAction;
      ImageView ivClickPostAction = ViewBindings.findChildViewById(rootView, id);
      if (ivClickPostAction == null) {
        break missingId;
      }

      id = R.id.ivClickPostTitle;
      ImageView ivClickPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivClickPostTitle == null) {
        break missingId;
      }

      id = R.id.ivSeePostAction;
      ImageView ivSeePostAction = ViewBindings.findChildViewById(rootView, id);
      if (ivSeePostAction == null) {
        break missingId;
      }

      id = R.id.ivSeePostTitle;
      ImageView ivSeePostTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSeePostTitle == null) {
        break missingId;
      }

      id = R.id.lnClickPostAction;
      LinearLayout lnClickPostAction = ViewBindings.findChildViewById(rootView, id);
      if (lnClickPostAction == null) {
        break missingId;
      }

      id = R.id.lnSeePostAction;
      LinearLayout lnSeePostAction = ViewBindings.findChildViewById(rootView, id);
      if (lnSeePostAction == null) {
        break missingId;
      }

      id = R.id.progressBarCTR;
      ProgressBar progressBarCTR = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCTR == null) {
        break missingId;
      }

      id = R.id.progressBarClickPost;
      ProgressBar progressBarClickPost = ViewBindings.findChildViewById(rootView, id);
      if (progressBarClickPost == null) {
        break missingId;
      }

      id = R.id.progressBarSellPost;
      ProgressBar progressBarSellPost = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSellPost == null) {
        break missingId;
      }

      id = R.id.statisticDataSpiner;
      SpinerButtonView statisticDataSpiner = ViewBindings.findChildViewById(rootView, id);
      if (statisticDataSpiner == null) {
        break missingId;
      }

      id = R.id.tvCTR;
      TextView tvCTR = ViewBindings.findChildViewById(rootView, id);
      if (tvCTR == null) {
        break missingId;
      }

      id = R.id.tvCTRActionPercent;
      TextView tvCTRActionPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCTRActionPercent == null) {
        break missingId;
      }

      id = R.id.tvCTRTitle;
      TextView tvCTRTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCTRTitle == null) {
        break missingId;
      }

      id = R.id.tvClickPost;
      TextView tvClickPost = ViewBindings.findChildViewById(rootView, id);
      if (tvClickPost == null) {
        break missingId;
      }

      id = R.id.tvClickPostActionPercent;
      TextView tvClickPostActionPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvClickPostActionPercent == null) {
        break missingId;
      }

      id = R.id.tvClickPostTitle;
      TextView tvClickPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClickPostTitle == null) {
        break missingId;
      }

      id = R.id.tvSeePost;
      TextView tvSeePost = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePost == null) {
        break missingId;
      }

      id = R.id.tvSeePostActionPercent;
      TextView tvSeePostActionPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePostActionPercent == null) {
        break missingId;
      }

      id = R.id.tvSeePostTitle;
      TextView tvSeePostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePostTitle == null) {
        break missingId;
      }

      id = R.id.tvstatisticDataDate;
      TextView tvstatisticDataDate = ViewBindings.findChildViewById(rootView, id);
      if (tvstatisticDataDate == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The arguments must follow the
      // constructor's parameter order; many neighbouring parameters share a type, so a swap would
      // still compile and silently bind the wrong views.
      return new ViewMystockoverviewNewStatisticBinding((LinearLayout) rootView, flCTRAction,
          ivCTRAction, ivCTRTitle, ivClickPostAction, ivClickPostTitle, ivSeePostAction,
          ivSeePostTitle, lnClickPostAction, lnSeePostAction, progressBarCTR, progressBarClickPost,
          progressBarSellPost, statisticDataSpiner, tvCTR, tvCTRActionPercent, tvCTRTitle,
          tvClickPost, tvClickPostActionPercent, tvClickPostTitle, tvSeePost,
          tvSeePostActionPercent, tvSeePostTitle, tvstatisticDataDate);
    }
    // Only reached through a break, so id names the absent view. getResourceName gives the
    // "package:type/entry" form, for example "com.rennelin:id/tvCTR".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
