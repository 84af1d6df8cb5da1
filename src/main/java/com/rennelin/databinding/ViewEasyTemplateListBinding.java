/*
 * Binds the view_easy_template_list layout, whose root is a CoordinatorLayout that the binding
 * also exposes as bottomSheet. bind casts the root first, then looks up a ChipGroup, a
 * LinearLayout and a ScrollView by id. It returns a binding only when all three are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.rennelin.R;

public final class ViewEasyTemplateListBinding implements ViewBinding {
  /**
   * The same object as bottomSheet, since bind passes one cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheet;

  /**
   * A ChipGroup from the Material Components library, despite an id that starts with fl.
   */
  @NonNull
  public final ChipGroup flTemplateList;

  @NonNull
  public final LinearLayout lnTopBottomSheet;

  @NonNull
  public final ScrollView svTemplateList;

  private ViewEasyTemplateListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull ChipGroup flTemplateList,
      @NonNull LinearLayout lnTopBottomSheet, @NonNull ScrollView svTemplateList) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.flTemplateList = flTemplateList;
    this.lnTopBottomSheet = lnTopBottomSheet;
    this.svTemplateList = svTemplateList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEasyTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEasyTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the binding's root is always the inflated CoordinatorLayout.
    // Attaching it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_easy_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEasyTemplateListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the throw can name the view that was missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any id is checked. The root is cast rather than searched for
      // because findChildViewById looks only at descendants.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      id = R.id.flTemplateList;
      // For example, if flTemplateList is missing, the search stops here and lnTopBottomSheet and
      // svTemplateList are never looked up.
      ChipGroup flTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (flTemplateList == null) {
        break missingId;
      }

      id = R.id.lnTopBottomSheet;
      LinearLayout lnTopBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (lnTopBottomSheet == null) {
        break missingId;
      }

      id = R.id.svTemplateList;
      ScrollView svTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (svTemplateList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. rootView and bottomSheet are the same
      // object.
      return new ViewEasyTemplateListBinding((CoordinatorLayout) rootView, bottomSheet, flTemplateList,
          lnTopBottomSheet, svTemplateList);
    }
    // Runs only after a break. The message carries the full resource name of the id that was
    // stored last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
