/*
 * Inflates or wraps the dialog_mystock_guideline layout and keeps typed references to its
 * ConstraintLayout root, a FloatingActionButton, an ImageView and the project's own TabLayout.
 * Both inflate overloads end in bind, which looks up each child by id and either returns a binding
 * with every field set or throws, so no instance holds a null view.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennelin.R;
import com.rennelin.utils.customview.TabLayout;

public final class DialogMystockGuidelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fbtnCreateMyStock;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TabLayout tablayout;

  private DialogMystockGuidelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fbtnCreateMyStock, @NonNull ImageView ivArrow,
      @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.fbtnCreateMyStock = fbtnCreateMyStock;
    this.ivArrow = ivArrow;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMystockGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMystockGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mystock_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMystockGuidelineBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A break leaves this block with id naming the lookup that failed; if ivArrow is absent, id
    // holds R.id.ivArrow and tablayout is never searched.
    missingId: {
      id = R.id.fbtnCreateMyStock;
      FloatingActionButton fbtnCreateMyStock = ViewBindings.findChildViewById(rootView, id);
      if (fbtnCreateMyStock == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      return new DialogMystockGuidelineBinding((ConstraintLayout) rootView, fbtnCreateMyStock,
          ivArrow, tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
