/*
 * Binds the item_notification_promotion layout, a LinearLayout root with a delete checkbox, two
 * images and two text views. inflate creates the tree and passes its root to bind. bind looks up
 * five child ids in turn and either builds the binding or throws NullPointerException naming the
 * first id not found. lnMainView holds the root itself, so it always equals getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemNotificationPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lnMainView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  private ItemNotificationPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDelete, @NonNull ImageView ivDelete, @NonNull ImageView ivImage,
      @NonNull LinearLayout lnMainView, @NonNull TextView tvTime, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.lnMainView = lnMainView;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for LayoutParams but without attaching; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_notification_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationPromotionBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    missingId: {
      CheckBox cbDelete = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_delete);
      if (cbDelete == null) {
        id = R.id.cb_delete;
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

      // lnMainView takes the root rather than a looked-up child; the cast throws
      // ClassCastException before tvTime and tvTopic are checked if the root is not a
      // LinearLayout.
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

      // Order matters because ivDelete/ivImage and tvTime/tvTopic share types; swapped arguments
      // would compile and bind the wrong views.
      return new ItemNotificationPromotionBinding((LinearLayout) rootView, cbDelete, ivDelete,
          ivImage, lnMainView, tvTime, tvTopic);
    }
    // Resolves the int id to its package:type/entry name for the message; only the first missing
    // id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
