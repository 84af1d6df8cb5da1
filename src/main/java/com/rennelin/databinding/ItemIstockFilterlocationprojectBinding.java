/*
 * Maps item_istock_filterlocationproject: a RelativeLayout root holding two images and a post-type
 * text. inflate creates the tree from the layout and hands its root to bind. bind fetches ivIcon,
 * ivUnFollow and tvPostType in that order and returns a binding only when all three exist. A
 * missing child ends the lookup at once and raises a NullPointerException carrying that child's
 * resource name.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemIstockFilterlocationprojectBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUnFollow;

  @NonNull
  public final TextView tvPostType;

  private ItemIstockFilterlocationprojectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivUnFollow, @NonNull TextView tvPostType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivUnFollow = ivUnFollow;
    this.tvPostType = tvPostType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIstockFilterlocationprojectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent LayoutParams
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIstockFilterlocationprojectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_istock_filterlocationproject, parent, false);
    if (attachToParent) {
      // The view is added only after inflation returned the item root, so bind receives the item
      // and not the parent; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIstockFilterlocationprojectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivUnFollow;
      ImageView ivUnFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivUnFollow == null) {
        break missingId;
      }

      id = R.id.tvPostType;
      TextView tvPostType = ViewBindings.findChildViewById(rootView, id);
      if (tvPostType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemIstockFilterlocationprojectBinding((RelativeLayout) rootView, ivIcon,
          ivUnFollow, tvPostType);
    }
    // getResourceName turns the int id into a "package:type/name" string, for example
    // "com.rennelin:id/ivUnFollow", so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
