/*
 * Gives typed access to three children of the dialog_istock_guideline layout: a frame, an arrow
 * image and an androidx Toolbar. inflate builds the layout and defers to bind, which resolves each
 * id in turn and throws on the first one it cannot find, so a returned binding has all three.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class DialogIstockGuidelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGuideline1;

  @NonNull
  public final ImageView ivArrow1;

  /**
   * An androidx.appcompat Toolbar; a framework android.widget.Toolbar at this id fails the cast in
   * bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private DialogIstockGuidelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGuideline1, @NonNull ImageView ivArrow1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flGuideline1 = flGuideline1;
    this.ivArrow1 = ivArrow1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIstockGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView after
   * inflation.
   */
  @NonNull
  public static DialogIstockGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_istock_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIstockGuidelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // With flGuideline1 present but ivArrow1 and toolbar both missing, the break happens while
      // id is R.id.ivArrow1, so toolbar is never looked up.
      id = R.id.flGuideline1;
      FrameLayout flGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (flGuideline1 == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only now, so a root of another class throws
      // ClassCastException after all three lookups succeed.
      return new DialogIstockGuidelineBinding((ConstraintLayout) rootView, flGuideline1, ivArrow1,
          toolbar);
    }
    // Reached only through a break, for example with "com.rennelin:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
