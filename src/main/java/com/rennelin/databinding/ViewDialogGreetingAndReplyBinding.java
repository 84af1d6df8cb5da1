/*
 * Binds the view_dialog_greeting_and_reply layout, whose root is a CardView. bind finds one
 * TextView with a button-like id, one ImageView and two more TextViews among the root's
 * descendants. It exposes the root both as rootView and as cvDialogSettingMessage. If any of the
 * looked-up children is missing, bind throws a NullPointerException naming its id instead of
 * returning a binding.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewDialogGreetingAndReplyBinding implements ViewBinding {
  /**
   * The same object as cvDialogSettingMessage, since both are filled from one cast of the root.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the project's TextView class even though its id reads as a button; only the type
   * found at that id matters to the cast.
   */
  @NonNull
  public final TextView btnStartToSettingMessage;

  @NonNull
  public final CardView cvDialogSettingMessage;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private ViewDialogGreetingAndReplyBinding(@NonNull CardView rootView,
      @NonNull TextView btnStartToSettingMessage, @NonNull CardView cvDialogSettingMessage,
      @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnStartToSettingMessage = btnStartToSettingMessage;
    this.cvDialogSettingMessage = cvDialogSettingMessage;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGreetingAndReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGreetingAndReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below when requested, so the binding's root is always the
    // CardView and never the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_greeting_and_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGreetingAndReplyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw after a break names the missing view.
    int id;
    missingId: {
      id = R.id.btn_start_to_setting_message;
      TextView btnStartToSettingMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnStartToSettingMessage == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById checks descendants only. The root itself is cast,
      // and a non-CardView root throws ClassCastException at this point, after the first lookup
      // has succeeded.
      CardView cvDialogSettingMessage = (CardView) rootView;

      // Checked in order. For example, a layout lacking imageView2 stops here, and the message
      // names imageView2 even if textView2 is also absent.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ViewDialogGreetingAndReplyBinding((CardView) rootView, btnStartToSettingMessage,
          cvDialogSettingMessage, imageView2, textView2, textView3);
    }
    // Runs only after a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
