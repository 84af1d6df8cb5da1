/*
 * Binds item_step, a RelativeLayout root, to eight children: three plain Views, a CardView, a
 * DividerView, a LinearLayout and two text views. Each inflate overload funnels into bind, which
 * resolves the children one by one in a fixed order and stops at the first absent ID, so the
 * binding either holds every view or is never created. The fields are final and set once in the
 * private constructor.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.DividerView;
import com.rennelin.utils.customview.TextView;

public final class ItemStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods here; the same holds for
   * circleStepStarAndEnd and viewSpacing.
   */
  @NonNull
  public final View circleStepMiddle;

  @NonNull
  public final View circleStepStarAndEnd;

  @NonNull
  public final CardView cvContentStep;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final LinearLayout lnLineStep;

  @NonNull
  public final TextView tvStepDetail;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final View viewSpacing;

  private ItemStepBinding(@NonNull RelativeLayout rootView, @NonNull View circleStepMiddle,
      @NonNull View circleStepStarAndEnd, @NonNull CardView cvContentStep,
      @NonNull DividerView divider, @NonNull LinearLayout lnLineStep,
      @NonNull TextView tvStepDetail, @NonNull TextView tvStepTitle, @NonNull View viewSpacing) {
    this.rootView = rootView;
    this.circleStepMiddle = circleStepMiddle;
    this.circleStepStarAndEnd = circleStepStarAndEnd;
    this.cvContentStep = cvContentStep;
    this.divider = divider;
    this.lnLineStep = lnLineStep;
    this.tvStepDetail = tvStepDetail;
    this.tvStepTitle = tvStepTitle;
    this.viewSpacing = viewSpacing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent must stay false on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the explicit addView that follows does, which keeps the
    // returned root the item itself.
    View root = inflater.inflate(R.layout.item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; a break skips all later lookups and the return, jumping straight
    // to the error path with id set.
    missingId: {
      id = R.id.circleStepMiddle;
      View circleStepMiddle = ViewBindings.findChildViewById(rootView, id);
      if (circleStepMiddle == null) {
        break missingId;
      }

      id = R.id.circleStepStarAndEnd;
      View circleStepStarAndEnd = ViewBindings.findChildViewById(rootView, id);
      if (circleStepStarAndEnd == null) {
        break missingId;
      }

      id = R.id.cvContentStep;
      CardView cvContentStep = ViewBindings.findChildViewById(rootView, id);
      if (cvContentStep == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lnLineStep;
      LinearLayout lnLineStep = ViewBindings.findChildViewById(rootView, id);
      if (lnLineStep == null) {
        break missingId;
      }

      id = R.id.tvStepDetail;
      TextView tvStepDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDetail == null) {
        break missingId;
      }

      id = R.id.tvStepTitle;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      // The resource ID is view_spacing while the field is viewSpacing, so a missing view is
      // reported under the layout's name.
      id = R.id.view_spacing;
      View viewSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacing == null) {
        break missingId;
      }

      return new ItemStepBinding((RelativeLayout) rootView, circleStepMiddle, circleStepStarAndEnd,
          cvContentStep, divider, lnLineStep, tvStepDetail, tvStepTitle, viewSpacing);
    }
    // For example, if only divider is absent, the first three lookups pass, id becomes
    // R.id.divider, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
