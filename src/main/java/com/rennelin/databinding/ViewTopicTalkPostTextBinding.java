/*
 * Binds the text-post layout, which is built from four included sections under a LinearLayout
 * root. These use the same bottom, feed-owner, post-body and total-comment bindings as the
 * mention-match post layout. bind finds each included root by id and binds it with that section's
 * own bind. Once all four succeed, it builds the binding with postLayout set to the root. A
 * missing include, or a missing child inside one, ends construction with a NullPointerException
 * naming the absent id.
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

/**
 * ViewBinding for R.layout.view_topic_talk_post_text.
 */
public final class ViewTopicTalkPostTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTopicTalkBottomInPostBinding lnTopicTalkBottom;

  @NonNull
  public final ViewTopicTalkFeedOwnerBinding lnTopicTalkFeedOwner;

  /**
   * Gives access to the post-body children through this nested binding; its five views are
   * resolved when this binding is built.
   */
  @NonNull
  public final ViewTopicTalkPostBodyBinding lnTopicTalkPostBody;

  @NonNull
  public final ViewTopicTalkTotalCommentBinding lnTopicTalkTotalComment;

  /**
   * This is the same object as rootView, because bind assigns the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout postLayout;

  private ViewTopicTalkPostTextBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTopicTalkBottomInPostBinding lnTopicTalkBottom,
      @NonNull ViewTopicTalkFeedOwnerBinding lnTopicTalkFeedOwner,
      @NonNull ViewTopicTalkPostBodyBinding lnTopicTalkPostBody,
      @NonNull ViewTopicTalkTotalCommentBinding lnTopicTalkTotalComment,
      @NonNull LinearLayout postLayout) {
    this.rootView = rootView;
    this.lnTopicTalkBottom = lnTopicTalkBottom;
    this.lnTopicTalkFeedOwner = lnTopicTalkFeedOwner;
    this.lnTopicTalkPostBody = lnTopicTalkPostBody;
    this.lnTopicTalkTotalComment = lnTopicTalkTotalComment;
    this.postLayout = postLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkPostTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false takes layout params from parent without attaching.
    // addView then attaches when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_talk_post_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkPostTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run Bottom, FeedOwner, PostBody, TotalComment. For example, if lnTopicTalkPostBody
    // is present but its tvPostReadMore is missing, the nested bind throws naming tvPostReadMore,
    // and the handler below never runs.
    missingId: {
      id = R.id.lnTopicTalkBottom;
      View lnTopicTalkBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkBottom == null) {
        break missingId;
      }
      ViewTopicTalkBottomInPostBinding binding_lnTopicTalkBottom = ViewTopicTalkBottomInPostBinding.bind(lnTopicTalkBottom);

      id = R.id.lnTopicTalkFeedOwner;
      View lnTopicTalkFeedOwner = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkFeedOwner == null) {
        break missingId;
      }
      ViewTopicTalkFeedOwnerBinding binding_lnTopicTalkFeedOwner = ViewTopicTalkFeedOwnerBinding.bind(lnTopicTalkFeedOwner);

      id = R.id.lnTopicTalkPostBody;
      View lnTopicTalkPostBody = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkPostBody == null) {
        break missingId;
      }
      // Any failure in the nested bind propagates from here, so TotalComment is not checked in
      // that case.
      ViewTopicTalkPostBodyBinding binding_lnTopicTalkPostBody = ViewTopicTalkPostBodyBinding.bind(lnTopicTalkPostBody);

      id = R.id.lnTopicTalkTotalComment;
      View lnTopicTalkTotalComment = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkTotalComment == null) {
        break missingId;
      }
      ViewTopicTalkTotalCommentBinding binding_lnTopicTalkTotalComment = ViewTopicTalkTotalCommentBinding.bind(lnTopicTalkTotalComment);

      // The root is reused rather than looked up, so this field cannot be the missing view
      // reported below.
      LinearLayout postLayout = (LinearLayout) rootView;

      return new ViewTopicTalkPostTextBinding((LinearLayout) rootView, binding_lnTopicTalkBottom,
          binding_lnTopicTalkFeedOwner, binding_lnTopicTalkPostBody, binding_lnTopicTalkTotalComment,
          postLayout);
    }
    // Reached only through a break from a lookup in this method, never from a nested bind, which
    // throws its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
