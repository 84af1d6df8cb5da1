/*
 * Binds the view_input_pin layout, a FrameLayout holding six PIN entry slots and one helper text.
 * Each slot pairs an EditText with a TextInputLayout, both from the app's utils.customview
 * package. inflate builds the tree and passes it to bind. bind resolves all thirteen children by
 * ID and builds the object, or throws naming the first one missing. Fields are final, so a binding
 * refers to one tree for its whole life.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;
import com.rennelin.utils.customview.TextView;

public final class ViewInputPinBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * edtPin1 to edtPin6 map to edt_pin_1 to edt_pin_6 in the same order, so index n in a field name
   * matches index n in the layout ID.
   */
  @NonNull
  public final EditText edtPin1;

  @NonNull
  public final EditText edtPin2;

  @NonNull
  public final EditText edtPin3;

  @NonNull
  public final EditText edtPin4;

  @NonNull
  public final EditText edtPin5;

  @NonNull
  public final EditText edtPin6;

  /**
   * textInputPin1 to textInputPin6 follow the same numbering as the EditText fields, pairing by
   * number, e.g. textInputPin3 with edtPin3.
   */
  @NonNull
  public final TextInputLayout textInputPin1;

  @NonNull
  public final TextInputLayout textInputPin2;

  @NonNull
  public final TextInputLayout textInputPin3;

  @NonNull
  public final TextInputLayout textInputPin4;

  @NonNull
  public final TextInputLayout textInputPin5;

  @NonNull
  public final TextInputLayout textInputPin6;

  /**
   * Helper text view looked up last in bind, so it is reported only when every PIN view was found.
   */
  @NonNull
  public final TextView tvHelperPinView;

  /**
   * Reached only from bind; arguments are stored positionally, and since six share EditText and
   * six share TextInputLayout, reordering them would compile but swap slots.
   */
  private ViewInputPinBinding(@NonNull FrameLayout rootView, @NonNull EditText edtPin1,
      @NonNull EditText edtPin2, @NonNull EditText edtPin3, @NonNull EditText edtPin4,
      @NonNull EditText edtPin5, @NonNull EditText edtPin6,
      @NonNull TextInputLayout textInputPin1, @NonNull TextInputLayout textInputPin2,
      @NonNull TextInputLayout textInputPin3, @NonNull TextInputLayout textInputPin4,
      @NonNull TextInputLayout textInputPin5, @NonNull TextInputLayout textInputPin6,
      @NonNull TextView tvHelperPinView) {
    this.rootView = rootView;
    this.edtPin1 = edtPin1;
    this.edtPin2 = edtPin2;
    this.edtPin3 = edtPin3;
    this.edtPin4 = edtPin4;
    this.edtPin5 = edtPin5;
    this.edtPin6 = edtPin6;
    this.textInputPin1 = textInputPin1;
    this.textInputPin2 = textInputPin2;
    this.textInputPin3 = textInputPin3;
    this.textInputPin4 = textInputPin4;
    this.textInputPin5 = textInputPin5;
    this.textInputPin6 = textInputPin6;
    this.tvHelperPinView = tvHelperPinView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not resolved against a
    // container, and the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout itself rather than parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_input_pin, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPinBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves id at the failing ID and skips the return, falling through to the error
    // below.
    missingId: {
      // All six EditText lookups come before the TextInputLayout ones, so with edt_pin_6 and
      // text_input_pin_1 both missing, edt_pin_6 is the one reported.
      id = R.id.edt_pin_1;
      EditText edtPin1 = ViewBindings.findChildViewById(rootView, id);
      if (edtPin1 == null) {
        break missingId;
      }

      id = R.id.edt_pin_2;
      EditText edtPin2 = ViewBindings.findChildViewById(rootView, id);
      if (edtPin2 == null) {
        break missingId;
      }

      id = R.id.edt_pin_3;
      EditText edtPin3 = ViewBindings.findChildViewById(rootView, id);
      if (edtPin3 == null) {
        break missingId;
      }

      id = R.id.edt_pin_4;
      EditText edtPin4 = ViewBindings.findChildViewById(rootView, id);
      if (edtPin4 == null) {
        break missingId;
      }

      id = R.id.edt_pin_5;
      EditText edtPin5 = ViewBindings.findChildViewById(rootView, id);
      if (edtPin5 == null) {
        break missingId;
      }

      id = R.id.edt_pin_6;
      EditText edtPin6 = ViewBindings.findChildViewById(rootView, id);
      if (edtPin6 == null) {
        break missingId;
      }

      id = R.id.text_input_pin_1;
      TextInputLayout textInputPin1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputPin1 == null) {
        break missingId;
      }

      id = R.id.text_input_pin_2;
      TextInputLayout textInputPin2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputPin2 == null) {
        break missingId;
      }

      id = R.id.text_input_pin_3;
      TextInputLayout textInputPin3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputPin3 == null) {
        break missingId;
      }

      id = R.id.text_input_pin_4;
      TextInputLayout textInputPin4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputPin4 == null) {
        break missingId;
      }

      id = R.id.text_input_pin_5;
      TextInputLayout textInputPin5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputPin5 == null) {
        break missingId;
      }

      id = R.id.text_input_pin_6;
      TextInputLayout textInputPin6 = ViewBindings.findChildViewById(rootView, id);
      if (textInputPin6 == null) {
        break missingId;
      }

      id = R.id.tv_helper_pin_view;
      TextView tvHelperPinView = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperPinView == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout's top view is another type,
      // even after all lookups succeed.
      return new ViewInputPinBinding((FrameLayout) rootView, edtPin1, edtPin2, edtPin3, edtPin4,
          edtPin5, edtPin6, textInputPin1, textInputPin2, textInputPin3, textInputPin4,
          textInputPin5, textInputPin6, tvHelperPinView);
    }
    // For a missing edt_pin_4, id holds R.id.edt_pin_4 and the message ends with a name like
    // package:id/edt_pin_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
