/*
 * Gives typed access to the single recycler list inside the view_topic_talk_pinned_post layout,
 * whose root is a FrameLayout. inflate creates the layout and passes it to bind. bind looks up the
 * list by id and then either builds the binding or throws a NullPointerException naming the
 * missing id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

/**
 * ViewBinding for R.layout.view_topic_talk_pinned_post.
 */
public final class ViewTopicTalkPinnedPostBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot; it is set only through bind's cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvTopicTalkPinned;

  private ViewTopicTalkPinnedPostBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvTopicTalkPinned) {
    this.rootView = rootView;
    this.rcvTopicTalkPinned = rcvTopicTalkPinned;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkPinnedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkPinnedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens through addView when
    // attachToParent is set, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_talk_pinned_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkPinnedPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id is the snake_case rcv_topic_talk_pinned, while the field is camelCase, so
      // renaming the id in the layout breaks this lookup.
      id = R.id.rcv_topic_talk_pinned;
      RecyclerView rcvTopicTalkPinned = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopicTalkPinned == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException instead of the
      // missing-id message.
      return new ViewTopicTalkPinnedPostBinding((FrameLayout) rootView, rcvTopicTalkPinned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
