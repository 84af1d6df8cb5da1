/*
 * Binds the fragment_message layout: a LinearLayout root holding an empty-state LinearLayout, a
 * RecyclerView and a SwipeRefreshLayout, all three required. bind looks them up one by one in a
 * fixed order and returns a holder only when every one is found. The first miss aborts with a
 * NullPointerException naming that id. inflate builds the tree, optionally attaches it, and
 * delegates to bind.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnEmptyMessage;

  @NonNull
  public final RecyclerView rcvMessage;

  @NonNull
  public final SwipeRefreshLayout slMessage;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnEmptyMessage, @NonNull RecyclerView rcvMessage,
      @NonNull SwipeRefreshLayout slMessage) {
    this.rootView = rootView;
    this.lnEmptyMessage = lnEmptyMessage;
    this.rcvMessage = rcvMessage;
    this.slMessage = slMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one overwrites id first. For example, if lnEmptyMessage
    // and rcvMessage are found but slMessage is not, the break leaves id equal to R.id.slMessage,
    // so the message names that view.
    missingId: {
      id = R.id.lnEmptyMessage;
      LinearLayout lnEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyMessage == null) {
        break missingId;
      }

      id = R.id.rcvMessage;
      RecyclerView rcvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcvMessage == null) {
        break missingId;
      }

      id = R.id.slMessage;
      SwipeRefreshLayout slMessage = ViewBindings.findChildViewById(rootView, id);
      if (slMessage == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every field is non-null. The cast needs
      // the root to be a LinearLayout.
      return new FragmentMessageBinding((LinearLayout) rootView, lnEmptyMessage, rcvMessage,
          slMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
