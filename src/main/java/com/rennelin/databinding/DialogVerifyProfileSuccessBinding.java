/*
 * Binds the dialog_verify_profile_success layout to typed fields for two card buttons, an image,
 * and title and description texts; its ConstraintLayout root also serves as the bgDialog
 * background. inflate passes the tree to bind, which takes bgDialog from the root itself and looks
 * up the other five views by id. It throws with the first missing id, so any binding it returns
 * has every field filled.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class DialogVerifyProfileSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns the root to both, so changing this
   * view's background or visibility changes the whole dialog root.
   */
  @NonNull
  public final ConstraintLayout bgDialog;

  @NonNull
  public final CardButtonView cvConfirm;

  @NonNull
  public final CardButtonView cvLater;

  @NonNull
  public final ImageView ivVerifyProfile;

  @NonNull
  public final TextView tvVerifyProfileDescription;

  @NonNull
  public final TextView tvVerifyProfileTitle;

  private DialogVerifyProfileSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialog, @NonNull CardButtonView cvConfirm,
      @NonNull CardButtonView cvLater, @NonNull ImageView ivVerifyProfile,
      @NonNull TextView tvVerifyProfileDescription, @NonNull TextView tvVerifyProfileTitle) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.cvConfirm = cvConfirm;
    this.cvLater = cvLater;
    this.ivVerifyProfile = ivVerifyProfile;
    this.tvVerifyProfileDescription = tvVerifyProfileDescription;
    this.tvVerifyProfileTitle = tvVerifyProfileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyProfileSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyProfileSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view returned is the layout's ConstraintLayout, which bind
    // casts. Attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verify_profile_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyProfileSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself stands for bgDialog, so it is cast rather than searched for, because the
      // id lookup covers only descendants and would not return the root. There is no null check
      // because the root is always present, but the cast throws a ClassCastException before any
      // lookup if the root is not a ConstraintLayout.
      ConstraintLayout bgDialog = (ConstraintLayout) rootView;

      // Lookups run in field order, so with cvConfirm present and cvLater missing, the message
      // names cvLater regardless of the three views after it.
      id = R.id.cvConfirm;
      CardButtonView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.cvLater;
      CardButtonView cvLater = ViewBindings.findChildViewById(rootView, id);
      if (cvLater == null) {
        break missingId;
      }

      id = R.id.ivVerifyProfile;
      ImageView ivVerifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyProfile == null) {
        break missingId;
      }

      id = R.id.tvVerifyProfileDescription;
      TextView tvVerifyProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyProfileDescription == null) {
        break missingId;
      }

      id = R.id.tvVerifyProfileTitle;
      TextView tvVerifyProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyProfileTitle == null) {
        break missingId;
      }

      // rootView and bgDialog are passed here as the same ConstraintLayout.
      return new DialogVerifyProfileSuccessBinding((ConstraintLayout) rootView, bgDialog, cvConfirm,
          cvLater, ivVerifyProfile, tvVerifyProfileDescription, tvVerifyProfileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
