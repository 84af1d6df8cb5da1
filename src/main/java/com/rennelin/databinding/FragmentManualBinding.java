/*
 * Binds the fragment_manual layout to typed fields. inflate builds the view tree from the layout
 * and hands its root to bind. bind looks up the one required child, a RecyclerView, and wraps root
 * and child in a holder whose fields cannot be reassigned. Callers either inflate fresh views or
 * call bind on a root they already have, and getRoot returns that same root as the fragment's
 * view.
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

public final class FragmentManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvManual;

  private FragmentManualBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvManual) {
    this.rootView = rootView;
    this.rcvManual = rcvManual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. Adding the
    // view by hand below keeps this method returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rcvManual;
      RecyclerView rcvManual = ViewBindings.findChildViewById(rootView, id);
      if (rcvManual == null) {
        break missingId;
      }

      return new FragmentManualBinding((LinearLayout) rootView, rcvManual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
