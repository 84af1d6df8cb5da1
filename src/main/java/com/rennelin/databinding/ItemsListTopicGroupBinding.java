/*
 * Binds the items_list_topic_group layout, a FrameLayout root wrapping one CardButtonView,
 * item_group. inflate creates the tree and hands it to bind, which either returns a holder
 * exposing that view or throws naming item_group.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;

public final class ItemsListTopicGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButtonView itemGroup;

  private ItemsListTopicGroupBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView itemGroup) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListTopicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListTopicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand here rather than through inflate, so parent may be null
    // only when it is false.
    View root = inflater.inflate(R.layout.items_list_topic_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListTopicGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      CardButtonView itemGroup = ViewBindings.findChildViewById(rootView, R.id.item_group);
      if (itemGroup == null) {
        id = R.id.item_group;
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type; a different root fails with
      // ClassCastException after the child lookup succeeds.
      return new ItemsListTopicGroupBinding((FrameLayout) rootView, itemGroup);
    }
    // The only id that can reach this point is item_group, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
