/*
 * Binds the fragment_message_setting layout, a LinearLayout root with greeting and quick-reply
 * sections, to typed fields. bind checks twelve required children in declaration order. For the
 * two line views, it wraps each found view in a nested ViewLineBluelightBinding so that view's own
 * children are reachable. Any missing id stops the search at once and raises a
 * NullPointerException naming it. inflate creates the tree without attaching it, optionally adds
 * it to the parent, and hands the root to bind; getRoot returns that same root.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class FragmentMessageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenGreetingSetting;

  @NonNull
  public final ConstraintLayout clOpenQuickReplySetting;

  @NonNull
  public final ImageView ivOpenGreetingSetting;

  @NonNull
  public final ImageView ivOpenQuickReply;

  /**
   * The view with id line is wrapped in its own ViewLineBluelightBinding, so its children are
   * reached through this field rather than by id.
   */
  @NonNull
  public final ViewLineBluelightBinding line;

  @NonNull
  public final ViewLineBluelightBinding lineQuickReply;

  @NonNull
  public final LinearLayout lnOpenGreetingSetting;

  @NonNull
  public final LinearLayout lnOpenQuickReply;

  /**
   * The layout must declare a SwitchCompat at sw_open_greeting, or the typed assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat swOpenGreeting;

  /**
   * TextView here is com.rennelin.utils.customview.TextView, not android.widget.TextView. The
   * layout must use that class for these ids, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvTitleQuickReply;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOpenGreetingSetting,
      @NonNull ConstraintLayout clOpenQuickReplySetting,
      @NonNull ImageView ivOpenGreetingSetting, @NonNull ImageView ivOpenQuickReply,
      @NonNull ViewLineBluelightBinding line, @NonNull ViewLineBluelightBinding lineQuickReply,
      @NonNull LinearLayout lnOpenGreetingSetting, @NonNull LinearLayout lnOpenQuickReply,
      @NonNull SwitchCompat swOpenGreeting, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView tvTitleQuickReply) {
    this.rootView = rootView;
    this.clOpenGreetingSetting = clOpenGreetingSetting;
    this.clOpenQuickReplySetting = clOpenQuickReplySetting;
    this.ivOpenGreetingSetting = ivOpenGreetingSetting;
    this.ivOpenQuickReply = ivOpenQuickReply;
    this.line = line;
    this.lineQuickReply = lineQuickReply;
    this.lnOpenGreetingSetting = lnOpenGreetingSetting;
    this.lnOpenQuickReply = lnOpenQuickReply;
    this.swOpenGreeting = swOpenGreeting;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvTitleQuickReply = tvTitleQuickReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens below so
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_open_greeting_setting;
      ConstraintLayout clOpenGreetingSetting = ViewBindings.findChildViewById(rootView, id);
      if (clOpenGreetingSetting == null) {
        break missingId;
      }

      id = R.id.cl_open_quick_reply_setting;
      ConstraintLayout clOpenQuickReplySetting = ViewBindings.findChildViewById(rootView, id);
      if (clOpenQuickReplySetting == null) {
        break missingId;
      }

      id = R.id.iv_open_greeting_setting;
      ImageView ivOpenGreetingSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenGreetingSetting == null) {
        break missingId;
      }

      id = R.id.iv_open_quick_reply;
      ImageView ivOpenQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenQuickReply == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as a plain View because the nested binding decides what that view must contain.
      // The null check still runs first, so a missing line gives the usual message.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // If ViewLineBluelightBinding.bind throws, that exception leaves this method directly and
      // does not pass through the missing-id message below.
      ViewLineBluelightBinding binding_line = ViewLineBluelightBinding.bind(line);

      id = R.id.line_quick_reply;
      View lineQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (lineQuickReply == null) {
        break missingId;
      }
      // Same two-step pattern as line: find the view, then bind it. If both line views are
      // missing, only R.id.line is reported, because it is checked first.
      ViewLineBluelightBinding binding_lineQuickReply = ViewLineBluelightBinding.bind(lineQuickReply);

      id = R.id.ln_open_greeting_setting;
      LinearLayout lnOpenGreetingSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnOpenGreetingSetting == null) {
        break missingId;
      }

      id = R.id.ln_open_quick_reply;
      LinearLayout lnOpenQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (lnOpenQuickReply == null) {
        break missingId;
      }

      id = R.id.sw_open_greeting;
      SwitchCompat swOpenGreeting = ViewBindings.findChildViewById(rootView, id);
      if (swOpenGreeting == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_title_quick_reply;
      TextView tvTitleQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuickReply == null) {
        break missingId;
      }

      // All twelve lookups have passed here. The root cast still requires the layout root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new FragmentMessageSettingBinding((LinearLayout) rootView, clOpenGreetingSetting,
          clOpenQuickReplySetting, ivOpenGreetingSetting, ivOpenQuickReply, binding_line,
          binding_lineQuickReply, lnOpenGreetingSetting, lnOpenQuickReply, swOpenGreeting, textView5,
          textView6, tvTitleQuickReply);
    }
    // getResourceName returns the package:type/entry form, so the message shows the full resource
    // name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
