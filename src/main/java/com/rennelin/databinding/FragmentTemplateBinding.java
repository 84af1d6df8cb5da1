/*
 * Holds typed references to the four child views of the fragment_template layout, which is rooted
 * in a LinearLayout: a save button, two text inputs and a text view. inflate creates the tree and
 * hands it to bind, which builds the binding only when all four ids are found.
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
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveTemplate;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final TextView tvTitleLenght;

  /**
   * Reached only from bind, so every field is non-null.
   */
  private FragmentTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveTemplate, @NonNull EditText edtMessage, @NonNull EditText edtTitle,
      @NonNull TextView tvTitleLenght) {
    this.rootView = rootView;
    this.btnSaveTemplate = btnSaveTemplate;
    this.edtMessage = edtMessage;
    this.edtTitle = edtTitle;
    this.tvTitleLenght = tvTitleLenght;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned view is the layout root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.btnSaveTemplate;
      // Button, EditText and TextView here are the app's own classes; a platform widget under
      // these ids makes the implicit cast on assignment throw ClassCastException.
      Button btnSaveTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTemplate == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLenght;
      TextView tvTitleLenght = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLenght == null) {
        break missingId;
      }

      // Binding a view whose root is not a LinearLayout throws ClassCastException here, after all
      // four lookups have passed.
      return new FragmentTemplateBinding((LinearLayout) rootView, btnSaveTemplate, edtMessage,
          edtTitle, tvTitleLenght);
    }
    // Since id holds the failed lookup, the message ends with that entry name, for example
    // id/tvTitleLenght.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
