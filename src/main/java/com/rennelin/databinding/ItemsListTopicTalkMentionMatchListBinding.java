/*
 * Binds a mention match item whose FrameLayout root holds one CardButtonView. inflate builds the
 * tree and delegates to bind, which checks that the card exists before constructing the binding;
 * getRoot returns the FrameLayout.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;

public final class ItemsListTopicTalkMentionMatchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButtonView cardMentionMatchTag;

  private ItemsListTopicTalkMentionMatchListBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView cardMentionMatchTag) {
    this.rootView = rootView;
    this.cardMentionMatchTag = cardMentionMatchTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListTopicTalkMentionMatchListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListTopicTalkMentionMatchListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view by hand keeps the item, not the
    // parent, as the root passed to bind, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.items_list_topic_talk_mention_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListTopicTalkMentionMatchListBinding bind(@NonNull View rootView) {
    // With only one lookup, a failure always reports cardMentionMatchTag; its name is resolved
    // through the view's resources before the NullPointerException is thrown.
    int id;
    missingId: {
      id = R.id.cardMentionMatchTag;
      CardButtonView cardMentionMatchTag = ViewBindings.findChildViewById(rootView, id);
      if (cardMentionMatchTag == null) {
        break missingId;
      }

      return new ItemsListTopicTalkMentionMatchListBinding((FrameLayout) rootView,
          cardMentionMatchTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
