/*
 * Binds the item_photo_caption layout, made of an image, a caption EditText, a LinearLayout with
 * id ln_edit and two text views. inflate builds the tree and hands its root to bind. bind looks up
 * five child ids in order and either returns the binding or throws NullPointerException with the
 * first absent id's resource name. EditText and TextView here are the
 * com.rennelin.utils.customview classes, so lookups are cast to those types.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

public final class ItemPhotoCaptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCaption;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lnEdit;

  @NonNull
  public final TextView tvCaptionLength;

  @NonNull
  public final TextView tvCaptionShow;

  private ItemPhotoCaptionBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCaption,
      @NonNull ImageView ivImage, @NonNull LinearLayout lnEdit, @NonNull TextView tvCaptionLength,
      @NonNull TextView tvCaptionShow) {
    this.rootView = rootView;
    this.edtCaption = edtCaption;
    this.ivImage = ivImage;
    this.lnEdit = lnEdit;
    this.tvCaptionLength = tvCaptionLength;
    this.tvCaptionShow = tvCaptionShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container LayoutParams are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCaptionBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    missingId: {
      // The cast targets the customview EditText, so a layout that declares a plain
      // android.widget.EditText under this id throws ClassCastException instead of a missing-id
      // error.
      EditText edtCaption = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtCaption);
      if (edtCaption == null) {
        id = R.id.edtCaption;
        break missingId;
      }

      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        id = R.id.ivImage;
        break missingId;
      }

      // lnEdit is found as a child by id, unlike the root LinearLayout, which is only cast at the
      // end.
      LinearLayout lnEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ln_edit);
      if (lnEdit == null) {
        id = R.id.ln_edit;
        break missingId;
      }

      TextView tvCaptionLength =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCaptionLength);
      if (tvCaptionLength == null) {
        id = R.id.tvCaptionLength;
        break missingId;
      }

      TextView tvCaptionShow =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_caption_show);
      if (tvCaptionShow == null) {
        id = R.id.tv_caption_show;
        break missingId;
      }

      // The root cast to LinearLayout runs only after all five children are found, so a wrong root
      // type fails here with ClassCastException.
      return new ItemPhotoCaptionBinding((LinearLayout) rootView, edtCaption, ivImage, lnEdit,
          tvCaptionLength, tvCaptionShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
