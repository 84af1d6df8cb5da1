/*
 * Binds the fragment_verify_email layout's views, under a FrameLayout root, to typed final fields.
 * These include the EditText, TextInputLayout and TextView classes from utils.customview and a
 * nested binding for the dialog_loading include. inflate builds the layout and delegates to bind.
 * bind resolves each required id in a fixed order, wraps the include in DialogAllLoadingBinding,
 * and throws a NullPointerException naming the first id it cannot find.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;
import com.rennelin.utils.customview.TextView;

public final class FragmentVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButtonView btnConfirm;

  /**
   * Not a view but the binding created by DialogAllLoadingBinding.bind on the child view found
   * with id dialog_loading.
   */
  @NonNull
  public final DialogAllLoadingBinding dialogLoading;

  /**
   * Typed as the EditText from utils.customview, not android.widget.EditText. The layout must
   * declare that class at edt_email or bind's typed assignment fails with a ClassCastException.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView helperEmail;

  @NonNull
  public final ImageView ivVerifyEmail;

  @NonNull
  public final LinearLayout layoutVerifyEmail;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextView tvSubTitleVerifyEmail;

  @NonNull
  public final TextView tvTitleVerifyEmail;

  /**
   * Private so instances come only from bind, after every argument has been null-checked.
   */
  private FragmentVerifyEmailBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView btnConfirm, @NonNull DialogAllLoadingBinding dialogLoading,
      @NonNull EditText edtEmail, @NonNull TextView helperEmail, @NonNull ImageView ivVerifyEmail,
      @NonNull LinearLayout layoutVerifyEmail, @NonNull TextInputLayout textInputEmail,
      @NonNull TextView tvSubTitleVerifyEmail, @NonNull TextView tvTitleVerifyEmail) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dialogLoading = dialogLoading;
    this.edtEmail = edtEmail;
    this.helperEmail = helperEmail;
    this.ivVerifyEmail = ivVerifyEmail;
    this.layoutVerifyEmail = layoutVerifyEmail;
    this.textInputEmail = textInputEmail;
    this.tvSubTitleVerifyEmail = tvSubTitleVerifyEmail;
    this.tvTitleVerifyEmail = tvTitleVerifyEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view bind was given, typed as FrameLayout by bind's cast.
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-derived LayoutParams and is not attached; the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. attachToRoot is false so inflate returns the layout root
    // for bind, not parent.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id still set to the id being tried, so the
    // throw below can name it.
    missingId: {
      id = R.id.btn_confirm;
      CardButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_loading;
      // Fetched as a plain View because it is the root of an included layout, which the next step
      // wraps in its own binding.
      View dialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoading == null) {
        break missingId;
      }
      // Created only after the null check, so the nested bind never receives null.
      DialogAllLoadingBinding binding_dialogLoading = DialogAllLoadingBinding.bind(dialogLoading);

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.helper_email;
      TextView helperEmail = ViewBindings.findChildViewById(rootView, id);
      if (helperEmail == null) {
        break missingId;
      }

      id = R.id.iv_verify_email;
      ImageView ivVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyEmail == null) {
        break missingId;
      }

      id = R.id.layout_verify_email;
      LinearLayout layoutVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyEmail == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      // The TextInputLayout from utils.customview is looked up by its own id, separately from
      // edt_email, so bind does not check that the EditText sits inside it.
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_verify_email;
      TextView tvSubTitleVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleVerifyEmail == null) {
        break missingId;
      }

      id = R.id.tv_title_verify_email;
      TextView tvTitleVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVerifyEmail == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentVerifyEmailBinding((FrameLayout) rootView, btnConfirm, binding_dialogLoading,
          edtEmail, helperEmail, ivVerifyEmail, layoutVerifyEmail, textInputEmail,
          tvSubTitleVerifyEmail, tvTitleVerifyEmail);
    }
    // id is the lookup that returned null, turned into its full package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
