/*
 * Binds the view_topic_location card to ten typed child references: a CardButtonView, a
 * FrameLayout, two ImageViews, two LinearLayouts, a RecyclerView and three of the app's own
 * TextView class. inflate creates the tree and bind checks the IDs one after another, then either
 * builds an instance or throws for the first one missing. The fields are final and public, so
 * callers read the views straight off the binding after that single round of lookups instead of
 * searching the tree again.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ViewTopicLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardButtonView btnSeeMap;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView ivTopicProjectIcon;

  @NonNull
  public final ImageView ivTopicZoneIcon;

  @NonNull
  public final LinearLayout layoutProject;

  @NonNull
  public final LinearLayout layoutTopicNearby;

  /**
   * This TextView is com.rennelin.utils.customview.TextView, not the platform one, so the view
   * at open_near_place must be that class.
   */
  @NonNull
  public final TextView openNearPlace;

  @NonNull
  public final RecyclerView rcvTopicNearby;

  @NonNull
  public final TextView tvTopicProjectName;

  @NonNull
  public final TextView tvTopicZoneName;

  /**
   * Parameters must come in the same order bind passes them. Several share a type, so swapping two
   * ImageView or TextView arguments would still compile but wire the wrong views.
   */
  private ViewTopicLocationBinding(@NonNull CardView rootView,
      @NonNull CardButtonView btnSeeMap, @NonNull FrameLayout flMap,
      @NonNull ImageView ivTopicProjectIcon, @NonNull ImageView ivTopicZoneIcon,
      @NonNull LinearLayout layoutProject, @NonNull LinearLayout layoutTopicNearby,
      @NonNull TextView openNearPlace, @NonNull RecyclerView rcvTopicNearby,
      @NonNull TextView tvTopicProjectName, @NonNull TextView tvTopicZoneName) {
    this.rootView = rootView;
    this.btnSeeMap = btnSeeMap;
    this.flMap = flMap;
    this.ivTopicProjectIcon = ivTopicProjectIcon;
    this.ivTopicZoneIcon = ivTopicZoneIcon;
    this.layoutProject = layoutProject;
    this.layoutTopicNearby = layoutTopicNearby;
    this.openNearPlace = openNearPlace;
    this.rcvTopicNearby = rcvTopicNearby;
    this.tvTopicProjectName = tvTopicProjectName;
    this.tvTopicZoneName = tvTopicZoneName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent-derived layout params; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only reads parent's layout params; attaching
    // happens through addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_see_map;
      // Lookups run in this fixed order and stop at the first null. If both btn_see_map and flMap
      // were absent, only btn_see_map would be reported.
      CardButtonView btnSeeMap = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMap == null) {
        break missingId;
      }

      // Unlike its neighbours this ID is camel case, and the layout must declare exactly flMap for
      // R.id.flMap to exist.
      id = R.id.flMap;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.iv_topic_project_icon;
      ImageView ivTopicProjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicProjectIcon == null) {
        break missingId;
      }

      id = R.id.iv_topic_zone_icon;
      ImageView ivTopicZoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicZoneIcon == null) {
        break missingId;
      }

      id = R.id.layout_project;
      LinearLayout layoutProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutProject == null) {
        break missingId;
      }

      id = R.id.layout_topic_nearby;
      LinearLayout layoutTopicNearby = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicNearby == null) {
        break missingId;
      }

      id = R.id.open_near_place;
      // The lookup's cast is unchecked, so a platform TextView at this ID passes the null check
      // and then throws ClassCastException on assignment.
      TextView openNearPlace = ViewBindings.findChildViewById(rootView, id);
      if (openNearPlace == null) {
        break missingId;
      }

      id = R.id.rcv_topic_nearby;
      RecyclerView rcvTopicNearby = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopicNearby == null) {
        break missingId;
      }

      id = R.id.tv_topic_project_name;
      TextView tvTopicProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicProjectName == null) {
        break missingId;
      }

      id = R.id.tv_topic_zone_name;
      TextView tvTopicZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicZoneName == null) {
        break missingId;
      }

      // The layout root must be a CardView, otherwise this cast throws ClassCastException after
      // all ten lookups have succeeded.
      return new ViewTopicLocationBinding((CardView) rootView, btnSeeMap, flMap,
          ivTopicProjectIcon, ivTopicZoneIcon, layoutProject, layoutTopicNearby, openNearPlace,
          rcvTopicNearby, tvTopicProjectName, tvTopicZoneName);
    }
    // Reached only through a break, so id holds the first lookup that failed, e.g.
    // "com.rennelin:id/flMap".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
