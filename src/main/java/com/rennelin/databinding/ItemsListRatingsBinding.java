/*
 * Binds the items_list_ratings layout, whose root is a FrameLayout, to typed fields for its two
 * text views. Both inflate overloads end in bind, which checks tvNumReview and then tvTypeReview,
 * and builds the holder only when both exist.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemsListRatingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNumReview;

  @NonNull
  public final TextView tvTypeReview;

  private ItemsListRatingsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNumReview, @NonNull TextView tvTypeReview) {
    this.rootView = rootView;
    this.tvNumReview = tvNumReview;
    this.tvTypeReview = tvTypeReview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_list_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListRatingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      TextView tvNumReview = ViewBindings.findChildViewById(rootView, R.id.tvNumReview);
      if (tvNumReview == null) {
        id = R.id.tvNumReview;
        break missingId;
      }

      // Order matters for the error: if both views are missing, the exception names tvNumReview,
      // because the first lookup breaks out before this one runs.
      TextView tvTypeReview = ViewBindings.findChildViewById(rootView, R.id.tvTypeReview);
      if (tvTypeReview == null) {
        id = R.id.tvTypeReview;
        break missingId;
      }

      return new ItemsListRatingsBinding((FrameLayout) rootView, tvNumReview, tvTypeReview);
    }
    // For example, a layout lacking only tvTypeReview sets id to R.id.tvTypeReview, and
    // getResourceName turns it into a package:id/tvTypeReview string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
