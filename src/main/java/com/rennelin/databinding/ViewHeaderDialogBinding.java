/*
 * Binds the view_header_dialog layout: a FrameLayout root holding a second FrameLayout, an image
 * and a text view. bind resolves three children by id and reuses the root as layoutHeaderDialog,
 * returning a binding or throwing on the first view that is missing.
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
import com.rennelin.utils.customview.TextView;

public final class ViewHeaderDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnHeaderDialog;

  @NonNull
  public final ImageView imgHeaderDialog;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final FrameLayout layoutHeaderDialog;

  @NonNull
  public final TextView tvHeaderDialog;

  private ViewHeaderDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnHeaderDialog, @NonNull ImageView imgHeaderDialog,
      @NonNull FrameLayout layoutHeaderDialog, @NonNull TextView tvHeaderDialog) {
    this.rootView = rootView;
    this.btnHeaderDialog = btnHeaderDialog;
    this.imgHeaderDialog = imgHeaderDialog;
    this.layoutHeaderDialog = layoutHeaderDialog;
    this.tvHeaderDialog = tvHeaderDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout root; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_header_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup; a null result breaks out with id still naming that
      // view, for the message built after the block.
      id = R.id.btn_header_dialog;
      FrameLayout btnHeaderDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderDialog == null) {
        break missingId;
      }

      id = R.id.img_header_dialog;
      ImageView imgHeaderDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderDialog == null) {
        break missingId;
      }

      // Takes the root directly with no lookup and no id update, so a root of another type throws
      // ClassCastException here, after two lookups have passed and before tv_header_dialog is
      // searched.
      FrameLayout layoutHeaderDialog = (FrameLayout) rootView;

      id = R.id.tv_header_dialog;
      TextView tvHeaderDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDialog == null) {
        break missingId;
      }

      return new ViewHeaderDialogBinding((FrameLayout) rootView, btnHeaderDialog, imgHeaderDialog,
          layoutHeaderDialog, tvHeaderDialog);
    }
    // Names the first absent view, for example "com.rennelin:id/tv_header_dialog".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
