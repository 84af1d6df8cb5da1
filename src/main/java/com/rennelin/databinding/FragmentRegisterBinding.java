/*
 * Binds the fragment_register layout, a form of eighteen required views, to typed references.
 * inflate expands the layout and hands the root to bind. bind resolves each child id in a fixed
 * order and constructs the holder only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The resulting object exposes each view as a
 * public final field and the root through getRoot, so later code never repeats the lookups.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;
import com.rennelin.utils.customview.TextView;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Root element of fragment_register. bind casts the passed view to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button here, and EditText, TextInputLayout and TextView below, are the project's customview
   * classes, not the android.widget ones. The typed assignment in bind casts each found view, so a
   * layout element of a different class fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final CardView cvInterCalling;

  @NonNull
  public final EditText edtConfirmEmail;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtTel;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivInterCalling;

  @NonNull
  public final LinearLayout lnAgreement;

  @NonNull
  public final LinearLayout lnInterCalling;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final TextInputLayout tlConfirmEmail;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlTel;

  @NonNull
  public final TextInputLayout tlUsername;

  @NonNull
  public final TextView tvInterCallingCode;

  /**
   * Private: bind calls this only after all eighteen lookups succeed, so every field is non-null
   * from construction onward.
   */
  private FragmentRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreateAccount, @NonNull CardView cvInterCalling,
      @NonNull EditText edtConfirmEmail, @NonNull EditText edtEmail, @NonNull EditText edtPassword,
      @NonNull EditText edtTel, @NonNull EditText edtUsername, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivInterCalling, @NonNull LinearLayout lnAgreement,
      @NonNull LinearLayout lnInterCalling, @NonNull LinearLayout lnToolbar,
      @NonNull TextInputLayout tlConfirmEmail, @NonNull TextInputLayout tlEmail,
      @NonNull TextInputLayout tlPassword, @NonNull TextInputLayout tlTel,
      @NonNull TextInputLayout tlUsername, @NonNull TextView tvInterCallingCode) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.cvInterCalling = cvInterCalling;
    this.edtConfirmEmail = edtConfirmEmail;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.edtTel = edtTel;
    this.edtUsername = edtUsername;
    this.ivBackBtn = ivBackBtn;
    this.ivInterCalling = ivInterCalling;
    this.lnAgreement = lnAgreement;
    this.lnInterCalling = lnInterCalling;
    this.lnToolbar = lnToolbar;
    this.tlConfirmEmail = tlConfirmEmail;
    this.tlEmail = tlEmail;
    this.tlPassword = tlPassword;
    this.tlTel = tlTel;
    this.tlUsername = tlUsername;
    this.tvInterCallingCode = tvInterCallingCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false, so LayoutInflater returns the layout root itself; attaching,
    // when requested, happens through addView below.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of field name, not layout order, so the message reports
    // the alphabetically first missing id. For example, if both edtEmail and tlTel are absent,
    // edtEmail is reported and the search stops before tlTel.
    missingId: {
      id = R.id.btnCreateAccount;
      Button btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.cvInterCalling;
      CardView cvInterCalling = ViewBindings.findChildViewById(rootView, id);
      if (cvInterCalling == null) {
        break missingId;
      }

      id = R.id.edtConfirmEmail;
      EditText edtConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmEmail == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtTel;
      EditText edtTel = ViewBindings.findChildViewById(rootView, id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivInterCalling;
      ImageView ivInterCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivInterCalling == null) {
        break missingId;
      }

      id = R.id.lnAgreement;
      LinearLayout lnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (lnAgreement == null) {
        break missingId;
      }

      id = R.id.lnInterCalling;
      LinearLayout lnInterCalling = ViewBindings.findChildViewById(rootView, id);
      if (lnInterCalling == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.tlConfirmEmail;
      TextInputLayout tlConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      id = R.id.tlPassword;
      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tlTel;
      TextInputLayout tlTel = ViewBindings.findChildViewById(rootView, id);
      if (tlTel == null) {
        break missingId;
      }

      id = R.id.tlUsername;
      TextInputLayout tlUsername = ViewBindings.findChildViewById(rootView, id);
      if (tlUsername == null) {
        break missingId;
      }

      id = R.id.tvInterCallingCode;
      TextView tvInterCallingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInterCallingCode == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentRegisterBinding((RelativeLayout) rootView, btnCreateAccount, cvInterCalling,
          edtConfirmEmail, edtEmail, edtPassword, edtTel, edtUsername, ivBackBtn, ivInterCalling,
          lnAgreement, lnInterCalling, lnToolbar, tlConfirmEmail, tlEmail, tlPassword, tlTel,
          tlUsername, tvInterCallingCode);
    }
    // The id still holds the value set just before the failed lookup; getResourceName turns it
    // into a readable package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
