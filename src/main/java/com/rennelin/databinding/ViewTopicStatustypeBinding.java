/*
 * Binds the view_topic_statustype layout, rooted in a RelativeLayout, to an ImageView, a CardView
 * and two TextViews of the app's own class. inflate builds the tree and bind looks up the four IDs
 * in order. bind either returns an instance holding them or throws a NullPointerException naming
 * the first ID not found below the root.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewTopicStatustypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBuildingType;

  /**
   * The view at this ID must be a CardView or a subclass; the lookup's unchecked cast throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final CardView lnBuildingType;

  @NonNull
  public final TextView tvBuildingType;

  @NonNull
  public final TextView tvPostType;

  /**
   * tvBuildingType and tvPostType share a type, so their order must match the call in bind.
   */
  private ViewTopicStatustypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBuildingType, @NonNull CardView lnBuildingType,
      @NonNull TextView tvBuildingType, @NonNull TextView tvPostType) {
    this.rootView = rootView;
    this.ivBuildingType = ivBuildingType;
    this.lnBuildingType = lnBuildingType;
    this.tvBuildingType = tvBuildingType;
    this.tvPostType = tvPostType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicStatustypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicStatustypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.view_topic_statustype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicStatustypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // These IDs are camel case, so the layout must declare them with exactly these names for
      // R.id to contain them.
      id = R.id.ivBuildingType;
      ImageView ivBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (ivBuildingType == null) {
        break missingId;
      }

      id = R.id.lnBuildingType;
      CardView lnBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (lnBuildingType == null) {
        break missingId;
      }

      id = R.id.tvBuildingType;
      TextView tvBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingType == null) {
        break missingId;
      }

      id = R.id.tvPostType;
      TextView tvPostType = ViewBindings.findChildViewById(rootView, id);
      if (tvPostType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the CardView roots of sibling layouts, or this
      // cast throws ClassCastException.
      return new ViewTopicStatustypeBinding((RelativeLayout) rootView, ivBuildingType,
          lnBuildingType, tvBuildingType, tvPostType);
    }
    // Reached only through a break, so id names the first of the four lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
