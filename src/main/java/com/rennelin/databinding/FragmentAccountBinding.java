/*
 * Gives typed, non-null access to the views of the fragment_account layout so calling code never
 * looks views up by id itself. A caller either inflates the layout through one of the two inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which finds each
 * required id beneath the root, wraps the two included sub-layouts in their own binding objects,
 * and passes everything to the private constructor. The resulting object only holds references: it
 * keeps no other state and does not touch the views after lookup, so all later work goes through
 * the public fields or getRoot.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.CardStatusView;
import com.rennelin.utils.bindingcustomview.CreditView;
import com.rennelin.utils.bindingcustomview.ImageCircleView;
import com.rennelin.utils.bindingcustomview.ProfileActivateView;
import com.rennelin.utils.customview.TextView;
import com.rennelin.utils.customview.UserProfessionalView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The outermost view of the layout, typed LinearLayout because bind casts the passed root to
   * that class; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView cbvCreditAccount;

  @NonNull
  public final CardStatusView csvVerifyStatus;

  @NonNull
  public final CardView cvAgreement;

  @NonNull
  public final CardView cvChangePassword;

  @NonNull
  public final CardView cvManualGuild;

  @NonNull
  public final CardView cvMyOwnWeb;

  @NonNull
  public final CardView cvMyWeb;

  @NonNull
  public final CardView cvReportProblem;

  @NonNull
  public final CardView cvSetting;

  @NonNull
  public final CardView cvTaxSetting;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final ImageView ivAccountLogout;

  @NonNull
  public final ImageCircleView ivProfile;

  @NonNull
  public final ImageView ivProfileVerifyBG;

  @NonNull
  public final FrameLayout lnAccountLogout;

  @NonNull
  public final LinearLayout lnAction;

  /**
   * Holds a binding object for an included sub-layout, not a View; reach that container and its
   * children through the members of ViewProfileSettingBinding.
   */
  @NonNull
  public final ViewProfileSettingBinding lnProfileSetting;

  @NonNull
  public final LinearLayout lnTopView;

  @NonNull
  public final LinearLayout lnVerified;

  @NonNull
  public final LinearLayout lnVerifyNotComplete;

  @NonNull
  public final UserProfessionalView moreUserView;

  @NonNull
  public final ProfileActivateView profileActivate;

  @NonNull
  public final Toolbar toolbarAccount;

  /**
   * TextView here is the app's own class imported from utils.customview, not
   * android.widget.TextView, and the same holds for every TextView field below.
   */
  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRegisterDate;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CreditView viewCreditAccount;

  /**
   * Like lnProfileSetting, this is a nested binding built from an included layout's root rather
   * than the raw view.
   */
  @NonNull
  public final ViewProfileVerifiedBinding viewProfileVerified;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null here;
   * adding a view means adding a field, a parameter and a matching lookup in bind.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView cbvCreditAccount, @NonNull CardStatusView csvVerifyStatus,
      @NonNull CardView cvAgreement, @NonNull CardView cvChangePassword,
      @NonNull CardView cvManualGuild, @NonNull CardView cvMyOwnWeb, @NonNull CardView cvMyWeb,
      @NonNull CardView cvReportProblem, @NonNull CardView cvSetting,
      @NonNull CardView cvTaxSetting, @NonNull FrameLayout flProfile,
      @NonNull ImageView ivAccountLogout, @NonNull ImageCircleView ivProfile,
      @NonNull ImageView ivProfileVerifyBG, @NonNull FrameLayout lnAccountLogout,
      @NonNull LinearLayout lnAction, @NonNull ViewProfileSettingBinding lnProfileSetting,
      @NonNull LinearLayout lnTopView, @NonNull LinearLayout lnVerified,
      @NonNull LinearLayout lnVerifyNotComplete, @NonNull UserProfessionalView moreUserView,
      @NonNull ProfileActivateView profileActivate, @NonNull Toolbar toolbarAccount,
      @NonNull TextView tvLogout, @NonNull TextView tvRegisterDate,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvUserName,
      @NonNull CreditView viewCreditAccount,
      @NonNull ViewProfileVerifiedBinding viewProfileVerified) {
    this.rootView = rootView;
    this.cbvCreditAccount = cbvCreditAccount;
    this.csvVerifyStatus = csvVerifyStatus;
    this.cvAgreement = cvAgreement;
    this.cvChangePassword = cvChangePassword;
    this.cvManualGuild = cvManualGuild;
    this.cvMyOwnWeb = cvMyOwnWeb;
    this.cvMyWeb = cvMyWeb;
    this.cvReportProblem = cvReportProblem;
    this.cvSetting = cvSetting;
    this.cvTaxSetting = cvTaxSetting;
    this.flProfile = flProfile;
    this.ivAccountLogout = ivAccountLogout;
    this.ivProfile = ivProfile;
    this.ivProfileVerifyBG = ivProfileVerifyBG;
    this.lnAccountLogout = lnAccountLogout;
    this.lnAction = lnAction;
    this.lnProfileSetting = lnProfileSetting;
    this.lnTopView = lnTopView;
    this.lnVerified = lnVerified;
    this.lnVerifyNotComplete = lnVerifyNotComplete;
    this.moreUserView = moreUserView;
    this.profileActivate = profileActivate;
    this.toolbarAccount = toolbarAccount;
    this.tvLogout = tvLogout;
    this.tvRegisterDate = tvRegisterDate;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserName = tvUserName;
    this.viewCreditAccount = viewCreditAccount;
    this.viewProfileVerified = viewProfileVerified;
  }

  /**
   * Returns the exact root that bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not turned
   * into LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root gets LayoutParams suited to that container;
   * attachToRoot is passed as false so inflate returns the layout's own root rather than the
   * parent, which is the view bind must receive.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // attachToParent true needs a non-null parent; addView runs before bind, so the view is
    // already in the hierarchy even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from fragment_account. Ids are checked in field order and the first
   * absent one stops the search, so a layout missing both cvAgreement and tvLogout reports only
   * cvAgreement.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every successful path leaves through the return inside the block, so the statements after it
    // run only after a break for a missing view.
    missingId: {
      id = R.id.cbvCreditAccount;
      // findChildViewById takes its return type from the local variable, so a view with this id
      // but another class fails with ClassCastException here instead of returning null.
      CardButtonView cbvCreditAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbvCreditAccount == null) {
        break missingId;
      }

      id = R.id.csvVerifyStatus;
      CardStatusView csvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (csvVerifyStatus == null) {
        break missingId;
      }

      id = R.id.cvAgreement;
      CardView cvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cvAgreement == null) {
        break missingId;
      }

      id = R.id.cvChangePassword;
      CardView cvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (cvChangePassword == null) {
        break missingId;
      }

      id = R.id.cvManualGuild;
      CardView cvManualGuild = ViewBindings.findChildViewById(rootView, id);
      if (cvManualGuild == null) {
        break missingId;
      }

      id = R.id.cvMyOwnWeb;
      CardView cvMyOwnWeb = ViewBindings.findChildViewById(rootView, id);
      if (cvMyOwnWeb == null) {
        break missingId;
      }

      id = R.id.cvMyWeb;
      CardView cvMyWeb = ViewBindings.findChildViewById(rootView, id);
      if (cvMyWeb == null) {
        break missingId;
      }

      id = R.id.cvReportProblem;
      CardView cvReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (cvReportProblem == null) {
        break missingId;
      }

      id = R.id.cvSetting;
      CardView cvSetting = ViewBindings.findChildViewById(rootView, id);
      if (cvSetting == null) {
        break missingId;
      }

      id = R.id.cvTaxSetting;
      CardView cvTaxSetting = ViewBindings.findChildViewById(rootView, id);
      if (cvTaxSetting == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.ivAccountLogout;
      ImageView ivAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountLogout == null) {
        break missingId;
      }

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

      id = R.id.lnAccountLogout;
      FrameLayout lnAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (lnAccountLogout == null) {
        break missingId;
      }

      id = R.id.lnAction;
      LinearLayout lnAction = ViewBindings.findChildViewById(rootView, id);
      if (lnAction == null) {
        break missingId;
      }

      id = R.id.lnProfileSetting;
      // Kept as a plain View because it is the root of an included layout; it is not narrowed
      // here, only handed to ViewProfileSettingBinding.bind.
      View lnProfileSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnProfileSetting == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out of this method unchanged, before the
      // remaining ids are looked up.
      ViewProfileSettingBinding binding_lnProfileSetting = ViewProfileSettingBinding.bind(lnProfileSetting);

      id = R.id.lnTopView;
      LinearLayout lnTopView = ViewBindings.findChildViewById(rootView, id);
      if (lnTopView == null) {
        break missingId;
      }

      id = R.id.lnVerified;
      LinearLayout lnVerified = ViewBindings.findChildViewById(rootView, id);
      if (lnVerified == null) {
        break missingId;
      }

      id = R.id.lnVerifyNotComplete;
      LinearLayout lnVerifyNotComplete = ViewBindings.findChildViewById(rootView, id);
      if (lnVerifyNotComplete == null) {
        break missingId;
      }

      id = R.id.moreUserView;
      UserProfessionalView moreUserView = ViewBindings.findChildViewById(rootView, id);
      if (moreUserView == null) {
        break missingId;
      }

      // The field is profileActivate but the resource id is profile_activate, so a rename on
      // either side must keep this line in step.
      id = R.id.profile_activate;
      ProfileActivateView profileActivate = ViewBindings.findChildViewById(rootView, id);
      if (profileActivate == null) {
        break missingId;
      }

      id = R.id.toolbarAccount;
      Toolbar toolbarAccount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccount == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvRegisterDate;
      TextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewCreditAccount;
      CreditView viewCreditAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditAccount == null) {
        break missingId;
      }

      id = R.id.viewProfileVerified;
      View viewProfileVerified = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileVerified == null) {
        break missingId;
      }
      // As with lnProfileSetting, an exception from this nested bind propagates straight to the
      // caller.
      ViewProfileVerifiedBinding binding_viewProfileVerified = ViewProfileVerifiedBinding.bind(viewProfileVerified);

      // The cast needs the layout's root element to be a LinearLayout; any other root class throws
      // ClassCastException even after every lookup has passed.
      return new FragmentAccountBinding((LinearLayout) rootView, cbvCreditAccount, csvVerifyStatus,
          cvAgreement, cvChangePassword, cvManualGuild, cvMyOwnWeb, cvMyWeb, cvReportProblem,
          cvSetting, cvTaxSetting, flProfile, ivAccountLogout, ivProfile, ivProfileVerifyBG,
          lnAccountLogout, lnAction, binding_lnProfileSetting, lnTopView, lnVerified, lnVerifyNotComplete,
          moreUserView, profileActivate, toolbarAccount, tvLogout, tvRegisterDate, tvToolbarTitle,
          tvUserName, viewCreditAccount, binding_viewProfileVerified);
    }
    // getResourceName turns the int id into its full name in the package:type/entry form, so the
    // message names the view rather than a number; it throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to catch layout
    // mismatches must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
