/*
 * Holds typed references to a FrameLayout-rooted layout with two image views and two custom text
 * views, so callers reach them without repeated id lookups. Callers get an instance from either
 * inflate overload, both of which end in bind, or by calling bind directly on an already inflated
 * view. bind resolves all four views before the private constructor runs, so a built instance has
 * no null fields.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewTopicTalkReplyPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreviewReplyCloseTalk;

  @NonNull
  public final ImageView ivReplyPreview;

  @NonNull
  public final TextView tvReplyNamePreview;

  @NonNull
  public final TextView tvReplyPreview;

  private ViewTopicTalkReplyPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPreviewReplyCloseTalk, @NonNull ImageView ivReplyPreview,
      @NonNull TextView tvReplyNamePreview, @NonNull TextView tvReplyPreview) {
    this.rootView = rootView;
    this.ivPreviewReplyCloseTalk = ivPreviewReplyCloseTalk;
    this.ivReplyPreview = ivReplyPreview;
    this.tvReplyNamePreview = tvReplyNamePreview;
    this.tvReplyPreview = tvReplyPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkReplyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root detached, with no container to supply its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkReplyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false and attaches by hand below, so bind receives the
    // layout's own root rather than the parent. Here parent only supplies layout params, and it
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_talk_reply_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkReplyPreviewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor and goes to
    // the exception code below. Only a full set of views reaches the return.
    missingId: {
      id = R.id.ivPreviewReplyCloseTalk;
      ImageView ivPreviewReplyCloseTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewReplyCloseTalk == null) {
        break missingId;
      }

      id = R.id.ivReplyPreview;
      ImageView ivReplyPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyPreview == null) {
        break missingId;
      }

      id = R.id.tvReplyNamePreview;
      TextView tvReplyNamePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNamePreview == null) {
        break missingId;
      }

      id = R.id.tvReplyPreview;
      TextView tvReplyPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyPreview == null) {
        break missingId;
      }

      return new ViewTopicTalkReplyPreviewBinding((FrameLayout) rootView, ivPreviewReplyCloseTalk,
          ivReplyPreview, tvReplyNamePreview, tvReplyPreview);
    }
    // For example, if tvReplyNamePreview is missing, id still holds its id when the block is left.
    // The message then names that view, and tvReplyPreview is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
