/*
 * Binds a pinned post item: a RelativeLayout holding a circular profile image, name, detail and
 * read-more text views, and an included owner-info section that is exposed as its own nested
 * binding. inflate builds the tree and passes it to bind, which resolves every view in order and
 * fails with the missing ID's resource name if one is absent. getRoot returns the RelativeLayout.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.ImageCircleView;
import com.rennelin.utils.customview.TextView;

public final class ItemsListTopicTalkPinnedPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageCircleView ivCircleProfile;

  /**
   * Holds a nested binding for the included owner section rather than a raw view, so callers reach
   * that section's children through it.
   */
  @NonNull
  public final ViewTopicTalkFeedOwnerInfoBinding lnTopicTalkFeedOwner;

  @NonNull
  public final TextView tvPinnedDetail;

  @NonNull
  public final TextView tvPinnedName;

  @NonNull
  public final TextView tvPinnedReadMore;

  private ItemsListTopicTalkPinnedPostBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageCircleView ivCircleProfile,
      @NonNull ViewTopicTalkFeedOwnerInfoBinding lnTopicTalkFeedOwner,
      @NonNull TextView tvPinnedDetail, @NonNull TextView tvPinnedName,
      @NonNull TextView tvPinnedReadMore) {
    this.rootView = rootView;
    this.ivCircleProfile = ivCircleProfile;
    this.lnTopicTalkFeedOwner = lnTopicTalkFeedOwner;
    this.tvPinnedDetail = tvPinnedDetail;
    this.tvPinnedName = tvPinnedName;
    this.tvPinnedReadMore = tvPinnedReadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListTopicTalkPinnedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListTopicTalkPinnedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item itself is returned even when attachToParent asks for
    // it to be added. The manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.items_list_topic_talk_pinned_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListTopicTalkPinnedPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_circle_profile;
      ImageCircleView ivCircleProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleProfile == null) {
        break missingId;
      }

      // The included section is found by the ID on its include and bound right away. That nested
      // bind runs before the three text views are checked, so any error it raises surfaces first.
      id = R.id.lnTopicTalkFeedOwner;
      View lnTopicTalkFeedOwner = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkFeedOwner == null) {
        break missingId;
      }
      ViewTopicTalkFeedOwnerInfoBinding binding_lnTopicTalkFeedOwner = ViewTopicTalkFeedOwnerInfoBinding.bind(lnTopicTalkFeedOwner);

      id = R.id.tv_pinned_detail;
      TextView tvPinnedDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPinnedDetail == null) {
        break missingId;
      }

      id = R.id.tv_pinned_name;
      TextView tvPinnedName = ViewBindings.findChildViewById(rootView, id);
      if (tvPinnedName == null) {
        break missingId;
      }

      id = R.id.tv_pinned_read_more;
      TextView tvPinnedReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPinnedReadMore == null) {
        break missingId;
      }

      return new ItemsListTopicTalkPinnedPostBinding((RelativeLayout) rootView, ivCircleProfile,
          binding_lnTopicTalkFeedOwner, tvPinnedDetail, tvPinnedName, tvPinnedReadMore);
    }
    // id still holds whichever lookup broke out of the block, so the message names that view; for
    // example, it names tv_pinned_name when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
