/*
 * Holds typed references to the views of a nearby-location topic row: an arrow image, an icon
 * image, two inner linear layouts, and distance and title text views. Either inflate overload
 * builds the view tree and hands it to bind, or a caller can pass an already inflated view to bind
 * directly. Once built, every field is final and non-null, and getRoot returns the LinearLayout at
 * the top.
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

public final class ItemsListTopicNearbyLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopicNearbyArrow;

  @NonNull
  public final ImageView ivTopicNearbyIcon;

  @NonNull
  public final LinearLayout layoutNearByItemPart1;

  @NonNull
  public final LinearLayout layoutNearByItemPart2;

  @NonNull
  public final TextView tvTopicNearbyDistance;

  @NonNull
  public final TextView tvTopicNearbyTitle;

  /**
   * Only bind calls this, after it has checked each view, so every field stored here is non-null.
   */
  private ItemsListTopicNearbyLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopicNearbyArrow, @NonNull ImageView ivTopicNearbyIcon,
      @NonNull LinearLayout layoutNearByItemPart1, @NonNull LinearLayout layoutNearByItemPart2,
      @NonNull TextView tvTopicNearbyDistance, @NonNull TextView tvTopicNearbyTitle) {
    this.rootView = rootView;
    this.ivTopicNearbyArrow = ivTopicNearbyArrow;
    this.ivTopicNearbyIcon = ivTopicNearbyIcon;
    this.layoutNearByItemPart1 = layoutNearByItemPart1;
    this.layoutNearByItemPart2 = layoutNearByItemPart2;
    this.tvTopicNearbyDistance = tvTopicNearbyDistance;
    this.tvTopicNearbyTitle = tvTopicNearbyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListTopicNearbyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListTopicNearbyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent still supplies
    // layout params, and adding the view by hand below keeps the returned root as the item itself
    // rather than the parent. If attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.items_list_topic_nearby_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListTopicNearbyLocationBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a check breaks out of the labeled block it still names
    // the view that was not found. Lookups run in a fixed order, so if several views are missing
    // only the first is reported; iv_topic_nearby_arrow is reported ahead of all the others.
    int id;
    missingId: {
      id = R.id.iv_topic_nearby_arrow;
      ImageView ivTopicNearbyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicNearbyArrow == null) {
        break missingId;
      }

      id = R.id.iv_topic_nearby_icon;
      ImageView ivTopicNearbyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicNearbyIcon == null) {
        break missingId;
      }

      id = R.id.layout_near_by_item_part_1;
      LinearLayout layoutNearByItemPart1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNearByItemPart1 == null) {
        break missingId;
      }

      id = R.id.layout_near_by_item_part_2;
      LinearLayout layoutNearByItemPart2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNearByItemPart2 == null) {
        break missingId;
      }

      id = R.id.tv_topic_nearby_distance;
      TextView tvTopicNearbyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNearbyDistance == null) {
        break missingId;
      }

      id = R.id.tv_topic_nearby_title;
      TextView tvTopicNearbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNearbyTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemsListTopicNearbyLocationBinding((LinearLayout) rootView, ivTopicNearbyArrow,
          ivTopicNearbyIcon, layoutNearByItemPart1, layoutNearByItemPart2, tvTopicNearbyDistance,
          tvTopicNearbyTitle);
    }
    // Turns the numeric ID back into its package:type/entry resource name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
