/*
 * Binds the view_language_picker layout: a ConstraintLayout root holding two CardViews and two
 * LinearLayouts, which callers reach through the public fields. inflate creates the tree and
 * passes it to bind. bind finds all four children by ID in a fixed order and returns the binding
 * only when every one exists.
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

public final class ViewLanguagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvENBtn;

  @NonNull
  public final CardView cvTHBtn;

  @NonNull
  public final LinearLayout lnENBtn;

  @NonNull
  public final LinearLayout lnTHBtn;

  private ViewLanguagePickerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvENBtn,
      @NonNull CardView cvTHBtn, @NonNull LinearLayout lnENBtn, @NonNull LinearLayout lnTHBtn) {
    this.rootView = rootView;
    this.cvENBtn = cvENBtn;
    this.cvTHBtn = cvTHBtn;
    this.lnENBtn = lnENBtn;
    this.lnTHBtn = lnTHBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so calling with true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_language_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguagePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The four lookups run in the order cvENBtn, cvTHBtn, lnENBtn, lnTHBtn. The first one that
    // returns null ends the block with id still set to that child's ID.
    missingId: {
      id = R.id.cvENBtn;
      CardView cvENBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvENBtn == null) {
        break missingId;
      }

      id = R.id.cvTHBtn;
      CardView cvTHBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvTHBtn == null) {
        break missingId;
      }

      id = R.id.lnENBtn;
      LinearLayout lnENBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnENBtn == null) {
        break missingId;
      }

      id = R.id.lnTHBtn;
      LinearLayout lnTHBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnTHBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException here even when every child was found.
      return new ViewLanguagePickerBinding((ConstraintLayout) rootView, cvENBtn, cvTHBtn, lnENBtn,
          lnTHBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
