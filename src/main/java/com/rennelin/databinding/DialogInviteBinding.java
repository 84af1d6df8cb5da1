/*
 * Binds the dialog_invite layout to typed fields. inflate builds the view tree from that layout
 * and bind resolves each required child by id in a fixed order, throwing on the first one absent.
 * The root is cast to ConstraintLayout and serves as both rootView and bgDialog, so those two
 * fields refer to one view. Instances come only from bind, through the private constructor, and
 * every field is final.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot(), not a separate child view.
   */
  @NonNull
  public final ConstraintLayout bgDialog;

  @NonNull
  public final CardButtonView btnShare;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivCircleFacebook;

  @NonNull
  public final ImageView ivCircleLine;

  @NonNull
  public final ImageView ivCircleTwitter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLink;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private DialogInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialog, @NonNull CardButtonView btnShare,
      @NonNull FrameLayout flClose, @NonNull ImageView ivCircleFacebook,
      @NonNull ImageView ivCircleLine, @NonNull ImageView ivCircleTwitter,
      @NonNull ImageView ivClose, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.btnShare = btnShare;
    this.flClose = flClose;
    this.ivCircleFacebook = ivCircleFacebook;
    this.ivCircleLine = ivCircleLine;
    this.ivCircleTwitter = ivCircleTwitter;
    this.ivClose = ivClose;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container.
   */
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached even when attaching, then added by addView; attachToParent
   * true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // and no missing-view message is produced.
      ConstraintLayout bgDialog = (ConstraintLayout) rootView;

      id = R.id.btn_share;
      // findChildViewById searches below rootView, so the root itself cannot satisfy these ids.
      // Whichever id is absent first is reported: with btn_share and ivClose both missing, the
      // break happens while id is R.id.btn_share.
      CardButtonView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.iv_circle_facebook;
      ImageView ivCircleFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleFacebook == null) {
        break missingId;
      }

      id = R.id.iv_circle_line;
      ImageView ivCircleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleLine == null) {
        break missingId;
      }

      id = R.id.iv_circle_twitter;
      ImageView ivCircleTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleTwitter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvLink;
      // This is com.rennelin.utils.customview.TextView. A plain android.widget.TextView at
      // tvLink fails the cast here.
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so bgDialog and rootView end up as the
      // same reference.
      return new DialogInviteBinding((ConstraintLayout) rootView, bgDialog, btnShare, flClose,
          ivCircleFacebook, ivCircleLine, ivCircleTwitter, ivClose, tvLink);
    }
    // The name is package-qualified, such as "com.rennelin:id/tvLink", and is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
