/*
 * Binds a layout whose LinearLayout root contains a RecyclerView with ID rcvAgentCertificate.
 * inflate creates it from R.layout.item_agent_certificate_view, and bind finds the list and wraps
 * both views.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ItemAgentCertificateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvAgentCertificate;

  private ItemAgentCertificateViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvAgentCertificate) {
    this.rootView = rootView;
    this.rcvAgentCertificate = rcvAgentCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentCertificateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentCertificateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for matching layout params but not attached by the inflater; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_agent_certificate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentCertificateViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rcvAgentCertificate;
      // The lookup searches inside each child of the root, so the RecyclerView may sit at any
      // depth below the root but cannot be the root itself.
      RecyclerView rcvAgentCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rcvAgentCertificate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemAgentCertificateViewBinding((LinearLayout) rootView, rcvAgentCertificate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
