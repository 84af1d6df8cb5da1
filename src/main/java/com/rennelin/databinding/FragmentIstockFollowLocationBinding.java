/*
 * Binds the fragment_istock_follow_location layout, a LinearLayout root with a search field of the
 * app's own EditText type and an IndexFastScrollRecyclerView from the alphabet fast-scroll
 * library. inflate always ends in bind, which looks up both children by id in a fixed order and
 * builds the instance only when both are found.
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
import com.rennelin.utils.customview.EditText;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class FragmentIstockFollowLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchLocation;

  @NonNull
  public final IndexFastScrollRecyclerView rcvLocation;

  private FragmentIstockFollowLocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchLocation, @NonNull IndexFastScrollRecyclerView rcvLocation) {
    this.rootView = rootView;
    this.edtSearchLocation = edtSearchLocation;
    this.rcvLocation = rcvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIstockFollowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root's layout_ attributes have no
    // container to become layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIstockFollowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_istock_follow_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIstockFollowLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first one that returns null stops the rest, so only that
      // view is reported.
      id = R.id.edtSearchLocation;
      EditText edtSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchLocation == null) {
        break missingId;
      }

      id = R.id.rcvLocation;
      IndexFastScrollRecyclerView rcvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rcvLocation == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, so bind expects
      // the root of this layout.
      return new FragmentIstockFollowLocationBinding((LinearLayout) rootView, edtSearchLocation,
          rcvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
