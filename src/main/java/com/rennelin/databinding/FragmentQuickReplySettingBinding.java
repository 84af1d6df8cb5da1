/*
 * Binds the fragment_quick_reply_setting layout under a FrameLayout root to two layouts and an
 * included view wrapped in ViewQuickReplySelectBinding. Both inflate overloads funnel into bind.
 * bind checks the three ids in order and builds the binding, or throws with the first absent id's
 * name.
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

public final class FragmentQuickReplySettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBtnCreateQuickReply;

  @NonNull
  public final LinearLayout lnQuickReplayEmpty;

  /**
   * Holds a nested binding rather than a View: bind passes the found view to
   * ViewQuickReplySelectBinding.bind and stores the result here.
   */
  @NonNull
  public final ViewQuickReplySelectBinding lnQuickReplySetting;

  private FragmentQuickReplySettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBtnCreateQuickReply, @NonNull LinearLayout lnQuickReplayEmpty,
      @NonNull ViewQuickReplySelectBinding lnQuickReplySetting) {
    this.rootView = rootView;
    this.flBtnCreateQuickReply = flBtnCreateQuickReply;
    this.lnQuickReplayEmpty = lnQuickReplayEmpty;
    this.lnQuickReplySetting = lnQuickReplySetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickReplySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickReplySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout, not parent. addView needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quick_reply_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickReplySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_btn_create_quick_reply;
      FrameLayout flBtnCreateQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (flBtnCreateQuickReply == null) {
        break missingId;
      }

      id = R.id.ln_quick_replay_empty;
      LinearLayout lnQuickReplayEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnQuickReplayEmpty == null) {
        break missingId;
      }

      id = R.id.lnQuickReplySetting;
      View lnQuickReplySetting = ViewBindings.findChildViewById(rootView, id);
      if (lnQuickReplySetting == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null; any
      // exception it throws propagates unchanged.
      ViewQuickReplySelectBinding binding_lnQuickReplySetting = ViewQuickReplySelectBinding.bind(lnQuickReplySetting);

      return new FragmentQuickReplySettingBinding((FrameLayout) rootView, flBtnCreateQuickReply,
          lnQuickReplayEmpty, binding_lnQuickReplySetting);
    }
    // For example, if fl_btn_create_quick_reply and ln_quick_replay_empty exist but
    // lnQuickReplySetting does not, id is R.id.lnQuickReplySetting and its name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
