/*
 * Binds the view_mystockoverview_new_top_project layout and exposes its RecyclerView and title
 * TextView as final fields. Either inflate overload builds the tree and passes its root to bind.
 * bind looks up the list and then the title, and throws if either is missing, so every binding
 * holds both views.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewMystockoverviewNewTopProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvTopProjectList;

  /**
   * Declared as the project's own TextView class, so the view with id tvTitle must be that class.
   * The same id is used by the top-zone binding, but each bind searches only the root it is given.
   */
  @NonNull
  public final TextView tvTitle;

  private ViewMystockoverviewNewTopProjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvTopProjectList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvTopProjectList = rcvTopProjectList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMystockoverviewNewTopProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMystockoverviewNewTopProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's root for bind, with
    // parent only supplying LayoutParams; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mystockoverview_new_top_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMystockoverviewNewTopProjectBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.rcvTopProjectList;
      RecyclerView rcvTopProjectList = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopProjectList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups have passed, so a wrong
      // root class surfaces only when no child is missing.
      return new ViewMystockoverviewNewTopProjectBinding((LinearLayout) rootView,
          rcvTopProjectList, tvTitle);
    }
    // id holds the failed lookup, for example "Missing required view with ID:
    // com.rennelin:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
