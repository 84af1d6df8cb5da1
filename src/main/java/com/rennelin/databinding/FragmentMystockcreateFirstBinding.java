/*
 * Gives typed, final references to the views of the fragment_mystockcreate_first layout, so
 * callers avoid repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up fourteen child views by id in a fixed order, and calls the private
 * constructor only when every lookup succeeds. Otherwise it throws, naming the first id it did not
 * find. The root is exposed through getRoot, and no field changes after construction.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.TextView;

public final class FragmentMystockcreateFirstBinding implements ViewBinding {
  /**
   * Top of the bound view tree, cast to RelativeLayout in bind; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button and TextView here are the app's own classes from utils.customview, not the
   * android.widget ones, as the imports show.
   */
  @NonNull
  public final Button btnAgent;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnDownSell;

  @NonNull
  public final Button btnLongLease;

  @NonNull
  public final Button btnOwner;

  @NonNull
  public final Button btnRent;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final ImageView ivPropertyIcon;

  @NonNull
  public final ImageView ivPropertyTypeRightIcon;

  @NonNull
  public final LinearLayout lnButtonNext;

  @NonNull
  public final LinearLayout lnStep;

  @NonNull
  public final ProgressBar progressBarCreate1;

  @NonNull
  public final RelativeLayout rlPropertyType;

  @NonNull
  public final TextView tvPropertyName;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private FragmentMystockcreateFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAgent, @NonNull Button btnContinue, @NonNull Button btnDownSell,
      @NonNull Button btnLongLease, @NonNull Button btnOwner, @NonNull Button btnRent,
      @NonNull Button btnSell, @NonNull ImageView ivPropertyIcon,
      @NonNull ImageView ivPropertyTypeRightIcon, @NonNull LinearLayout lnButtonNext,
      @NonNull LinearLayout lnStep, @NonNull ProgressBar progressBarCreate1,
      @NonNull RelativeLayout rlPropertyType, @NonNull TextView tvPropertyName) {
    this.rootView = rootView;
    this.btnAgent = btnAgent;
    this.btnContinue = btnContinue;
    this.btnDownSell = btnDownSell;
    this.btnLongLease = btnLongLease;
    this.btnOwner = btnOwner;
    this.btnRent = btnRent;
    this.btnSell = btnSell;
    this.ivPropertyIcon = ivPropertyIcon;
    this.ivPropertyTypeRightIcon = ivPropertyTypeRightIcon;
    this.lnButtonNext = lnButtonNext;
    this.lnStep = lnStep;
    this.progressBarCreate1 = progressBarCreate1;
    this.rlPropertyType = rlPropertyType;
    this.tvPropertyName = tvPropertyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMystockcreateFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMystockcreateFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for. The parent still
    // supplies LayoutParams, and this call returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_mystockcreate_first, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids, not only one from inflate. rootView must be a
   * RelativeLayout, or the cast at the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentMystockcreateFirstBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found. When
      // several are missing, the order decides: with btnRent and tvPropertyName both absent, the
      // message names btnRent.
      id = R.id.btnAgent;
      // The generic result is cast to Button on assignment, so a view with this id but another
      // class fails with ClassCastException rather than the missing-view message.
      Button btnAgent = ViewBindings.findChildViewById(rootView, id);
      if (btnAgent == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnDownSell;
      Button btnDownSell = ViewBindings.findChildViewById(rootView, id);
      if (btnDownSell == null) {
        break missingId;
      }

      id = R.id.btnLongLease;
      Button btnLongLease = ViewBindings.findChildViewById(rootView, id);
      if (btnLongLease == null) {
        break missingId;
      }

      id = R.id.btnOwner;
      Button btnOwner = ViewBindings.findChildViewById(rootView, id);
      if (btnOwner == null) {
        break missingId;
      }

      id = R.id.btnRent;
      Button btnRent = ViewBindings.findChildViewById(rootView, id);
      if (btnRent == null) {
        break missingId;
      }

      id = R.id.btnSell;
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.ivPropertyIcon;
      ImageView ivPropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyIcon == null) {
        break missingId;
      }

      id = R.id.ivPropertyTypeRightIcon;
      ImageView ivPropertyTypeRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyTypeRightIcon == null) {
        break missingId;
      }

      id = R.id.lnButtonNext;
      LinearLayout lnButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (lnButtonNext == null) {
        break missingId;
      }

      id = R.id.lnStep;
      LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
      if (lnStep == null) {
        break missingId;
      }

      id = R.id.progressBarCreate1;
      ProgressBar progressBarCreate1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCreate1 == null) {
        break missingId;
      }

      id = R.id.rlPropertyType;
      RelativeLayout rlPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (rlPropertyType == null) {
        break missingId;
      }

      id = R.id.tvPropertyName;
      TextView tvPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyName == null) {
        break missingId;
      }

      return new FragmentMystockcreateFirstBinding((RelativeLayout) rootView, btnAgent, btnContinue,
          btnDownSell, btnLongLease, btnOwner, btnRent, btnSell, ivPropertyIcon,
          ivPropertyTypeRightIcon, lnButtonNext, lnStep, progressBarCreate1, rlPropertyType,
          tvPropertyName);
    }
    // Reached only by a break; turns the numeric id into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound object is ever returned: a layout lacking any required view always ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
