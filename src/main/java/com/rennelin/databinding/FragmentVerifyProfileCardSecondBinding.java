/*
 * Binds the views of R.layout.fragment_verify_profile_card_second to typed final fields under a
 * RelativeLayout root. inflate creates the view tree and hands its root to bind, which checks ten
 * required children by id in a fixed order. The first missing one stops the checks and throws a
 * NullPointerException naming it; otherwise all ten go to the private constructor.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class FragmentVerifyProfileCardSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardButtonView cvAddFrontPhoto;

  @NonNull
  public final CardButtonView cvSubmitBtn;

  @NonNull
  public final FrameLayout flShowImageVerifyFace;

  @NonNull
  public final ImageView ivImageVerifyFace;

  @NonNull
  public final ImageView ivImageVerifyFaceHint;

  @NonNull
  public final ImageView ivRemoveImageVerifyFace;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnSubmitBtn;

  @NonNull
  public final RelativeLayout rlTakePhoto;

  @NonNull
  public final TextView tvExampleFace;

  /**
   * Called only from bind once every child is known to be non-null.
   */
  private FragmentVerifyProfileCardSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull CardButtonView cvAddFrontPhoto, @NonNull CardButtonView cvSubmitBtn,
      @NonNull FrameLayout flShowImageVerifyFace, @NonNull ImageView ivImageVerifyFace,
      @NonNull ImageView ivImageVerifyFaceHint, @NonNull ImageView ivRemoveImageVerifyFace,
      @NonNull LinearLayout lnContent, @NonNull LinearLayout lnSubmitBtn,
      @NonNull RelativeLayout rlTakePhoto, @NonNull TextView tvExampleFace) {
    this.rootView = rootView;
    this.cvAddFrontPhoto = cvAddFrontPhoto;
    this.cvSubmitBtn = cvSubmitBtn;
    this.flShowImageVerifyFace = flShowImageVerifyFace;
    this.ivImageVerifyFace = ivImageVerifyFace;
    this.ivImageVerifyFaceHint = ivImageVerifyFaceHint;
    this.ivRemoveImageVerifyFace = ivRemoveImageVerifyFace;
    this.lnContent = lnContent;
    this.lnSubmitBtn = lnSubmitBtn;
    this.rlTakePhoto = rlTakePhoto;
    this.tvExampleFace = tvExampleFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyProfileCardSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout attributes get no parent to build layout
    // params, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyProfileCardSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true, addView below attaches the
    // root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_verify_profile_card_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyProfileCardSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first absent id ends the checks, and the views found so far are discarded.
    missingId: {
      id = R.id.cvAddFrontPhoto;
      CardButtonView cvAddFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvAddFrontPhoto == null) {
        break missingId;
      }

      id = R.id.cvSubmitBtn;
      CardButtonView cvSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmitBtn == null) {
        break missingId;
      }

      id = R.id.flShowImageVerifyFace;
      FrameLayout flShowImageVerifyFace = ViewBindings.findChildViewById(rootView, id);
      if (flShowImageVerifyFace == null) {
        break missingId;
      }

      id = R.id.ivImageVerifyFace;
      ImageView ivImageVerifyFace = ViewBindings.findChildViewById(rootView, id);
      if (ivImageVerifyFace == null) {
        break missingId;
      }

      id = R.id.ivImageVerifyFaceHint;
      ImageView ivImageVerifyFaceHint = ViewBindings.findChildViewById(rootView, id);
      if (ivImageVerifyFaceHint == null) {
        break missingId;
      }

      id = R.id.ivRemoveImageVerifyFace;
      ImageView ivRemoveImageVerifyFace = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImageVerifyFace == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnSubmitBtn;
      LinearLayout lnSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnSubmitBtn == null) {
        break missingId;
      }

      id = R.id.rlTakePhoto;
      RelativeLayout rlTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvExampleFace;
      TextView tvExampleFace = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleFace == null) {
        break missingId;
      }

      // The cast of the root runs only after all ten lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentVerifyProfileCardSecondBinding((RelativeLayout) rootView, cvAddFrontPhoto,
          cvSubmitBtn, flShowImageVerifyFace, ivImageVerifyFace, ivImageVerifyFaceHint,
          ivRemoveImageVerifyFace, lnContent, lnSubmitBtn, rlTakePhoto, tvExampleFace);
    }
    // id holds the view checked last: if lnSubmitBtn is missing, the seven ids before it were
    // found and the message ends with a name of the form package:id/lnSubmitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
