/*
 * Wraps the dialog_preview_multipleimage layout, whose root is itself a ViewPager. The one public
 * view, vpImage, is that same root, so bind searches for no children and has no missing-view case.
 * Both inflate overloads lead to bind, and getRoot returns the same object as vpImage.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rennelin.R;

public final class DialogPreviewMultipleimageBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  /**
   * The same object as rootView; there is no separate child pager.
   */
  @NonNull
  public final ViewPager vpImage;

  private DialogPreviewMultipleimageBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewMultipleimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewMultipleimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout's root ViewPager while using parent only for layout
    // parameters. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_preview_multipleimage, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewMultipleimageBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path apart from the cast. A null root throws an
    // exception whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ViewPager.
    ViewPager vpImage = (ViewPager) rootView;

    return new DialogPreviewMultipleimageBinding((ViewPager) rootView, vpImage);
  }
}
