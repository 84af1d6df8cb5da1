/*
 * Wraps the view_edittext_input layout, rooted at a LinearLayout, with its two children edtInput
 * and tlInput. inflate builds the tree and calls bind, which finds both by id or throws naming the
 * first missing one.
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
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;

public final class ViewEdittextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final TextInputLayout tlInput;

  private ViewEdittextInputBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput,
      @NonNull TextInputLayout tlInput) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.tlInput = tlInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEdittextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEdittextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies LayoutParams; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_edittext_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEdittextInputBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // edtInput is checked before tlInput, so if both are missing the error names edtInput.
      id = R.id.edtInput;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tlInput;
      TextInputLayout tlInput = ViewBindings.findChildViewById(rootView, id);
      if (tlInput == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewEdittextInputBinding((LinearLayout) rootView, edtInput, tlInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
