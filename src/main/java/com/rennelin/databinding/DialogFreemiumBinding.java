/*
 * Gives typed access to the four required views of the dialog_freemium layout: a Button, a
 * LinearLayout, a TextView and a ViewPager under a ConstraintLayout root. inflate builds the tree
 * and bind resolves each ID, returning a holder or throwing for the first missing one.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.TextView;

public final class DialogFreemiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout lnButtonClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpAlertMessage;

  private DialogFreemiumBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull LinearLayout lnButtonClose, @NonNull TextView tvTitle,
      @NonNull ViewPager vpAlertMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lnButtonClose = lnButtonClose;
    this.tvTitle = tvTitle;
    this.vpAlertMessage = vpAlertMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreemiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreemiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_freemium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreemiumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order and stop at the first null. If btnClose and lnButtonClose
    // resolve but tvTitle does not, id is R.id.tvTitle when the block is left.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lnButtonClose;
      LinearLayout lnButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (lnButtonClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpAlertMessage;
      ViewPager vpAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (vpAlertMessage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogFreemiumBinding((ConstraintLayout) rootView, btnClose, lnButtonClose, tvTitle,
          vpAlertMessage);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
