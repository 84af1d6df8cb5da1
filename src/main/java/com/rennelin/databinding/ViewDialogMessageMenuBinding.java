/*
 * Binds the view_dialog_message_menu layout: a ConstraintLayout root holding one required
 * RecyclerView, rcvMenuMessageDialog. inflate creates the layout and gives its root to bind. bind
 * returns a binding only if that child is found, and throws a NullPointerException naming its id
 * otherwise.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ViewDialogMessageMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvMenuMessageDialog;

  private ViewDialogMessageMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvMenuMessageDialog) {
    this.rootView = rootView;
    this.rcvMenuMessageDialog = rcvMenuMessageDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogMessageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogMessageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned binding's root is this layout. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_dialog_message_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogMessageMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_menu_message_dialog;
      // The search is among the root's descendants. A view with this id that is not a RecyclerView
      // throws ClassCastException here.
      RecyclerView rcvMenuMessageDialog = ViewBindings.findChildViewById(rootView, id);
      if (rcvMenuMessageDialog == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ViewDialogMessageMenuBinding((ConstraintLayout) rootView, rcvMenuMessageDialog);
    }
    // Reached only by the break above, so id here is always R.id.rcv_menu_message_dialog and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
