/*
 * Binds the view_create_group_empty layout, a LinearLayout root holding one included layout. bind
 * finds the included layout's root by id and hands it to ViewMystockTagCreateTagBinding.bind, so
 * the outer binding exposes that nested binding instead of a bare view. lnEmptyGroup is the root
 * itself.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ViewCreateGroupEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewMystockTagCreateTagBinding layoutCreateGroupEmpty;

  @NonNull
  public final LinearLayout lnEmptyGroup;

  private ViewCreateGroupEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ViewMystockTagCreateTagBinding layoutCreateGroupEmpty,
      @NonNull LinearLayout lnEmptyGroup) {
    this.rootView = rootView;
    this.layoutCreateGroupEmpty = layoutCreateGroupEmpty;
    this.lnEmptyGroup = lnEmptyGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateGroupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_create_group_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateGroupEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Only the include lookup can break out to the missing-id path. The nested bind call is not
    // guarded, so anything it throws leaves this method directly, with its own message.
    missingId: {
      id = R.id.layoutCreateGroupEmpty;
      View layoutCreateGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateGroupEmpty == null) {
        break missingId;
      }
      ViewMystockTagCreateTagBinding binding_layoutCreateGroupEmpty = ViewMystockTagCreateTagBinding.bind(layoutCreateGroupEmpty);

      // The root carries the lnEmptyGroup id, so it is cast rather than searched for, and rootView
      // must be a LinearLayout.
      LinearLayout lnEmptyGroup = (LinearLayout) rootView;

      return new ViewCreateGroupEmptyBinding((LinearLayout) rootView, binding_layoutCreateGroupEmpty,
          lnEmptyGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
