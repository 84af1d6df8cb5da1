/*
 * Binds the item_viewpager_emptyimage layout, whose LinearLayout root must contain one ImageView
 * with ID ivEmp; inflate produces the tree and bind checks for that child before building the
 * binding.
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

public final class ItemViewpagerEmptyimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmp;

  private ItemViewpagerEmptyimageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmp) {
    this.rootView = rootView;
    this.ivEmp = ivEmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerEmptyimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerEmptyimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_viewpager_emptyimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerEmptyimageBinding bind(@NonNull View rootView) {
    // With one lookup, id can only be R.id.ivEmp when the code after the block runs.
    int id;
    missingId: {
      id = R.id.ivEmp;
      ImageView ivEmp = ViewBindings.findChildViewById(rootView, id);
      if (ivEmp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemViewpagerEmptyimageBinding((LinearLayout) rootView, ivEmp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is how a missing ivEmp is reported, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
