/*
 * Binds the item_viewpager_image layout, whose root must be a RelativeLayout, to four required
 * children: one ImageView, one LinearLayout and two of the app's TextViews. inflate builds the
 * tree and passes its root to bind, which checks the children in declaration order and either
 * builds the binding through the private constructor or throws naming the first one missing.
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
import com.rennelin.utils.customview.TextView;

public final class ItemViewpagerImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lnCaption;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvReadMore;

  private ItemViewpagerImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout lnCaption, @NonNull TextView tvCaption, @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lnCaption = lnCaption;
    this.tvCaption = tvCaption;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's root; a parent passed here only shapes
    // layout params, and attaching needs it non-null.
    View root = inflater.inflate(R.layout.item_viewpager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // The first null lookup exits with id on that view; when all four succeed the return inside is
    // taken.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; anything else throws ClassCastException.
      return new ItemViewpagerImageBinding((RelativeLayout) rootView, ivImage, lnCaption, tvCaption,
          tvReadMore);
    }
    // For instance, if ivImage, lnCaption and tvCaption exist but tvReadMore does not, id is
    // R.id.tvReadMore and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
