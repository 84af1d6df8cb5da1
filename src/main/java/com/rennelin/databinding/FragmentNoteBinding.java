/*
 * Gives typed references to the four child views of the fragment_note layout and to its
 * ConstraintLayout root. inflate builds the tree and passes the root to bind, which looks up each
 * child by id in order and throws with the resource name of the first missing id. Only a complete
 * set of views reaches the private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.NetworkErrorView;

public final class FragmentNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final RecyclerView rcvNote;

  @NonNull
  public final SwipeRefreshLayout swNote;

  /**
   * An app view from utils.customview; like the other fields, it is only held here and never
   * configured.
   */
  @NonNull
  public final NetworkErrorView viewNetworkError;

  private FragmentNoteBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lnNoData,
      @NonNull RecyclerView rcvNote, @NonNull SwipeRefreshLayout swNote,
      @NonNull NetworkErrorView viewNetworkError) {
    this.rootView = rootView;
    this.lnNoData = lnNoData;
    this.rcvNote = rcvNote;
    this.swNote = swNote;
    this.viewNetworkError = viewNetworkError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout root, not the parent, is returned for
    // bind. An attachToParent of true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id is set before each lookup, so a break leaves it naming the view not found. With rcvNote
    // and swNote both missing, the message names rcvNote.
    missingId: {
      id = R.id.lnNoData;
      LinearLayout lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.rcvNote;
      RecyclerView rcvNote = ViewBindings.findChildViewById(rootView, id);
      if (rcvNote == null) {
        break missingId;
      }

      id = R.id.swNote;
      SwipeRefreshLayout swNote = ViewBindings.findChildViewById(rootView, id);
      if (swNote == null) {
        break missingId;
      }

      id = R.id.viewNetworkError;
      NetworkErrorView viewNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetworkError == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all four views were found.
      return new FragmentNoteBinding((ConstraintLayout) rootView, lnNoData, rcvNote, swNote,
          viewNetworkError);
    }
    // Reached only by a break; the resource name makes the error point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
