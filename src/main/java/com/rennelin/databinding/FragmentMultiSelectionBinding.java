/*
 * Gives typed access to the 15 required children of the fragment_multi_selection layout, whose
 * root is a LinearLayout. Both inflate overloads inflate that layout without attaching, optionally
 * add the root to a parent, and pass it to bind. bind can also be used on an already inflated
 * view: it finds each child by id and builds the binding through the private constructor. If a
 * child cannot be found, bind throws and names the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class FragmentMultiSelectionBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below are set once by the constructor from bind's lookups and are never null on a
   * built instance.
   */
  @NonNull
  public final CardView btnLeft;

  @NonNull
  public final CardView btnRight;

  @NonNull
  public final ConstraintLayout clContainViewMultiSelect;

  @NonNull
  public final CardView cvSelection;

  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final LinearLayout lnBtnLeft;

  @NonNull
  public final LinearLayout lnBtnRight;

  @NonNull
  public final LinearLayout lnEmptyMultiSelect;

  @NonNull
  public final RecyclerView rcvMultiSelection;

  @NonNull
  public final TextView tvCountLeft;

  @NonNull
  public final TextView tvCountRight;

  @NonNull
  public final TextView tvEmptytitle;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTtitleRight;

  /**
   * Parameter order must stay aligned with the argument list in bind. Three CardView, three
   * LinearLayout and five TextView parameters sit among them, and a swap between two of the same
   * type compiles silently.
   */
  private FragmentMultiSelectionBinding(@NonNull LinearLayout rootView, @NonNull CardView btnLeft,
      @NonNull CardView btnRight, @NonNull ConstraintLayout clContainViewMultiSelect,
      @NonNull CardView cvSelection, @NonNull ImageView ivIconLeft, @NonNull ImageView ivIconRight,
      @NonNull LinearLayout lnBtnLeft, @NonNull LinearLayout lnBtnRight,
      @NonNull LinearLayout lnEmptyMultiSelect, @NonNull RecyclerView rcvMultiSelection,
      @NonNull TextView tvCountLeft, @NonNull TextView tvCountRight, @NonNull TextView tvEmptytitle,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvTtitleRight) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clContainViewMultiSelect = clContainViewMultiSelect;
    this.cvSelection = cvSelection;
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.lnBtnLeft = lnBtnLeft;
    this.lnBtnRight = lnBtnRight;
    this.lnEmptyMultiSelect = lnEmptyMultiSelect;
    this.rcvMultiSelection = rcvMultiSelection;
    this.tvCountLeft = tvCountLeft;
    this.tvCountRight = tvCountRight;
    this.tvEmptytitle = tvEmptytitle;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTtitleRight = tvTtitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and the root's XML layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root itself comes back for bind; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_multi_selection, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView. When
    // addView succeeds, the view stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If, for example, tvCountLeft and tvEmptytitle are both missing, the break happens at
      // tvCountLeft, the earlier of the two, and tvEmptytitle is never looked up.
      id = R.id.btnLeft;
      // A child with this id but of a type other than CardView throws ClassCastException at this
      // assignment rather than breaking out.
      CardView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      CardView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.clContainViewMultiSelect;
      ConstraintLayout clContainViewMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (clContainViewMultiSelect == null) {
        break missingId;
      }

      id = R.id.cvSelection;
      CardView cvSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvSelection == null) {
        break missingId;
      }

      id = R.id.ivIconLeft;
      ImageView ivIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLeft == null) {
        break missingId;
      }

      id = R.id.ivIconRight;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.lnBtnLeft;
      LinearLayout lnBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (lnBtnLeft == null) {
        break missingId;
      }

      id = R.id.lnBtnRight;
      LinearLayout lnBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (lnBtnRight == null) {
        break missingId;
      }

      id = R.id.lnEmptyMultiSelect;
      LinearLayout lnEmptyMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyMultiSelect == null) {
        break missingId;
      }

      id = R.id.rcvMultiSelection;
      RecyclerView rcvMultiSelection = ViewBindings.findChildViewById(rootView, id);
      if (rcvMultiSelection == null) {
        break missingId;
      }

      id = R.id.tvCountLeft;
      TextView tvCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLeft == null) {
        break missingId;
      }

      id = R.id.tvCountRight;
      TextView tvCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRight == null) {
        break missingId;
      }

      id = R.id.tvEmptytitle;
      TextView tvEmptytitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptytitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLeft;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvTtitleRight;
      TextView tvTtitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTtitleRight == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here after all lookups have passed.
      return new FragmentMultiSelectionBinding((LinearLayout) rootView, btnLeft, btnRight,
          clContainViewMultiSelect, cvSelection, ivIconLeft, ivIconRight, lnBtnLeft, lnBtnRight,
          lnEmptyMultiSelect, rcvMultiSelection, tvCountLeft, tvCountRight, tvEmptytitle,
          tvTitleLeft, tvTtitleRight);
    }
    // The failing id is turned into its full resource name for the exception message, so the
    // report names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
