/*
 * Turns an inflated item_mystock_statistic_firstpage layout into an object with direct references
 * to its icon and two text views. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an existing root view to bind. bind looks up each required child by ID once
 * and throws if any is absent, so the public fields are never null once a binding is returned.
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
 * Builds a view binding for [com.rennelin.R.layout#item_mystock_statistic_firstpage]. Each public
 * field in this class represents a view in said layout.
 */
public final class ItemMystockStatisticFirstpageBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the supplied view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID item_mystock_statistic_firstpage:ivFirstPageIcon. */
  @NonNull
  public final ImageView ivFirstPageIcon;

  /** Bound view with ID item_mystock_statistic_firstpage:tvFirstPage. */
  @NonNull
  public final TextView tvFirstPage;

  /** Bound view with ID item_mystock_statistic_firstpage:tvViewPerDay. */
  @NonNull
  public final TextView tvViewPerDay;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ItemMystockStatisticFirstpageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFirstPageIcon, @NonNull TextView tvFirstPage,
      @NonNull TextView tvViewPerDay) {
    this.rootView = rootView;
    this.ivFirstPageIcon = ivFirstPageIcon;
    this.tvFirstPage = tvFirstPage;
    this.tvViewPerDay = tvViewPerDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockStatisticFirstpageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockStatisticFirstpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is always the
    // layout root. The parent, if given, only supplies layout parameters, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.item_mystock_statistic_firstpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockStatisticFirstpageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. Only the first missing view is reported, in the lookup order icon, first page
    // text, views per day.
    missingId: {
      id = R.id.ivFirstPageIcon;
      ImageView ivFirstPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPageIcon == null) {
        break missingId;
      }

      id = R.id.tvFirstPage;
      TextView tvFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPage == null) {
        break missingId;
      }

      id = R.id.tvViewPerDay;
      TextView tvViewPerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPerDay == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ItemMystockStatisticFirstpageBinding((LinearLayout) rootView, ivFirstPageIcon,
          tvFirstPage, tvViewPerDay);
    }
    // Resolves the numeric ID to its resource name for the message, so a missing tvViewPerDay is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
