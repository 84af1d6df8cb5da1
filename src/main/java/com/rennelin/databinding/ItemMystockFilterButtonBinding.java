/*
 * Binds the item_mystock_filter_button layout, a CardView root with one text child, so callers get
 * the card and its label as typed fields. bind needs only one lookup, so it checks tvPostType
 * directly instead of tracking a current id in a labelled block.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemMystockFilterButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView rlItem;

  @NonNull
  public final TextView tvPostType;

  private ItemMystockFilterButtonBinding(@NonNull CardView rootView, @NonNull CardView rlItem,
      @NonNull TextView tvPostType) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvPostType = tvPostType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mystock_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockFilterButtonBinding bind(@NonNull View rootView) {
    // rlItem is the root card itself, so it is taken by cast rather than looked up, and it is the
    // same object that getRoot returns.
    CardView rlItem = (CardView) rootView;

    TextView tvPostType = ViewBindings.findChildViewById(rootView, R.id.tvPostType);
    if (tvPostType == null) {
      // The id is written as a constant here because tvPostType is the only view in bind that can
      // be missing.
      String missingId = rootView.getResources().getResourceName(R.id.tvPostType);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMystockFilterButtonBinding((CardView) rootView, rlItem, tvPostType);
  }
}
