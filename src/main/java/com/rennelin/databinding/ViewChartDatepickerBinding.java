/*
 * Binds the view_chart_datepicker layout: a ConstraintLayout root holding three CardView and three
 * LinearLayout children, each kept in a final field for the caller to use directly. inflate
 * creates the tree and routes it through bind. bind finds each child by ID in declaration order
 * and throws a NullPointerException naming the first one absent. Only after all six are found is
 * the root cast to ConstraintLayout.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

/**
 * Each instance is immutable: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class ViewChartDatepickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSevenBtn;

  @NonNull
  public final CardView cvSixtyBtn;

  @NonNull
  public final CardView cvThirtyBtn;

  @NonNull
  public final LinearLayout lnSevenDayBtn;

  @NonNull
  public final LinearLayout lnSixtyDayBtn;

  @NonNull
  public final LinearLayout lnThirtyDayBtn;

  private ViewChartDatepickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSevenBtn, @NonNull CardView cvSixtyBtn, @NonNull CardView cvThirtyBtn,
      @NonNull LinearLayout lnSevenDayBtn, @NonNull LinearLayout lnSixtyDayBtn,
      @NonNull LinearLayout lnThirtyDayBtn) {
    this.rootView = rootView;
    this.cvSevenBtn = cvSevenBtn;
    this.cvSixtyBtn = cvSixtyBtn;
    this.cvThirtyBtn = cvThirtyBtn;
    this.lnSevenDayBtn = lnSevenDayBtn;
    this.lnSixtyDayBtn = lnSixtyDayBtn;
    this.lnThirtyDayBtn = lnThirtyDayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView attaches the view as a one-step inflate
    // would. It also keeps the returned view as the layout root, so bind always receives that
    // root.
    View root = inflater.inflate(R.layout.view_chart_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartDatepickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // The three cv views are checked first, then the three ln views, matching the constructor
    // order. If several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.cvSevenBtn;
      CardView cvSevenBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvSevenBtn == null) {
        break missingId;
      }

      id = R.id.cvSixtyBtn;
      CardView cvSixtyBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvSixtyBtn == null) {
        break missingId;
      }

      id = R.id.cvThirtyBtn;
      CardView cvThirtyBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvThirtyBtn == null) {
        break missingId;
      }

      id = R.id.lnSevenDayBtn;
      LinearLayout lnSevenDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnSevenDayBtn == null) {
        break missingId;
      }

      id = R.id.lnSixtyDayBtn;
      LinearLayout lnSixtyDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnSixtyDayBtn == null) {
        break missingId;
      }

      id = R.id.lnThirtyDayBtn;
      LinearLayout lnThirtyDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnThirtyDayBtn == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a ConstraintLayout. It is reached
      // only when all six lookups succeeded.
      return new ViewChartDatepickerBinding((ConstraintLayout) rootView, cvSevenBtn, cvSixtyBtn,
          cvThirtyBtn, lnSevenDayBtn, lnSixtyDayBtn, lnThirtyDayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
