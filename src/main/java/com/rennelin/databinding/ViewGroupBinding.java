/*
 * Binds the view_group layout, a FrameLayout holding a CardButtonView, an included layout, three
 * LinearLayout containers and a RecyclerView. bind resolves each by id in order and throws on the
 * first absent one. The included layout is found as a plain View and then bound through
 * ViewMystockTagCreateTagBinding, so callers reach its children through layoutCreateGroup rather
 * than directly.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;

public final class ViewGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButtonView cbvCreateGroup;

  /**
   * A nested binding rather than a view; its root is the view found under the layoutCreateGroup
   * id.
   */
  @NonNull
  public final ViewMystockTagCreateTagBinding layoutCreateGroup;

  @NonNull
  public final LinearLayout lnContainerGroup;

  @NonNull
  public final LinearLayout lnCreateGroup;

  @NonNull
  public final LinearLayout lnGroupList;

  @NonNull
  public final RecyclerView rcvGroup;

  private ViewGroupBinding(@NonNull FrameLayout rootView, @NonNull CardButtonView cbvCreateGroup,
      @NonNull ViewMystockTagCreateTagBinding layoutCreateGroup,
      @NonNull LinearLayout lnContainerGroup, @NonNull LinearLayout lnCreateGroup,
      @NonNull LinearLayout lnGroupList, @NonNull RecyclerView rcvGroup) {
    this.rootView = rootView;
    this.cbvCreateGroup = cbvCreateGroup;
    this.layoutCreateGroup = layoutCreateGroup;
    this.lnContainerGroup = lnContainerGroup;
    this.lnCreateGroup = lnCreateGroup;
    this.lnGroupList = lnGroupList;
    this.rcvGroup = rcvGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false regardless of attachToParent so the result is the layout root, then
    // attaches by hand; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cbvCreateGroup;
      CardButtonView cbvCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbvCreateGroup == null) {
        break missingId;
      }

      id = R.id.layoutCreateGroup;
      // Looked up as a plain View because its child views are resolved by the nested bind call,
      // not here.
      View layoutCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateGroup == null) {
        break missingId;
      }
      // This nested bind runs before the last four lookups, so any exception it throws leaves this
      // method before lnContainerGroup, lnCreateGroup, lnGroupList or rcvGroup are checked, and
      // its message comes from that call rather than from the error path below.
      ViewMystockTagCreateTagBinding binding_layoutCreateGroup = ViewMystockTagCreateTagBinding.bind(layoutCreateGroup);

      id = R.id.lnContainerGroup;
      LinearLayout lnContainerGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerGroup == null) {
        break missingId;
      }

      id = R.id.lnCreateGroup;
      LinearLayout lnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnCreateGroup == null) {
        break missingId;
      }

      id = R.id.lnGroupList;
      LinearLayout lnGroupList = ViewBindings.findChildViewById(rootView, id);
      if (lnGroupList == null) {
        break missingId;
      }

      id = R.id.rcvGroup;
      RecyclerView rcvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroup == null) {
        break missingId;
      }

      // Reached only after all six ids resolve; the root cast throws ClassCastException if the
      // view_group root is not a FrameLayout.
      return new ViewGroupBinding((FrameLayout) rootView, cbvCreateGroup, binding_layoutCreateGroup,
          lnContainerGroup, lnCreateGroup, lnGroupList, rcvGroup);
    }
    // Names the absent view, for example "com.rennelin:id/lnGroupList", taken from the id set
    // at the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
