/*
 * Holds typed references to the eleven child views of the fragment_subcomment layout: a report
 * button, a send image, a text input, a scroll container with a list, a user comment view and text
 * views for a title and a comment body. The inflate methods create the tree and pass it to bind.
 * bind resolves every child id and builds the binding only after all are found, throwing if any is
 * absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;
import com.rennelin.utils.customview.UserCommentView;

public final class FragmentSubcommentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout; it is the view passed to bind, not a child found
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnReport;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final NestedScrollView nscSubComment;

  @NonNull
  public final RecyclerView rcvSubComment;

  @NonNull
  public final LinearLayout rlComment;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommentBody;

  @NonNull
  public final TextView tvSubCommentTitle;

  @NonNull
  public final UserCommentView userCommentView;

  /**
   * Called only from bind with views already checked for null, so every public field is set once
   * and is never null.
   */
  private FragmentSubcommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnReport, @NonNull ImageView btnSend, @NonNull EditText edtInput,
      @NonNull NestedScrollView nscSubComment, @NonNull RecyclerView rcvSubComment,
      @NonNull LinearLayout rlComment, @NonNull RelativeLayout rlInput,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCommentBody,
      @NonNull TextView tvSubCommentTitle, @NonNull UserCommentView userCommentView) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnSend = btnSend;
    this.edtInput = edtInput;
    this.nscSubComment = nscSubComment;
    this.rcvSubComment = rcvSubComment;
    this.rlComment = rlComment;
    this.rlInput = rlInput;
    this.rlTitle = rlTitle;
    this.tvCommentBody = tvCommentBody;
    this.tvSubCommentTitle = tvSubCommentTitle;
    this.userCommentView = userCommentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller is left to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false: with true, inflate would return the parent rather than this layout's
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_subcomment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcommentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error path,
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.btnReport;
      ImageButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtInput;
      // EditText here is the app's own class; if the layout holds a plain platform EditText under
      // this id, the implicit cast on assignment throws ClassCastException.
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.nscSubComment;
      NestedScrollView nscSubComment = ViewBindings.findChildViewById(rootView, id);
      if (nscSubComment == null) {
        break missingId;
      }

      id = R.id.rcvSubComment;
      RecyclerView rcvSubComment = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubComment == null) {
        break missingId;
      }

      id = R.id.rlComment;
      // Declared as LinearLayout, so the element under rlComment must be a LinearLayout or a
      // subclass for the cast on assignment to succeed.
      LinearLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlInput;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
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

      id = R.id.tvSubCommentTitle;
      TextView tvSubCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCommentTitle == null) {
        break missingId;
      }

      id = R.id.userCommentView;
      UserCommentView userCommentView = ViewBindings.findChildViewById(rootView, id);
      if (userCommentView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; binding any other view
      // throws ClassCastException here.
      return new FragmentSubcommentBinding((RelativeLayout) rootView, btnReport, btnSend, edtInput,
          nscSubComment, rcvSubComment, rlComment, rlInput, rlTitle, tvCommentBody,
          tvSubCommentTitle, userCommentView);
    }
    // Only reached after a break, so id always holds a looked-up id; the message carries the entry
    // name, for example ending id/edtInput when the input is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
