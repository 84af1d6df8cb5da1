/*
 * Binds the fragment_unarchive_chat layout to typed fields: the ConstraintLayout root, the
 * LinearLayout lnEmptyUnArchive and the RecyclerView rcvUnArchive. inflate builds the layout and
 * delegates to bind, which requires both ids and throws a NullPointerException naming the first
 * one absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class FragmentUnarchiveChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnEmptyUnArchive;

  @NonNull
  public final RecyclerView rcvUnArchive;

  private FragmentUnarchiveChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnEmptyUnArchive, @NonNull RecyclerView rcvUnArchive) {
    this.rootView = rootView;
    this.lnEmptyUnArchive = lnEmptyUnArchive;
    this.rcvUnArchive = rcvUnArchive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnarchiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnarchiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens separately, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unarchive_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnarchiveChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block checks lnEmptyUnArchive before rcvUnArchive. If both are missing, id stays
    // R.id.lnEmptyUnArchive at the break and only that name is reported.
    missingId: {
      id = R.id.lnEmptyUnArchive;
      LinearLayout lnEmptyUnArchive = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyUnArchive == null) {
        break missingId;
      }

      id = R.id.rcvUnArchive;
      RecyclerView rcvUnArchive = ViewBindings.findChildViewById(rootView, id);
      if (rcvUnArchive == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentUnarchiveChatBinding((ConstraintLayout) rootView, lnEmptyUnArchive,
          rcvUnArchive);
    }
    // id holds the lookup that returned null, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
