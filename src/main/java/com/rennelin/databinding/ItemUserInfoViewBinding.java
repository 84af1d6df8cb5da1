/*
 * Binds the item_user_info_view layout, whose root must be a LinearLayout. Both inflate overloads
 * end in bind, which looks up every required child by ID in a fixed order and passes the results
 * to a private constructor that keeps them in final fields; a missing child makes bind throw
 * instead. Two included sub-layouts are stored as their own binding objects, not as raw views.
 * Each instance only holds references into the tree it was bound to.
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
import com.rennelin.utils.bindingcustomview.CardStatusView;
import com.rennelin.utils.bindingcustomview.ImageCircleView;
import com.rennelin.utils.customview.TextView;
import com.rennelin.utils.customview.UserProfessionalView;

public final class ItemUserInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardStatusView csvProfilePreviewMyOwnWeb;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final ImageCircleView ivProfile;

  @NonNull
  public final ImageView ivProfileVerifyBG;

  @NonNull
  public final CardButtonView lnContact;

  @NonNull
  public final LinearLayout lnNotVerify;

  /**
   * Not a raw view: it is the binding that ViewProfileActivityCountBinding.bind built from the
   * view with ID lnProfileActivity, so that sub-layout's children are reached through it.
   */
  @NonNull
  public final ViewProfileActivityCountBinding lnProfileActivity;

  @NonNull
  public final LinearLayout lnVerified;

  @NonNull
  public final UserProfessionalView moreUserView;

  @NonNull
  public final RelativeLayout rlProfileVerifyBG;

  @NonNull
  public final TextView tvNotVerify;

  /**
   * Declared as the platform android.widget.TextView, unlike the other TextView fields, which use
   * the app's custom TextView; the class in the layout must match, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final android.widget.TextView tvProfileIntroduce;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvRegisterDate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewProfileVerifiedBinding viewProfileVerified;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * does no checks of its own, relying on bind having rejected every null.
   */
  private ItemUserInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardStatusView csvProfilePreviewMyOwnWeb, @NonNull FrameLayout flProfile,
      @NonNull ImageCircleView ivProfile, @NonNull ImageView ivProfileVerifyBG,
      @NonNull CardButtonView lnContact, @NonNull LinearLayout lnNotVerify,
      @NonNull ViewProfileActivityCountBinding lnProfileActivity, @NonNull LinearLayout lnVerified,
      @NonNull UserProfessionalView moreUserView, @NonNull RelativeLayout rlProfileVerifyBG,
      @NonNull TextView tvNotVerify, @NonNull android.widget.TextView tvProfileIntroduce,
      @NonNull TextView tvReadMore, @NonNull TextView tvRegisterDate, @NonNull TextView tvUserName,
      @NonNull ViewProfileVerifiedBinding viewProfileVerified) {
    this.rootView = rootView;
    this.csvProfilePreviewMyOwnWeb = csvProfilePreviewMyOwnWeb;
    this.flProfile = flProfile;
    this.ivProfile = ivProfile;
    this.ivProfileVerifyBG = ivProfileVerifyBG;
    this.lnContact = lnContact;
    this.lnNotVerify = lnNotVerify;
    this.lnProfileActivity = lnProfileActivity;
    this.lnVerified = lnVerified;
    this.moreUserView = moreUserView;
    this.rlProfileVerifyBG = rlProfileVerifyBG;
    this.tvNotVerify = tvNotVerify;
    this.tvProfileIntroduce = tvProfileIntroduce;
    this.tvReadMore = tvReadMore;
    this.tvRegisterDate = tvRegisterDate;
    this.tvUserName = tvUserName;
    this.viewProfileVerified = viewProfileVerified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is left
    // detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params of the parent's type;
    // attachToRoot is false so the call returns the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_user_info_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // A lookup that finds nothing breaks out with id still on that lookup's ID; the return inside
    // runs only when every lookup succeeds, so the lines after the block handle failure only.
    missingId: {
      id = R.id.csvProfilePreviewMyOwnWeb;
      // findChildViewById searches the descendants of rootView, not rootView itself; the view's
      // type comes from the local it is assigned to.
      CardStatusView csvProfilePreviewMyOwnWeb = ViewBindings.findChildViewById(rootView, id);
      if (csvProfilePreviewMyOwnWeb == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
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

      id = R.id.lnContact;
      CardButtonView lnContact = ViewBindings.findChildViewById(rootView, id);
      if (lnContact == null) {
        break missingId;
      }

      id = R.id.lnNotVerify;
      LinearLayout lnNotVerify = ViewBindings.findChildViewById(rootView, id);
      if (lnNotVerify == null) {
        break missingId;
      }

      id = R.id.lnProfileActivity;
      View lnProfileActivity = ViewBindings.findChildViewById(rootView, id);
      if (lnProfileActivity == null) {
        break missingId;
      }
      // The included view is wrapped at once, so its own bind runs before the remaining lookups
      // here.
      ViewProfileActivityCountBinding binding_lnProfileActivity = ViewProfileActivityCountBinding.bind(lnProfileActivity);

      id = R.id.lnVerified;
      LinearLayout lnVerified = ViewBindings.findChildViewById(rootView, id);
      if (lnVerified == null) {
        break missingId;
      }

      id = R.id.moreUserView;
      UserProfessionalView moreUserView = ViewBindings.findChildViewById(rootView, id);
      if (moreUserView == null) {
        break missingId;
      }

      id = R.id.rlProfileVerifyBG;
      RelativeLayout rlProfileVerifyBG = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileVerifyBG == null) {
        break missingId;
      }

      id = R.id.tvNotVerify;
      TextView tvNotVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVerify == null) {
        break missingId;
      }

      id = R.id.tvProfileIntroduce;
      android.widget.TextView tvProfileIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIntroduce == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvRegisterDate;
      TextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewProfileVerified;
      View viewProfileVerified = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileVerified == null) {
        break missingId;
      }
      ViewProfileVerifiedBinding binding_viewProfileVerified = ViewProfileVerifiedBinding.bind(viewProfileVerified);

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemUserInfoViewBinding((LinearLayout) rootView, csvProfilePreviewMyOwnWeb,
          flProfile, ivProfile, ivProfileVerifyBG, lnContact, lnNotVerify,
          binding_lnProfileActivity, lnVerified, moreUserView, rlProfileVerifyBG, tvNotVerify,
          tvProfileIntroduce, tvReadMore, tvRegisterDate, tvUserName, binding_viewProfileVerified);
    }
    // Only the first missing view in lookup order is reported: if csvProfilePreviewMyOwnWeb
    // through tvRegisterDate are all found but tvUserName is not, id is R.id.tvUserName and
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
