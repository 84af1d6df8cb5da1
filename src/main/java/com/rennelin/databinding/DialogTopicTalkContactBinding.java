/*
 * Exposes the topic talk contact dialog layout: a RelativeLayout root containing six contact
 * cards, a send button, a message input, a close icon and six text views. Both inflate overloads
 * route the inflated root into bind. bind looks up fifteen children by id in the order of the
 * constructor parameters and throws on the first absent one, using its resource name. The
 * sixteenth public field, layoutContactDialog, is not looked up: it is filled from the root, so it
 * always refers to the same object as getRoot.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

public final class DialogTopicTalkContactBinding implements ViewBinding {
  /**
   * Same object as layoutContactDialog; bind casts the root to RelativeLayout for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnContactEmail;

  @NonNull
  public final CardView btnContactLine;

  @NonNull
  public final CardView btnContactMessage;

  @NonNull
  public final CardView btnContactPhone;

  @NonNull
  public final CardView btnContactWeChat;

  @NonNull
  public final CardView btnContactWhatApp;

  @NonNull
  public final CardButtonView btnSendMessage;

  /**
   * Declared as the custom EditText type, so the layout element with id edtContactMessage must be
   * that class or a subclass.
   */
  @NonNull
  public final EditText edtContactMessage;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not located by id, so no missing-view check applies to it; it exposes the layout's root
   * element.
   */
  @NonNull
  public final RelativeLayout layoutContactDialog;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactLine;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactWeChat;

  @NonNull
  public final TextView tvContactWhatApp;

  @NonNull
  public final TextView tvOwnerName;

  /**
   * Only bind calls this, passing the same instance as rootView and as layoutContactDialog.
   */
  private DialogTopicTalkContactBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnContactEmail, @NonNull CardView btnContactLine,
      @NonNull CardView btnContactMessage, @NonNull CardView btnContactPhone,
      @NonNull CardView btnContactWeChat, @NonNull CardView btnContactWhatApp,
      @NonNull CardButtonView btnSendMessage, @NonNull EditText edtContactMessage,
      @NonNull ImageView ivClose, @NonNull RelativeLayout layoutContactDialog,
      @NonNull TextView tvContactEmail, @NonNull TextView tvContactLine,
      @NonNull TextView tvContactPhone, @NonNull TextView tvContactWeChat,
      @NonNull TextView tvContactWhatApp, @NonNull TextView tvOwnerName) {
    this.rootView = rootView;
    this.btnContactEmail = btnContactEmail;
    this.btnContactLine = btnContactLine;
    this.btnContactMessage = btnContactMessage;
    this.btnContactPhone = btnContactPhone;
    this.btnContactWeChat = btnContactWeChat;
    this.btnContactWhatApp = btnContactWhatApp;
    this.btnSendMessage = btnSendMessage;
    this.edtContactMessage = edtContactMessage;
    this.ivClose = ivClose;
    this.layoutContactDialog = layoutContactDialog;
    this.tvContactEmail = tvContactEmail;
    this.tvContactLine = tvContactLine;
    this.tvContactPhone = tvContactPhone;
    this.tvContactWeChat = tvContactWeChat;
    this.tvContactWhatApp = tvContactWhatApp;
    this.tvOwnerName = tvOwnerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicTalkContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params are generated for the root; whoever adds the root
    // later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicTalkContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so parent only supplies
    // layout params; addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_topic_talk_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicTalkContactBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnContactEmail;
      // Six CardView lookups come first; each found view must match the layout element's class, or
      // the assignment cast throws ClassCastException.
      CardView btnContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnContactEmail == null) {
        break missingId;
      }

      id = R.id.btnContactLine;
      CardView btnContactLine = ViewBindings.findChildViewById(rootView, id);
      if (btnContactLine == null) {
        break missingId;
      }

      id = R.id.btnContactMessage;
      CardView btnContactMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnContactMessage == null) {
        break missingId;
      }

      id = R.id.btnContactPhone;
      CardView btnContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnContactPhone == null) {
        break missingId;
      }

      id = R.id.btnContactWeChat;
      CardView btnContactWeChat = ViewBindings.findChildViewById(rootView, id);
      if (btnContactWeChat == null) {
        break missingId;
      }

      id = R.id.btnContactWhatApp;
      CardView btnContactWhatApp = ViewBindings.findChildViewById(rootView, id);
      if (btnContactWhatApp == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      // CardButtonView is a custom type, distinct from the CardView cards above; the element with
      // id btn_send_message must be a CardButtonView.
      CardButtonView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.edtContactMessage;
      EditText edtContactMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtContactMessage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The dialog layout is the root view itself.
      RelativeLayout layoutContactDialog = (RelativeLayout) rootView;

      // The root has already been cast by this point, so a root that is not a RelativeLayout fails
      // with ClassCastException before any of the six text views is looked up.
      id = R.id.tvContactEmail;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tvContactLine;
      TextView tvContactLine = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLine == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvContactWeChat;
      TextView tvContactWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWeChat == null) {
        break missingId;
      }

      id = R.id.tvContactWhatApp;
      TextView tvContactWhatApp = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWhatApp == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same RelativeLayout, passed as
      // rootView and as layoutContactDialog.
      return new DialogTopicTalkContactBinding((RelativeLayout) rootView, btnContactEmail,
          btnContactLine, btnContactMessage, btnContactPhone, btnContactWeChat, btnContactWhatApp,
          btnSendMessage, edtContactMessage, ivClose, layoutContactDialog, tvContactEmail,
          tvContactLine, tvContactPhone, tvContactWeChat, tvContactWhatApp, tvOwnerName);
    }
    // Example: with all cards, the button and the input present but ivClose absent, id is
    // R.id.ivClose and the message names it; none of the text views was checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
