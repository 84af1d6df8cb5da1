/*
 * Binds a dialog layout rooted in a ConstraintLayout to typed fields for its background, close,
 * success and unsuccess images and its title text. Both inflate methods end in bind, which looks
 * up each child by id and calls the private constructor only once all five are found. bind can
 * also be called directly on a root inflated elsewhere. The fields are final, so a built instance
 * never changes its references.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class DialogAutoboostOnOffBoostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ImageView ivUnsuccess;

  @NonNull
  public final TextView tvTitle;

  private DialogAutoboostOnOffBoostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView ivClose, @NonNull ImageView ivSuccess,
      @NonNull ImageView ivUnsuccess, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.ivClose = ivClose;
    this.ivSuccess = ivSuccess;
    this.ivUnsuccess = ivUnsuccess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoboostOnOffBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoboostOnOffBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply matching layout
    // params, and attaching is then done by hand below. For that reason parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_autoboost_on_off_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoboostOnOffBoostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both background and iv_close are absent the message
      // names background.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.iv_unsuccess;
      ImageView ivUnsuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivUnsuccess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException instead of
      // the missing-view error.
      return new DialogAutoboostOnOffBoostBinding((ConstraintLayout) rootView, background, ivClose,
          ivSuccess, ivUnsuccess, tvTitle);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
