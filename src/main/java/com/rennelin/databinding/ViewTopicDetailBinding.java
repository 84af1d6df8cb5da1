/*
 * Binds the view_topic_detail layout, a LinearLayout holding profile, price, date and status
 * views, to public fields. bind looks up each child id in turn, uses the root itself as lnContent,
 * and turns the viewStatusType child into a nested ViewTopicStatustypeBinding before building the
 * object. The first id that cannot be found aborts with a NullPointerException carrying its
 * resource name, so a returned binding never has a null field. inflate only creates the tree and,
 * if asked, adds it to a parent before handing over to bind.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopUserAvatar;

  @NonNull
  public final ImageView ivTopUserVerify;

  @NonNull
  public final LinearLayout layoutProfile;

  /**
   * The same object as rootView: bind stores the cast root here instead of a looked-up child.
   */
  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnRentReadyDate;

  @NonNull
  public final LinearLayout lnStatusReady;

  @NonNull
  public final LinearLayout lnTopicDetail;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvFullPrice;

  @NonNull
  public final TextView tvLastEdited;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReadyToRentDate;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopUserName;

  @NonNull
  public final ViewTopicStatustypeBinding viewStatusType;

  private ViewTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopUserAvatar,
      @NonNull ImageView ivTopUserVerify, @NonNull LinearLayout layoutProfile,
      @NonNull LinearLayout lnContent, @NonNull LinearLayout lnRentReadyDate,
      @NonNull LinearLayout lnStatusReady, @NonNull LinearLayout lnTopicDetail,
      @NonNull TextView tvCommission, @NonNull TextView tvCreateDate, @NonNull TextView tvFullPrice,
      @NonNull TextView tvLastEdited, @NonNull TextView tvPrice,
      @NonNull TextView tvReadyToRentDate, @NonNull TextView tvTimeStamp, @NonNull TextView tvTitle,
      @NonNull TextView tvTopUserName, @NonNull ViewTopicStatustypeBinding viewStatusType) {
    this.rootView = rootView;
    this.ivTopUserAvatar = ivTopUserAvatar;
    this.ivTopUserVerify = ivTopUserVerify;
    this.layoutProfile = layoutProfile;
    this.lnContent = lnContent;
    this.lnRentReadyDate = lnRentReadyDate;
    this.lnStatusReady = lnStatusReady;
    this.lnTopicDetail = lnTopicDetail;
    this.tvCommission = tvCommission;
    this.tvCreateDate = tvCreateDate;
    this.tvFullPrice = tvFullPrice;
    this.tvLastEdited = tvLastEdited;
    this.tvPrice = tvPrice;
    this.tvReadyToRentDate = tvReadyToRentDate;
    this.tvTimeStamp = tvTimeStamp;
    this.tvTitle = tvTitle;
    this.tvTopUserName = tvTopUserName;
    this.viewStatusType = viewStatusType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands over with a null parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root; attaching happens
    // on the next lines, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicDetailBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; a break leaves it on the missing one for the error message after
    // the block.
    int id;
    missingId: {
      id = R.id.ivTopUserAvatar;
      ImageView ivTopUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivTopUserVerify;
      ImageView ivTopUserVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUserVerify == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      // No lookup here, so id is not updated; the root becomes lnContent, and a root that is not a
      // LinearLayout fails with ClassCastException before any later child is searched.
      LinearLayout lnContent = (LinearLayout) rootView;

      id = R.id.lnRentReadyDate;
      LinearLayout lnRentReadyDate = ViewBindings.findChildViewById(rootView, id);
      if (lnRentReadyDate == null) {
        break missingId;
      }

      id = R.id.lnStatusReady;
      LinearLayout lnStatusReady = ViewBindings.findChildViewById(rootView, id);
      if (lnStatusReady == null) {
        break missingId;
      }

      id = R.id.lnTopicDetail;
      LinearLayout lnTopicDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicDetail == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvFullPrice;
      TextView tvFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPrice == null) {
        break missingId;
      }

      id = R.id.tvLastEdited;
      TextView tvLastEdited = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEdited == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReadyToRentDate;
      TextView tvReadyToRentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyToRentDate == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopUserName;
      TextView tvTopUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUserName == null) {
        break missingId;
      }

      id = R.id.viewStatusType;
      // Fetched as a plain View; it goes to ViewTopicStatustypeBinding.bind on the next line,
      // which runs only after every lookup above has succeeded.
      View viewStatusType = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusType == null) {
        break missingId;
      }
      // Called only once the null check passes, so a missing viewStatusType is reported by this
      // method under its own id and never reaches the nested bind.
      ViewTopicStatustypeBinding binding_viewStatusType = ViewTopicStatustypeBinding.bind(viewStatusType);

      return new ViewTopicDetailBinding((LinearLayout) rootView, ivTopUserAvatar, ivTopUserVerify,
          layoutProfile, lnContent, lnRentReadyDate, lnStatusReady, lnTopicDetail, tvCommission,
          tvCreateDate, tvFullPrice, tvLastEdited, tvPrice, tvReadyToRentDate, tvTimeStamp, tvTitle,
          tvTopUserName, binding_viewStatusType);
    }
    // Example: if a layout lacks tvPrice, the lookups through tvLastEdited succeed, id holds
    // R.id.tvPrice, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
