/*
 * Maps item_istock_follow_project: a RelativeLayout root holding a follow button, a location image
 * and two name texts. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves btnFollow, ivLocation, tvNameEN and tvNameTH in turn; it builds the binding once all
 * four are present, or stops at the first missing one and throws with its resource name.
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
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.TextView;

public final class ItemIstockFollowProjectBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvNameEN;

  @NonNull
  public final TextView tvNameTH;

  /**
   * Private, so instances come only from bind, which passes non-null views for all four children
   * and the root.
   */
  private ItemIstockFollowProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFollow, @NonNull ImageView ivLocation, @NonNull TextView tvNameEN,
      @NonNull TextView tvNameTH) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivLocation = ivLocation;
    this.tvNameEN = tvNameEN;
    this.tvNameTH = tvNameTH;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIstockFollowProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIstockFollowProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams during inflation; attaching is a separate step below, so
    // the returned root is always the item view.
    View root = inflater.inflate(R.layout.item_istock_follow_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIstockFollowProjectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // The lookup is typed by the assignment, so btnFollow must be the project's customview
      // Button, or a subclass of it, in the layout.
      id = R.id.btnFollow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvNameEN;
      TextView tvNameEN = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEN == null) {
        break missingId;
      }

      id = R.id.tvNameTH;
      TextView tvNameTH = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTH == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout's root
      // element is another type.
      return new ItemIstockFollowProjectBinding((RelativeLayout) rootView, btnFollow, ivLocation,
          tvNameEN, tvNameTH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
