/*
 * Binds the photo item layout. inflate builds R.layout.item_all_photo, and bind finds the remove
 * button, the square image, the caption layout and the caption text under the RelativeLayout root
 * in that order, throwing on the first missing one.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.SquareImageView;
import com.rennelin.utils.customview.TextView;

public final class ItemAllPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageView; the lookup casts to that type, so the layout's view with ID btnRemove
   * must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final LinearLayout lnCaption;

  @NonNull
  public final TextView tvCaption;

  private ItemAllPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnRemove,
      @NonNull SquareImageView ivImage, @NonNull LinearLayout lnCaption,
      @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivImage = ivImage;
    this.lnCaption = lnCaption;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for matching layout params but not attached by the inflater; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if btnRemove and ivImage are found but lnCaption is missing, the message names
    // lnCaption and tvCaption is not searched.
    missingId: {
      id = R.id.btnRemove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lnCaption;
      LinearLayout lnCaption = ViewBindings.findChildViewById(rootView, id);
      if (lnCaption == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ItemAllPhotoBinding((RelativeLayout) rootView, btnRemove, ivImage, lnCaption,
          tvCaption);
    }
    // Only reached through a break, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
