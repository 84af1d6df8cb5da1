/*
 * Wraps the view_send_comment layout so callers get typed references to its comment button, text
 * field and user view instead of repeated id lookups. Both inflate overloads end in bind, and
 * callers holding an already inflated root can call bind directly. bind checks each required child
 * in a fixed order and fails on the first missing id, so a constructed binding holds only non-null
 * views. The root itself doubles as lnSendComment.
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
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.UserCommentView;

public final class ViewSendCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendComment;

  @NonNull
  public final EditText edtComment;

  /**
   * Same object as rootView, because bind casts the root rather than looking up a child, so
   * anything done to this field also affects what getRoot() returns.
   */
  @NonNull
  public final LinearLayout lnSendComment;

  @NonNull
  public final UserCommentView userviewComment;

  private ViewSendCommentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSendComment,
      @NonNull EditText edtComment, @NonNull LinearLayout lnSendComment,
      @NonNull UserCommentView userviewComment) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.edtComment = edtComment;
    this.lnSendComment = lnSendComment;
    this.userviewComment = userviewComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's XML
    // layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root equal to the layout's own
    // LinearLayout; with true the inflater would return the parent, and bind would cast the wrong
    // view.
    View root = inflater.inflate(R.layout.view_send_comment, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendCommentBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      id = R.id.btnSendComment;
      Button btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout lnSendComment = (LinearLayout) rootView;

      id = R.id.userviewComment;
      UserCommentView userviewComment = ViewBindings.findChildViewById(rootView, id);
      if (userviewComment == null) {
        break missingId;
      }

      return new ViewSendCommentBinding((LinearLayout) rootView, btnSendComment, edtComment,
          lnSendComment, userviewComment);
    }
    // getResourceName gives the full package:type/entry name of the last id tried, so the message
    // ends in id/edtComment when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
