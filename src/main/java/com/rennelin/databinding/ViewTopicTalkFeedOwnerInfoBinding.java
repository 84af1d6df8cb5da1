/*
 * Gives typed access to the views of the view_topic_talk_feed_owner_info layout, a LinearLayout
 * root holding two LinearLayouts and four TextViews. Both inflate overloads end in bind. bind
 * finds each child by id and passes them to the private constructor, or throws if one is absent,
 * so a returned binding never holds a null view. Callers read the public final fields and add
 * getRoot to their own hierarchy.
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
import com.rennelin.utils.customview.TextView;

public final class ViewTopicTalkFeedOwnerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnTopicTalkOwnerPostDate;

  @NonNull
  public final LinearLayout lnTopicTalkOwnerPostView;

  @NonNull
  public final TextView tvPostByPlatform;

  @NonNull
  public final TextView tvTopicTalkOwnerPostDate;

  @NonNull
  public final TextView tvTopicTalkOwnerPostView;

  @NonNull
  public final TextView tvTopicTalkVerifyId;

  private ViewTopicTalkFeedOwnerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnTopicTalkOwnerPostDate,
      @NonNull LinearLayout lnTopicTalkOwnerPostView, @NonNull TextView tvPostByPlatform,
      @NonNull TextView tvTopicTalkOwnerPostDate, @NonNull TextView tvTopicTalkOwnerPostView,
      @NonNull TextView tvTopicTalkVerifyId) {
    this.rootView = rootView;
    this.lnTopicTalkOwnerPostDate = lnTopicTalkOwnerPostDate;
    this.lnTopicTalkOwnerPostView = lnTopicTalkOwnerPostView;
    this.tvPostByPlatform = tvPostByPlatform;
    this.tvTopicTalkOwnerPostDate = tvTopicTalkOwnerPostDate;
    this.tvTopicTalkOwnerPostView = tvTopicTalkOwnerPostView;
    this.tvTopicTalkVerifyId = tvTopicTalkVerifyId;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast for
   * layout-specific calls.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkFeedOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkFeedOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent, not the
    // inflated root that bind must search and cast. Passing parent still lets the inflater build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.view_topic_talk_feed_owner_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkFeedOwnerInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found.
      // For example, if tvPostByPlatform and tvTopicTalkVerifyId are both absent, the break at the
      // tvPostByPlatform check leaves id there and the later checks never run.
      id = R.id.lnTopicTalkOwnerPostDate;
      LinearLayout lnTopicTalkOwnerPostDate = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkOwnerPostDate == null) {
        break missingId;
      }

      id = R.id.lnTopicTalkOwnerPostView;
      LinearLayout lnTopicTalkOwnerPostView = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkOwnerPostView == null) {
        break missingId;
      }

      id = R.id.tvPostByPlatform;
      TextView tvPostByPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPostByPlatform == null) {
        break missingId;
      }

      id = R.id.tvTopicTalkOwnerPostDate;
      TextView tvTopicTalkOwnerPostDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTalkOwnerPostDate == null) {
        break missingId;
      }

      id = R.id.tvTopicTalkOwnerPostView;
      TextView tvTopicTalkOwnerPostView = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTalkOwnerPostView == null) {
        break missingId;
      }

      id = R.id.tvTopicTalkVerifyId;
      TextView tvTopicTalkVerifyId = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTalkVerifyId == null) {
        break missingId;
      }

      return new ViewTopicTalkFeedOwnerInfoBinding((LinearLayout) rootView,
          lnTopicTalkOwnerPostDate, lnTopicTalkOwnerPostView, tvPostByPlatform,
          tvTopicTalkOwnerPostDate, tvTopicTalkOwnerPostView, tvTopicTalkVerifyId);
    }
    // Reached only by a break. getResourceName turns the int id into its full resource name, for
    // example one ending in id/lnTopicTalkOwnerPostDate, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
