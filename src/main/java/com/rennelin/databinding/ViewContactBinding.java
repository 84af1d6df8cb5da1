/*
 * Holds typed references to the views of the view_contact layout, whose root is a LinearLayout.
 * Either inflate overload inflates that layout and passes the root to bind. bind looks up each
 * required child by id, stops at the first absent one and throws, and otherwise builds the
 * instance through the private constructor. Every public field is therefore non-null once an
 * instance exists, and lnContact is the same object that getRoot returns.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;
import com.rennelin.utils.customview.UserProfessionalView;

public final class ViewContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserProfessionalView contactUserView;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivMailStatus;

  @NonNull
  public final ImageView ivSelectedAgentContactLineButton;

  @NonNull
  public final ImageView ivSelectedAgentContactPhoneButton;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final ImageView ivWebStatus;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout lnContact;

  @NonNull
  public final RelativeLayout rlContactBG;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvRegisterDate;

  @NonNull
  public final TextView tvVerify;

  private ViewContactBinding(@NonNull LinearLayout rootView,
      @NonNull UserProfessionalView contactUserView, @NonNull ImageView ivAuthor,
      @NonNull ImageView ivMailStatus, @NonNull ImageView ivSelectedAgentContactLineButton,
      @NonNull ImageView ivSelectedAgentContactPhoneButton, @NonNull ImageView ivVerify,
      @NonNull ImageView ivWebStatus, @NonNull LinearLayout lnContact,
      @NonNull RelativeLayout rlContactBG, @NonNull TextView tvAuthorName,
      @NonNull TextView tvRegisterDate, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.contactUserView = contactUserView;
    this.ivAuthor = ivAuthor;
    this.ivMailStatus = ivMailStatus;
    this.ivSelectedAgentContactLineButton = ivSelectedAgentContactLineButton;
    this.ivSelectedAgentContactPhoneButton = ivSelectedAgentContactPhoneButton;
    this.ivVerify = ivVerify;
    this.ivWebStatus = ivWebStatus;
    this.lnContact = lnContact;
    this.rlContactBG = rlContactBG;
    this.tvAuthorName = tvAuthorName;
    this.tvRegisterDate = tvRegisterDate;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent to derive layout params from, and without attaching, so the caller
    // must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. parent is still given so the
    // root's layout params are built for it. When attachToParent is true, parent must be non-null
    // for addView to be called on it.
    View root = inflater.inflate(R.layout.view_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, not from parent, so even with attachToParent
    // true getRoot is the new child rather than the container.
    return bind(root);
  }

  @NonNull
  public static ViewContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if contactUserView is found but ivAuthor is absent, the exception
    // reports ivAuthor's resource name and no later view is searched.
    missingId: {
      id = R.id.contactUserView;
      UserProfessionalView contactUserView = ViewBindings.findChildViewById(rootView, id);
      if (contactUserView == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.ivMailStatus;
      ImageView ivMailStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMailStatus == null) {
        break missingId;
      }

      id = R.id.ivSelectedAgentContactLineButton;
      ImageView ivSelectedAgentContactLineButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedAgentContactLineButton == null) {
        break missingId;
      }

      id = R.id.ivSelectedAgentContactPhoneButton;
      ImageView ivSelectedAgentContactPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedAgentContactPhoneButton == null) {
        break missingId;
      }

      id = R.id.ivVerify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.ivWebStatus;
      ImageView ivWebStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWebStatus == null) {
        break missingId;
      }

      // The root carries this id itself, so it is taken by cast instead of searched for. The cast
      // throws ClassCastException when bind is given a root that is not a LinearLayout.
      LinearLayout lnContact = (LinearLayout) rootView;

      id = R.id.rlContactBG;
      RelativeLayout rlContactBG = ViewBindings.findChildViewById(rootView, id);
      if (rlContactBG == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvRegisterDate;
      TextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      return new ViewContactBinding((LinearLayout) rootView, contactUserView, ivAuthor, ivMailStatus,
          ivSelectedAgentContactLineButton, ivSelectedAgentContactPhoneButton, ivVerify, ivWebStatus,
          lnContact, rlContactBG, tvAuthorName, tvRegisterDate, tvVerify);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
