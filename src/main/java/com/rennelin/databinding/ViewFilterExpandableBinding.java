/*
 * Binds the view_filter_expandable layout: a LinearLayout root with an expand button and icon, a
 * bottom line, a RecyclerView for filter choices, and title and subtitle text. inflate produces
 * the root and hands it to bind, which resolves six child views by id in order and throws on the
 * first one missing. The root itself is exposed twice, through getRoot and through
 * layoutExpandable.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewFilterExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnExpandable;

  @NonNull
  public final ImageView imgExpandable;

  /**
   * Same object as rootView; bind assigns it from the root by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout layoutExpandable;

  @NonNull
  public final FrameLayout lineBottom;

  @NonNull
  public final RecyclerView rcvFilterSelect;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewFilterExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnExpandable, @NonNull ImageView imgExpandable,
      @NonNull LinearLayout layoutExpandable, @NonNull FrameLayout lineBottom,
      @NonNull RecyclerView rcvFilterSelect, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExpandable = btnExpandable;
    this.imgExpandable = imgExpandable;
    this.layoutExpandable = layoutExpandable;
    this.lineBottom = lineBottom;
    this.rcvFilterSelect = rcvFilterSelect;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the return value the layout root; with
    // attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.view_filter_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterExpandableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Ids here use underscores, unlike the field names; each id is stored before its lookup so
      // the error path can report it.
      id = R.id.btn_expandable;
      LinearLayout btnExpandable = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandable == null) {
        break missingId;
      }

      id = R.id.img_expandable;
      ImageView imgExpandable = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandable == null) {
        break missingId;
      }

      // No lookup and no id change happens here, so this step cannot reach the error path; if the
      // root is not a LinearLayout the cast throws ClassCastException at this point, before the
      // remaining four lookups run.
      LinearLayout layoutExpandable = (LinearLayout) rootView;

      id = R.id.line_bottom;
      FrameLayout lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rcv_filter_select;
      RecyclerView rcvFilterSelect = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilterSelect == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as layoutExpandable, so both fields refer
      // to one LinearLayout.
      return new ViewFilterExpandableBinding((LinearLayout) rootView, btnExpandable, imgExpandable,
          layoutExpandable, lineBottom, rcvFilterSelect, tvSubTitle, tvTitle);
    }
    // Gives a readable message, for example "Missing required view with ID:
    // com.rennelin:id/rcv_filter_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
