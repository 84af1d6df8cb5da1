/*
 * Binds the view_profile_verified layout: a FrameLayout root with a LinearLayout and an
 * app-specific TextView found by id. Both inflate overloads inflate without attaching, optionally
 * add the root to parent, and hand it to bind. bind builds the binding only when both lookups
 * succeed and otherwise throws, naming the first missing id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewProfileVerifiedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lnVerifiedAction;

  @NonNull
  public final TextView tvVerified;

  private ViewProfileVerifiedBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lnVerifiedAction, @NonNull TextView tvVerified) {
    this.rootView = rootView;
    this.lnVerifiedAction = lnVerifiedAction;
    this.tvVerified = tvVerified;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileVerifiedBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early with its id kept for the error message.
    int id;
    // lnVerifiedAction is checked first, so if both views are missing the message names
    // lnVerifiedAction only.
    missingId: {
      id = R.id.lnVerifiedAction;
      LinearLayout lnVerifiedAction = ViewBindings.findChildViewById(rootView, id);
      if (lnVerifiedAction == null) {
        break missingId;
      }

      id = R.id.tvVerified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the root has another type.
      return new ViewProfileVerifiedBinding((FrameLayout) rootView, lnVerifiedAction, tvVerified);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
