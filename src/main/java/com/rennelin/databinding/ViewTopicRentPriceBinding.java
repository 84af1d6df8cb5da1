/*
 * Binds the view_topic_rent_price card to seven typed children: a FrameLayout, a LinearLayout, a
 * RecyclerView, a TextRepeal and three of the app's TextView class. inflate builds the tree and
 * bind resolves each ID in turn. bind returns an instance only when all seven are found; otherwise
 * it throws a NullPointerException for the first missing one. The binding then serves as the fixed
 * set of references callers use to fill the card.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.TextRepeal;
import com.rennelin.utils.customview.TextView;

public final class ViewTopicRentPriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout layoutRentAvailable;

  @NonNull
  public final LinearLayout layoutSingerPrice;

  @NonNull
  public final RecyclerView rcvRentPrice;

  @NonNull
  public final TextView tvRentAvailable;

  /**
   * The view at tv_repeal_full_price must be a TextRepeal or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextRepeal tvRepealFullPrice;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvTopicPricePerSpace;

  /**
   * Three parameters are TextView, so their order must match bind's call exactly; a swap compiles
   * but binds the wrong text.
   */
  private ViewTopicRentPriceBinding(@NonNull CardView rootView,
      @NonNull FrameLayout layoutRentAvailable, @NonNull LinearLayout layoutSingerPrice,
      @NonNull RecyclerView rcvRentPrice, @NonNull TextView tvRentAvailable,
      @NonNull TextRepeal tvRepealFullPrice, @NonNull TextView tvSellPrice,
      @NonNull TextView tvTopicPricePerSpace) {
    this.rootView = rootView;
    this.layoutRentAvailable = layoutRentAvailable;
    this.layoutSingerPrice = layoutSingerPrice;
    this.rcvRentPrice = rcvRentPrice;
    this.tvRentAvailable = tvRentAvailable;
    this.tvRepealFullPrice = tvRepealFullPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvTopicPricePerSpace = tvTopicPricePerSpace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicRentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicRentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps parent's layout
    // params while making attaching optional; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_rent_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicRentPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_rent_available;
      // findChildViewById looks only below rootView and yields null on no match. When several IDs
      // are missing, only the earliest in this sequence reaches the message.
      FrameLayout layoutRentAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutRentAvailable == null) {
        break missingId;
      }

      id = R.id.layout_singer_price;
      LinearLayout layoutSingerPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerPrice == null) {
        break missingId;
      }

      id = R.id.rcv_rent_price;
      RecyclerView rcvRentPrice = ViewBindings.findChildViewById(rootView, id);
      if (rcvRentPrice == null) {
        break missingId;
      }

      id = R.id.tv_rent_available;
      TextView tvRentAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvRentAvailable == null) {
        break missingId;
      }

      id = R.id.tv_repeal_full_price;
      // The unchecked generic return means a plain text view here passes the null check and throws
      // ClassCastException on assignment.
      TextRepeal tvRepealFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRepealFullPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_topic_price_per_space;
      TextView tvTopicPricePerSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPricePerSpace == null) {
        break missingId;
      }

      // Requires a CardView root; any other root class throws ClassCastException here.
      return new ViewTopicRentPriceBinding((CardView) rootView, layoutRentAvailable,
          layoutSingerPrice, rcvRentPrice, tvRentAvailable, tvRepealFullPrice, tvSellPrice,
          tvTopicPricePerSpace);
    }
    // id is never reassigned after the failing lookup, so it names the view that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.rennelin:id/tv_sell_price".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
