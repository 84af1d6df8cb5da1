/*
 * Binds one inflated item_messagechat_receiver layout, rooted at a ConstraintLayout, to thirteen
 * typed fields that include a user image in a card, text and sticker areas, and a ProgressBar. The
 * two inflate overloads produce a root view and both finish in bind, which is also the entry point
 * for a view that already exists. bind resolves each child in a fixed order and constructs the
 * binding only after the last lookup succeeds. After that the fields are final, so the object
 * keeps pointing at the same views for as long as it lives.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.SquareImageView;
import com.rennelin.utils.customview.TextView;

public final class ItemMessagechatReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvUser;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final SquareImageView ivSticker;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout lnArrowMessage;

  @NonNull
  public final LinearLayout lnContentMessageAndImage;

  @NonNull
  public final FrameLayout lnSticker;

  @NonNull
  public final ProgressBar loadingSticker;

  @NonNull
  public final LinearLayout lvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private ItemMessagechatReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvUser, @NonNull FrameLayout flImage, @NonNull SquareImageView ivImage,
      @NonNull SquareImageView ivSticker, @NonNull ImageView ivUser,
      @NonNull LinearLayout lnArrowMessage, @NonNull LinearLayout lnContentMessageAndImage,
      @NonNull FrameLayout lnSticker, @NonNull ProgressBar loadingSticker,
      @NonNull LinearLayout lvContent, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvUser = cvUser;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.ivSticker = ivSticker;
    this.ivUser = ivUser;
    this.lnArrowMessage = lnArrowMessage;
    this.lnContentMessageAndImage = lnContentMessageAndImage;
    this.lnSticker = lnSticker;
    this.loadingSticker = loadingSticker;
    this.lvContent = lvContent;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagechatReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no container layout params, and nothing attaches it;
    // the caller places getRoot() into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagechatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attachToRoot is false; the explicit
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_messagechat_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagechatReceiverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order starting with cvUser; a break on the first null skips every later
    // lookup and keeps id at the failing view, so a layout lacking both ivSticker and tvTime
    // reports only ivSticker.
    missingId: {
      id = R.id.cvUser;
      CardView cvUser = ViewBindings.findChildViewById(rootView, id);
      if (cvUser == null) {
        break missingId;
      }

      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSticker;
      SquareImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.lnArrowMessage;
      LinearLayout lnArrowMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnArrowMessage == null) {
        break missingId;
      }

      id = R.id.lnContentMessageAndImage;
      LinearLayout lnContentMessageAndImage = ViewBindings.findChildViewById(rootView, id);
      if (lnContentMessageAndImage == null) {
        break missingId;
      }

      id = R.id.lnSticker;
      FrameLayout lnSticker = ViewBindings.findChildViewById(rootView, id);
      if (lnSticker == null) {
        break missingId;
      }

      // This lookup uses the ID loading_sticker, so the layout must declare exactly that ID for
      // the loadingSticker field to be found.
      id = R.id.loading_sticker;
      ProgressBar loadingSticker = ViewBindings.findChildViewById(rootView, id);
      if (loadingSticker == null) {
        break missingId;
      }

      id = R.id.lvContent;
      LinearLayout lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only if the inflated root is that type; otherwise it
      // throws ClassCastException after all thirteen lookups have passed.
      return new ItemMessagechatReceiverBinding((ConstraintLayout) rootView, cvUser, flImage,
          ivImage, ivSticker, ivUser, lnArrowMessage, lnContentMessageAndImage, lnSticker,
          loadingSticker, lvContent, tvDate, tvMessage, tvTime);
    }
    // getResourceName turns the stored integer into the package-qualified resource name, making
    // the message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
