/*
 * Binds a watermark position picker item: a FrameLayout with a CardButtonView, a position image, a
 * selection image and a status text view. inflate creates the tree and hands it to bind, which
 * checks the four children in order and throws with the name of the first one not found. getRoot
 * returns the FrameLayout.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ItemsListWatermarkPickPositionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButtonView itemCard;

  @NonNull
  public final ImageView ivPickPosition;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvStatus;

  private ItemsListWatermarkPickPositionBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView itemCard, @NonNull ImageView ivPickPosition,
      @NonNull ImageView ivSelected, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.ivPickPosition = ivPickPosition;
    this.ivSelected = ivSelected;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListWatermarkPickPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a parent and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListWatermarkPickPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so bind always receives
    // the item root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.items_list_watermark_pick_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListWatermarkPickPositionBinding bind(@NonNull View rootView) {
    // Lookups run in the order item_card, iv_pick_position, iv_selected, tv_status. If iv_selected
    // is the first absent one, id holds it at the break and the message names it.
    int id;
    missingId: {
      id = R.id.item_card;
      CardButtonView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.iv_pick_position;
      ImageView ivPickPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPickPosition == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemsListWatermarkPickPositionBinding((FrameLayout) rootView, itemCard,
          ivPickPosition, ivSelected, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
