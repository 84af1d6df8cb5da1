/*
 * Binds the fragment_mystock_group_create layout, whose root is a ConstraintLayout, to nine typed
 * child references. inflate builds the tree and delegates to bind. bind looks up each child by ID
 * in a fixed order, stops at the first one absent, and otherwise hands all of them to the private
 * constructor. The EditText, TextView and TextInputLayout fields are the project's
 * com.rennelin.utils.customview classes, not the platform or Material widgets with the same simple
 * names, and SelectColorGroupView is a project class too.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;
import com.rennelin.utils.customview.TextView;
import com.rennelin.utils.customview.mystocktag.SelectColorGroupView;

public final class FragmentMystockGroupCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvEmptyMyStock;

  @NonNull
  public final EditText edtNameGroup;

  @NonNull
  public final LinearLayout lnAddMyStock;

  @NonNull
  public final LinearLayout lnContentSelectMatch;

  @NonNull
  public final ProgressBar loadingCreate;

  @NonNull
  public final RecyclerView rcvCreateGroup;

  @NonNull
  public final SelectColorGroupView selectColorGroup;

  @NonNull
  public final TextInputLayout tlNameGroup;

  @NonNull
  public final TextView tvTotalMyStock;

  /**
   * Private and unchecked: its only caller is bind, which reaches it only after all nine lookups
   * succeed.
   */
  private FragmentMystockGroupCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvEmptyMyStock, @NonNull EditText edtNameGroup,
      @NonNull LinearLayout lnAddMyStock, @NonNull LinearLayout lnContentSelectMatch,
      @NonNull ProgressBar loadingCreate, @NonNull RecyclerView rcvCreateGroup,
      @NonNull SelectColorGroupView selectColorGroup, @NonNull TextInputLayout tlNameGroup,
      @NonNull TextView tvTotalMyStock) {
    this.rootView = rootView;
    this.cvEmptyMyStock = cvEmptyMyStock;
    this.edtNameGroup = edtNameGroup;
    this.lnAddMyStock = lnAddMyStock;
    this.lnContentSelectMatch = lnContentSelectMatch;
    this.loadingCreate = loadingCreate;
    this.rcvCreateGroup = rcvCreateGroup;
    this.selectColorGroup = selectColorGroup;
    this.tlNameGroup = tlNameGroup;
    this.tvTotalMyStock = tvTotalMyStock;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, typed narrower than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * parent at inflation time.
   */
  @NonNull
  public static FragmentMystockGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only to build layout parameters. Attaching is done
   * separately with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMystockGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mystock_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMystockGroupCreateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup exit to the same error path, with id still
    // holding the ID that failed. Lookups run in field order, so when several views are absent
    // only the first one is reported.
    missingId: {
      id = R.id.cvEmptyMyStock;
      // findChildViewById returns a generic type, so a view of the wrong class under this ID
      // surfaces as ClassCastException at this assignment rather than as the missing-view error.
      CardView cvEmptyMyStock = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptyMyStock == null) {
        break missingId;
      }

      id = R.id.edtNameGroup;
      EditText edtNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (edtNameGroup == null) {
        break missingId;
      }

      id = R.id.lnAddMyStock;
      LinearLayout lnAddMyStock = ViewBindings.findChildViewById(rootView, id);
      if (lnAddMyStock == null) {
        break missingId;
      }

      id = R.id.lnContentSelectMatch;
      LinearLayout lnContentSelectMatch = ViewBindings.findChildViewById(rootView, id);
      if (lnContentSelectMatch == null) {
        break missingId;
      }

      id = R.id.loadingCreate;
      ProgressBar loadingCreate = ViewBindings.findChildViewById(rootView, id);
      if (loadingCreate == null) {
        break missingId;
      }

      id = R.id.rcvCreateGroup;
      RecyclerView rcvCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcvCreateGroup == null) {
        break missingId;
      }

      id = R.id.selectColorGroup;
      // If this view is absent, binding fails here before the TextInputLayout and TextView IDs are
      // looked up.
      SelectColorGroupView selectColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectColorGroup == null) {
        break missingId;
      }

      id = R.id.tlNameGroup;
      TextInputLayout tlNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (tlNameGroup == null) {
        break missingId;
      }

      id = R.id.tvTotalMyStock;
      TextView tvTotalMyStock = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMyStock == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a ConstraintLayout; anything else
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentMystockGroupCreateBinding((ConstraintLayout) rootView, cvEmptyMyStock,
          edtNameGroup, lnAddMyStock, lnContentSelectMatch, loadingCreate, rcvCreateGroup,
          selectColorGroup, tlNameGroup, tvTotalMyStock);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // identifies the exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
