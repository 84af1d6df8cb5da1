/*
 * Resolves the nine views of a LinearLayout-rooted typing box: a card, a custom edit text, three
 * image views and four linear layouts. Callers get an instance through inflate, which creates the
 * view tree and passes its root to bind, or by calling bind on a tree inflated elsewhere. bind
 * looks the views up in constructor-parameter order and builds the binding only after all nine are
 * found. As a result, every public field is non-null once the binding is constructed.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.EditText;

public final class ViewTopicTalkTypingBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView cardTalkEditText;

  @NonNull
  public final EditText edtTalk;

  @NonNull
  public final ImageView ivTalkChooseImage;

  @NonNull
  public final ImageView ivTalkChooseSticker;

  @NonNull
  public final ImageView ivTalkSendMessage;

  @NonNull
  public final LinearLayout lnTalkChooseImage;

  @NonNull
  public final LinearLayout lnTalkChooseSticker;

  @NonNull
  public final LinearLayout lnTalkSendMessage;

  @NonNull
  public final LinearLayout lnTalkSendMessageAction;

  private ViewTopicTalkTypingBoxBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView cardTalkEditText, @NonNull EditText edtTalk,
      @NonNull ImageView ivTalkChooseImage, @NonNull ImageView ivTalkChooseSticker,
      @NonNull ImageView ivTalkSendMessage, @NonNull LinearLayout lnTalkChooseImage,
      @NonNull LinearLayout lnTalkChooseSticker, @NonNull LinearLayout lnTalkSendMessage,
      @NonNull LinearLayout lnTalkSendMessageAction) {
    this.rootView = rootView;
    this.cardTalkEditText = cardTalkEditText;
    this.edtTalk = edtTalk;
    this.ivTalkChooseImage = ivTalkChooseImage;
    this.ivTalkChooseSticker = ivTalkChooseSticker;
    this.ivTalkSendMessage = ivTalkSendMessage;
    this.lnTalkChooseImage = lnTalkChooseImage;
    this.lnTalkChooseSticker = lnTalkChooseSticker;
    this.lnTalkSendMessage = lnTalkSendMessage;
    this.lnTalkSendMessageAction = lnTalkSendMessageAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkTypingBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkTypingBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params of the inflated root. Attaching is
    // done by addView below so that bind receives the layout root rather than the parent. If
    // attachToParent is true but parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.view_topic_talk_typing_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkTypingBoxBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in the same order as the constructor parameters and stop at the first miss. A
    // miss leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.cardTalkEditText;
      CardButtonView cardTalkEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardTalkEditText == null) {
        break missingId;
      }

      id = R.id.edtTalk;
      EditText edtTalk = ViewBindings.findChildViewById(rootView, id);
      if (edtTalk == null) {
        break missingId;
      }

      id = R.id.ivTalkChooseImage;
      ImageView ivTalkChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkChooseImage == null) {
        break missingId;
      }

      id = R.id.ivTalkChooseSticker;
      ImageView ivTalkChooseSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkChooseSticker == null) {
        break missingId;
      }

      id = R.id.ivTalkSendMessage;
      ImageView ivTalkSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkSendMessage == null) {
        break missingId;
      }

      // For example, if lnTalkChooseImage is missing, the block is left at the sixth lookup. The
      // remaining three linear layouts are never searched, and the message names
      // lnTalkChooseImage.
      id = R.id.lnTalkChooseImage;
      LinearLayout lnTalkChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (lnTalkChooseImage == null) {
        break missingId;
      }

      id = R.id.lnTalkChooseSticker;
      LinearLayout lnTalkChooseSticker = ViewBindings.findChildViewById(rootView, id);
      if (lnTalkChooseSticker == null) {
        break missingId;
      }

      id = R.id.lnTalkSendMessage;
      LinearLayout lnTalkSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnTalkSendMessage == null) {
        break missingId;
      }

      id = R.id.lnTalkSendMessageAction;
      LinearLayout lnTalkSendMessageAction = ViewBindings.findChildViewById(rootView, id);
      if (lnTalkSendMessageAction == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast of rootView is the one
      // remaining way for bind to fail.
      return new ViewTopicTalkTypingBoxBinding((LinearLayout) rootView, cardTalkEditText, edtTalk,
          ivTalkChooseImage, ivTalkChooseSticker, ivTalkSendMessage, lnTalkChooseImage,
          lnTalkChooseSticker, lnTalkSendMessage, lnTalkSendMessageAction);
    }
    // getResourceName turns the numeric id back into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
