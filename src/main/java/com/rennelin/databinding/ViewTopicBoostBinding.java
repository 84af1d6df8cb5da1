/*
 * Binds the LinearLayout layout view_topic_boost. inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind looks up seven child views by id in a fixed order and returns a
 * binding only when every one is present. The first missing id ends the search and is reported by
 * resource name in a NullPointerException, so the ids after it are never looked up; getRoot
 * returns the LinearLayout the binding was made from.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardTopicMyStockView;
import com.rennelin.utils.customview.TextView;

public final class ViewTopicBoostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardTopicMyStockView cardTopicMyStock;

  @NonNull
  public final ImageView ivMultiSelectedMyStock;

  @NonNull
  public final LinearLayout layoutMutiPost;

  @NonNull
  public final RelativeLayout rlCardView;

  @NonNull
  public final TextView tvBoostDescription;

  @NonNull
  public final TextView tvPostAmount;

  @NonNull
  public final TextView tvPostTitle;

  private ViewTopicBoostBinding(@NonNull LinearLayout rootView,
      @NonNull CardTopicMyStockView cardTopicMyStock, @NonNull ImageView ivMultiSelectedMyStock,
      @NonNull LinearLayout layoutMutiPost, @NonNull RelativeLayout rlCardView,
      @NonNull TextView tvBoostDescription, @NonNull TextView tvPostAmount,
      @NonNull TextView tvPostTitle) {
    this.rootView = rootView;
    this.cardTopicMyStock = cardTopicMyStock;
    this.ivMultiSelectedMyStock = ivMultiSelectedMyStock;
    this.layoutMutiPost = layoutMutiPost;
    this.rlCardView = rlCardView;
    this.tvBoostDescription = tvBoostDescription;
    this.tvPostAmount = tvPostAmount;
    this.tvPostTitle = tvPostTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root instead of the parent; the root is then
    // added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicBoostBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labeled block can report which id was missing;
    // for instance, a layout lacking tv_post_amount fails after the first five lookups succeed and
    // names tv_post_amount.
    int id;
    missingId: {
      id = R.id.cardTopicMyStock;
      // findChildViewById searches beneath rootView and returns null when no view has this id; the
      // result is cast to the declared type on assignment, so a view of another class under this
      // id fails with ClassCastException.
      CardTopicMyStockView cardTopicMyStock = ViewBindings.findChildViewById(rootView, id);
      if (cardTopicMyStock == null) {
        break missingId;
      }

      id = R.id.ivMultiSelectedMyStock;
      ImageView ivMultiSelectedMyStock = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiSelectedMyStock == null) {
        break missingId;
      }

      id = R.id.layout_muti_post;
      LinearLayout layoutMutiPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutMutiPost == null) {
        break missingId;
      }

      id = R.id.rlCardView;
      RelativeLayout rlCardView = ViewBindings.findChildViewById(rootView, id);
      if (rlCardView == null) {
        break missingId;
      }

      id = R.id.tv_boost_description;
      TextView tvBoostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostDescription == null) {
        break missingId;
      }

      id = R.id.tv_post_amount;
      TextView tvPostAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostAmount == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ViewTopicBoostBinding((LinearLayout) rootView, cardTopicMyStock,
          ivMultiSelectedMyStock, layoutMutiPost, rlCardView, tvBoostDescription, tvPostAmount,
          tvPostTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // id name, such as tv_post_title, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
