/*
 * Holds direct references to the views of the view_edittext_with_title_option layout, so callers
 * reach its input, title, unit, error, note, option and commission views without their own
 * lookups. Both inflate overloads end in bind, which looks up each required view by id in a fixed
 * order and either returns a fully populated binding or throws. The binding keeps only these final
 * references.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

public final class ViewEdittextWithTitleOptionBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so a root of any other type fails with
   * ClassCastException before a binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout lnCommission;

  @NonNull
  public final LinearLayout lnNote;

  @NonNull
  public final LinearLayout lnOption;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionUnit;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ViewEdittextWithTitleOptionBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtInput, @NonNull ImageView ivError, @NonNull LinearLayout lnCommission,
      @NonNull LinearLayout lnNote, @NonNull LinearLayout lnOption, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionUnit, @NonNull TextView tvError, @NonNull TextView tvNote,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.ivError = ivError;
    this.lnCommission = lnCommission;
    this.lnNote = lnNote;
    this.lnOption = lnOption;
    this.tvCommission = tvCommission;
    this.tvCommissionUnit = tvCommissionUnit;
    this.tvError = tvError;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEdittextWithTitleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEdittextWithTitleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than the parent and bind
    // receives the view it expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_edittext_with_title_option, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEdittextWithTitleOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in the shared variable before searching, so when a null result
    // breaks out, id still names the missing view; checking stops at the first absence, in
    // declaration order.
    missingId: {
      id = R.id.edtInput;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.lnCommission;
      LinearLayout lnCommission = ViewBindings.findChildViewById(rootView, id);
      if (lnCommission == null) {
        break missingId;
      }

      id = R.id.lnNote;
      LinearLayout lnNote = ViewBindings.findChildViewById(rootView, id);
      if (lnNote == null) {
        break missingId;
      }

      id = R.id.lnOption;
      LinearLayout lnOption = ViewBindings.findChildViewById(rootView, id);
      if (lnOption == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionUnit;
      TextView tvCommissionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionUnit == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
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

      // Reached only when all eleven lookups succeed.
      return new ViewEdittextWithTitleOptionBinding((FrameLayout) rootView, edtInput, ivError,
          lnCommission, lnNote, lnOption, tvCommission, tvCommissionUnit, tvError, tvNote, tvTitle,
          tvUnit);
    }
    // Turns the id into its full resource name, for example "com.rennelin:id/tvUnit", so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvNote is absent, the first eight lookups pass, the ninth returns null,
    // and the thrown message ends with the resource name for tvNote.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
