/*
 * Binds the view_topic_talk_mention_match_mystock layout, a LinearLayout root with btnMentionMatch
 * and the tvMentionMatch text view. The inflate overloads build the view tree and pass its root to
 * bind. bind finds both children, or throws naming the first one that is absent.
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
import com.rennelin.utils.customview.TextView;

public final class ViewTopicTalkMentionMatchMystockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView btnMentionMatch;

  @NonNull
  public final TextView tvMentionMatch;

  private ViewTopicTalkMentionMatchMystockBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView btnMentionMatch, @NonNull TextView tvMentionMatch) {
    this.rootView = rootView;
    this.btnMentionMatch = btnMentionMatch;
    this.tvMentionMatch = tvMentionMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkMentionMatchMystockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkMentionMatchMystockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the inflated root goes to bind. A given parent only provides
    // layout params here, and a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_topic_talk_mention_match_mystock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkMentionMatchMystockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnMentionMatch;
      CardButtonView btnMentionMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnMentionMatch == null) {
        break missingId;
      }

      // Only searched after btnMentionMatch was found, so if both are absent the error names
      // btnMentionMatch.
      id = R.id.tvMentionMatch;
      TextView tvMentionMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMentionMatch == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ViewTopicTalkMentionMatchMystockBinding((LinearLayout) rootView, btnMentionMatch,
          tvMentionMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
