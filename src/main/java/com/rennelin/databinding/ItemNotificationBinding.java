/*
 * Binds the item_notification layout to typed fields for its checkbox, three images, image card
 * and three text views. inflate builds the tree and hands it to bind. bind searches each child id
 * in turn, stops at the first absent one and throws NullPointerException carrying its resource
 * name; otherwise it builds the binding. lnMainView is not looked up: it is the root LinearLayout
 * itself, so it and getRoot return the same object.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout lnMainView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvType;

  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDelete,
      @NonNull CardView cvImage, @NonNull ImageView ivDelete, @NonNull ImageView ivImage,
      @NonNull ImageView ivType, @NonNull LinearLayout lnMainView, @NonNull TextView tvTime,
      @NonNull TextView tvTopic, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.cvImage = cvImage;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivType = ivType;
    this.lnMainView = lnMainView;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens below, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    missingId: {
      // Some ids are snake_case (cb_delete, iv_delete) while the fields are camelCase; each lookup
      // must use the id exactly as the R class names it.
      CheckBox cbDelete = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_delete);
      if (cbDelete == null) {
        id = R.id.cb_delete;
        break missingId;
      }

      CardView cvImage = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvImage);
      if (cvImage == null) {
        id = R.id.cvImage;
        break missingId;
      }

      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_delete);
      if (ivDelete == null) {
        id = R.id.iv_delete;
        break missingId;
      }

      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        id = R.id.ivImage;
        break missingId;
      }

      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivType);
      if (ivType == null) {
        id = R.id.ivType;
        break missingId;
      }

      // The root cast sits between the ivType and tvTime lookups, so a root that is not a
      // LinearLayout throws ClassCastException before tvTime, tvTopic and tvType are checked.
      LinearLayout lnMainView = (LinearLayout) rootView;

      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTopic);
      if (tvTopic == null) {
        id = R.id.tvTopic;
        break missingId;
      }

      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvType);
      if (tvType == null) {
        id = R.id.tvType;
        break missingId;
      }

      // Argument order must match the constructor's parameter order: three ImageViews and three
      // TextViews share types, so a swap would still compile but fill the wrong fields.
      return new ItemNotificationBinding((LinearLayout) rootView, cbDelete, cvImage, ivDelete,
          ivImage, ivType, lnMainView, tvTime, tvTopic, tvType);
    }
    // Only the first missing id is named; for example, if cvImage and tvType are both absent, the
    // message carries cvImage's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
