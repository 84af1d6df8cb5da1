/*
 * Binds the dialog_warning_confirm layout, a FrameLayout with a warning icon and three texts for
 * title, confirm and cancel, to typed fields. inflate builds the tree and passes its root to bind,
 * which finds the four children by id in order. bind throws with the first missing id, so any
 * binding it returns has all four fields set.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class DialogWarningConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvCancelWarning;

  @NonNull
  public final TextView tvConfirmWarning;

  @NonNull
  public final TextView tvTitleWarning;

  private DialogWarningConfirmBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWarning,
      @NonNull TextView tvCancelWarning, @NonNull TextView tvConfirmWarning,
      @NonNull TextView tvTitleWarning) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.tvCancelWarning = tvCancelWarning;
    this.tvConfirmWarning = tvConfirmWarning;
    this.tvTitleWarning = tvTitleWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done separately so bind receives the
    // FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_warning_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order: ivWarning, tvCancelWarning, tvConfirmWarning,
      // tvTitleWarning. The first null one decides the id reported, so a missing tvConfirmWarning
      // is named even if tvTitleWarning is also gone.
      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvCancelWarning;
      TextView tvCancelWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelWarning == null) {
        break missingId;
      }

      id = R.id.tvConfirmWarning;
      TextView tvConfirmWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmWarning == null) {
        break missingId;
      }

      id = R.id.tvTitleWarning;
      TextView tvTitleWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWarning == null) {
        break missingId;
      }

      return new DialogWarningConfirmBinding((FrameLayout) rootView, ivWarning, tvCancelWarning,
          tvConfirmWarning, tvTitleWarning);
    }
    // The name is resolved through the root's resources from the id left by the failed lookup, so
    // the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
