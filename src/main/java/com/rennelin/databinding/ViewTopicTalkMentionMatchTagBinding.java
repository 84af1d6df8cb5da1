/*
 * Binds the view_topic_talk_mention_match_tag layout, a LinearLayout root around the
 * rcvTalkMentionMatch RecyclerView. Both inflate overloads create the view tree and hand it to
 * bind. bind returns a binding only when the RecyclerView is found and throws otherwise.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ViewTopicTalkMentionMatchTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvTalkMentionMatch;

  private ViewTopicTalkMentionMatchTagBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvTalkMentionMatch) {
    this.rootView = rootView;
    this.rcvTalkMentionMatch = rcvTalkMentionMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkMentionMatchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkMentionMatchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while
    // keeping the root as the view returned to bind.
    View root = inflater.inflate(R.layout.view_topic_talk_mention_match_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkMentionMatchTagBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported below.
    int id;
    missingId: {
      id = R.id.rcvTalkMentionMatch;
      RecyclerView rcvTalkMentionMatch = ViewBindings.findChildViewById(rootView, id);
      if (rcvTalkMentionMatch == null) {
        break missingId;
      }

      return new ViewTopicTalkMentionMatchTagBinding((LinearLayout) rootView, rcvTalkMentionMatch);
    }
    // Reached only when the RecyclerView is missing; its id is turned into a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
