/*
 * Binds the view_actionbar_autoboost layout, whose root must be a Toolbar, to typed references for
 * its left icon, its left text view and its title text view. Both inflate overloads end in bind.
 * bind looks up each required child in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. Callers read the public final fields and use getRoot to
 * place the toolbar.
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

public final class ViewActionbarAutoboostBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvToolbarLeft;

  @NonNull
  public final TextView tvToolbarTitle;

  private ViewActionbarAutoboostBinding(@NonNull Toolbar rootView, @NonNull ImageView ivLeftIcon,
      @NonNull TextView tvToolbarLeft, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.tvToolbarLeft = tvToolbarLeft;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionbarAutoboostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarAutoboostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the inflater take layout params from parent without
    // attaching the root. Attaching happens separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_actionbar_autoboost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionbarAutoboostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      // id is overwritten before each test, so on a break it still holds the failing id. For
      // example, if tvToolbarLeft is absent, the message names tvToolbarLeft and tvToolbarTitle is
      // never searched.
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

      // The cast throws ClassCastException if the layout root is not a Toolbar.
      return new ViewActionbarAutoboostBinding((Toolbar) rootView, ivLeftIcon, tvToolbarLeft,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
