/*
 * Binds the view_actionbar_keyminder layout, rooted in a LinearLayout, to three required
 * descendants: a ConstraintLayout, a CardView and a text view. inflate builds the view tree and
 * passes it to bind. bind looks up each view in order and returns a binding when all exist, or
 * throws naming the first one missing. Callers reach the views through the public final fields and
 * the root through getRoot.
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
import com.rennelin.utils.customview.TextView;

public final class ViewActionbarKeyminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout menuKeyMinderBadgeCl;

  @NonNull
  public final CardView menuKeyMinderBadgeCv;

  @NonNull
  public final TextView menuKeyMinderBadgeTv;

  private ViewActionbarKeyminderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout menuKeyMinderBadgeCl, @NonNull CardView menuKeyMinderBadgeCv,
      @NonNull TextView menuKeyMinderBadgeTv) {
    this.rootView = rootView;
    this.menuKeyMinderBadgeCl = menuKeyMinderBadgeCl;
    this.menuKeyMinderBadgeCv = menuKeyMinderBadgeCv;
    this.menuKeyMinderBadgeTv = menuKeyMinderBadgeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionbarKeyminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarKeyminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The addView below attaches only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_actionbar_keyminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionbarKeyminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.menuKeyMinderBadgeCl;
      ConstraintLayout menuKeyMinderBadgeCl = ViewBindings.findChildViewById(rootView, id);
      if (menuKeyMinderBadgeCl == null) {
        break missingId;
      }

      // id is reassigned before each lookup. So if menuKeyMinderBadgeCl is found but
      // menuKeyMinderBadgeCv is not, the message names menuKeyMinderBadgeCv and the text view is
      // never searched.
      id = R.id.menuKeyMinderBadgeCv;
      CardView menuKeyMinderBadgeCv = ViewBindings.findChildViewById(rootView, id);
      if (menuKeyMinderBadgeCv == null) {
        break missingId;
      }

      id = R.id.menuKeyMinderBadgeTv;
      TextView menuKeyMinderBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (menuKeyMinderBadgeTv == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root has another type.
      return new ViewActionbarKeyminderBinding((LinearLayout) rootView, menuKeyMinderBadgeCl,
          menuKeyMinderBadgeCv, menuKeyMinderBadgeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
