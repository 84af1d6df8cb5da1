/*
 * Binds the view_statistic_datepicker layout, a ConstraintLayout root with three CardView and
 * three LinearLayout children named for seven, thirty and sixty day buttons. Callers get the tree
 * from inflate or wrap an existing root with bind. Either way, bind checks all six children before
 * any binding exists, so the public fields are non-null for the life of the object. The fields are
 * final, so swapping a view means inflating or binding again.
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

public final class ViewStatisticDatepickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks each of the six views up separately and does not check that a card contains its
   * matching LinearLayout.
   */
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

  private ViewStatisticDatepickerBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewStatisticDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatisticDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the inflater returns the ConstraintLayout root itself, which
    // bind casts.
    View root = inflater.inflate(R.layout.view_statistic_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatisticDatepickerBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    // Six lookups run with the cv ids first and the ln ids after, each ending the block on null,
    // so the order decides which id the error names when several are missing.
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

      // Arguments follow the order the views were found; swapping two arguments of the same type
      // would still compile and wire views to the wrong fields.
      return new ViewStatisticDatepickerBinding((ConstraintLayout) rootView, cvSevenBtn, cvSixtyBtn,
          cvThirtyBtn, lnSevenDayBtn, lnSixtyDayBtn, lnThirtyDayBtn);
    }
    // Thrown as a NullPointerException with the full resource name, so callers handling a missing
    // view must catch that type, not Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
