/*
 * Binds the item_view_search_suggest_place layout, whose root must be a FrameLayout, to three
 * required children. inflate creates the tree and hands its root to bind; bind looks the children
 * up in order and either builds the binding through the private constructor or throws naming the
 * first missing ID.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemViewSearchSuggestPlaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lnSearchPlaceTitle;

  @NonNull
  public final RecyclerView rcvMyStockSearchPlace;

  @NonNull
  public final TextView tvTitlePlace;

  private ItemViewSearchSuggestPlaceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lnSearchPlaceTitle, @NonNull RecyclerView rcvMyStockSearchPlace,
      @NonNull TextView tvTitlePlace) {
    this.rootView = rootView;
    this.lnSearchPlaceTitle = lnSearchPlaceTitle;
    this.rcvMyStockSearchPlace = rcvMyStockSearchPlace;
    this.tvTitlePlace = tvTitlePlace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSearchSuggestPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSearchSuggestPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; attaching, when asked,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_search_suggest_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSearchSuggestPlaceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // Breaking out leaves id on the failed lookup; success returns from inside, so the code after
    // the block only handles failure.
    missingId: {
      id = R.id.lnSearchPlaceTitle;
      LinearLayout lnSearchPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchPlaceTitle == null) {
        break missingId;
      }

      id = R.id.rcvMyStockSearchPlace;
      RecyclerView rcvMyStockSearchPlace = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyStockSearchPlace == null) {
        break missingId;
      }

      id = R.id.tvTitlePlace;
      TextView tvTitlePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlace == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemViewSearchSuggestPlaceBinding((FrameLayout) rootView, lnSearchPlaceTitle,
          rcvMyStockSearchPlace, tvTitlePlace);
    }
    // E.g. with lnSearchPlaceTitle found and rcvMyStockSearchPlace missing, id is
    // R.id.rcvMyStockSearchPlace and the message gives its full resource name; tvTitlePlace is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
