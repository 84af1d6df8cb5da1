/*
 * Binds the item_mystock_filter_checkbox layout, whose LinearLayout root carries a CheckBox, an
 * ImageView and a TextView. inflate creates the layout and hands it to bind. bind finds the three
 * children by id in order and throws a NullPointerException naming the first missing one.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemMystockFilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFilter;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as the root view; bind gives it no separate lookup.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvPostType;

  private ItemMystockFilterCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFilter, @NonNull ImageView ivIcon, @NonNull LinearLayout rlItem,
      @NonNull TextView tvPostType) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
    this.tvPostType = tvPostType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mystock_filter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockFilterCheckboxBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the message after the block names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cbFilter;
      CheckBox cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root serves as rlItem, so rlItem and getRoot() refer to one view. This step leaves id
      // untouched because a cast yields no null to report, and the next lookup resets id before
      // any break.
      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.tvPostType;
      TextView tvPostType = ViewBindings.findChildViewById(rootView, id);
      if (tvPostType == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlItem.
      return new ItemMystockFilterCheckboxBinding((LinearLayout) rootView, cbFilter, ivIcon, rlItem,
          tvPostType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
