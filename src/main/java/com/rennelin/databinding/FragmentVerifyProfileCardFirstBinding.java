/*
 * Binds the views of R.layout.fragment_verify_profile_card_first to typed final fields under a
 * RelativeLayout root. inflate creates the view tree and passes its root to bind, which looks up
 * eighteen required children by id in a fixed order. The first one absent stops the lookups and
 * raises a NullPointerException naming its resource; otherwise all eighteen go to the private
 * constructor. No child is wrapped in a nested binding here; every field is a plain view set once.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.EditTextWithTextInput;
import com.rennelin.utils.customview.NoticeView;
import com.rennelin.utils.customview.OptionalTextView;
import com.rennelin.utils.customview.TextView;

public final class FragmentVerifyProfileCardFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OptionalTextView OtvVerifyID;

  @NonNull
  public final CardButtonView btnCompanyType;

  @NonNull
  public final CardButtonView btnIDCardType;

  @NonNull
  public final CardButtonView btnPassportType;

  @NonNull
  public final CardButtonView cvAddPhoto;

  @NonNull
  public final CardButtonView cvNextBtn;

  @NonNull
  public final EditTextWithTextInput edtInputVerifyID;

  @NonNull
  public final FrameLayout flShowImageVerify;

  @NonNull
  public final ImageView ivImageVerify;

  @NonNull
  public final ImageView ivImageVerifyHint;

  @NonNull
  public final ImageView ivRemoveImageVerify;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnNextBtn;

  @NonNull
  public final LinearLayout lnVerifyID;

  @NonNull
  public final NoticeView nvVerifyRemark;

  @NonNull
  public final RelativeLayout rlTakePhoto;

  @NonNull
  public final ScrollView svVerifyCard;

  @NonNull
  public final TextView tvExample;

  /**
   * Private so that instances come only from bind, which passes a view for every parameter only
   * after checking each for null.
   */
  private FragmentVerifyProfileCardFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull OptionalTextView OtvVerifyID, @NonNull CardButtonView btnCompanyType,
      @NonNull CardButtonView btnIDCardType, @NonNull CardButtonView btnPassportType,
      @NonNull CardButtonView cvAddPhoto, @NonNull CardButtonView cvNextBtn,
      @NonNull EditTextWithTextInput edtInputVerifyID, @NonNull FrameLayout flShowImageVerify,
      @NonNull ImageView ivImageVerify, @NonNull ImageView ivImageVerifyHint,
      @NonNull ImageView ivRemoveImageVerify, @NonNull LinearLayout lnContent,
      @NonNull LinearLayout lnNextBtn, @NonNull LinearLayout lnVerifyID,
      @NonNull NoticeView nvVerifyRemark, @NonNull RelativeLayout rlTakePhoto,
      @NonNull ScrollView svVerifyCard, @NonNull TextView tvExample) {
    this.rootView = rootView;
    this.OtvVerifyID = OtvVerifyID;
    this.btnCompanyType = btnCompanyType;
    this.btnIDCardType = btnIDCardType;
    this.btnPassportType = btnPassportType;
    this.cvAddPhoto = cvAddPhoto;
    this.cvNextBtn = cvNextBtn;
    this.edtInputVerifyID = edtInputVerifyID;
    this.flShowImageVerify = flShowImageVerify;
    this.ivImageVerify = ivImageVerify;
    this.ivImageVerifyHint = ivImageVerifyHint;
    this.ivRemoveImageVerify = ivRemoveImageVerify;
    this.lnContent = lnContent;
    this.lnNextBtn = lnNextBtn;
    this.lnVerifyID = lnVerifyID;
    this.nvVerifyRemark = nvVerifyRemark;
    this.rlTakePhoto = rlTakePhoto;
    this.svVerifyCard = svVerifyCard;
    this.tvExample = tvExample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyProfileCardFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root element gets no layout params from a parent
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyProfileCardFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true the root is added by
    // addView below, which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_verify_profile_card_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be in parent, so a missing child throws with the root
    // left attached.
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyProfileCardFirstBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups search below rootView only; the order here decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.OtvVerifyID;
      OptionalTextView OtvVerifyID = ViewBindings.findChildViewById(rootView, id);
      if (OtvVerifyID == null) {
        break missingId;
      }

      id = R.id.btnCompanyType;
      CardButtonView btnCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyType == null) {
        break missingId;
      }

      id = R.id.btnIDCardType;
      CardButtonView btnIDCardType = ViewBindings.findChildViewById(rootView, id);
      if (btnIDCardType == null) {
        break missingId;
      }

      id = R.id.btnPassportType;
      CardButtonView btnPassportType = ViewBindings.findChildViewById(rootView, id);
      if (btnPassportType == null) {
        break missingId;
      }

      id = R.id.cvAddPhoto;
      CardButtonView cvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvAddPhoto == null) {
        break missingId;
      }

      id = R.id.cvNextBtn;
      CardButtonView cvNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvNextBtn == null) {
        break missingId;
      }

      id = R.id.edtInputVerifyID;
      // findChildViewById is generic and returns the view unchecked, so a view of another class
      // under this id fails with ClassCastException at this assignment, not with the missing-view
      // error.
      EditTextWithTextInput edtInputVerifyID = ViewBindings.findChildViewById(rootView, id);
      if (edtInputVerifyID == null) {
        break missingId;
      }

      id = R.id.flShowImageVerify;
      FrameLayout flShowImageVerify = ViewBindings.findChildViewById(rootView, id);
      if (flShowImageVerify == null) {
        break missingId;
      }

      id = R.id.ivImageVerify;
      ImageView ivImageVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivImageVerify == null) {
        break missingId;
      }

      id = R.id.ivImageVerifyHint;
      ImageView ivImageVerifyHint = ViewBindings.findChildViewById(rootView, id);
      if (ivImageVerifyHint == null) {
        break missingId;
      }

      id = R.id.ivRemoveImageVerify;
      ImageView ivRemoveImageVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImageVerify == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnNextBtn;
      LinearLayout lnNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnNextBtn == null) {
        break missingId;
      }

      id = R.id.lnVerifyID;
      LinearLayout lnVerifyID = ViewBindings.findChildViewById(rootView, id);
      if (lnVerifyID == null) {
        break missingId;
      }

      id = R.id.nvVerifyRemark;
      NoticeView nvVerifyRemark = ViewBindings.findChildViewById(rootView, id);
      if (nvVerifyRemark == null) {
        break missingId;
      }

      id = R.id.rlTakePhoto;
      RelativeLayout rlTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlTakePhoto == null) {
        break missingId;
      }

      id = R.id.svVerifyCard;
      // A ScrollView is found like any other child; being nested under another layout does not
      // matter because the search covers all descendants of the root's children.
      ScrollView svVerifyCard = ViewBindings.findChildViewById(rootView, id);
      if (svVerifyCard == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast to RelativeLayout
      // happens here, so a root of any other type throws ClassCastException at this point.
      return new FragmentVerifyProfileCardFirstBinding((RelativeLayout) rootView, OtvVerifyID,
          btnCompanyType, btnIDCardType, btnPassportType, cvAddPhoto, cvNextBtn, edtInputVerifyID,
          flShowImageVerify, ivImageVerify, ivImageVerifyHint, ivRemoveImageVerify, lnContent,
          lnNextBtn, lnVerifyID, nvVerifyRemark, rlTakePhoto, svVerifyCard, tvExample);
    }
    // id still holds the value set just before the failing check: if cvAddPhoto is missing, the
    // four ids before it were found and the message ends with a name of the form
    // package:id/cvAddPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
