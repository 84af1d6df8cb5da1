/*
 * Binds the reorderable photo item layout. inflate builds R.layout.item_all_photo_reorder, and
 * bind finds the square image, the cover RelativeLayout and the cover text view under a
 * RelativeLayout root. A missing view stops binding with an exception naming its ID.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.SquareImageView;
import com.rennelin.utils.customview.TextView;

public final class ItemAllPhotoReorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView ivImage;

  /**
   * A RelativeLayout like the root, but a separate view: it is found by ID among the root's
   * descendants, never the root itself.
   */
  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvCover;

  private ItemAllPhotoReorderBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView ivImage, @NonNull RelativeLayout rlCover,
      @NonNull TextView tvCover) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlCover = rlCover;
    this.tvCover = tvCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllPhotoReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPhotoReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for matching layout params but not attached by the inflater; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_photo_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPhotoReorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if ivImage is missing, nothing else is searched and the message names ivImage.
    missingId: {
      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rlCover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tvCover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemAllPhotoReorderBinding((RelativeLayout) rootView, ivImage, rlCover, tvCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
