/*
 * Binds the view_topic_talk_looking_match_highlight layout, whose root is a CardView rather than a
 * LinearLayout. Its children are named in three sets (LookingFor, Price, RentDate), each with an
 * ImageView, a LinearLayout and a TextView, plus the lnHighLight container. bind resolves all ten
 * by id and stores them through the private constructor. Both inflate overloads build the view
 * tree and delegate to bind, and getRoot hands back the card.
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

public final class ViewTopicTalkLookingMatchHighlightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHighLightLookingFor;

  @NonNull
  public final ImageView ivHighLightPrice;

  @NonNull
  public final ImageView ivHighLightRentDate;

  @NonNull
  public final LinearLayout lnHighLight;

  @NonNull
  public final LinearLayout lnHighLightLookingFor;

  @NonNull
  public final LinearLayout lnHighLightPrice;

  @NonNull
  public final LinearLayout lnHighLightRentDate;

  @NonNull
  public final TextView tvHighLightLookingFor;

  @NonNull
  public final TextView tvHighLightPrice;

  @NonNull
  public final TextView tvHighLightRentDate;

  private ViewTopicTalkLookingMatchHighlightBinding(@NonNull CardView rootView,
      @NonNull ImageView ivHighLightLookingFor, @NonNull ImageView ivHighLightPrice,
      @NonNull ImageView ivHighLightRentDate, @NonNull LinearLayout lnHighLight,
      @NonNull LinearLayout lnHighLightLookingFor, @NonNull LinearLayout lnHighLightPrice,
      @NonNull LinearLayout lnHighLightRentDate, @NonNull TextView tvHighLightLookingFor,
      @NonNull TextView tvHighLightPrice, @NonNull TextView tvHighLightRentDate) {
    this.rootView = rootView;
    this.ivHighLightLookingFor = ivHighLightLookingFor;
    this.ivHighLightPrice = ivHighLightPrice;
    this.ivHighLightRentDate = ivHighLightRentDate;
    this.lnHighLight = lnHighLight;
    this.lnHighLightLookingFor = lnHighLightLookingFor;
    this.lnHighLightPrice = lnHighLightPrice;
    this.lnHighLightRentDate = lnHighLightRentDate;
    this.tvHighLightLookingFor = tvHighLightLookingFor;
    this.tvHighLightPrice = tvHighLightPrice;
    this.tvHighLightRentDate = tvHighLightRentDate;
  }

  /**
   * Returns CardView to match the cast in bind, so callers get card-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the card gets no container layout params; the caller
   * must add getRoot to a parent itself.
   */
  @NonNull
  public static ViewTopicTalkLookingMatchHighlightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkLookingMatchHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself. With true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_topic_talk_looking_match_highlight, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkLookingMatchHighlightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The lookups run in this order, and that order decides which id is reported. For example,
      // if both ivHighLightPrice and tvHighLightPrice are missing, the break at ivHighLightPrice
      // leaves id there and the later checks never run.
      id = R.id.ivHighLightLookingFor;
      ImageView ivHighLightLookingFor = ViewBindings.findChildViewById(rootView, id);
      if (ivHighLightLookingFor == null) {
        break missingId;
      }

      id = R.id.ivHighLightPrice;
      ImageView ivHighLightPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivHighLightPrice == null) {
        break missingId;
      }

      id = R.id.ivHighLightRentDate;
      ImageView ivHighLightRentDate = ViewBindings.findChildViewById(rootView, id);
      if (ivHighLightRentDate == null) {
        break missingId;
      }

      id = R.id.lnHighLight;
      LinearLayout lnHighLight = ViewBindings.findChildViewById(rootView, id);
      if (lnHighLight == null) {
        break missingId;
      }

      id = R.id.lnHighLightLookingFor;
      LinearLayout lnHighLightLookingFor = ViewBindings.findChildViewById(rootView, id);
      if (lnHighLightLookingFor == null) {
        break missingId;
      }

      id = R.id.lnHighLightPrice;
      LinearLayout lnHighLightPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnHighLightPrice == null) {
        break missingId;
      }

      id = R.id.lnHighLightRentDate;
      LinearLayout lnHighLightRentDate = ViewBindings.findChildViewById(rootView, id);
      if (lnHighLightRentDate == null) {
        break missingId;
      }

      id = R.id.tvHighLightLookingFor;
      TextView tvHighLightLookingFor = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLightLookingFor == null) {
        break missingId;
      }

      id = R.id.tvHighLightPrice;
      TextView tvHighLightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLightPrice == null) {
        break missingId;
      }

      id = R.id.tvHighLightRentDate;
      TextView tvHighLightRentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLightRentDate == null) {
        break missingId;
      }

      // The CardView cast is reached only after all ten lookups succeed; a root of another type
      // fails here with ClassCastException.
      return new ViewTopicTalkLookingMatchHighlightBinding((CardView) rootView,
          ivHighLightLookingFor, ivHighLightPrice, ivHighLightRentDate, lnHighLight,
          lnHighLightLookingFor, lnHighLightPrice, lnHighLightRentDate, tvHighLightLookingFor,
          tvHighLightPrice, tvHighLightRentDate);
    }
    // Reached only by a break, with id on the failed lookup. getResourceName turns that int into a
    // name such as one ending in id/lnHighLightPrice, and the NullPointerException message carries
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
