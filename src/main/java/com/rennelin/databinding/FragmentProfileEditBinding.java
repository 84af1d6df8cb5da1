/*
 * Binds the profile-edit layout to 38 typed view fields plus its RelativeLayout root. inflate
 * builds R.layout.fragment_profile_edit and hands the root to bind. bind looks up each required
 * view by id in a fixed order, stops at the first one it cannot find, and only after all lookups
 * succeed calls the private constructor with every view. Most text fields use the app's customview
 * classes, while tvProfileIntroduce is a plain android.widget.TextView, so the two kinds offer
 * different APIs. All fields are final and set once, so the object stays tied to the views present
 * when bind ran.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.CardStatusView;
import com.rennelin.utils.bindingcustomview.ImageCircleView;
import com.rennelin.utils.customview.CheckBox;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;
import com.rennelin.utils.customview.TextView;

public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as RelativeLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the CheckBox from the app's customview package, not the platform widget. It matches
   * the type that bind looks up under R.id.cb_selected_hide_phone_number.
   */
  @NonNull
  public final CheckBox cbSelectedHidePhoneNumber;

  /**
   * CardStatusView, CardButtonView and ImageCircleView come from the bindingcustomview package.
   * Their behaviour lives in those classes; these fields only hold the instances found in the
   * layout.
   */
  @NonNull
  public final CardStatusView csvEditProfileStatus;

  /**
   * A plain androidx CardView, unlike the two CardButtonView fields that follow, so only the
   * CardView API is available on it.
   */
  @NonNull
  public final CardView cvInterCalling;

  @NonNull
  public final CardButtonView cvPreviewBtn;

  @NonNull
  public final CardButtonView cvSaveBtn;

  /**
   * First of six EditText fields from the customview package. edtProfileUsername is the only one
   * of them with no tlProfile field sharing its suffix.
   */
  @NonNull
  public final EditText edtProfileEmail;

  @NonNull
  public final EditText edtProfileLine;

  @NonNull
  public final EditText edtProfileTel;

  @NonNull
  public final EditText edtProfileUsername;

  @NonNull
  public final EditText edtProfileWechat;

  @NonNull
  public final EditText edtProfileWhatsApp;

  /**
   * This and flProfileVerifyBG are the only two FrameLayout fields; both are required, like every
   * other view here.
   */
  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final FrameLayout flProfileVerifyBG;

  @NonNull
  public final ImageView ivInterCalling;

  /**
   * Typed as ImageCircleView, unlike the two ImageView fields beside it, so callers get that
   * class's API rather than ImageView's alone.
   */
  @NonNull
  public final ImageCircleView ivProfile;

  @NonNull
  public final ImageView ivProfileVerifyBG;

  /**
   * First of eleven LinearLayout fields. nvEditProfileRemark is also a LinearLayout despite its
   * different prefix.
   */
  @NonNull
  public final LinearLayout lnInterCalling;

  @NonNull
  public final LinearLayout lnNextBtn;

  @NonNull
  public final LinearLayout lnProfileEmail;

  @NonNull
  public final LinearLayout lnProfileIntroduce;

  @NonNull
  public final LinearLayout lnProfileLine;

  @NonNull
  public final LinearLayout lnProfileTel;

  @NonNull
  public final LinearLayout lnProfileUsername;

  @NonNull
  public final LinearLayout lnProfileWechat;

  @NonNull
  public final LinearLayout lnProfileWhatsApp;

  @NonNull
  public final LinearLayout lnSelectHidePhoneNumber;

  @NonNull
  public final LinearLayout nvEditProfileRemark;

  /**
   * First of five TextInputLayout fields, all from the customview package. Their suffixes match
   * five of the six EditText fields above.
   */
  @NonNull
  public final TextInputLayout tlProfileEmail;

  @NonNull
  public final TextInputLayout tlProfileLine;

  @NonNull
  public final TextInputLayout tlProfileTel;

  @NonNull
  public final TextInputLayout tlProfileWechat;

  @NonNull
  public final TextInputLayout tlProfileWhatsApp;

  /**
   * First of the customview TextView fields. The unqualified TextView in this class always means
   * the imported customview type.
   */
  @NonNull
  public final TextView tvInterCallingCode;

  @NonNull
  public final TextView tvProfileEmailVerifyStatus;

  /**
   * Written fully qualified because the imported TextView is the customview class. This field is
   * the platform widget, and bind looks it up with the same type.
   */
  @NonNull
  public final android.widget.TextView tvProfileIntroduce;

  @NonNull
  public final TextView tvProfileTelVerifyStatus;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTitleSelectHidePhoneNumber;

  /**
   * Takes the root plus all 38 views, in the same order the fields are declared. It is private so
   * that only bind can create an instance, after every lookup has succeeded.
   */
  private FragmentProfileEditBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectedHidePhoneNumber, @NonNull CardStatusView csvEditProfileStatus,
      @NonNull CardView cvInterCalling, @NonNull CardButtonView cvPreviewBtn,
      @NonNull CardButtonView cvSaveBtn, @NonNull EditText edtProfileEmail,
      @NonNull EditText edtProfileLine, @NonNull EditText edtProfileTel,
      @NonNull EditText edtProfileUsername, @NonNull EditText edtProfileWechat,
      @NonNull EditText edtProfileWhatsApp, @NonNull FrameLayout flProfile,
      @NonNull FrameLayout flProfileVerifyBG, @NonNull ImageView ivInterCalling,
      @NonNull ImageCircleView ivProfile, @NonNull ImageView ivProfileVerifyBG,
      @NonNull LinearLayout lnInterCalling, @NonNull LinearLayout lnNextBtn,
      @NonNull LinearLayout lnProfileEmail, @NonNull LinearLayout lnProfileIntroduce,
      @NonNull LinearLayout lnProfileLine, @NonNull LinearLayout lnProfileTel,
      @NonNull LinearLayout lnProfileUsername, @NonNull LinearLayout lnProfileWechat,
      @NonNull LinearLayout lnProfileWhatsApp, @NonNull LinearLayout lnSelectHidePhoneNumber,
      @NonNull LinearLayout nvEditProfileRemark, @NonNull TextInputLayout tlProfileEmail,
      @NonNull TextInputLayout tlProfileLine, @NonNull TextInputLayout tlProfileTel,
      @NonNull TextInputLayout tlProfileWechat, @NonNull TextInputLayout tlProfileWhatsApp,
      @NonNull TextView tvInterCallingCode, @NonNull TextView tvProfileEmailVerifyStatus,
      @NonNull android.widget.TextView tvProfileIntroduce,
      @NonNull TextView tvProfileTelVerifyStatus, @NonNull TextView tvReadMore,
      @NonNull TextView tvTitleSelectHidePhoneNumber) {
    this.rootView = rootView;
    this.cbSelectedHidePhoneNumber = cbSelectedHidePhoneNumber;
    this.csvEditProfileStatus = csvEditProfileStatus;
    this.cvInterCalling = cvInterCalling;
    this.cvPreviewBtn = cvPreviewBtn;
    this.cvSaveBtn = cvSaveBtn;
    this.edtProfileEmail = edtProfileEmail;
    this.edtProfileLine = edtProfileLine;
    this.edtProfileTel = edtProfileTel;
    this.edtProfileUsername = edtProfileUsername;
    this.edtProfileWechat = edtProfileWechat;
    this.edtProfileWhatsApp = edtProfileWhatsApp;
    this.flProfile = flProfile;
    this.flProfileVerifyBG = flProfileVerifyBG;
    this.ivInterCalling = ivInterCalling;
    this.ivProfile = ivProfile;
    this.ivProfileVerifyBG = ivProfileVerifyBG;
    this.lnInterCalling = lnInterCalling;
    this.lnNextBtn = lnNextBtn;
    this.lnProfileEmail = lnProfileEmail;
    this.lnProfileIntroduce = lnProfileIntroduce;
    this.lnProfileLine = lnProfileLine;
    this.lnProfileTel = lnProfileTel;
    this.lnProfileUsername = lnProfileUsername;
    this.lnProfileWechat = lnProfileWechat;
    this.lnProfileWhatsApp = lnProfileWhatsApp;
    this.lnSelectHidePhoneNumber = lnSelectHidePhoneNumber;
    this.nvEditProfileRemark = nvEditProfileRemark;
    this.tlProfileEmail = tlProfileEmail;
    this.tlProfileLine = tlProfileLine;
    this.tlProfileTel = tlProfileTel;
    this.tlProfileWechat = tlProfileWechat;
    this.tlProfileWhatsApp = tlProfileWhatsApp;
    this.tvInterCallingCode = tvInterCallingCode;
    this.tvProfileEmailVerifyStatus = tvProfileEmailVerifyStatus;
    this.tvProfileIntroduce = tvProfileIntroduce;
    this.tvProfileTelVerifyStatus = tvProfileTelVerifyStatus;
    this.tvReadMore = tvReadMore;
    this.tvTitleSelectHidePhoneNumber = tvTitleSelectHidePhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root captured by bind; the object is tied to this view for as long as it exists.
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root even when a parent is given.
    // The parent then only supplies layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached, so the returned object is identical
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      // Lookups stop at the first missing view. If cvSaveBtn were missing, the first four lookups
      // would succeed, id would be left at R.id.cvSaveBtn when the block breaks, the message would
      // name it, and the 33 later ids would never be looked up.
      id = R.id.cb_selected_hide_phone_number;
      CheckBox cbSelectedHidePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedHidePhoneNumber == null) {
        break missingId;
      }

      // Each result is assigned to a typed local, so a view of an unrelated class under this id
      // fails with a ClassCastException here instead of giving null.
      id = R.id.csvEditProfileStatus;
      CardStatusView csvEditProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (csvEditProfileStatus == null) {
        break missingId;
      }

      id = R.id.cvInterCalling;
      CardView cvInterCalling = ViewBindings.findChildViewById(rootView, id);
      if (cvInterCalling == null) {
        break missingId;
      }

      id = R.id.cvPreviewBtn;
      CardButtonView cvPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvPreviewBtn == null) {
        break missingId;
      }

      id = R.id.cvSaveBtn;
      CardButtonView cvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvSaveBtn == null) {
        break missingId;
      }

      id = R.id.edtProfileEmail;
      EditText edtProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileEmail == null) {
        break missingId;
      }

      id = R.id.edtProfileLine;
      EditText edtProfileLine = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileLine == null) {
        break missingId;
      }

      id = R.id.edtProfileTel;
      EditText edtProfileTel = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileTel == null) {
        break missingId;
      }

      id = R.id.edtProfileUsername;
      EditText edtProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileUsername == null) {
        break missingId;
      }

      id = R.id.edtProfileWechat;
      EditText edtProfileWechat = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileWechat == null) {
        break missingId;
      }

      id = R.id.edtProfileWhatsApp;
      EditText edtProfileWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileWhatsApp == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.flProfileVerifyBG;
      FrameLayout flProfileVerifyBG = ViewBindings.findChildViewById(rootView, id);
      if (flProfileVerifyBG == null) {
        break missingId;
      }

      id = R.id.ivInterCalling;
      ImageView ivInterCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivInterCalling == null) {
        break missingId;
      }

      // The lookup's result is cast straight to ImageCircleView, so the view under R.id.ivProfile
      // must be of that class, not just any ImageView.
      id = R.id.ivProfile;
      ImageCircleView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivProfileVerifyBG;
      ImageView ivProfileVerifyBG = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileVerifyBG == null) {
        break missingId;
      }

      id = R.id.lnInterCalling;
      LinearLayout lnInterCalling = ViewBindings.findChildViewById(rootView, id);
      if (lnInterCalling == null) {
        break missingId;
      }

      id = R.id.lnNextBtn;
      LinearLayout lnNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnNextBtn == null) {
        break missingId;
      }

      id = R.id.lnProfileEmail;
      LinearLayout lnProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (lnProfileEmail == null) {
        break missingId;
      }

      id = R.id.lnProfileIntroduce;
      LinearLayout lnProfileIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (lnProfileIntroduce == null) {
        break missingId;
      }

      id = R.id.lnProfileLine;
      LinearLayout lnProfileLine = ViewBindings.findChildViewById(rootView, id);
      if (lnProfileLine == null) {
        break missingId;
      }

      id = R.id.lnProfileTel;
      LinearLayout lnProfileTel = ViewBindings.findChildViewById(rootView, id);
      if (lnProfileTel == null) {
        break missingId;
      }

      id = R.id.lnProfileUsername;
      LinearLayout lnProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (lnProfileUsername == null) {
        break missingId;
      }

      id = R.id.lnProfileWechat;
      LinearLayout lnProfileWechat = ViewBindings.findChildViewById(rootView, id);
      if (lnProfileWechat == null) {
        break missingId;
      }

      id = R.id.lnProfileWhatsApp;
      LinearLayout lnProfileWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (lnProfileWhatsApp == null) {
        break missingId;
      }

      // The id is written with underscores while the field uses camel case, so an error here
      // reports ln_select_hide_phone_number, not the field name.
      id = R.id.ln_select_hide_phone_number;
      LinearLayout lnSelectHidePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectHidePhoneNumber == null) {
        break missingId;
      }

      id = R.id.nvEditProfileRemark;
      LinearLayout nvEditProfileRemark = ViewBindings.findChildViewById(rootView, id);
      if (nvEditProfileRemark == null) {
        break missingId;
      }

      id = R.id.tlProfileEmail;
      TextInputLayout tlProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlProfileEmail == null) {
        break missingId;
      }

      id = R.id.tlProfileLine;
      TextInputLayout tlProfileLine = ViewBindings.findChildViewById(rootView, id);
      if (tlProfileLine == null) {
        break missingId;
      }

      id = R.id.tlProfileTel;
      TextInputLayout tlProfileTel = ViewBindings.findChildViewById(rootView, id);
      if (tlProfileTel == null) {
        break missingId;
      }

      id = R.id.tlProfileWechat;
      TextInputLayout tlProfileWechat = ViewBindings.findChildViewById(rootView, id);
      if (tlProfileWechat == null) {
        break missingId;
      }

      id = R.id.tlProfileWhatsApp;
      TextInputLayout tlProfileWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tlProfileWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvInterCallingCode;
      TextView tvInterCallingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInterCallingCode == null) {
        break missingId;
      }

      id = R.id.tvProfileEmailVerifyStatus;
      TextView tvProfileEmailVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmailVerifyStatus == null) {
        break missingId;
      }

      id = R.id.tvProfileIntroduce;
      // Unlike the neighbouring text lookups, this one is typed as the platform TextView, so any
      // android.widget.TextView under this id passes the cast.
      android.widget.TextView tvProfileIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIntroduce == null) {
        break missingId;
      }

      id = R.id.tvProfileTelVerifyStatus;
      TextView tvProfileTelVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTelVerifyStatus == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      // Last lookup. Only when it succeeds does control reach the constructor call instead of
      // falling out of the labeled block.
      id = R.id.tv_title_select_hide_phone_number;
      TextView tvTitleSelectHidePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectHidePhoneNumber == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeed, and the cast requires a RelativeLayout root.
      // Arguments must stay in the constructor's parameter order: many share a type, so a swapped
      // pair would still compile but bind the wrong views.
      return new FragmentProfileEditBinding((RelativeLayout) rootView, cbSelectedHidePhoneNumber,
          csvEditProfileStatus, cvInterCalling, cvPreviewBtn, cvSaveBtn, edtProfileEmail,
          edtProfileLine, edtProfileTel, edtProfileUsername, edtProfileWechat, edtProfileWhatsApp,
          flProfile, flProfileVerifyBG, ivInterCalling, ivProfile, ivProfileVerifyBG,
          lnInterCalling, lnNextBtn, lnProfileEmail, lnProfileIntroduce, lnProfileLine,
          lnProfileTel, lnProfileUsername, lnProfileWechat, lnProfileWhatsApp,
          lnSelectHidePhoneNumber, nvEditProfileRemark, tlProfileEmail, tlProfileLine, tlProfileTel,
          tlProfileWechat, tlProfileWhatsApp, tvInterCallingCode, tvProfileEmailVerifyStatus,
          tvProfileIntroduce, tvProfileTelVerifyStatus, tvReadMore, tvTitleSelectHidePhoneNumber);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
