/*
 * Wraps the dialog_new_all_success layout: it holds the root ConstraintLayout plus seven required
 * views (a CardButtonView, a nested ConstraintLayout, a FrameLayout, two ImageViews and two
 * TextViews). Both inflate overloads delegate to bind, which fills every field or throws, so a
 * constructed instance never has a missing view. The constraintLayout field is the root itself,
 * not a child, so it and getRoot return the same object.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class DialogNewAllSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardButtonView btnClose;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout cstContent;

  @NonNull
  public final FrameLayout ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogNewAllSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardButtonView btnClose, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout cstContent, @NonNull FrameLayout ivClose,
      @NonNull ImageView ivContent, @NonNull ImageView ivMain, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.constraintLayout = constraintLayout;
    this.cstContent = cstContent;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivMain = ivMain;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewAllSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewAllSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root instead of parent, while still using
    // parent's layout parameters. This keeps the argument to bind the correct root.
    View root = inflater.inflate(R.layout.dialog_new_all_success, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewAllSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, btn_close through tv_title, and each one sets id before
    // searching. The first view that is absent ends the block with id still naming it. For
    // example, if both iv_close and tv_title are missing, only iv_close appears in the exception.
    missingId: {
      id = R.id.btn_close;
      CardButtonView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This cast needs no search and cannot leave a view missing, so id is not updated here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cst_content;
      ConstraintLayout cstContent = ViewBindings.findChildViewById(rootView, id);
      if (cstContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      FrameLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Both casts throw ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogNewAllSuccessBinding((ConstraintLayout) rootView, btnClose,
          constraintLayout, cstContent, ivClose, ivContent, ivMain, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
