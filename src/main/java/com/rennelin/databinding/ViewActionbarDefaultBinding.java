/*
 * Binds the view_actionbar_default layout, whose root is a Toolbar, to its left icon, its left and
 * title text views, and the toolbar itself. inflate creates the tree and defers to bind. bind
 * checks three children in order and either builds the binding or throws with the first missing
 * id. toolbarDefault and the private rootView end up as the same Toolbar object, so either can be
 * used.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewActionbarDefaultBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  /**
   * Holds the root Toolbar itself rather than a child, because bind assigns it from rootView.
   */
  @NonNull
  public final Toolbar toolbarDefault;

  @NonNull
  public final TextView tvToolbarLeft;

  @NonNull
  public final TextView tvToolbarTitle;

  private ViewActionbarDefaultBinding(@NonNull Toolbar rootView, @NonNull ImageView ivLeftIcon,
      @NonNull Toolbar toolbarDefault, @NonNull TextView tvToolbarLeft,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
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
  public static ViewActionbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_actionbar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionbarDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      // No lookup is made for the toolbar: the root is cast and reused, so id does not change
      // here. The cast throws ClassCastException if the root is not a Toolbar.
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

      return new ViewActionbarDefaultBinding((Toolbar) rootView, ivLeftIcon, toolbarDefault,
          tvToolbarLeft, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
