/*
 * Binds a post layout that is built from nine included sections, each exposed as its own nested
 * binding, under a LinearLayout root. bind finds each included root view by id beneath the outer
 * root and passes it to that section's own bind. Construction succeeds only when this layout and
 * every nested layout find all their required children. The first failure, here or inside a nested
 * bind, ends construction with a NullPointerException. postLayout and rootView refer to the same
 * LinearLayout object.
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
 * ViewBinding for R.layout.view_topic_talk_post_mentionmatch.
 */
public final class ViewTopicTalkPostMentionmatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding fields expose the included layout's own children. Reach them as
   * lnTopicTalkBottom plus the child field, rather than looking up their ids from the root.
   */
  @NonNull
  public final ViewTopicTalkBottomInPostBinding lnTopicTalkBottom;

  @NonNull
  public final ViewTopicTalkFeedOwnerBinding lnTopicTalkFeedOwner;

  /**
   * The field and id spell HighLight, but the binding class spells Highlight; keep the id spelling
   * when editing the layout.
   */
  @NonNull
  public final ViewTopicTalkLookingMatchHighlightBinding lnTopicTalkLookingMatchHighLight;

  @NonNull
  public final ViewTopicTalkMentionMatchBinding lnTopicTalkMentionMatch;

  @NonNull
  public final ViewTopicTalkMentionMatchMystockBinding lnTopicTalkMentionMatchMyStock;

  @NonNull
  public final ViewTopicTalkMentionMatchTagBinding lnTopicTalkMentionMatchTag;

  @NonNull
  public final ViewTopicTalkPostBodyBinding lnTopicTalkPostBody;

  @NonNull
  public final ViewTopicTalkTotalCommentBinding lnTopicTalkTotalComment;

  @NonNull
  public final ViewTopicTalkTypingBoxBinding lnTopicTalkTypingBox;

  /**
   * bind sets this to the root itself, so it is the same object getRoot returns and not a separate
   * child view.
   */
  @NonNull
  public final LinearLayout postLayout;

  private ViewTopicTalkPostMentionmatchBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTopicTalkBottomInPostBinding lnTopicTalkBottom,
      @NonNull ViewTopicTalkFeedOwnerBinding lnTopicTalkFeedOwner,
      @NonNull ViewTopicTalkLookingMatchHighlightBinding lnTopicTalkLookingMatchHighLight,
      @NonNull ViewTopicTalkMentionMatchBinding lnTopicTalkMentionMatch,
      @NonNull ViewTopicTalkMentionMatchMystockBinding lnTopicTalkMentionMatchMyStock,
      @NonNull ViewTopicTalkMentionMatchTagBinding lnTopicTalkMentionMatchTag,
      @NonNull ViewTopicTalkPostBodyBinding lnTopicTalkPostBody,
      @NonNull ViewTopicTalkTotalCommentBinding lnTopicTalkTotalComment,
      @NonNull ViewTopicTalkTypingBoxBinding lnTopicTalkTypingBox,
      @NonNull LinearLayout postLayout) {
    this.rootView = rootView;
    this.lnTopicTalkBottom = lnTopicTalkBottom;
    this.lnTopicTalkFeedOwner = lnTopicTalkFeedOwner;
    this.lnTopicTalkLookingMatchHighLight = lnTopicTalkLookingMatchHighLight;
    this.lnTopicTalkMentionMatch = lnTopicTalkMentionMatch;
    this.lnTopicTalkMentionMatchMyStock = lnTopicTalkMentionMatchMyStock;
    this.lnTopicTalkMentionMatchTag = lnTopicTalkMentionMatchTag;
    this.lnTopicTalkPostBody = lnTopicTalkPostBody;
    this.lnTopicTalkTotalComment = lnTopicTalkTotalComment;
    this.lnTopicTalkTypingBox = lnTopicTalkTypingBox;
    this.postLayout = postLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkPostMentionmatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkPostMentionmatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params to the inflater. addView attaches the view when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_topic_talk_post_mentionmatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkPostMentionmatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each include is found first and then bound. A missing include reports this layout's id; a
    // missing child inside a found include makes the nested bind throw with that child's id
    // instead.
    missingId: {
      id = R.id.lnTopicTalkBottom;
      View lnTopicTalkBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkBottom == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If it throws, the later sections are never
      // checked, and the exception leaves this method without reaching the missing-id handler
      // below.
      ViewTopicTalkBottomInPostBinding binding_lnTopicTalkBottom = ViewTopicTalkBottomInPostBinding.bind(lnTopicTalkBottom);

      id = R.id.lnTopicTalkFeedOwner;
      View lnTopicTalkFeedOwner = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkFeedOwner == null) {
        break missingId;
      }
      ViewTopicTalkFeedOwnerBinding binding_lnTopicTalkFeedOwner = ViewTopicTalkFeedOwnerBinding.bind(lnTopicTalkFeedOwner);

      id = R.id.lnTopicTalkLookingMatchHighLight;
      View lnTopicTalkLookingMatchHighLight = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkLookingMatchHighLight == null) {
        break missingId;
      }
      // If this include is absent, id already holds lnTopicTalkLookingMatchHighLight, so the
      // handler below names this section.
      ViewTopicTalkLookingMatchHighlightBinding binding_lnTopicTalkLookingMatchHighLight = ViewTopicTalkLookingMatchHighlightBinding.bind(lnTopicTalkLookingMatchHighLight);

      id = R.id.lnTopicTalkMentionMatch;
      View lnTopicTalkMentionMatch = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkMentionMatch == null) {
        break missingId;
      }
      ViewTopicTalkMentionMatchBinding binding_lnTopicTalkMentionMatch = ViewTopicTalkMentionMatchBinding.bind(lnTopicTalkMentionMatch);

      id = R.id.lnTopicTalkMentionMatchMyStock;
      View lnTopicTalkMentionMatchMyStock = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkMentionMatchMyStock == null) {
        break missingId;
      }
      ViewTopicTalkMentionMatchMystockBinding binding_lnTopicTalkMentionMatchMyStock = ViewTopicTalkMentionMatchMystockBinding.bind(lnTopicTalkMentionMatchMyStock);

      id = R.id.lnTopicTalkMentionMatchTag;
      View lnTopicTalkMentionMatchTag = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkMentionMatchTag == null) {
        break missingId;
      }
      ViewTopicTalkMentionMatchTagBinding binding_lnTopicTalkMentionMatchTag = ViewTopicTalkMentionMatchTagBinding.bind(lnTopicTalkMentionMatchTag);

      id = R.id.lnTopicTalkPostBody;
      View lnTopicTalkPostBody = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkPostBody == null) {
        break missingId;
      }
      // This reuses ViewTopicTalkPostBodyBinding.bind, so all five of the post body's children
      // must exist inside this include as well.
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
      // This is the last lookup. Reaching the next line means all nine sections and their nested
      // children were found.
      ViewTopicTalkTypingBoxBinding binding_lnTopicTalkTypingBox = ViewTopicTalkTypingBoxBinding.bind(lnTopicTalkTypingBox);

      // postLayout has no id lookup, so it can never trigger the missing-id error. The cast still
      // fails if the root is not a LinearLayout.
      LinearLayout postLayout = (LinearLayout) rootView;

      return new ViewTopicTalkPostMentionmatchBinding((LinearLayout) rootView,
          binding_lnTopicTalkBottom, binding_lnTopicTalkFeedOwner,
          binding_lnTopicTalkLookingMatchHighLight, binding_lnTopicTalkMentionMatch,
          binding_lnTopicTalkMentionMatchMyStock, binding_lnTopicTalkMentionMatchTag,
          binding_lnTopicTalkPostBody, binding_lnTopicTalkTotalComment,
          binding_lnTopicTalkTypingBox, postLayout);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message.
    // id holds the last lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
