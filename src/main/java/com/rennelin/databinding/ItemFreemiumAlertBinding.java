/*
 * Binds the item_freemium_alert layout, a RelativeLayout root with a single message text view, and
 * lets callers either inflate it or bind an existing view. Both inflate overloads finish in bind,
 * so the one lookup there guards every construction path.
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
import com.rennelin.utils.customview.TextView;

public final class ItemFreemiumAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlertMessage;

  private ItemFreemiumAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAlertMessage) {
    this.rootView = rootView;
    this.tvAlertMessage = tvAlertMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreemiumAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreemiumAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView step below so the result is this layout's root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_freemium_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreemiumAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvAlertMessage;
      // A null result sends control past the return to the throw below, whose message carries the
      // resource name of tvAlertMessage.
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here after the lookup has already succeeded.
      return new ItemFreemiumAlertBinding((RelativeLayout) rootView, tvAlertMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
