/*
 * Binds the view_card_topic_mystock layout into final fields: a FrameLayout root holding six
 * required children, two of them CardButtonView. Callers get an instance either from inflate,
 * which builds the tree and binds it, or from bind on an existing tree. bind checks the children
 * one at a time in field order and throws a NullPointerException naming the first ID it cannot
 * find. Otherwise it casts the root to FrameLayout and returns the filled binding.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ViewCardTopicMystockBinding implements ViewBinding {
  /**
   * The private root, exposed through getRoot, whose FrameLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButtonView cardBuildingType;

  @NonNull
  public final CardView cardDetailPost;

  @NonNull
  public final CardButtonView cardPostType;

  @NonNull
  public final ImageView ivCardTopicMystock;

  @NonNull
  public final TextView tvCardTopicMystockDetailpost;

  @NonNull
  public final TextView tvCardTopicMystockPrice;

  private ViewCardTopicMystockBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView cardBuildingType, @NonNull CardView cardDetailPost,
      @NonNull CardButtonView cardPostType, @NonNull ImageView ivCardTopicMystock,
      @NonNull TextView tvCardTopicMystockDetailpost, @NonNull TextView tvCardTopicMystockPrice) {
    this.rootView = rootView;
    this.cardBuildingType = cardBuildingType;
    this.cardDetailPost = cardDetailPost;
    this.cardPostType = cardPostType;
    this.ivCardTopicMystock = ivCardTopicMystock;
    this.tvCardTopicMystockDetailpost = tvCardTopicMystockDetailpost;
    this.tvCardTopicMystockPrice = tvCardTopicMystockPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardTopicMystockBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attach, so the returned root is detached and the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardTopicMystockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_card_topic_mystock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardTopicMystockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // A null lookup breaks out of this labeled block. The code after the block runs only on that
    // path, because a full set of children returns from inside it.
    missingId: {
      id = R.id.card_building_type;
      CardButtonView cardBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (cardBuildingType == null) {
        break missingId;
      }

      id = R.id.card_detail_post;
      CardView cardDetailPost = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailPost == null) {
        break missingId;
      }

      id = R.id.card_post_type;
      CardButtonView cardPostType = ViewBindings.findChildViewById(rootView, id);
      if (cardPostType == null) {
        break missingId;
      }

      id = R.id.iv_card_topic_mystock;
      ImageView ivCardTopicMystock = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTopicMystock == null) {
        break missingId;
      }

      id = R.id.tv_card_topic_mystock_detailpost;
      TextView tvCardTopicMystockDetailpost = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTopicMystockDetailpost == null) {
        break missingId;
      }

      id = R.id.tv_card_topic_mystock_price;
      TextView tvCardTopicMystockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTopicMystockPrice == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another type fails with a ClassCastException
      // only when all six IDs were found under it.
      return new ViewCardTopicMystockBinding((FrameLayout) rootView, cardBuildingType, cardDetailPost,
          cardPostType, ivCardTopicMystock, tvCardTopicMystockDetailpost, tvCardTopicMystockPrice);
    }
    // getResourceName expands id into package:type/entry form, so the thrown message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
