/*
 * Binds the dialog_user_professional layout, a FrameLayout with a close image and a main image, to
 * two typed ImageView fields. inflate builds the view tree and passes it to bind, which looks up
 * both children by id. bind throws an exception naming whichever is missing first, so any binding
 * it returns has both fields set.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class DialogUserProfessionalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogImageCloseBtn;

  @NonNull
  public final ImageView dialogImageIv;

  private DialogUserProfessionalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogImageCloseBtn, @NonNull ImageView dialogImageIv) {
    this.rootView = rootView;
    this.dialogImageCloseBtn = dialogImageCloseBtn;
    this.dialogImageIv = dialogImageIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the FrameLayout root. Attaching is done by hand just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_professional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserProfessionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The close image is checked before the main image, so if both are missing only
      // dialogImageCloseBtn appears in the message.
      id = R.id.dialogImageCloseBtn;
      ImageView dialogImageCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialogImageIv;
      ImageView dialogImageIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new DialogUserProfessionalBinding((FrameLayout) rootView, dialogImageCloseBtn,
          dialogImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
