/*
 * Binds the comment item layout. inflate creates R.layout.item_all_comment, and bind collects the
 * reply button, two layouts, the body text, a UserCommentView and a ViewedView from under the
 * CardView root. The lookups run in a fixed order, and the first absent view aborts binding with
 * an exception naming its ID. A binding therefore exists only when all six children are present.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;
import com.rennelin.utils.customview.UserCommentView;
import com.rennelin.utils.customview.ViewedView;

public final class ItemAllCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnReply;

  @NonNull
  public final LinearLayout rlComment;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommentBody;

  @NonNull
  public final UserCommentView userCommentView;

  @NonNull
  public final ViewedView viewedViewComment;

  private ItemAllCommentBinding(@NonNull CardView rootView, @NonNull ImageButton btnReply,
      @NonNull LinearLayout rlComment, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCommentBody, @NonNull UserCommentView userCommentView,
      @NonNull ViewedView viewedViewComment) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.rlComment = rlComment;
    this.rlTitle = rlTitle;
    this.tvCommentBody = tvCommentBody;
    this.userCommentView = userCommentView;
    this.viewedViewComment = viewedViewComment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so layout params match it, while attaching is left to the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if btnReply and rlComment are found but rlTitle is missing, id was set to
    // R.id.rlTitle just before the failed search. The message names rlTitle even if later views
    // are also missing.
    missingId: {
      id = R.id.btnReply;
      ImageButton btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.rlComment;
      // The lookup casts its result to the declared LinearLayout, so if the view with this ID is
      // another class, the assignment throws ClassCastException.
      LinearLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCommentBody;
      TextView tvCommentBody = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentBody == null) {
        break missingId;
      }

      id = R.id.userCommentView;
      UserCommentView userCommentView = ViewBindings.findChildViewById(rootView, id);
      if (userCommentView == null) {
        break missingId;
      }

      id = R.id.viewedViewComment;
      ViewedView viewedViewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewedViewComment == null) {
        break missingId;
      }

      // The root must be a CardView; another type throws ClassCastException here after all
      // children were found.
      return new ItemAllCommentBinding((CardView) rootView, btnReply, rlComment, rlTitle,
          tvCommentBody, userCommentView, viewedViewComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
