/*
 * Binds the views of the fragment_mystock_new_search layout, whose root is a LinearLayout, to
 * typed final fields. inflate reads the layout and hands its root to bind. bind checks each
 * required id in a fixed order and throws a NullPointerException naming the first one missing. Two
 * ids, lnSearch and toolbar, mark included sub-layouts and are stored as their own binding objects
 * rather than as views.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class FragmentMystockNewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnNoDataSuggestSearch;

  /**
   * Has the same type as the lnSearch field of FragmentMystockMultiActionBinding, so both bindings
   * wrap this sub-layout with ViewSearchMystockBinding.
   */
  @NonNull
  public final ViewSearchMystockBinding lnSearch;

  @NonNull
  public final LinearLayout lnSearchTyping;

  @NonNull
  public final RecyclerView rcvMyStockSearch;

  @NonNull
  public final LinearLayout smSearchList;

  /**
   * A ViewActionbarMystockBinding built from the view with id toolbar, not a toolbar widget.
   */
  @NonNull
  public final ViewActionbarMystockBinding toolbar;

  @NonNull
  public final TextView tvNoDataSuggestSearchTitle;

  @NonNull
  public final TextView tvSearchTyping;

  private FragmentMystockNewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnNoDataSuggestSearch, @NonNull ViewSearchMystockBinding lnSearch,
      @NonNull LinearLayout lnSearchTyping, @NonNull RecyclerView rcvMyStockSearch,
      @NonNull LinearLayout smSearchList, @NonNull ViewActionbarMystockBinding toolbar,
      @NonNull TextView tvNoDataSuggestSearchTitle, @NonNull TextView tvSearchTyping) {
    this.rootView = rootView;
    this.lnNoDataSuggestSearch = lnNoDataSuggestSearch;
    this.lnSearch = lnSearch;
    this.lnSearchTyping = lnSearchTyping;
    this.rcvMyStockSearch = rcvMyStockSearch;
    this.smSearchList = smSearchList;
    this.toolbar = toolbar;
    this.tvNoDataSuggestSearchTitle = tvNoDataSuggestSearchTitle;
    this.tvSearchTyping = tvSearchTyping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMystockNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMystockNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned. Attaching, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_mystock_new_search, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing every id below. The first id that cannot be found
   * is the one named in the exception.
   */
  @NonNull
  public static FragmentMystockNewSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.lnNoDataSuggestSearch;
      LinearLayout lnNoDataSuggestSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnNoDataSuggestSearch == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      // Fetched as a plain View because it is wrapped into ViewSearchMystockBinding on the next
      // line.
      View lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }
      ViewSearchMystockBinding binding_lnSearch = ViewSearchMystockBinding.bind(lnSearch);

      id = R.id.lnSearchTyping;
      LinearLayout lnSearchTyping = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchTyping == null) {
        break missingId;
      }

      id = R.id.rcvMyStockSearch;
      RecyclerView rcvMyStockSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyStockSearch == null) {
        break missingId;
      }

      id = R.id.smSearchList;
      LinearLayout smSearchList = ViewBindings.findChildViewById(rootView, id);
      if (smSearchList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Also an included sub-layout, wrapped into ViewActionbarMystockBinding after the null
      // check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewActionbarMystockBinding binding_toolbar = ViewActionbarMystockBinding.bind(toolbar);

      id = R.id.tvNoDataSuggestSearchTitle;
      TextView tvNoDataSuggestSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSuggestSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchTyping;
      TextView tvSearchTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTyping == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a LinearLayout raises
      // ClassCastException here.
      return new FragmentMystockNewSearchBinding((LinearLayout) rootView, lnNoDataSuggestSearch,
          binding_lnSearch, lnSearchTyping, rcvMyStockSearch, smSearchList, binding_toolbar,
          tvNoDataSuggestSearchTitle, tvSearchTyping);
    }
    // id still holds the last id tried, so for a missing tvSearchTyping the name ends in
    // id/tvSearchTyping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
