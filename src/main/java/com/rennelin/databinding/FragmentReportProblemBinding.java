/*
 * Binds the fragment_report_problem layout: three LinearLayout rows and three TextViews under a
 * LinearLayout root. inflate expands the layout and passes its root to bind. bind resolves all six
 * ids in order and either returns the holder or throws a NullPointerException naming the first id
 * that is absent.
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

public final class FragmentReportProblemBinding implements ViewBinding {
  /**
   * The layout's top element; bind casts to LinearLayout, so it must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnEmail;

  @NonNull
  public final LinearLayout lnLine;

  @NonNull
  public final LinearLayout lnTell;

  @NonNull
  public final TextView tvEmailLivinginsider;

  @NonNull
  public final TextView tvLineLivinginsider;

  @NonNull
  public final TextView tvTellLivinginsider;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private FragmentReportProblemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnEmail, @NonNull LinearLayout lnLine, @NonNull LinearLayout lnTell,
      @NonNull TextView tvEmailLivinginsider, @NonNull TextView tvLineLivinginsider,
      @NonNull TextView tvTellLivinginsider) {
    this.rootView = rootView;
    this.lnEmail = lnEmail;
    this.lnLine = lnLine;
    this.lnTell = lnTell;
    this.tvEmailLivinginsider = tvEmailLivinginsider;
    this.tvLineLivinginsider = tvLineLivinginsider;
    this.tvTellLivinginsider = tvTellLivinginsider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the result is the layout root; a parent, if given, only contributes
    // layout params until addView attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportProblemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is assigned before each lookup, so a break leaves the failed id in place. For
    // example, if lnEmail and lnLine exist but lnTell does not, lnTell is named and the three
    // TextViews are never searched.
    missingId: {
      id = R.id.lnEmail;
      LinearLayout lnEmail = ViewBindings.findChildViewById(rootView, id);
      if (lnEmail == null) {
        break missingId;
      }

      id = R.id.lnLine;
      LinearLayout lnLine = ViewBindings.findChildViewById(rootView, id);
      if (lnLine == null) {
        break missingId;
      }

      id = R.id.lnTell;
      LinearLayout lnTell = ViewBindings.findChildViewById(rootView, id);
      if (lnTell == null) {
        break missingId;
      }

      id = R.id.tvEmailLivinginsider;
      TextView tvEmailLivinginsider = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLivinginsider == null) {
        break missingId;
      }

      id = R.id.tvLineLivinginsider;
      TextView tvLineLivinginsider = ViewBindings.findChildViewById(rootView, id);
      if (tvLineLivinginsider == null) {
        break missingId;
      }

      id = R.id.tvTellLivinginsider;
      TextView tvTellLivinginsider = ViewBindings.findChildViewById(rootView, id);
      if (tvTellLivinginsider == null) {
        break missingId;
      }

      // Reached only with all six views found.
      return new FragmentReportProblemBinding((LinearLayout) rootView, lnEmail, lnLine, lnTell,
          tvEmailLivinginsider, tvLineLivinginsider, tvTellLivinginsider);
    }
    // Converts the failed numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
