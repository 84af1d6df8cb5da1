/*
 * Gives typed access to the fragment_topic_setting layout, whose root is a FrameLayout. The
 * inflate overloads inflate that layout and hand its root to bind. bind looks up five required
 * children in a fixed order and builds the object only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/**
 * Built only by bind, through the private constructor; all five child fields are final and
 * non-null afterwards.
 */
public final class FragmentTopicSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lnSetting;

  /**
   * A FrameLayout container, separate from the ProgressBar below; both ids must exist for bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout progressLoading;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rcvSetting;

  /**
   * Uses the project's customview TextView, so the declared view must be that class or a subclass.
   */
  @NonNull
  public final TextView tvVersion;

  private FragmentTopicSettingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lnSetting,
      @NonNull FrameLayout progressLoading, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rcvSetting, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.lnSetting = lnSetting;
    this.progressLoading = progressLoading;
    this.progressbar = progressbar;
    this.rcvSetting = rcvSetting;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_topic_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The lookup order sets which id is reported when several are absent; with both lnSetting and
    // tvVersion missing, only lnSetting is named.
    missingId: {
      id = R.id.lnSetting;
      LinearLayout lnSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnSetting == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      FrameLayout progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rcv_setting;
      RecyclerView rcvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rcvSetting == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five children are found.
      return new FragmentTopicSettingBinding((FrameLayout) rootView, lnSetting, progressLoading,
          progressbar, rcvSetting, tvVersion);
    }
    // Converts the int id to its package:type/entry name so the exception text shows which view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
