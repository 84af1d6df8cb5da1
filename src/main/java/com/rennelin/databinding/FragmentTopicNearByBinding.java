/*
 * Gives typed access to the fragment_topic_near_by layout. The inflate overloads inflate it and
 * pass the root to bind. bind resolves four child views plus one included view, and wraps that
 * included view in its own ViewSearchBinding. Lookups run in a fixed order and stop at the first
 * missing id, which is reported by name in a NullPointerException. The root must be a
 * LinearLayout, which getRoot returns.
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

/**
 * The private constructor means instances exist only through bind, with every field filled.
 */
public final class FragmentTopicNearByBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameMap;

  /**
   * Held as a nested binding, not a View, so the included layout's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final ViewSearchBinding layoutSearchNearBy;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView rcvListNearby;

  @NonNull
  public final RecyclerView rcvNearbyTypeSelect;

  private FragmentTopicNearByBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameMap, @NonNull ViewSearchBinding layoutSearchNearBy,
      @NonNull LinearLayout linearLayout5, @NonNull RecyclerView rcvListNearby,
      @NonNull RecyclerView rcvNearbyTypeSelect) {
    this.rootView = rootView;
    this.frameMap = frameMap;
    this.layoutSearchNearBy = layoutSearchNearBy;
    this.linearLayout5 = linearLayout5;
    this.rcvListNearby = rcvListNearby;
    this.rcvNearbyTypeSelect = rcvNearbyTypeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicNearByBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; a true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_topic_near_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicNearByBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.frame_map;
      FrameLayout frameMap = ViewBindings.findChildViewById(rootView, id);
      if (frameMap == null) {
        break missingId;
      }

      id = R.id.layout_search_near_by;
      // Looked up as a plain View because only the nested binding needs the concrete type, and the
      // null check runs before it is wrapped.
      View layoutSearchNearBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchNearBy == null) {
        break missingId;
      }
      // The wrap happens at once, so anything thrown from this call leaves bind before the
      // remaining three lookups run.
      ViewSearchBinding binding_layoutSearchNearBy = ViewSearchBinding.bind(layoutSearchNearBy);

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.rcv_list_nearby;
      RecyclerView rcvListNearby = ViewBindings.findChildViewById(rootView, id);
      if (rcvListNearby == null) {
        break missingId;
      }

      id = R.id.rcv_nearby_type_select;
      RecyclerView rcvNearbyTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (rcvNearbyTypeSelect == null) {
        break missingId;
      }

      // Receives the nested binding in place of the raw included view; the root is cast to
      // LinearLayout only here.
      return new FragmentTopicNearByBinding((LinearLayout) rootView, frameMap,
          binding_layoutSearchNearBy, linearLayout5, rcvListNearby, rcvNearbyTypeSelect);
    }
    // The message names the first id that failed, in package:type/entry form, for example ending
    // in "id/frame_map".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
