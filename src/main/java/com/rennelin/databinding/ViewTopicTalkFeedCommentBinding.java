/*
 * Binds a LinearLayout-rooted layout holding a LinearLayout, an ImageCircleView, two TextViews and
 * five included views, each wrapped in its own binding class. bind looks up the nine ids in a
 * fixed order. For each included view it immediately calls that binding's bind on the found view,
 * so the sub-layout's children are checked before the next id here. A missing id at this level
 * throws with its resource name, and nested bindings throw for their own missing children.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.ImageCircleView;
import com.rennelin.utils.customview.TextView;

public final class ViewTopicTalkFeedCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonMenu;

  @NonNull
  public final ImageCircleView icvOwnerImage;

  /**
   * Holds the nested binding whose getRoot is the view found under lnTopicTalkBottom. Its
   * btnContact and btnReply fields reach into that included layout.
   */
  @NonNull
  public final ViewTopicTalkBottomInCommentBinding lnTopicTalkBottom;

  @NonNull
  public final ViewTopicTalkOfferCommentBinding lnTopicTalkOfferComment;

  @NonNull
  public final ViewTopicTalkPostBodyBinding lnTopicTalkPostBody;

  @NonNull
  public final ViewTopicTalkTotalCommentBinding lnTopicTalkTotalComment;

  @NonNull
  public final ViewTopicTalkTypingBoxBinding lnTopicTalkTypingBox;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvOwnerName;

  private ViewTopicTalkFeedCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonMenu, @NonNull ImageCircleView icvOwnerImage,
      @NonNull ViewTopicTalkBottomInCommentBinding lnTopicTalkBottom,
      @NonNull ViewTopicTalkOfferCommentBinding lnTopicTalkOfferComment,
      @NonNull ViewTopicTalkPostBodyBinding lnTopicTalkPostBody,
      @NonNull ViewTopicTalkTotalCommentBinding lnTopicTalkTotalComment,
      @NonNull ViewTopicTalkTypingBoxBinding lnTopicTalkTypingBox, @NonNull TextView tvCreateDate,
      @NonNull TextView tvOwnerName) {
    this.rootView = rootView;
    this.buttonMenu = buttonMenu;
    this.icvOwnerImage = icvOwnerImage;
    this.lnTopicTalkBottom = lnTopicTalkBottom;
    this.lnTopicTalkOfferComment = lnTopicTalkOfferComment;
    this.lnTopicTalkPostBody = lnTopicTalkPostBody;
    this.lnTopicTalkTotalComment = lnTopicTalkTotalComment;
    this.lnTopicTalkTypingBox = lnTopicTalkTypingBox;
    this.tvCreateDate = tvCreateDate;
    this.tvOwnerName = tvOwnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_topic_talk_feed_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkFeedCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonMenu;
      LinearLayout buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.icvOwnerImage;
      ImageCircleView icvOwnerImage = ViewBindings.findChildViewById(rootView, id);
      if (icvOwnerImage == null) {
        break missingId;
      }

      id = R.id.lnTopicTalkBottom;
      // Included views are fetched as plain View, because the type check is left to the nested
      // bind. ViewTopicTalkBottomInCommentBinding.bind casts this view to LinearLayout.
      View lnTopicTalkBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkBottom == null) {
        break missingId;
      }
      // If this nested bind finds a child missing, it throws its own NullPointerException naming
      // the inner id. That bypasses this method's missing-id path and stops every lookup that
      // follows.
      ViewTopicTalkBottomInCommentBinding binding_lnTopicTalkBottom = ViewTopicTalkBottomInCommentBinding.bind(lnTopicTalkBottom);

      id = R.id.lnTopicTalkOfferComment;
      View lnTopicTalkOfferComment = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkOfferComment == null) {
        break missingId;
      }
      // Nested binds run as each included view is found. So this one checks its own children
      // before lnTopicTalkPostBody is searched for.
      ViewTopicTalkOfferCommentBinding binding_lnTopicTalkOfferComment = ViewTopicTalkOfferCommentBinding.bind(lnTopicTalkOfferComment);

      id = R.id.lnTopicTalkPostBody;
      View lnTopicTalkPostBody = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkPostBody == null) {
        break missingId;
      }
      ViewTopicTalkPostBodyBinding binding_lnTopicTalkPostBody = ViewTopicTalkPostBodyBinding.bind(lnTopicTalkPostBody);

      id = R.id.lnTopicTalkTotalComment;
      View lnTopicTalkTotalComment = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkTotalComment == null) {
        break missingId;
      }
      ViewTopicTalkTotalCommentBinding binding_lnTopicTalkTotalComment = ViewTopicTalkTotalCommentBinding.bind(lnTopicTalkTotalComment);

      id = R.id.lnTopicTalkTypingBox;
      View lnTopicTalkTypingBox = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkTypingBox == null) {
        break missingId;
      }
      ViewTopicTalkTypingBoxBinding binding_lnTopicTalkTypingBox = ViewTopicTalkTypingBoxBinding.bind(lnTopicTalkTypingBox);

      id = R.id.tvCreateDate;
      // TextView here is the class imported from the app's customview package, not
      // android.widget.TextView. The implicit cast from the generic lookup requires that exact
      // type.
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      // All five nested bindings and four plain views are ready at this point. The cast makes the
      // root passed to bind a LinearLayout or throws ClassCastException.
      return new ViewTopicTalkFeedCommentBinding((LinearLayout) rootView, buttonMenu, icvOwnerImage,
          binding_lnTopicTalkBottom, binding_lnTopicTalkOfferComment, binding_lnTopicTalkPostBody,
          binding_lnTopicTalkTotalComment, binding_lnTopicTalkTypingBox, tvCreateDate, tvOwnerName);
    }
    // Covers only misses at this level, with id holding the first absent one. Misses inside
    // included layouts were already thrown by their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
