/*
 * Binds a colour-choice item whose root is a CardView with a check-mark ImageView inside it.
 * inflate creates the tree and delegates to bind. bind uses the root as both rootView and
 * backgroundColor and searches only for the image child.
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

public final class ItemBoxSelectColorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView backgroundColor;

  @NonNull
  public final ImageView imageCheck;

  private ItemBoxSelectColorBinding(@NonNull CardView rootView, @NonNull CardView backgroundColor,
      @NonNull ImageView imageCheck) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.imageCheck = imageCheck;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while attachToRoot false leaves
    // parent untouched unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_box_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxSelectColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // backgroundColor is the root view itself, not a child, so it and getRoot() return the same
      // object and need no lookup. A root that is not a CardView fails here with
      // ClassCastException before image_check is searched.
      CardView backgroundColor = (CardView) rootView;

      // image_check is the only ID that can reach the throw, so any failure message names it.
      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      return new ItemBoxSelectColorBinding((CardView) rootView, backgroundColor, imageCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
