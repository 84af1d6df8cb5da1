/*
 * Inflates or wraps the dialog_mystock_multiboost_fail layout, whose root is a FrameLayout, and
 * keeps typed references to a ConstraintLayout, three ImageViews and two of the project's own
 * TextViews inside it. inflate creates the view tree and hands it to bind. bind finds each child
 * by id and builds the binding only when all six are present; otherwise it throws with the name of
 * the first absent id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class DialogMystockMultiboostFailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView, so the view carrying R.id.cardView in the layout must be an ImageView or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView cardView;

  @NonNull
  public final ConstraintLayout cstContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogMystockMultiboostFailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cardView, @NonNull ConstraintLayout cstContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivContent, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cstContent = cstContent;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMystockMultiboostFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMystockMultiboostFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params. The add happens only if attachToParent is true,
    // and a true flag then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mystock_multiboost_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMystockMultiboostFailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so if both ivClose and tvTitle are
    // absent the exception names ivClose.
    missingId: {
      id = R.id.cardView;
      ImageView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cstContent;
      ConstraintLayout cstContent = ViewBindings.findChildViewById(rootView, id);
      if (cstContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a FrameLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new DialogMystockMultiboostFailBinding((FrameLayout) rootView, cardView, cstContent,
          ivClose, ivContent, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
