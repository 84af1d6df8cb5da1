/*
 * Binds the item_view_search_suggest_topic layout, whose root must be a FrameLayout, to three
 * required children. Each inflate path ends in bind, which checks the children in a fixed order
 * and either builds the binding through the private constructor or throws naming the first ID it
 * could not find.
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

public final class ItemViewSearchSuggestTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lnSearchTopicTitle;

  @NonNull
  public final RecyclerView rcvMyStockSearchTopic;

  @NonNull
  public final TextView tvTitleTopic;

  private ItemViewSearchSuggestTopicBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lnSearchTopicTitle, @NonNull RecyclerView rcvMyStockSearchTopic,
      @NonNull TextView tvTitleTopic) {
    this.rootView = rootView;
    this.lnSearchTopicTitle = lnSearchTopicTitle;
    this.rcvMyStockSearchTopic = rcvMyStockSearchTopic;
    this.tvTitleTopic = tvTitleTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSearchSuggestTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSearchSuggestTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lets the inflater pick matching layout params; with attachToRoot
    // false the layout's root comes back, and attaching by addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_search_suggest_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSearchSuggestTopicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // On a null lookup control leaves the block with id on that view; when all three are found the
    // return inside is taken instead.
    missingId: {
      id = R.id.lnSearchTopicTitle;
      LinearLayout lnSearchTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchTopicTitle == null) {
        break missingId;
      }

      id = R.id.rcvMyStockSearchTopic;
      RecyclerView rcvMyStockSearchTopic = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyStockSearchTopic == null) {
        break missingId;
      }

      id = R.id.tvTitleTopic;
      TextView tvTitleTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopic == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here.
      return new ItemViewSearchSuggestTopicBinding((FrameLayout) rootView, lnSearchTopicTitle,
          rcvMyStockSearchTopic, tvTitleTopic);
    }
    // If lnSearchTopicTitle is missing, id is still R.id.lnSearchTopicTitle, the other two are
    // never looked up, and its full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
