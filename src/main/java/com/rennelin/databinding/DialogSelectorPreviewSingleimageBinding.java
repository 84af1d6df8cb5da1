/*
 * Binds the dialog_selector_preview_singleimage layout. Its LinearLayout root holds a CardView, a
 * preview ImageView, a TextView and two buttons from the app's custom view package. inflate
 * produces the root and passes it to bind. bind checks the five ids in order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.TextView;

public final class DialogSelectorPreviewSingleimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final TextView tvSentPhoto;

  private DialogSelectorPreviewSingleimageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull CardView cvImage,
      @NonNull ImageView ivPreviewImage, @NonNull TextView tvSentPhoto) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cvImage = cvImage;
    this.ivPreviewImage = ivPreviewImage;
    this.tvSentPhoto = tvSentPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorPreviewSingleimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the other overload, except that attachToParent true needs a non-null parent.
   * The root is added to the parent only after inflation, with attachment turned off.
   */
  @NonNull
  public static DialogSelectorPreviewSingleimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selector_preview_singleimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. The cast happens only at construction, after
   * all five lookups, so a missing id is reported before a wrong root type.
   */
  @NonNull
  public static DialogSelectorPreviewSingleimageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivPreviewImage;
      ImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      // This is the last lookup. If only tvSentPhoto is absent, id is R.id.tvSentPhoto when the
      // block is left, and the exception names it.
      id = R.id.tvSentPhoto;
      TextView tvSentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSentPhoto == null) {
        break missingId;
      }

      return new DialogSelectorPreviewSingleimageBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, cvImage, ivPreviewImage, tvSentPhoto);
    }
    // Reached only through a break, with id pointing at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
