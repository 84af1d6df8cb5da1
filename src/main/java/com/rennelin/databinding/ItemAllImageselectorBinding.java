/*
 * Binds the image selector item layout under a ConstraintLayout root. inflate builds
 * R.layout.item_all_imageselector, and bind finds the image, the selection image, the background
 * view and the sequence text in that order. Any absent view stops binding with an exception naming
 * its ID.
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
import com.rennelin.utils.customview.SquareImageView;
import com.rennelin.utils.customview.TextView;

public final class ItemAllImageselectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Typed as a plain View and found under the ID ln_background; callers needing a subtype must
   * cast it themselves.
   */
  @NonNull
  public final View lnBackground;

  @NonNull
  public final TextView tvSequence;

  private ItemAllImageselectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView ivImage, @NonNull ImageView ivSelected, @NonNull View lnBackground,
      @NonNull TextView tvSequence) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelected = ivSelected;
    this.lnBackground = lnBackground;
    this.tvSequence = tvSequence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllImageselectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllImageselectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for matching layout params but not attached by the inflater; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_imageselector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllImageselectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: with ivImage and ivSelected found but ln_background missing, the exception
    // names ln_background and tvSequence is never searched.
    missingId: {
      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The resource ID is ln_background while the field is lnBackground, so a search of the
      // layout for the field name will not find this view.
      id = R.id.ln_background;
      View lnBackground = ViewBindings.findChildViewById(rootView, id);
      if (lnBackground == null) {
        break missingId;
      }

      id = R.id.tvSequence;
      TextView tvSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvSequence == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; another type throws ClassCastException.
      return new ItemAllImageselectorBinding((ConstraintLayout) rootView, ivImage, ivSelected,
          lnBackground, tvSequence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
