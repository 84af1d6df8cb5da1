/*
 * Inflates or wraps the dialog_mystock_multiboost_success layout and keeps typed references to its
 * ConstraintLayout root and to a ConstraintLayout, three ImageViews and two of the project's own
 * TextViews beneath it. inflate only creates the tree before calling bind, which finds each child
 * by id and throws at the first absent one. The constraintLayout field is not looked up: it is the
 * root view itself.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class DialogMystockMultiboostSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardView;

  /**
   * Set from the root rather than from a child lookup, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout cstContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogMystockMultiboostSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout cstContent, @NonNull ImageView ivClose, @NonNull ImageView ivContent,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.cstContent = cstContent;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMystockMultiboostSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMystockMultiboostSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added only when
    // attachToParent is true; a null parent with true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mystock_multiboost_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMystockMultiboostSuccessBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Control reaches the constructor only if every lookup finds its view; the first null breaks
    // out with id set to that lookup.
    missingId: {
      id = R.id.cardView;
      ImageView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This cast runs after cardView is found but before cstContent is searched, so a root that
      // is not a ConstraintLayout throws ClassCastException here, ahead of any later missing-view
      // error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cstContent;
      ConstraintLayout cstContent = ViewBindings.findChildViewById(rootView, id);
      if (cstContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintLayout.
      return new DialogMystockMultiboostSuccessBinding((ConstraintLayout) rootView, cardView,
          constraintLayout, cstContent, ivClose, ivContent, tvSubTitle, tvTitle);
    }
    // getResourceName gives the package:type/entry form, for example com.rennelin:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
