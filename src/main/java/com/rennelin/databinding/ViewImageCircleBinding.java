/*
 * Binds a FrameLayout root to the five required children of view_image_circle: the same four field
 * types and ids as ViewIconCircleBinding, plus ivVerifyStatus. inflate passes false to the
 * inflater, attaches by hand if asked, and hands the root to bind. bind looks each id up in order
 * and builds the binding only when all are found; otherwise it throws with the first missing id's
 * name.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ViewImageCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardImageCircle;

  @NonNull
  public final CardView cardImageCircleBorder;

  @NonNull
  public final FrameLayout circleButtonLayout;

  @NonNull
  public final ImageView ivCircleView;

  /**
   * Like the other fields, final and assigned only by the private constructor, so it is never null
   * on an instance.
   */
  @NonNull
  public final ImageView ivVerifyStatus;

  /**
   * Arguments are stored one to one. With two CardView and two ImageView parameters, the call in
   * bind must keep this exact order.
   */
  private ViewImageCircleBinding(@NonNull FrameLayout rootView, @NonNull CardView cardImageCircle,
      @NonNull CardView cardImageCircleBorder, @NonNull FrameLayout circleButtonLayout,
      @NonNull ImageView ivCircleView, @NonNull ImageView ivVerifyStatus) {
    this.rootView = rootView;
    this.cardImageCircle = cardImageCircle;
    this.cardImageCircleBorder = cardImageCircleBorder;
    this.circleButtonLayout = circleButtonLayout;
    this.ivCircleView = ivCircleView;
    this.ivVerifyStatus = ivVerifyStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself. Attaching happens
    // below only when asked for and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_image_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageCircleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.card_image_circle;
      CardView cardImageCircle = ViewBindings.findChildViewById(rootView, id);
      if (cardImageCircle == null) {
        break missingId;
      }

      id = R.id.card_image_circle_border;
      CardView cardImageCircleBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardImageCircleBorder == null) {
        break missingId;
      }

      id = R.id.circle_button_layout;
      FrameLayout circleButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleButtonLayout == null) {
        break missingId;
      }

      id = R.id.iv_circle_view;
      ImageView ivCircleView = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleView == null) {
        break missingId;
      }

      // This reference must match the resource id spelled iv_verify_Status, capital S included, or
      // it does not compile.
      id = R.id.iv_verify_Status;
      ImageView ivVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyStatus == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and runs only after the fifth lookup succeeds.
      return new ViewImageCircleBinding((FrameLayout) rootView, cardImageCircle,
          cardImageCircleBorder, circleButtonLayout, ivCircleView, ivVerifyStatus);
    }
    // getResourceName yields a full name such as "com.rennelin:id/iv_verify_Status", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
