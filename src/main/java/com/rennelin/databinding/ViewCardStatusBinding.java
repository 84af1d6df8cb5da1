/*
 * Holds one view_card_status layout's root and its named child views in final fields for direct
 * access. inflate builds the tree from the layout and passes it to bind. bind can also wrap a tree
 * built elsewhere: it finds each child by ID and throws a NullPointerException naming the first
 * one missing. The root must be a CardView, and it is stored both as the private root and as
 * cardButton, so those two fields hold the same object.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewCardStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardButton;

  /**
   * This is typed as a plain View, so bind accepts any view type with this ID, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View cardButtonLayout;

  @NonNull
  public final ImageView leftIconCardButton;

  @NonNull
  public final LinearLayout lnIcon;

  @NonNull
  public final LinearLayout lnTitle;

  @NonNull
  public final ImageView rightIconCardButton;

  @NonNull
  public final TextView tvCardButton;

  private ViewCardStatusBinding(@NonNull CardView rootView, @NonNull CardView cardButton,
      @NonNull View cardButtonLayout, @NonNull ImageView leftIconCardButton,
      @NonNull LinearLayout lnIcon, @NonNull LinearLayout lnTitle,
      @NonNull ImageView rightIconCardButton, @NonNull TextView tvCardButton) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.cardButtonLayout = cardButtonLayout;
    this.leftIconCardButton = leftIconCardButton;
    this.lnIcon = lnIcon;
    this.lnTitle = lnTitle;
    this.rightIconCardButton = rightIconCardButton;
    this.tvCardButton = tvCardButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater fit the root's layout params
    // to that parent, while the actual adding is left to the check below.
    View root = inflater.inflate(R.layout.view_card_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root itself becomes cardButton. For a root that is not a CardView, this cast throws a
      // ClassCastException before any child lookup runs.
      final CardView cardButton = (CardView) rootView;

      id = R.id.card_button_layout;
      View cardButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonLayout == null) {
        break missingId;
      }

      id = R.id.left_icon_card_button;
      ImageView leftIconCardButton = ViewBindings.findChildViewById(rootView, id);
      if (leftIconCardButton == null) {
        break missingId;
      }

      id = R.id.lnIcon;
      LinearLayout lnIcon = ViewBindings.findChildViewById(rootView, id);
      if (lnIcon == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.right_icon_card_button;
      ImageView rightIconCardButton = ViewBindings.findChildViewById(rootView, id);
      if (rightIconCardButton == null) {
        break missingId;
      }

      id = R.id.tv_card_button;
      TextView tvCardButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCardButton == null) {
        break missingId;
      }

      return new ViewCardStatusBinding((CardView) rootView, cardButton, cardButtonLayout,
          leftIconCardButton, lnIcon, lnTitle, rightIconCardButton, tvCardButton);
    }
    // Suppose card_button_layout is found but left_icon_card_button is not. Then id still holds
    // the left_icon_card_button ID, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
