/*
 * Gives typed access to the item_all_subcomment layout, rooted at a ConstraintLayout: a button,
 * two containers, a text view and a UserCommentView. Callers either inflate through one of the two
 * inflate overloads or wrap an existing view with bind. Both routes resolve all five children by
 * id and throw if any is absent, so the public fields are never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;
import com.rennelin.utils.customview.UserCommentView;

public final class ItemAllSubcommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnReport;

  @NonNull
  public final LinearLayout rlComment;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommentBody;

  /**
   * bind only requires that a view with this id exists below the root and is a UserCommentView.
   */
  @NonNull
  public final UserCommentView userCommentView;

  /**
   * Takes views already found by bind and performs no lookups or checks itself.
   */
  private ItemAllSubcommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnReport, @NonNull LinearLayout rlComment,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCommentBody,
      @NonNull UserCommentView userCommentView) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.rlComment = rlComment;
    this.rlTitle = rlTitle;
    this.tvCommentBody = tvCommentBody;
    this.userCommentView = userCommentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSubcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: parent, if given, only provides layout params, and the
    // addView below must not be reached with a null parent.
    View root = inflater.inflate(R.layout.item_all_subcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSubcommentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // If only userCommentView is missing, the four earlier lookups succeed and the error names
    // userCommentView. If btnReport is missing, nothing after it is searched.
    missingId: {
      id = R.id.btnReport;
      ImageButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.rlComment;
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

      // A ClassCastException here means bind was given a root that is not a ConstraintLayout.
      return new ItemAllSubcommentBinding((ConstraintLayout) rootView, btnReport, rlComment, rlTitle,
          tvCommentBody, userCommentView);
    }
    // The resource name in the message identifies the failed view without needing to translate the
    // numeric id by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
