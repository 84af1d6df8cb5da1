/*
 * Gives typed access to the single CardButtonView in a LinearLayout-rooted layout. Both inflate
 * overloads end in bind, which resolves the button before the private constructor runs, so callers
 * never see an instance with a missing field.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;

public final class ViewTopicTalkTotalCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView btnTotalComment;

  private ViewTopicTalkTotalCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView btnTotalComment) {
    this.rootView = rootView;
    this.btnTotalComment = btnTotalComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkTotalCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkTotalCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView rather than by the inflater, so the layout root is
    // what bind receives. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_topic_talk_total_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkTotalCommentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // With only one required view, this block either returns the binding or falls through to the
    // exception below when btnTotalComment is not found.
    missingId: {
      id = R.id.btnTotalComment;
      CardButtonView btnTotalComment = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalComment == null) {
        break missingId;
      }

      return new ViewTopicTalkTotalCommentBinding((LinearLayout) rootView, btnTotalComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
