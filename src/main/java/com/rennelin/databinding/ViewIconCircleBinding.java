/*
 * Binds a FrameLayout root to four required children of view_icon_circle: two CardViews, an inner
 * FrameLayout and an ImageView. The inflater never attaches; when attaching is asked for, it is
 * done with addView. bind then resolves each id in declaration order and throws on the first that
 * is absent.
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

public final class ViewIconCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardImageCircle;

  @NonNull
  public final CardView cardImageCircleBorder;

  /**
   * A FrameLayout field distinct from the private root; getRoot returns the root, not this one.
   */
  @NonNull
  public final FrameLayout circleButtonLayout;

  @NonNull
  public final ImageView ivCircleView;

  /**
   * Private constructor: bind is the only caller, so all four child fields are non-null in any
   * instance.
   */
  private ViewIconCircleBinding(@NonNull FrameLayout rootView, @NonNull CardView cardImageCircle,
      @NonNull CardView cardImageCircleBorder, @NonNull FrameLayout circleButtonLayout,
      @NonNull ImageView ivCircleView) {
    this.rootView = rootView;
    this.cardImageCircle = cardImageCircle;
    this.cardImageCircleBorder = cardImageCircleBorder;
    this.circleButtonLayout = circleButtonLayout;
    this.ivCircleView = ivCircleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root; a supplied parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.view_icon_circle, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconCircleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: with card_image_circle present and card_image_circle_border absent, the second
    // check breaks out while id holds R.id.card_image_circle_border.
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

      // Reached only when all four lookups succeed. The root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new ViewIconCircleBinding((FrameLayout) rootView, cardImageCircle,
          cardImageCircleBorder, circleButtonLayout, ivCircleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
