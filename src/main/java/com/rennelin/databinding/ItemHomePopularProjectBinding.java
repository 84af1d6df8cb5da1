/*
 * Binds the item_home_popular_project layout, a LinearLayout root with one image view and one text
 * view, to typed fields. inflate produces the tree and passes it to bind. bind finds the two
 * children by id, reuses the root as lnMainview, and throws a NullPointerException naming the
 * first missing id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemHomePopularProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProjectImage;

  /**
   * This field holds the same object as rootView, so callers may use either this field or getRoot.
   */
  @NonNull
  public final LinearLayout lnMainview;

  @NonNull
  public final TextView tvProjectName;

  private ItemHomePopularProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProjectImage, @NonNull LinearLayout lnMainview,
      @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.ivProjectImage = ivProjectImage;
    this.lnMainview = lnMainview;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePopularProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePopularProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind sees this layout's root. addView attaches it when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_popular_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePopularProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivProjectImage;
      ImageView ivProjectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectImage == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException here only after ivProjectImage was found.
      LinearLayout lnMainview = (LinearLayout) rootView;

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument while lnMainview carries the earlier
      // cast, so both fields end up referencing the same view.
      return new ItemHomePopularProjectBinding((LinearLayout) rootView, ivProjectImage, lnMainview,
          tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
