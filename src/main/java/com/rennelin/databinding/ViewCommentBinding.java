/*
 * Binds view_comment, a LinearLayout root holding one RecyclerView, and exposes the root both
 * through getRoot and as lnComment. inflate builds the tree and passes it to bind. bind requires a
 * rcvComment child and throws a NullPointerException naming it when it is absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ViewCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnComment;

  @NonNull
  public final RecyclerView rcvComment;

  private ViewCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnComment,
      @NonNull RecyclerView rcvComment) {
    this.rootView = rootView;
    this.lnComment = lnComment;
    this.rcvComment = rcvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any lookup. A root of another type therefore fails
   * with a ClassCastException even if rcvComment is present. lnComment and the root field end up
   * as the same object.
   */
  @NonNull
  public static ViewCommentBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to report its ID.
    LinearLayout lnComment = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rcvComment;
      RecyclerView rcvComment = ViewBindings.findChildViewById(rootView, id);
      if (rcvComment == null) {
        break missingId;
      }

      return new ViewCommentBinding((LinearLayout) rootView, lnComment, rcvComment);
    }
    // rcvComment is the only lookup, so on this path id is always R.id.rcvComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
