/*
 * Binds item_statistic_graph_detail_bottom, a LinearLayout row, to its ivDotColor card and
 * tvPostType text. inflate creates the tree without attaching, optionally adds it to the parent,
 * then defers to bind, which resolves both children before the binding exists, so a caller never
 * sees a partly filled holder.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemStatisticGraphDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CardView, so the layout element with this ID must be a CardView or subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView ivDotColor;

  @NonNull
  public final TextView tvPostType;

  private ItemStatisticGraphDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CardView ivDotColor, @NonNull TextView tvPostType) {
    this.rootView = rootView;
    this.ivDotColor = ivDotColor;
    this.tvPostType = tvPostType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticGraphDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticGraphDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistic_graph_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticGraphDetailBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDotColor;
      CardView ivDotColor = ViewBindings.findChildViewById(rootView, id);
      if (ivDotColor == null) {
        break missingId;
      }

      id = R.id.tvPostType;
      TextView tvPostType = ViewBindings.findChildViewById(rootView, id);
      if (tvPostType == null) {
        break missingId;
      }

      return new ItemStatisticGraphDetailBottomBinding((LinearLayout) rootView, ivDotColor,
          tvPostType);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
