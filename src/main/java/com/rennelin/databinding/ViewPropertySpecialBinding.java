/*
 * Binds the view_property_special layout, a LinearLayout root that contains a RecyclerView. bind
 * reuses the root as lnDetailSpecial and looks up only rcvDetailSpecial by id, so the lone error
 * path can only report that RecyclerView's id. The inflate overloads create the layout detached
 * and optionally attach it before calling bind.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ViewPropertySpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout lnDetailSpecial;

  @NonNull
  public final RecyclerView rcvDetailSpecial;

  private ViewPropertySpecialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnDetailSpecial, @NonNull RecyclerView rcvDetailSpecial) {
    this.rootView = rootView;
    this.lnDetailSpecial = lnDetailSpecial;
    this.rcvDetailSpecial = rcvDetailSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPropertySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPropertySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_property_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPropertySpecialBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early with its id kept for the error message.
    int id;
    missingId: {
      // id is not set before this cast; it is assigned just below, before the only break, so the
      // message path always has a value. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout lnDetailSpecial = (LinearLayout) rootView;

      id = R.id.rcvDetailSpecial;
      RecyclerView rcvDetailSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetailSpecial == null) {
        break missingId;
      }

      return new ViewPropertySpecialBinding((LinearLayout) rootView, lnDetailSpecial,
          rcvDetailSpecial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
