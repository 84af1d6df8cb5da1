/*
 * Binds the view_network_error layout: a ConstraintLayout holding the project's own Button and
 * TextView plus an ImageView. inflate builds the tree and hands its root to bind. bind looks up
 * btnTryagain, ivImage and tvMessage in that order, and builds the binding only when all three
 * exist.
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
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.TextView;

public final class ViewNetworkErrorBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout, so the layout's root element must be one or
   * bind fails at its final cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTryagain;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  private ViewNetworkErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTryagain,
      @NonNull ImageView ivImage, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnTryagain = btnTryagain;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout's root; parent, when given, only supplies
    // LayoutParams, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkErrorBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.btnTryagain;
      Button btnTryagain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryagain == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast comes after all three lookups succeed, and the arguments follow the constructor
      // order btnTryagain, ivImage, tvMessage.
      return new ViewNetworkErrorBinding((ConstraintLayout) rootView, btnTryagain, ivImage,
          tvMessage);
    }
    // Reached only through a break, so id names the missing view, for example
    // "com.rennelin:id/btnTryagain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
