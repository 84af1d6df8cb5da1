/*
 * Binds the fragment_mystock_group_mange_group layout, a ConstraintLayout root, to six child
 * references, two of which are nested bindings for included layouts. bind walks the IDs in order
 * and wraps layoutCreateGroup and lnGroupEmpty in ViewMystockTagCreateTagBinding and
 * ViewCreateGroupEmptyBinding. It throws on the first ID with no view. inflate only builds the
 * tree and calls bind.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class FragmentMystockGroupMangeGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ctlHasGroup;

  /**
   * A binding, not a view: children of the layoutCreateGroup view are reached through this
   * object's own fields.
   */
  @NonNull
  public final ViewMystockTagCreateTagBinding layoutCreateGroup;

  /**
   * Same binding type that FragmentMyStockGroupSelectBinding uses for its lnGroupEmpty, here built
   * from this layout's own view.
   */
  @NonNull
  public final ViewCreateGroupEmptyBinding lnGroupEmpty;

  @NonNull
  public final ProgressBar loadingMangeGroup;

  @NonNull
  public final RecyclerView rcvMangeGroup;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentMystockGroupMangeGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ctlHasGroup, @NonNull ViewMystockTagCreateTagBinding layoutCreateGroup,
      @NonNull ViewCreateGroupEmptyBinding lnGroupEmpty, @NonNull ProgressBar loadingMangeGroup,
      @NonNull RecyclerView rcvMangeGroup, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ctlHasGroup = ctlHasGroup;
    this.layoutCreateGroup = layoutCreateGroup;
    this.lnGroupEmpty = lnGroupEmpty;
    this.loadingMangeGroup = loadingMangeGroup;
    this.rcvMangeGroup = rcvMangeGroup;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMystockGroupMangeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on it throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentMystockGroupMangeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mystock_group_mange_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMystockGroupMangeGroupBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so after a break it names the first
    // missing view.
    missingId: {
      id = R.id.ctlHasGroup;
      LinearLayout ctlHasGroup = ViewBindings.findChildViewById(rootView, id);
      if (ctlHasGroup == null) {
        break missingId;
      }

      id = R.id.layoutCreateGroup;
      View layoutCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateGroup == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the remaining IDs are checked.
      // Anything it throws escapes this method directly instead of going through the missing-view
      // path.
      ViewMystockTagCreateTagBinding binding_layoutCreateGroup = ViewMystockTagCreateTagBinding.bind(layoutCreateGroup);

      id = R.id.lnGroupEmpty;
      View lnGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnGroupEmpty == null) {
        break missingId;
      }
      ViewCreateGroupEmptyBinding binding_lnGroupEmpty = ViewCreateGroupEmptyBinding.bind(lnGroupEmpty);

      id = R.id.loadingMangeGroup;
      ProgressBar loadingMangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingMangeGroup == null) {
        break missingId;
      }

      id = R.id.rcvMangeGroup;
      RecyclerView rcvMangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcvMangeGroup == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed. The root cast throws ClassCastException if the
      // root element is not a ConstraintLayout.
      return new FragmentMystockGroupMangeGroupBinding((ConstraintLayout) rootView, ctlHasGroup,
          binding_layoutCreateGroup, binding_lnGroupEmpty, loadingMangeGroup, rcvMangeGroup,
          textView);
    }
    // Reports the missing view by its full resource name, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
