/*
 * Wraps one inflated view_card_button layout and exposes its root and nine named views as final
 * fields, so callers reach them without repeated lookups. Instances come only from the static
 * factories. inflate builds the view tree from the layout and hands it to bind, and bind can also
 * wrap a tree built elsewhere. bind looks each child up by ID and throws a NullPointerException
 * naming the first ID it cannot find. The root must be a CardView, because bind casts it and
 * stores it twice: as the private root and as cardButtonBorder.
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

/** A ViewBinding for a layout that can be used to create buttons with icons. */
public final class ViewCardButtonBinding implements ViewBinding {
  /**
   * The same CardView object as cardButtonBorder, kept private and reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardButton;

  /**
   * This is not a looked-up child: bind fills it with the root view itself, so changing it changes
   * the whole card.
   */
  @NonNull
  public final CardView cardButtonBorder;

  @NonNull
  public final CardView cardButtonLayout;

  @NonNull
  public final LinearLayout cardButtonMargin;

  @NonNull
  public final ImageView endIconCardButton;

  @NonNull
  public final ImageView iconCardButton;

  @NonNull
  public final LinearLayout lnEndIcon;

  @NonNull
  public final LinearLayout lnIcon;

  @NonNull
  public final TextView tvCardButton;

  private ViewCardButtonBinding(@NonNull CardView rootView, @NonNull CardView cardButton,
      @NonNull CardView cardButtonBorder, @NonNull CardView cardButtonLayout,
      @NonNull LinearLayout cardButtonMargin, @NonNull ImageView endIconCardButton,
      @NonNull ImageView iconCardButton, @NonNull LinearLayout lnEndIcon,
      @NonNull LinearLayout lnIcon, @NonNull TextView tvCardButton) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.cardButtonBorder = cardButtonBorder;
    this.cardButtonLayout = cardButtonLayout;
    this.cardButtonMargin = cardButtonMargin;
    this.endIconCardButton = endIconCardButton;
    this.iconCardButton = iconCardButton;
    this.lnEndIcon = lnEndIcon;
    this.lnIcon = lnIcon;
    this.tvCardButton = tvCardButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so the view returned here is always the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.view_card_button, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // id is set just before each lookup, so after a break it names the first missing view in this
    // fixed order. Reaching the return means every child was found.
    missingId: {
      id = R.id.card_button;
      CardView cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      // This cast comes after the card_button check, so a missing card_button is reported before a
      // root that is not a CardView can fail here with a ClassCastException.
      final CardView cardButtonBorder = (CardView) rootView;

      id = R.id.card_button_layout;
      CardView cardButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonLayout == null) {
        break missingId;
      }

      id = R.id.card_button_margin;
      LinearLayout cardButtonMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonMargin == null) {
        break missingId;
      }

      id = R.id.end_icon_card_button;
      ImageView endIconCardButton = ViewBindings.findChildViewById(rootView, id);
      if (endIconCardButton == null) {
        break missingId;
      }

      id = R.id.icon_card_button;
      ImageView iconCardButton = ViewBindings.findChildViewById(rootView, id);
      if (iconCardButton == null) {
        break missingId;
      }

      id = R.id.lnEndIcon;
      LinearLayout lnEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (lnEndIcon == null) {
        break missingId;
      }

      id = R.id.lnIcon;
      LinearLayout lnIcon = ViewBindings.findChildViewById(rootView, id);
      if (lnIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_button;
      TextView tvCardButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCardButton == null) {
        break missingId;
      }

      return new ViewCardButtonBinding((CardView) rootView, cardButton, cardButtonBorder,
          cardButtonLayout, cardButtonMargin, endIconCardButton, iconCardButton, lnEndIcon, lnIcon,
          tvCardButton);
    }
    // getResourceName turns the numeric ID into a full name such as
    // com.rennelin:id/card_button_layout, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
