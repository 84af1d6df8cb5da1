/*
 * Gives typed access to the eleven required children of the view_spiner_button layout, whose root
 * is a LinearLayout: card containers, start and end images, a title row and three text views.
 * Construction goes only through inflate or bind. inflate creates the view tree, and bind resolves
 * every child by id, so holders of a binding can use each public field without null checks. Fields
 * are final and set once in the private constructor, so a binding always describes one inflated
 * tree.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewSpinerButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot(); no public field aliases it, since every other field is looked up as a
   * child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardBgNumber;

  @NonNull
  public final CardView cardNumber;

  @NonNull
  public final CardView cardSpinerView;

  @NonNull
  public final FrameLayout drawableEnd;

  @NonNull
  public final ImageView imageViewSpinerEndItem;

  @NonNull
  public final ImageView imageViewSpinerStartItem;

  @NonNull
  public final LinearLayout lnTitle;

  /**
   * title, tvNumber and tvViewSpiner use the TextView class from utils.customview, not
   * android.widget.TextView, so the views under these ids must be of that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvViewSpiner;

  @NonNull
  public final LinearLayout viewSpinerLayout;

  private ViewSpinerButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardBgNumber, @NonNull CardView cardNumber,
      @NonNull CardView cardSpinerView, @NonNull FrameLayout drawableEnd,
      @NonNull ImageView imageViewSpinerEndItem, @NonNull ImageView imageViewSpinerStartItem,
      @NonNull LinearLayout lnTitle, @NonNull TextView title, @NonNull TextView tvNumber,
      @NonNull TextView tvViewSpiner, @NonNull LinearLayout viewSpinerLayout) {
    this.rootView = rootView;
    this.cardBgNumber = cardBgNumber;
    this.cardNumber = cardNumber;
    this.cardSpinerView = cardSpinerView;
    this.drawableEnd = drawableEnd;
    this.imageViewSpinerEndItem = imageViewSpinerEndItem;
    this.imageViewSpinerStartItem = imageViewSpinerStartItem;
    this.lnTitle = lnTitle;
    this.title = title;
    this.tvNumber = tvNumber;
    this.tvViewSpiner = tvViewSpiner;
    this.viewSpinerLayout = viewSpinerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, for callers that add the root
    // themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; with true it would return the parent, and
    // bind would cast the parent instead of the layout root.
    View root = inflater.inflate(R.layout.view_spiner_button, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinerButtonBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    // The labelled block acts as a single exit: a failed lookup jumps past the return to the error
    // code, with id still holding the id that failed. Lookups run in field order, so if
    // card_number and title are both absent, only card_number is reported.
    missingId: {
      id = R.id.card_bg_number;
      LinearLayout cardBgNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardBgNumber == null) {
        break missingId;
      }

      id = R.id.card_number;
      CardView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_spiner_view;
      CardView cardSpinerView = ViewBindings.findChildViewById(rootView, id);
      if (cardSpinerView == null) {
        break missingId;
      }

      id = R.id.drawableEnd;
      FrameLayout drawableEnd = ViewBindings.findChildViewById(rootView, id);
      if (drawableEnd == null) {
        break missingId;
      }

      id = R.id.image_view_spiner_end_item;
      ImageView imageViewSpinerEndItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpinerEndItem == null) {
        break missingId;
      }

      id = R.id.image_view_spiner_start_item;
      ImageView imageViewSpinerStartItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpinerStartItem == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_view_spiner;
      TextView tvViewSpiner = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSpiner == null) {
        break missingId;
      }

      id = R.id.view_spiner_layout;
      LinearLayout viewSpinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinerLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the root is a
      // LinearLayout.
      return new ViewSpinerButtonBinding((LinearLayout) rootView, cardBgNumber, cardNumber,
          cardSpinerView, drawableEnd, imageViewSpinerEndItem, imageViewSpinerStartItem, lnTitle,
          title, tvNumber, tvViewSpiner, viewSpinerLayout);
    }
    // Reports a missing child as a NullPointerException carrying the resource name rather than a
    // bare number, so the failing layout entry can be found in the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
