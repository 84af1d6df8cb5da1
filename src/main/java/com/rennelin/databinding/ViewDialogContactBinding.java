/*
 * Binds the view_dialog_contact layout: a LinearLayout root with six required ImageView children.
 * Both inflate overloads end in bind, which checks the children one at a time in the order of the
 * fields. bind builds the binding only after all six are found; the first missing id stops the
 * search and is reported in a NullPointerException. Callers get non-null references to every image
 * view or no binding at all.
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

public final class ViewDialogContactBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself, returned by getRoot and by neither lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogCall;

  @NonNull
  public final ImageView ivDialogChat;

  @NonNull
  public final ImageView ivDialogFacebook;

  @NonNull
  public final ImageView ivDialogLine;

  @NonNull
  public final ImageView ivDialogMail;

  @NonNull
  public final ImageView ivDialogWebsite;

  /**
   * Private, so the only way in is bind, which guarantees that all seven arguments are non-null.
   */
  private ViewDialogContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogCall,
      @NonNull ImageView ivDialogChat, @NonNull ImageView ivDialogFacebook,
      @NonNull ImageView ivDialogLine, @NonNull ImageView ivDialogMail,
      @NonNull ImageView ivDialogWebsite) {
    this.rootView = rootView;
    this.ivDialogCall = ivDialogCall;
    this.ivDialogChat = ivDialogChat;
    this.ivDialogFacebook = ivDialogFacebook;
    this.ivDialogLine = ivDialogLine;
    this.ivDialogMail = ivDialogMail;
    this.ivDialogWebsite = ivDialogWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is always this layout, whether or not it is added to parent
    // just below. Adding requires a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogContactBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the throw can name the view that failed.
    int id;
    // A break from any lookup skips the return and goes to the throw after this block.
    missingId: {
      // Lookups run in field order. For example, if both iv_dialog_line and iv_dialog_mail are
      // missing, the search stops at iv_dialog_line and only that id is reported.
      id = R.id.iv_dialog_call;
      ImageView ivDialogCall = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCall == null) {
        break missingId;
      }

      id = R.id.iv_dialog_chat;
      ImageView ivDialogChat = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogChat == null) {
        break missingId;
      }

      id = R.id.iv_dialog_facebook;
      ImageView ivDialogFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogFacebook == null) {
        break missingId;
      }

      id = R.id.iv_dialog_line;
      ImageView ivDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLine == null) {
        break missingId;
      }

      id = R.id.iv_dialog_mail;
      ImageView ivDialogMail = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMail == null) {
        break missingId;
      }

      id = R.id.iv_dialog_website;
      ImageView ivDialogWebsite = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogWebsite == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException in this cast.
      return new ViewDialogContactBinding((LinearLayout) rootView, ivDialogCall, ivDialogChat,
          ivDialogFacebook, ivDialogLine, ivDialogMail, ivDialogWebsite);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
