/*
 * Wraps the fragment_edit_tax layout, a RelativeLayout whose only required child is the lnEditTax
 * include, exposed as a nested ViewEditTaxBinding. bind checks that the include exists, binds it,
 * and builds the instance. If the include is absent, bind throws a NullPointerException naming
 * lnEditTax.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class FragmentEditTaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The include's views are reached through this nested binding; this class holds no direct child
   * views of its own.
   */
  @NonNull
  public final ViewEditTaxBinding lnEditTax;

  private FragmentEditTaxBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEditTaxBinding lnEditTax) {
    this.rootView = rootView;
    this.lnEditTax = lnEditTax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTaxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lnEditTax;
      View lnEditTax = ViewBindings.findChildViewById(rootView, id);
      if (lnEditTax == null) {
        break missingId;
      }
      // The include is bound before construction, so the constructor always receives a ready
      // nested binding.
      ViewEditTaxBinding binding_lnEditTax = ViewEditTaxBinding.bind(lnEditTax);

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new FragmentEditTaxBinding((RelativeLayout) rootView, binding_lnEditTax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
