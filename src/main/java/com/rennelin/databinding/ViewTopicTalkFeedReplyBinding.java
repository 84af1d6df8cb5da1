/*
 * Gives typed access to the views of the view_topic_talk_feed_reply layout, whose LinearLayout
 * root holds cards, images, text views and two included sub-layouts. bind finds each child by id
 * in a fixed order. For the two included layouts it wraps the found view in that layout's own
 * binding class by calling its bind, so one call also resolves the nested views. The inflate
 * overloads create the view tree and hand its root to bind, and the private constructor only
 * stores what bind found.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.ImageCircleView;
import com.rennelin.utils.customview.TextView;

public final class ViewTopicTalkFeedReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonMenu;

  @NonNull
  public final CardView cvReply;

  @NonNull
  public final CardView cvReplyTo;

  @NonNull
  public final ImageCircleView icvOwnerImage;

  @NonNull
  public final ImageView ivImageReplyPreview;

  /**
   * Holds a binding object rather than a view; the included layout's root is reached through its
   * getRoot.
   */
  @NonNull
  public final ViewTopicTalkBottomInCommentBinding lnTopicTalkBottom;

  @NonNull
  public final ViewTopicTalkPostBodyBinding lnTopicTalkPostBody;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvReplyNamePreview;

  @NonNull
  public final TextView tvReplyPreview;

  private ViewTopicTalkFeedReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonMenu, @NonNull CardView cvReply, @NonNull CardView cvReplyTo,
      @NonNull ImageCircleView icvOwnerImage, @NonNull ImageView ivImageReplyPreview,
      @NonNull ViewTopicTalkBottomInCommentBinding lnTopicTalkBottom,
      @NonNull ViewTopicTalkPostBodyBinding lnTopicTalkPostBody, @NonNull TextView tvCreateDate,
      @NonNull TextView tvOwnerName, @NonNull TextView tvReplyNamePreview,
      @NonNull TextView tvReplyPreview) {
    this.rootView = rootView;
    this.buttonMenu = buttonMenu;
    this.cvReply = cvReply;
    this.cvReplyTo = cvReplyTo;
    this.icvOwnerImage = icvOwnerImage;
    this.ivImageReplyPreview = ivImageReplyPreview;
    this.lnTopicTalkBottom = lnTopicTalkBottom;
    this.lnTopicTalkPostBody = lnTopicTalkPostBody;
    this.tvCreateDate = tvCreateDate;
    this.tvOwnerName = tvOwnerName;
    this.tvReplyNamePreview = tvReplyNamePreview;
    this.tvReplyPreview = tvReplyPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root view gets no layout params from a container until a caller adds it
   * to one.
   */
  @NonNull
  public static ViewTopicTalkFeedReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkFeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent, not the inflated
    // root that bind expects. Attaching is done afterwards by addView, and only when requested.
    View root = inflater.inflate(R.layout.view_topic_talk_feed_reply, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkFeedReplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.buttonMenu;
      LinearLayout buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.cvReply;
      CardView cvReply = ViewBindings.findChildViewById(rootView, id);
      if (cvReply == null) {
        break missingId;
      }

      id = R.id.cvReplyTo;
      CardView cvReplyTo = ViewBindings.findChildViewById(rootView, id);
      if (cvReplyTo == null) {
        break missingId;
      }

      id = R.id.icvOwnerImage;
      ImageCircleView icvOwnerImage = ViewBindings.findChildViewById(rootView, id);
      if (icvOwnerImage == null) {
        break missingId;
      }

      id = R.id.ivImageReplyPreview;
      ImageView ivImageReplyPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImageReplyPreview == null) {
        break missingId;
      }

      id = R.id.lnTopicTalkBottom;
      // Looked up as a plain View, since only its presence is checked here; typed access comes
      // from the nested binding built just below. A null result breaks out with id still set to
      // lnTopicTalkBottom, before any nested bind runs.
      View lnTopicTalkBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkBottom == null) {
        break missingId;
      }
      ViewTopicTalkBottomInCommentBinding binding_lnTopicTalkBottom = ViewTopicTalkBottomInCommentBinding.bind(lnTopicTalkBottom);

      // Reached only after the bottom layout's nested bind has returned, so that nested layout is
      // fully resolved before lnTopicTalkPostBody is searched.
      id = R.id.lnTopicTalkPostBody;
      View lnTopicTalkPostBody = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkPostBody == null) {
        break missingId;
      }
      ViewTopicTalkPostBodyBinding binding_lnTopicTalkPostBody = ViewTopicTalkPostBodyBinding.bind(lnTopicTalkPostBody);

      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvReplyNamePreview;
      TextView tvReplyNamePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNamePreview == null) {
        break missingId;
      }

      id = R.id.tvReplyPreview;
      TextView tvReplyPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyPreview == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout; a root of another type throws ClassCastException here,
      // even though every child was found.
      return new ViewTopicTalkFeedReplyBinding((LinearLayout) rootView, buttonMenu, cvReply,
          cvReplyTo, icvOwnerImage, ivImageReplyPreview, binding_lnTopicTalkBottom,
          binding_lnTopicTalkPostBody, tvCreateDate, tvOwnerName, tvReplyNamePreview,
          tvReplyPreview);
    }
    // Reached only by a break, with id holding the first lookup that failed. getResourceName turns
    // it into a readable name, such as one ending in id/cvReplyTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
