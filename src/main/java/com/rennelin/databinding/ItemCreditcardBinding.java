/*
 * Binds a saved-card item: a CardView root with a ConstraintLayout content area, a logo frame,
 * card and delete images, and four TextViews named first, second, third and last four. inflate
 * builds the tree and calls bind. bind finds all eight children by ID in a set order and creates
 * the binding only if each one is present. Callers then reach the views through the public final
 * fields, and getRoot() returns the CardView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemCreditcardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cstContent;

  @NonNull
  public final FrameLayout flCreditCardLogo;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCreditCardFirstFour;

  @NonNull
  public final TextView tvCreditCardLastFour;

  @NonNull
  public final TextView tvCreditCardSecondFour;

  @NonNull
  public final TextView tvCreditCardThirdFour;

  /**
   * Parameters follow alphabetical field order, not first, second, third, last, so SecondFour and
   * ThirdFour come after LastFour; the call in bind must keep that order.
   */
  private ItemCreditcardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cstContent, @NonNull FrameLayout flCreditCardLogo,
      @NonNull ImageView ivCreditCard, @NonNull ImageView ivDelete,
      @NonNull TextView tvCreditCardFirstFour, @NonNull TextView tvCreditCardLastFour,
      @NonNull TextView tvCreditCardSecondFour, @NonNull TextView tvCreditCardThirdFour) {
    this.rootView = rootView;
    this.cstContent = cstContent;
    this.flCreditCardLogo = flCreditCardLogo;
    this.ivCreditCard = ivCreditCard;
    this.ivDelete = ivDelete;
    this.tvCreditCardFirstFour = tvCreditCardFirstFour;
    this.tvCreditCardLastFour = tvCreditCardLastFour;
    this.tvCreditCardSecondFour = tvCreditCardSecondFour;
    this.tvCreditCardThirdFour = tvCreditCardThirdFour;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the CardView as the returned view so bind can cast it; attaching,
    // if asked for, is done by addView.
    View root = inflater.inflate(R.layout.item_creditcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks out on null, so the first missing view of the eight
    // ends the search.
    missingId: {
      id = R.id.cstContent;
      // The type comes from the local variable, so a view found under this ID but of another class
      // throws ClassCastException instead of breaking out.
      ConstraintLayout cstContent = ViewBindings.findChildViewById(rootView, id);
      if (cstContent == null) {
        break missingId;
      }

      id = R.id.flCreditCardLogo;
      FrameLayout flCreditCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (flCreditCardLogo == null) {
        break missingId;
      }

      id = R.id.ivCreditCard;
      ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvCreditCardFirstFour;
      TextView tvCreditCardFirstFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardFirstFour == null) {
        break missingId;
      }

      // Example: with tvCreditCardLastFour absent, the first five lookups succeed, and
      // tvCreditCardSecondFour and tvCreditCardThirdFour are never searched.
      id = R.id.tvCreditCardLastFour;
      TextView tvCreditCardLastFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardLastFour == null) {
        break missingId;
      }

      id = R.id.tvCreditCardSecondFour;
      TextView tvCreditCardSecondFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardSecondFour == null) {
        break missingId;
      }

      id = R.id.tvCreditCardThirdFour;
      TextView tvCreditCardThirdFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardThirdFour == null) {
        break missingId;
      }

      // The root is cast to CardView only after all eight lookups succeed; a different root type
      // then throws ClassCastException.
      return new ItemCreditcardBinding((CardView) rootView, cstContent, flCreditCardLogo,
          ivCreditCard, ivDelete, tvCreditCardFirstFour, tvCreditCardLastFour,
          tvCreditCardSecondFour, tvCreditCardThirdFour);
    }
    // id still holds the ID that failed, so the message names exactly one view, e.g.
    // "com.rennelin:id/ivDelete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
