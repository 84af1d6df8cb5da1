/*
 * Binds one inflated item_messagechat_sender layout, rooted at a ConstraintLayout, to twelve typed
 * fields. Compared with the receiver binding in this package, it has no cvUser or ivUser and adds
 * tvReadAlready. Both inflate overloads end in bind, which finds each child by ID under the root
 * and constructs the binding only when none is missing. Any missing child makes bind throw, naming
 * the first one absent in lookup order, so callers either receive a fully populated binding or
 * none at all.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.SquareImageView;
import com.rennelin.utils.customview.TextView;

public final class ItemMessagechatSenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final SquareImageView ivSticker;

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
  public final TextView tvReadAlready;

  @NonNull
  public final TextView tvTime;

  private ItemMessagechatSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flImage, @NonNull SquareImageView ivImage,
      @NonNull SquareImageView ivSticker, @NonNull LinearLayout lnArrowMessage,
      @NonNull LinearLayout lnContentMessageAndImage, @NonNull FrameLayout lnSticker,
      @NonNull ProgressBar loadingSticker, @NonNull LinearLayout lvContent,
      @NonNull TextView tvDate, @NonNull TextView tvMessage, @NonNull TextView tvReadAlready,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.ivSticker = ivSticker;
    this.lnArrowMessage = lnArrowMessage;
    this.lnContentMessageAndImage = lnContentMessageAndImage;
    this.lnSticker = lnSticker;
    this.loadingSticker = loadingSticker;
    this.lvContent = lvContent;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvReadAlready = tvReadAlready;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagechatSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params; attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagechatSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only supplies layout params; when attachToParent
    // is true the root is added with addView afterwards, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_messagechat_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagechatSenderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups start at flImage and stop at the first null; id keeps the ID of the view that
    // failed, so later views such as tvReadAlready are not searched once an earlier one is
    // missing.
    missingId: {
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

      // The ID here is loading_sticker, not the field's name, so that exact ID must be present in
      // the layout for loadingSticker to be found.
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

      id = R.id.tvReadAlready;
      TextView tvReadAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAlready == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException even when every child lookup succeeded.
      return new ItemMessagechatSenderBinding((ConstraintLayout) rootView, flImage, ivImage,
          ivSticker, lnArrowMessage, lnContentMessageAndImage, lnSticker, loadingSticker, lvContent,
          tvDate, tvMessage, tvReadAlready, tvTime);
    }
    // The full resource name of the failing ID is looked up so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
