/*
 * Binds the item_mystockoverview_new_item_top layout, whose root is a CardView, to typed fields.
 * inflate builds the view tree and hands its root to bind. bind checks six child ids in fixed
 * order and, if all are found, returns one object holding them, with cvItem and the root pointing
 * at the same CardView. The first missing id stops the search and is reported by resource name in
 * a NullPointerException.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ItemMystockoverviewNewItemTopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final CardButtonView cvStatistic;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so its lookup result is stored without a cast.
   */
  @NonNull
  public final View viewEmpty;

  private ItemMystockoverviewNewItemTopBinding(@NonNull CardView rootView,
      @NonNull CardView cvItem, @NonNull CardButtonView cvStatistic, @NonNull ImageView ivBadge,
      @NonNull ImageView ivImage, @NonNull TextView tvCount, @NonNull TextView tvTitle,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.cvStatistic = cvStatistic;
    this.ivBadge = ivBadge;
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockoverviewNewItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockoverviewNewItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching LayoutParams; with attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_mystockoverview_new_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockoverviewNewItemTopBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    missingId: {
      // cvItem is the root itself, so no null check applies; a root that is not a CardView fails
      // here with ClassCastException.
      CardView cvItem = (CardView) rootView;

      // Here id is set before each lookup rather than inside the failure branch, so at each break
      // it already holds the id just searched; for example, if ivBadge is absent the exception
      // names ivBadge, not cvStatistic.
      id = R.id.cvStatistic;
      CardButtonView cvStatistic =
          (CardButtonView) ViewBindings.findChildViewById(rootView, R.id.cvStatistic);
      if (cvStatistic == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBadge);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, R.id.viewEmpty);
      if (viewEmpty == null) {
        break missingId;
      }

      return new ItemMystockoverviewNewItemTopBinding((CardView) rootView, cvItem, cvStatistic,
          ivBadge, ivImage, tvCount, tvTitle, viewEmpty);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
