/*
 * Binds the fragment_edittext_input layout: a RelativeLayout root holding a CardButtonView, an
 * EditText and a LinearLayout, each one required. Either inflate overload inflates the tree and
 * passes it to bind. bind looks the three ids up in order and throws a NullPointerException naming
 * the first one absent. Otherwise it creates the instance through the private constructor.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.EditText;

public final class FragmentEdittextInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardButtonView cvSubmitBtn;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final LinearLayout lnSubmit;

  private FragmentEdittextInputBinding(@NonNull RelativeLayout rootView,
      @NonNull CardButtonView cvSubmitBtn, @NonNull EditText edtInput,
      @NonNull LinearLayout lnSubmit) {
    this.rootView = rootView;
    this.cvSubmitBtn = cvSubmitBtn;
    this.edtInput = edtInput;
    this.lnSubmit = lnSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEdittextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEdittextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches, so the returned view is the layout root; the optional attach below
    // adds that root to parent and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_edittext_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEdittextInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The failing id survives the break because id is declared outside the block; with cvSubmitBtn
    // present and edtInput absent, the error names edtInput.
    missingId: {
      id = R.id.cvSubmitBtn;
      CardButtonView cvSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmitBtn == null) {
        break missingId;
      }

      id = R.id.edtInput;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.lnSubmit;
      LinearLayout lnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (lnSubmit == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires the layout root to be that type; any other root raises
      // ClassCastException after all three lookups have passed.
      return new FragmentEdittextInputBinding((RelativeLayout) rootView, cvSubmitBtn, edtInput,
          lnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
