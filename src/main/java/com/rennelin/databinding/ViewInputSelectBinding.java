/*
 * Binds the view_input_select layout, a LinearLayout holding a title row, a tooltip NoticeView,
 * the selected value text, a left icon and an error icon with its text. inflate builds the tree
 * and hands it to bind. bind collects each child by ID and either builds the object or throws
 * naming the first missing ID. The lnInputSelect field is not looked up: it is the root itself, so
 * it and getRoot refer to the same view.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.NoticeView;
import com.rennelin.utils.customview.TextView;

public final class ViewInputSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErrorInputSelect;

  @NonNull
  public final ImageView ivIconLeft;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout lnInputSelect;

  @NonNull
  public final LinearLayout lnTitleInputSelect;

  @NonNull
  public final NoticeView tooltipInputSelect;

  @NonNull
  public final TextView tvErrorInputSelect;

  @NonNull
  public final TextView tvInputSelect;

  @NonNull
  public final TextView tvTitleInputSelect;

  /**
   * Called only from bind; lnInputSelect is passed the root, so two constructor arguments share
   * one instance.
   */
  private ViewInputSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivErrorInputSelect, @NonNull ImageView ivIconLeft,
      @NonNull LinearLayout lnInputSelect, @NonNull LinearLayout lnTitleInputSelect,
      @NonNull NoticeView tooltipInputSelect, @NonNull TextView tvErrorInputSelect,
      @NonNull TextView tvInputSelect, @NonNull TextView tvTitleInputSelect) {
    this.rootView = rootView;
    this.ivErrorInputSelect = ivErrorInputSelect;
    this.ivIconLeft = ivIconLeft;
    this.lnInputSelect = lnInputSelect;
    this.lnTitleInputSelect = lnTitleInputSelect;
    this.tooltipInputSelect = tooltipInputSelect;
    this.tvErrorInputSelect = tvErrorInputSelect;
    this.tvInputSelect = tvInputSelect;
    this.tvTitleInputSelect = tvTitleInputSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container and the caller
    // must attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root itself, which bind relies on to fill both
    // rootView and lnInputSelect.
    View root = inflater.inflate(R.layout.view_input_select, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Failing lookups break out with id at the missing ID; success leaves the block only through
    // the return.
    missingId: {
      id = R.id.ivErrorInputSelect;
      ImageView ivErrorInputSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorInputSelect == null) {
        break missingId;
      }

      id = R.id.ivIconLeft;
      ImageView ivIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLeft == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById searches only the root's
      // descendants; the cast throws ClassCastException if the top view is not a LinearLayout.
      LinearLayout lnInputSelect = (LinearLayout) rootView;

      // id still holds R.id.ivIconLeft up to here, since the root step above sets no ID; it cannot
      // fail and so needs none.
      id = R.id.lnTitleInputSelect;
      LinearLayout lnTitleInputSelect = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleInputSelect == null) {
        break missingId;
      }

      id = R.id.tooltipInputSelect;
      NoticeView tooltipInputSelect = ViewBindings.findChildViewById(rootView, id);
      if (tooltipInputSelect == null) {
        break missingId;
      }

      id = R.id.tvErrorInputSelect;
      TextView tvErrorInputSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInputSelect == null) {
        break missingId;
      }

      id = R.id.tvInputSelect;
      TextView tvInputSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSelect == null) {
        break missingId;
      }

      id = R.id.tvTitleInputSelect;
      TextView tvTitleInputSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInputSelect == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as lnInputSelect.
      return new ViewInputSelectBinding((LinearLayout) rootView, ivErrorInputSelect, ivIconLeft,
          lnInputSelect, lnTitleInputSelect, tooltipInputSelect, tvErrorInputSelect, tvInputSelect,
          tvTitleInputSelect);
    }
    // If tooltipInputSelect is missing, the message names it in the form
    // package:id/tooltipInputSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
