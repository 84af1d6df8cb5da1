/*
 * Binds the view_loading_save layout, whose ConstraintLayout root holds one required text view.
 * inflate creates the tree and hands it to bind. bind throws a NullPointerException naming the ID
 * if that text view is missing, and otherwise returns the binding.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewLoadingSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textLoading;

  private ViewLoadingSaveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textLoading) {
    this.rootView = rootView;
    this.textLoading = textLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params here. Attaching happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_loading_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingSaveBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit by break, so the throw below can only
    // name text_loading.
    missingId: {
      id = R.id.text_loading;
      TextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      return new ViewLoadingSaveBinding((ConstraintLayout) rootView, textLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
