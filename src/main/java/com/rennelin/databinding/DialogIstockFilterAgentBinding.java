/*
 * Wraps the dialog_istock_filter_agent layout in a binding whose final fields expose two accept
 * rows, two check boxes, clear and search buttons and a close frame. inflate creates the tree and
 * passes it to bind, which looks up the seven children in declaration order and builds the binding
 * only when all are present. The first absent id stops the lookups and becomes the message of a
 * NullPointerException.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.CheckBox;

public final class DialogIstockFilterAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so it offers no Button methods despite its name.
   */
  @NonNull
  public final LinearLayout btnAcceptAgent;

  @NonNull
  public final LinearLayout btnAcceptCoAgent;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final CheckBox cbAcceptAgent;

  @NonNull
  public final CheckBox cbAcceptCoAgent;

  @NonNull
  public final FrameLayout flClose;

  /**
   * Called only from bind; rootView is the cast root, not a looked-up child.
   */
  private DialogIstockFilterAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAcceptAgent, @NonNull LinearLayout btnAcceptCoAgent,
      @NonNull Button btnClear, @NonNull Button btnSearch, @NonNull CheckBox cbAcceptAgent,
      @NonNull CheckBox cbAcceptCoAgent, @NonNull FrameLayout flClose) {
    this.rootView = rootView;
    this.btnAcceptAgent = btnAcceptAgent;
    this.btnAcceptCoAgent = btnAcceptCoAgent;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.cbAcceptAgent = cbAcceptAgent;
    this.cbAcceptCoAgent = cbAcceptCoAgent;
    this.flClose = flClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no LayoutParams from a container.
   */
  @NonNull
  public static DialogIstockFilterAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with parent.addView only after inflation, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static DialogIstockFilterAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_istock_filter_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIstockFilterAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAcceptAgent;
      // id is overwritten before each lookup, never after a failure: with btnSearch and flClose
      // both absent, the break comes while id is R.id.btnSearch.
      LinearLayout btnAcceptAgent = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptAgent == null) {
        break missingId;
      }

      id = R.id.btnAcceptCoAgent;
      LinearLayout btnAcceptCoAgent = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptCoAgent == null) {
        break missingId;
      }

      id = R.id.btnClear;
      // Button and CheckBox here are the com.rennelin.utils.customview classes. Framework
      // widgets at these ids fail the cast.
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cbAcceptAgent;
      CheckBox cbAcceptAgent = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptAgent == null) {
        break missingId;
      }

      id = R.id.cbAcceptCoAgent;
      CheckBox cbAcceptCoAgent = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptCoAgent == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the six earlier views exist.
      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a wrong root class
      // surfaces as ClassCastException rather than a missing-view message.
      return new DialogIstockFilterAgentBinding((ConstraintLayout) rootView, btnAcceptAgent,
          btnAcceptCoAgent, btnClear, btnSearch, cbAcceptAgent, cbAcceptCoAgent, flClose);
    }
    // Only a break reaches this point. An example name is "com.rennelin:id/flClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
