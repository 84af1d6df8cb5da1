/*
 * Wraps the inflated item_mystockoverview_new_item_status layout and holds typed references to its
 * views. Both inflate overloads inflate the layout and pass the root to bind. bind finds the one
 * required child and builds the instance, or throws NullPointerException naming the absent id. The
 * root FrameLayout is stored twice, as rootView and as flCardView.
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
import com.rennelin.utils.bindingcustomview.CardStatusView;

public final class ItemMystockoverviewNewItemStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardStatusView csvCardItem;

  @NonNull
  public final FrameLayout flCardView;

  private ItemMystockoverviewNewItemStatusBinding(@NonNull FrameLayout rootView,
      @NonNull CardStatusView csvCardItem, @NonNull FrameLayout flCardView) {
    this.rootView = rootView;
    this.csvCardItem = csvCardItem;
    this.flCardView = flCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockoverviewNewItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockoverviewNewItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from it;
    // attachToRoot stays false, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_mystockoverview_new_item_status, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockoverviewNewItemStatusBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    missingId: {
      CardStatusView csvCardItem =
          (CardStatusView) ViewBindings.findChildViewById(rootView, R.id.csvCardItem);
      if (csvCardItem == null) {
        id = R.id.csvCardItem;
        break missingId;
      }

      // flCardView needs no lookup because the root itself carries that id; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flCardView = (FrameLayout) rootView;

      return new ItemMystockoverviewNewItemStatusBinding((FrameLayout) rootView, csvCardItem,
          flCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
