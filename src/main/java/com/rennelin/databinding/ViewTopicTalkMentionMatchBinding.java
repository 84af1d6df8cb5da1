/*
 * Binds the view_topic_talk_mention_match layout, a FrameLayout root with two FrameLayout
 * children, an ImageView and a LinearLayout. bind looks up the four children by id in a fixed
 * order, builds the binding through the private constructor and throws if any is missing. Both
 * inflate overloads create the views first and then defer to bind.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ViewTopicTalkMentionMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonMenuMentionMatch;

  @NonNull
  public final FrameLayout buttonPinPostMentionMatch;

  @NonNull
  public final ImageView ivPinPostMentionMatch;

  @NonNull
  public final LinearLayout lnButtonMenuMentionMatch;

  private ViewTopicTalkMentionMatchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buttonMenuMentionMatch,
      @NonNull FrameLayout buttonPinPostMentionMatch, @NonNull ImageView ivPinPostMentionMatch,
      @NonNull LinearLayout lnButtonMenuMentionMatch) {
    this.rootView = rootView;
    this.buttonMenuMentionMatch = buttonMenuMentionMatch;
    this.buttonPinPostMentionMatch = buttonPinPostMentionMatch;
    this.ivPinPostMentionMatch = ivPinPostMentionMatch;
    this.lnButtonMenuMentionMatch = lnButtonMenuMentionMatch;
  }

  /**
   * Typed as FrameLayout to match the cast done in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkMentionMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkMentionMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the FrameLayout root, not parent, is returned to bind.
    // The parent still supplies layout params. Attaching follows only when asked and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_topic_talk_mention_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkMentionMatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id tracks the current lookup. If buttonMenuMentionMatch is found but
      // buttonPinPostMentionMatch is not, the break leaves id at buttonPinPostMentionMatch, and
      // the ImageView and LinearLayout are never searched.
      id = R.id.buttonMenuMentionMatch;
      FrameLayout buttonMenuMentionMatch = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuMentionMatch == null) {
        break missingId;
      }

      id = R.id.buttonPinPostMentionMatch;
      FrameLayout buttonPinPostMentionMatch = ViewBindings.findChildViewById(rootView, id);
      if (buttonPinPostMentionMatch == null) {
        break missingId;
      }

      id = R.id.ivPinPostMentionMatch;
      ImageView ivPinPostMentionMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivPinPostMentionMatch == null) {
        break missingId;
      }

      id = R.id.lnButtonMenuMentionMatch;
      LinearLayout lnButtonMenuMentionMatch = ViewBindings.findChildViewById(rootView, id);
      if (lnButtonMenuMentionMatch == null) {
        break missingId;
      }

      return new ViewTopicTalkMentionMatchBinding((FrameLayout) rootView, buttonMenuMentionMatch,
          buttonPinPostMentionMatch, ivPinPostMentionMatch, lnButtonMenuMentionMatch);
    }
    // Reached only by a break; the id is turned into its resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
