/*
 * Binds the fragment_quick_reply_edit layout under a FrameLayout root to six children: two
 * app-specific EditText fields, their two TextInputLayout wrappers, a LinearLayout, and an
 * included view wrapped in its own LayoutLoadingBinding. inflate builds the tree and hands it to
 * bind. bind looks up the children in order and either constructs the binding or throws naming the
 * first missing id.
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
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;

public final class FragmentQuickReplyEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtMessageQuickReply;

  @NonNull
  public final EditText edtShortcutQuickReply;

  @NonNull
  public final LinearLayout lnQuickReply;

  /**
   * Holds a nested binding rather than a View: it is built in bind from the view found under
   * R.id.loading_quick_reply.
   */
  @NonNull
  public final LayoutLoadingBinding loadingQuickReply;

  @NonNull
  public final TextInputLayout textInputMessageQuickReply;

  @NonNull
  public final TextInputLayout textInputShortcutQuickReply;

  private FragmentQuickReplyEditBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtMessageQuickReply, @NonNull EditText edtShortcutQuickReply,
      @NonNull LinearLayout lnQuickReply, @NonNull LayoutLoadingBinding loadingQuickReply,
      @NonNull TextInputLayout textInputMessageQuickReply,
      @NonNull TextInputLayout textInputShortcutQuickReply) {
    this.rootView = rootView;
    this.edtMessageQuickReply = edtMessageQuickReply;
    this.edtShortcutQuickReply = edtShortcutQuickReply;
    this.lnQuickReply = lnQuickReply;
    this.loadingQuickReply = loadingQuickReply;
    this.textInputMessageQuickReply = textInputMessageQuickReply;
    this.textInputShortcutQuickReply = textInputShortcutQuickReply;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickReplyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the result detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickReplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout itself, not parent. The later addView
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quick_reply_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickReplyEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.edt_message_quick_reply;
      EditText edtMessageQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (edtMessageQuickReply == null) {
        break missingId;
      }

      id = R.id.edt_shortcut_quick_reply;
      EditText edtShortcutQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (edtShortcutQuickReply == null) {
        break missingId;
      }

      id = R.id.ln_quick_reply;
      LinearLayout lnQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (lnQuickReply == null) {
        break missingId;
      }

      id = R.id.loading_quick_reply;
      // The included layout is fetched as a plain View and wrapped only after its null check. Any
      // exception from the nested LayoutLoadingBinding.bind propagates out before the two
      // TextInputLayout ids are checked.
      View loadingQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (loadingQuickReply == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingQuickReply = LayoutLoadingBinding.bind(loadingQuickReply);

      id = R.id.text_input_message_quick_reply;
      TextInputLayout textInputMessageQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (textInputMessageQuickReply == null) {
        break missingId;
      }

      id = R.id.text_input_shortcut_quick_reply;
      TextInputLayout textInputShortcutQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (textInputShortcutQuickReply == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentQuickReplyEditBinding((FrameLayout) rootView, edtMessageQuickReply,
          edtShortcutQuickReply, lnQuickReply, binding_loadingQuickReply, textInputMessageQuickReply,
          textInputShortcutQuickReply);
    }
    // For example, if only text_input_shortcut_quick_reply is absent, every earlier lookup passes
    // and id is left at that constant, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
