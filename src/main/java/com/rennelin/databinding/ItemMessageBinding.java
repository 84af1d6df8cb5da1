/*
 * Binds one inflated item_message layout, whose root is a RelativeLayout, to thirteen typed fields
 * so callers use fields instead of repeated findViewById calls. Control enters through either
 * inflate overload, which inflates the layout and passes the root to bind, or through bind
 * directly with a view inflated elsewhere. bind looks up every child by ID and builds the object
 * only after all are found, so every public field is non-null once an instance exists. A missing
 * child or a root of another type ends in an exception, never in a partly filled binding.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelectChat;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvUserImage;

  @NonNull
  public final ImageView ivMenuMoreChat;

  @NonNull
  public final ImageView ivTopicImage;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final LinearLayout lnUserview;

  @NonNull
  public final TextView tvDiffTimeStamp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUnread;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing and only stores the references.
   */
  private ItemMessageBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelectChat,
      @NonNull CardView cvImage, @NonNull CardView cvUserImage, @NonNull ImageView ivMenuMoreChat,
      @NonNull ImageView ivTopicImage, @NonNull ImageView ivUserImage,
      @NonNull LinearLayout lnStatus, @NonNull LinearLayout lnUserview,
      @NonNull TextView tvDiffTimeStamp, @NonNull TextView tvInfo, @NonNull TextView tvMessage,
      @NonNull TextView tvTopic, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.cbSelectChat = cbSelectChat;
    this.cvImage = cvImage;
    this.cvUserImage = cvUserImage;
    this.ivMenuMoreChat = ivMenuMoreChat;
    this.ivTopicImage = ivTopicImage;
    this.ivUserImage = ivUserImage;
    this.lnStatus = lnStatus;
    this.lnUserview = lnUserview;
    this.tvDiffTimeStamp = tvDiffTimeStamp;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
    this.tvTopic = tvTopic;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params matching the
    // parent's type while leaving the adding to the next step; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labeled block while id still holds that view's ID,
    // so if cbSelectChat and cvImage are found but cvUserImage is not, the error names cvUserImage
    // and the remaining ten views are never searched.
    missingId: {
      id = R.id.cbSelectChat;
      CheckBox cbSelectChat = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectChat == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cvUserImage;
      CardView cvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cvUserImage == null) {
        break missingId;
      }

      id = R.id.ivMenuMoreChat;
      ImageView ivMenuMoreChat = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMoreChat == null) {
        break missingId;
      }

      id = R.id.ivTopicImage;
      ImageView ivTopicImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicImage == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.lnStatus;
      LinearLayout lnStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnStatus == null) {
        break missingId;
      }

      id = R.id.lnUserview;
      LinearLayout lnUserview = ViewBindings.findChildViewById(rootView, id);
      if (lnUserview == null) {
        break missingId;
      }

      id = R.id.tvDiffTimeStamp;
      TextView tvDiffTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ItemMessageBinding((RelativeLayout) rootView, cbSelectChat, cvImage, cvUserImage,
          ivMenuMoreChat, ivTopicImage, ivUserImage, lnStatus, lnUserview, tvDiffTimeStamp, tvInfo,
          tvMessage, tvTopic, tvUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException carrying the full resource name, so the
    // failing view is identified by name rather than by its integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
