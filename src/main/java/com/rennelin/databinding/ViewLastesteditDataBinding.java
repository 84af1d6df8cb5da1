/*
 * Binds the view_lastestedit_data layout, whose LinearLayout root holds one RelativeLayout and
 * five text views exposed as public final fields. inflate builds the view tree and passes it to
 * bind. bind checks the six child IDs one by one and only then calls the private constructor, so a
 * caller never receives a binding with a null field.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/**
 * Function    : Compare the latest edit and current data.
 */
public final class ViewLastesteditDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCommissionInclude;

  @NonNull
  public final TextView tvCurrentCommission;

  @NonNull
  public final TextView tvCurrentData;

  @NonNull
  public final TextView tvOldCommission;

  @NonNull
  public final TextView tvOldData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewLastesteditDataBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCommissionInclude, @NonNull TextView tvCurrentCommission,
      @NonNull TextView tvCurrentData, @NonNull TextView tvOldCommission,
      @NonNull TextView tvOldData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlCommissionInclude = rlCommissionInclude;
    this.tvCurrentCommission = tvCurrentCommission;
    this.tvCurrentData = tvCurrentData;
    this.tvOldCommission = tvOldCommission;
    this.tvOldData = tvOldData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLastesteditDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLastesteditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach lets the root take layout params
    // suited to that parent. The attach, if asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.view_lastestedit_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLastesteditDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from any of the six lookups breaks out of this block and skips the constructor. id
    // then holds the ID of the missing child, and no later lookups are made. For example, if only
    // tvOldData is absent, rlCommissionInclude through tvOldCommission are found, the fifth lookup
    // returns null, and the message names tvOldData.
    missingId: {
      id = R.id.rlCommissionInclude;
      RelativeLayout rlCommissionInclude = ViewBindings.findChildViewById(rootView, id);
      if (rlCommissionInclude == null) {
        break missingId;
      }

      id = R.id.tvCurrentCommission;
      TextView tvCurrentCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCommission == null) {
        break missingId;
      }

      id = R.id.tvCurrentData;
      TextView tvCurrentData = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentData == null) {
        break missingId;
      }

      id = R.id.tvOldCommission;
      TextView tvOldCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOldCommission == null) {
        break missingId;
      }

      id = R.id.tvOldData;
      TextView tvOldData = ViewBindings.findChildViewById(rootView, id);
      if (tvOldData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewLastesteditDataBinding((LinearLayout) rootView, rlCommissionInclude,
          tvCurrentCommission, tvCurrentData, tvOldCommission, tvOldData, tvTitle);
    }
    // getResourceName turns the numeric ID back into its resource name, so the exception message
    // shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
