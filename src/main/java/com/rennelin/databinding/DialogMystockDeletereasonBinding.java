/*
 * Holds typed references to the dialog_mystock_deletereason layout: a LinearLayout root with a
 * RecyclerView, a title and two CardButtonView buttons. inflate builds the tree, and bind finds
 * the four children by ID before the private constructor stores them. If a child is missing, bind
 * throws with the first missing one's resource name.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class DialogMystockDeletereasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnNegative and btnPositive share a type and differ only by the ID they are found with;
   * swapping the IDs in the layout would swap them without any error.
   */
  @NonNull
  public final CardButtonView btnNegative;

  @NonNull
  public final CardButtonView btnPositive;

  @NonNull
  public final RecyclerView rcvReason;

  @NonNull
  public final TextView tvTitle;

  private DialogMystockDeletereasonBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView btnNegative, @NonNull CardButtonView btnPositive,
      @NonNull RecyclerView rcvReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.rcvReason = rcvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMystockDeletereasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMystockDeletereasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attaching is handled below.
    View root = inflater.inflate(R.layout.dialog_mystock_deletereason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMystockDeletereasonBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on the first null lookup, so later views are not searched for
    // once one is missing.
    missingId: {
      id = R.id.btnNegative;
      CardButtonView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CardButtonView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.rcvReason;
      RecyclerView rcvReason = ViewBindings.findChildViewById(rootView, id);
      if (rcvReason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four children are found.
      return new DialogMystockDeletereasonBinding((LinearLayout) rootView, btnNegative, btnPositive,
          rcvReason, tvTitle);
    }
    // id is the ID of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
