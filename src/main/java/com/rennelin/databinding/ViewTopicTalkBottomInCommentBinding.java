/*
 * Holds direct references to the two FrameLayout children of a LinearLayout-rooted layout, so
 * callers do not repeat id lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind finds each child and builds the holder through the private constructor, or throws
 * naming the first id it could not find.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ViewTopicTalkBottomInCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnContact;

  @NonNull
  public final FrameLayout btnReply;

  private ViewTopicTalkBottomInCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnContact, @NonNull FrameLayout btnReply) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnReply = btnReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkBottomInCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkBottomInCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent only supplies layout params. The addView below does
    // the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_talk_bottom_in_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkBottomInCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so after a break it still holds the id that failed. The
      // exception below reports that id, with lookups running btnContact first, then btnReply.
      id = R.id.btnContact;
      FrameLayout btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnReply;
      FrameLayout btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      return new ViewTopicTalkBottomInCommentBinding((LinearLayout) rootView, btnContact, btnReply
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
