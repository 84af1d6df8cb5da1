/*
 * Holds the views of a three-step layout: a LinearLayout row and a TextView for each of the first,
 * second and third steps, all found under a LinearLayout root. Both inflate methods delegate to
 * bind, which fetches the six children in a fixed order. It builds the object only when every
 * child is present, and otherwise throws with the name of the first absent ID. The TextView here
 * is the app's own customview class, not android.widget.TextView, so the lookups are typed to it.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewMystockcreateStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnFirstStep;

  @NonNull
  public final LinearLayout lnSecondStep;

  @NonNull
  public final LinearLayout lnThirdStep;

  @NonNull
  public final TextView tvFirstStep;

  @NonNull
  public final TextView tvSecondStep;

  @NonNull
  public final TextView tvThirdStep;

  private ViewMystockcreateStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnFirstStep, @NonNull LinearLayout lnSecondStep,
      @NonNull LinearLayout lnThirdStep, @NonNull TextView tvFirstStep,
      @NonNull TextView tvSecondStep, @NonNull TextView tvThirdStep) {
    this.rootView = rootView;
    this.lnFirstStep = lnFirstStep;
    this.lnSecondStep = lnSecondStep;
    this.lnThirdStep = lnThirdStep;
    this.tvFirstStep = tvFirstStep;
    this.tvSecondStep = tvSecondStep;
    this.tvThirdStep = tvThirdStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMystockcreateStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMystockcreateStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is forced off here. Attaching is done by
    // addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_mystockcreate_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMystockcreateStepBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run through the rows first, then the labels. If lnSecondStep is missing, id is
    // R.id.lnSecondStep at the break and the three label lookups never run.
    missingId: {
      id = R.id.lnFirstStep;
      LinearLayout lnFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (lnFirstStep == null) {
        break missingId;
      }

      id = R.id.lnSecondStep;
      LinearLayout lnSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (lnSecondStep == null) {
        break missingId;
      }

      id = R.id.lnThirdStep;
      LinearLayout lnThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (lnThirdStep == null) {
        break missingId;
      }

      id = R.id.tvFirstStep;
      TextView tvFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstStep == null) {
        break missingId;
      }

      id = R.id.tvSecondStep;
      TextView tvSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStep == null) {
        break missingId;
      }

      id = R.id.tvThirdStep;
      TextView tvThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdStep == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children have been found.
      return new ViewMystockcreateStepBinding((LinearLayout) rootView, lnFirstStep, lnSecondStep,
          lnThirdStep, tvFirstStep, tvSecondStep, tvThirdStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
