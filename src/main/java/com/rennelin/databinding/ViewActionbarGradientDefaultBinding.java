/*
 * Binds the view_actionbar_gradient_default layout, rooted in a Toolbar, to its right-side
 * FrameLayout, its left and right icons, its left and title text views, and the toolbar itself.
 * Both inflate overloads end in bind. bind looks up five children in a fixed order and builds the
 * binding only when all are found; otherwise it throws with the first absent id. toolbarDefault is
 * the same object as the root.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewActionbarGradientDefaultBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FrameLayout btnRight;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  /**
   * Refers to the root Toolbar, not a separate child; bind assigns it by casting rootView.
   */
  @NonNull
  public final Toolbar toolbarDefault;

  @NonNull
  public final TextView tvToolbarLeft;

  @NonNull
  public final TextView tvToolbarTitle;

  private ViewActionbarGradientDefaultBinding(@NonNull Toolbar rootView,
      @NonNull FrameLayout btnRight, @NonNull ImageView ivLeftIcon, @NonNull ImageView ivRightIcon,
      @NonNull Toolbar toolbarDefault, @NonNull TextView tvToolbarLeft,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.toolbarDefault = toolbarDefault;
    this.tvToolbarLeft = tvToolbarLeft;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionbarGradientDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarGradientDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout params match parent. addView then
    // attaches only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_actionbar_gradient_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionbarGradientDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order btnRight, ivLeftIcon, ivRightIcon, tvToolbarLeft, tvToolbarTitle.
      // If both icons are absent, the error names ivLeftIcon because it is checked first.
      id = R.id.btnRight;
      FrameLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // The toolbar needs no lookup and leaves id unchanged. The cast throws ClassCastException
      // for a root that is not a Toolbar.
      Toolbar toolbarDefault = (Toolbar) rootView;

      id = R.id.tvToolbarLeft;
      TextView tvToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarLeft == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ViewActionbarGradientDefaultBinding((Toolbar) rootView, btnRight, ivLeftIcon,
          ivRightIcon, toolbarDefault, tvToolbarLeft, tvToolbarTitle);
    }
    // Reached only through a break, with id holding the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
