/*
 * Binds the filter-checkbox item, a CardView root with an inner background card and a custom
 * CheckBox, to typed fields. inflate produces the view and delegates to bind, which resolves the
 * two looked-up children in order. borderFilterCheckbox needs no ID, so it can never cause the
 * missing-view error.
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
import com.rennelin.utils.customview.CheckBox;

public final class ItemsFilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bgFilterCheckbox;

  /**
   * Changes made through this field act on the view returned by getRoot, because both are one
   * object.
   */
  @NonNull
  public final CardView borderFilterCheckbox;

  @NonNull
  public final CheckBox cbFilter;

  private ItemsFilterCheckboxBinding(@NonNull CardView rootView,
      @NonNull CardView bgFilterCheckbox, @NonNull CardView borderFilterCheckbox,
      @NonNull CheckBox cbFilter) {
    this.rootView = rootView;
    this.bgFilterCheckbox = bgFilterCheckbox;
    this.borderFilterCheckbox = borderFilterCheckbox;
    this.cbFilter = cbFilter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the card root itself, which bind casts. Attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.items_filter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsFilterCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.bg_filter_checkbox;
      CardView bgFilterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bgFilterCheckbox == null) {
        break missingId;
      }

      // The border is the root card itself.
      CardView borderFilterCheckbox = (CardView) rootView;

      id = R.id.cb_filter;
      // If bg_filter_checkbox was found but this view is not, id holds R.id.cb_filter, so the
      // error names cb_filter.
      CheckBox cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemsFilterCheckboxBinding((CardView) rootView, bgFilterCheckbox,
          borderFilterCheckbox, cbFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
