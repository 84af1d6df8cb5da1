/*
 * Binds the view_project_location layout, a LinearLayout root with a FrameLayout, two nested
 * LinearLayouts and three app TextViews. Callers reach bind either directly or through the inflate
 * overloads, which inflate detached and attach by hand. bind looks up six views by id in
 * declaration order and takes the seventh, lnPropertyInfo, from the root itself, so that field and
 * getRoot return the same object. The first failed lookup ends construction with a
 * NullPointerException naming that id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewProjectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMapButton;

  @NonNull
  public final LinearLayout lnMap;

  @NonNull
  public final LinearLayout lnProjectName;

  /**
   * Always the root view, not a child, so anything done through this field also acts on what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout lnPropertyInfo;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvProjectNameTH;

  @NonNull
  public final TextView tvSeeMap;

  private ViewProjectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMapButton, @NonNull LinearLayout lnMap,
      @NonNull LinearLayout lnProjectName, @NonNull LinearLayout lnPropertyInfo,
      @NonNull TextView tvLocationName, @NonNull TextView tvProjectNameTH,
      @NonNull TextView tvSeeMap) {
    this.rootView = rootView;
    this.flMapButton = flMapButton;
    this.lnMap = lnMap;
    this.lnProjectName = lnProjectName;
    this.lnPropertyInfo = lnPropertyInfo;
    this.tvLocationName = tvLocationName;
    this.tvProjectNameTH = tvProjectNameTH;
    this.tvSeeMap = tvSeeMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; when attachToParent is true the root
    // is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_project_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectLocationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early with its id kept for the error message.
    int id;
    // Lookups run flMapButton, lnMap, lnProjectName, tvLocationName, tvProjectNameTH, tvSeeMap; if
    // lnMap is absent, for instance, id is R.id.lnMap when the block exits and the message reports
    // that name.
    missingId: {
      id = R.id.flMapButton;
      FrameLayout flMapButton = ViewBindings.findChildViewById(rootView, id);
      if (flMapButton == null) {
        break missingId;
      }

      id = R.id.lnMap;
      LinearLayout lnMap = ViewBindings.findChildViewById(rootView, id);
      if (lnMap == null) {
        break missingId;
      }

      id = R.id.lnProjectName;
      LinearLayout lnProjectName = ViewBindings.findChildViewById(rootView, id);
      if (lnProjectName == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so id is not updated and no null check
      // is needed; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout lnPropertyInfo = (LinearLayout) rootView;

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvProjectNameTH;
      TextView tvProjectNameTH = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNameTH == null) {
        break missingId;
      }

      id = R.id.tvSeeMap;
      TextView tvSeeMap = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMap == null) {
        break missingId;
      }

      return new ViewProjectLocationBinding((LinearLayout) rootView, flMapButton, lnMap,
          lnProjectName, lnPropertyInfo, tvLocationName, tvProjectNameTH, tvSeeMap);
    }
    // The id is converted to its resource name only on the failure path, so a successful bind
    // never queries Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
