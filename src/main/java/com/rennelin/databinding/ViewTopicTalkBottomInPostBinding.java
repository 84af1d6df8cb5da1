/*
 * Gives typed access to four controls under a LinearLayout root: three LinearLayouts and one
 * CardButtonView. inflate creates the tree from its layout resource and always ends in bind. bind
 * looks up the four ids in a fixed order and stops at the first absent one to throw an exception
 * carrying its resource name. Only a complete set reaches the private constructor, so every public
 * field is non-null once an instance exists.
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

public final class ViewTopicTalkBottomInPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout btnContact;

  @NonNull
  public final CardButtonView btnPromote;

  @NonNull
  public final LinearLayout btnShareLink;

  private ViewTopicTalkBottomInPostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnComment, @NonNull LinearLayout btnContact,
      @NonNull CardButtonView btnPromote, @NonNull LinearLayout btnShareLink) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnContact = btnContact;
    this.btnPromote = btnPromote;
    this.btnShareLink = btnShareLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkBottomInPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkBottomInPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent. The root is only added when the flag is true, and that call needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_topic_talk_bottom_in_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkBottomInPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnComment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnContact;
      LinearLayout btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      // The resource name here is btn_promote, not the field name btnPromote, and the error
      // message would show btn_promote.
      id = R.id.btn_promote;
      CardButtonView btnPromote = ViewBindings.findChildViewById(rootView, id);
      if (btnPromote == null) {
        break missingId;
      }

      id = R.id.btnShareLink;
      LinearLayout btnShareLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLink == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after all four lookups have already succeeded.
      return new ViewTopicTalkBottomInPostBinding((LinearLayout) rootView, btnComment, btnContact,
          btnPromote, btnShareLink);
    }
    // This is reached only through a break. getResourceName turns the numeric id left in id into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
