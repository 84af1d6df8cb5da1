/*
 * Binds the view_mystockoverview_new_status layout, whose root LinearLayout also serves as
 * lnMainView and holds a RecyclerView. inflate builds the tree and passes its root to bind, which
 * checks for the list and stores the root twice: once as the private root and once as the public
 * lnMainView field.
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

public final class ViewMystockoverviewNewStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnMainView;

  @NonNull
  public final RecyclerView rcvStatusList;

  private ViewMystockoverviewNewStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnMainView, @NonNull RecyclerView rcvStatusList) {
    this.rootView = rootView;
    this.lnMainView = lnMainView;
    this.rcvStatusList = rcvStatusList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMystockoverviewNewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMystockoverviewNewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies LayoutParams and bind gets the layout's root; with
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_mystockoverview_new_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMystockoverviewNewStatusBinding bind(@NonNull View rootView) {
    // The root itself is lnMainView; only the list has to be looked up.
    LinearLayout lnMainView = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the list is checked.
    int id;
    missingId: {
      id = R.id.rcvStatusList;
      RecyclerView rcvStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rcvStatusList == null) {
        break missingId;
      }

      return new ViewMystockoverviewNewStatusBinding((LinearLayout) rootView, lnMainView,
          rcvStatusList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
