/*
 * Binds the item_mystock_new_search_suggest_topic layout: a LinearLayout root with an image, a
 * link icon, an inner LinearLayout and a text view of the app's TextView type. Inflation is always
 * detached, and attachment is an optional separate step. bind then collects every child by ID, or
 * throws before any instance is created.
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

/**
 * Builds a view binding for [com.rennelin.R.layout#item_mystock_new_search_suggest_topic]. Each
 * public field in this class represents a view in said layout.
 */
public final class ItemMystockNewSearchSuggestTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID item_mystock_new_search_suggest_topic:ivSearchImage. */
  @NonNull
  public final ImageView ivSearchImage;

  /** Bound view with ID item_mystock_new_search_suggest_topic:ivSearchLink. */
  @NonNull
  public final ImageView ivSearchLink;

  /** Bound view with ID item_mystock_new_search_suggest_topic:lnSearchSuggestItem. */
  @NonNull
  public final LinearLayout lnSearchSuggestItem;

  /** Bound view with ID item_mystock_new_search_suggest_topic:tvSearchSuggest. */
  @NonNull
  public final TextView tvSearchSuggest;

  /**
   * Only bind calls this private constructor, after every argument has passed its null check, so
   * the public fields are never null.
   */
  private ItemMystockNewSearchSuggestTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchImage, @NonNull ImageView ivSearchLink,
      @NonNull LinearLayout lnSearchSuggestItem, @NonNull TextView tvSearchSuggest) {
    this.rootView = rootView;
    this.ivSearchImage = ivSearchImage;
    this.ivSearchLink = ivSearchLink;
    this.lnSearchSuggestItem = lnSearchSuggestItem;
    this.tvSearchSuggest = tvSearchSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockNewSearchSuggestTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockNewSearchSuggestTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same tree as attaching during
    // inflation, while still returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_mystock_new_search_suggest_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockNewSearchSuggestTopicBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed check share one error path: break leaves the block with
    // id set to the ID that was missing.
    missingId: {
      id = R.id.ivSearchImage;
      ImageView ivSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchImage == null) {
        break missingId;
      }

      id = R.id.ivSearchLink;
      ImageView ivSearchLink = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLink == null) {
        break missingId;
      }

      // lnSearchSuggestItem is looked up by ID beneath the root, while the root LinearLayout
      // itself is held separately in rootView.
      id = R.id.lnSearchSuggestItem;
      LinearLayout lnSearchSuggestItem = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchSuggestItem == null) {
        break missingId;
      }

      id = R.id.tvSearchSuggest;
      TextView tvSearchSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSuggest == null) {
        break missingId;
      }

      return new ItemMystockNewSearchSuggestTopicBinding((LinearLayout) rootView, ivSearchImage,
          ivSearchLink, lnSearchSuggestItem, tvSearchSuggest);
    }
    // The exception names the view by its resource name. For example, if tvSearchSuggest is the
    // first missing child, the message ends with id/tvSearchSuggest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
