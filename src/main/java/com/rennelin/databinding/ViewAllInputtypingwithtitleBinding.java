/*
 * Binds the view_all_inputtypingwithtitle layout, which holds a checkbox, an edit field, a nested
 * LinearLayout and RelativeLayout, and three text views under a LinearLayout root. Control runs
 * from inflate to bind, and bind resolves the seven children by id one after another before
 * calling the private constructor. The first missing child ends the search and produces a
 * NullPointerException with its resource name. No binding is built until every lookup succeeds.
 * The fields are final, so a binding always refers to the views found at bind time.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.CheckBox;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

public final class ViewAllInputtypingwithtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final LinearLayout lnOptional;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitInput;

  private ViewAllInputtypingwithtitleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull EditText edtInput, @NonNull LinearLayout lnOptional,
      @NonNull RelativeLayout rlView, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitInput) {
    this.rootView = rootView;
    this.cb = cb;
    this.edtInput = edtInput;
    this.lnOptional = lnOptional;
    this.rlView = rlView;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnitInput = tvUnitInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllInputtypingwithtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllInputtypingwithtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false for the inflater; the optional addView below does the
    // attaching, so passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_all_inputtypingwithtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllInputtypingwithtitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      // The lookups follow field order, so cb is searched first and its absence is reported even
      // if later views are also missing.
      id = R.id.cb;
      // The custom CheckBox, EditText and TextView types are the app's own classes, so each found
      // view must be of that exact class hierarchy or the assignment throws a ClassCastException.
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.edtInput;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.lnOptional;
      LinearLayout lnOptional = ViewBindings.findChildViewById(rootView, id);
      if (lnOptional == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnitInput;
      TextView tvUnitInput = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitInput == null) {
        break missingId;
      }

      // Runs only once all seven views are found; the root is cast rather than looked up, so it
      // must be a LinearLayout.
      return new ViewAllInputtypingwithtitleBinding((LinearLayout) rootView, cb, edtInput,
          lnOptional, rlView, tvTitle, tvUnit, tvUnitInput);
    }
    // Only break paths reach this line. If cb and edtInput exist but lnOptional does not, the
    // message names lnOptional, and rlView, tvTitle, tvUnit and tvUnitInput are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
