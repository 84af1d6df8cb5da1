/*
 * Binds the fragment_forget_password layout, whose root is a LinearLayout. bind resolves five
 * required ids in order, converts the toolbar include into a ViewActionbarDefaultBinding, and
 * passes the views to the private constructor. The inflate overloads only create the tree,
 * optionally attach it, and delegate to bind. A missing id ends bind with a NullPointerException
 * carrying that id's resource name, so every field of a returned instance is set.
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
import com.rennelin.utils.customview.TextInputLayout;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final LinearLayout tfInput;

  @NonNull
  public final TextInputLayout tlInput;

  /**
   * A nested binding for the included toolbar layout, not a view; the include's views and root are
   * reached through it.
   */
  @NonNull
  public final ViewActionbarDefaultBinding toolbar;

  private FragmentForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText editInput, @NonNull LinearLayout tfInput, @NonNull TextInputLayout tlInput,
      @NonNull ViewActionbarDefaultBinding toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editInput = editInput;
    this.tfInput = tfInput;
    this.tlInput = tlInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is this layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editInput;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.tfInput;
      LinearLayout tfInput = ViewBindings.findChildViewById(rootView, id);
      if (tfInput == null) {
        break missingId;
      }

      id = R.id.tlInput;
      TextInputLayout tlInput = ViewBindings.findChildViewById(rootView, id);
      if (tlInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the include's root type belongs to the included layout;
      // presence is all that is checked before binding it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewActionbarDefaultBinding binding_toolbar = ViewActionbarDefaultBinding.bind(toolbar);

      // Runs only after all five lookups have passed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentForgetPasswordBinding((LinearLayout) rootView, btnSend, editInput, tfInput,
          tlInput, binding_toolbar);
    }
    // id still holds the last assigned value, which is the id whose lookup returned null;
    // getResourceName turns it into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
