/*
 * Binds the view_mystockoverview_new_top_zone layout and exposes its RecyclerView and title
 * TextView. inflate builds the tree and passes its root to bind. bind checks rcvTopZoneList first
 * and tvTitle second, and builds the binding only when both exist.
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

public final class ViewMystockoverviewNewTopZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvTopZoneList;

  /**
   * Declared as the project's custom TextView, so a tvTitle view of any other class makes bind
   * throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final TextView tvTitle;

  private ViewMystockoverviewNewTopZoneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvTopZoneList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvTopZoneList = rcvTopZoneList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMystockoverviewNewTopZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMystockoverviewNewTopZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's root, not parent; parent,
    // when given, only supplies LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_mystockoverview_new_top_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMystockoverviewNewTopZoneBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.rcvTopZoneList;
      RecyclerView rcvTopZoneList = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopZoneList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewMystockoverviewNewTopZoneBinding((LinearLayout) rootView, rcvTopZoneList,
          tvTitle);
    }
    // Reached only through a break, so id holds the failed lookup; when the list exists but the
    // title does not, it is the id of tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
