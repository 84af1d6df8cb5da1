/*
 * Binds the fragment_purchase_2c2p layout, whose ConstraintLayout root holds one required WebView.
 * inflate creates the view tree and always routes it through bind, which finds the WebView and
 * then builds the binding or throws naming the missing id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class FragmentPurchase2c2pBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView purchase2c2pWebView;

  private FragmentPurchase2c2pBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView purchase2c2pWebView) {
    this.rootView = rootView;
    this.purchase2c2pWebView = purchase2c2pWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchase2c2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchase2c2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself rather than parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_purchase_2c2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchase2c2pBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      id = R.id.purchase2c2pWebView;
      WebView purchase2c2pWebView = ViewBindings.findChildViewById(rootView, id);
      if (purchase2c2pWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentPurchase2c2pBinding((ConstraintLayout) rootView, purchase2c2pWebView);
    }
    // There is only one lookup, so reaching here always means purchase2c2pWebView was not found
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
