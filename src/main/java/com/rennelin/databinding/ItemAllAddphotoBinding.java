/*
 * Wraps the add-photo item layout, whose FrameLayout root has no children referenced by ID, so
 * inflate and bind hold only the root view.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennelin.R;

public final class ItemAllAddphotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemAllAddphotoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllAddphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllAddphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_addphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllAddphotoBinding bind(@NonNull View rootView) {
    // There is no ID lookup that could fail, so this explicit check is the only guard. A null view
    // throws NullPointerException with the message "rootView" instead of yielding a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAllAddphotoBinding((FrameLayout) rootView);
  }
}
