/*
 * Binds the item_mystock_autoboost_select_time layout, a CardView root holding a RecyclerView and
 * a SelectTimeView, to two typed fields. The inflate methods and bind follow the same path:
 * inflate, optionally attach, then look up both children by id and throw on the first one missing.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.autoboost.SelectTimeView;

public final class ItemMystockAutoboostSelectTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView autoboostSelectTimeRvTime;

  @NonNull
  public final SelectTimeView autoboostSelectTimeSelect;

  /**
   * Both parameters have different types, so an argument order mix-up fails to compile here.
   */
  private ItemMystockAutoboostSelectTimeBinding(@NonNull CardView rootView,
      @NonNull RecyclerView autoboostSelectTimeRvTime,
      @NonNull SelectTimeView autoboostSelectTimeSelect) {
    this.rootView = rootView;
    this.autoboostSelectTimeRvTime = autoboostSelectTimeRvTime;
    this.autoboostSelectTimeSelect = autoboostSelectTimeSelect;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockAutoboostSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockAutoboostSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; attaching is done by addView, and that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mystock_autoboost_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockAutoboostSelectTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.autoboost_select_time_rv_time;
      RecyclerView autoboostSelectTimeRvTime = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectTimeRvTime == null) {
        break missingId;
      }

      id = R.id.autoboost_select_time_select;
      SelectTimeView autoboostSelectTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectTimeSelect == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if the root is of another class, even
      // though both lookups passed.
      return new ItemMystockAutoboostSelectTimeBinding((CardView) rootView,
          autoboostSelectTimeRvTime, autoboostSelectTimeSelect);
    }
    // If the RecyclerView is absent, bind stops there and the message names
    // autoboost_select_time_rv_time, whether or not the SelectTimeView exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
