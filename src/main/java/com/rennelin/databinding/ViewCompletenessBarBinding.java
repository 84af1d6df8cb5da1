/*
 * Binds view_completeness_bar: a LinearLayout root with a RecyclerView and a TextView, each held
 * in a final field. inflate creates the tree and passes it to bind, and bind can also wrap an
 * existing tree. bind finds rcvCompletenessBar and then tvPercentMatched by ID, and throws a
 * NullPointerException naming the first one missing. Only when both exist is the root cast to
 * LinearLayout and the binding returned.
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
import com.rennelin.utils.customview.TextView;

public final class ViewCompletenessBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvCompletenessBar;

  @NonNull
  public final TextView tvPercentMatched;

  private ViewCompletenessBarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvCompletenessBar, @NonNull TextView tvPercentMatched) {
    this.rootView = rootView;
    this.rcvCompletenessBar = rcvCompletenessBar;
    this.tvPercentMatched = tvPercentMatched;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompletenessBarBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves as inflate(inflater, null, false): the root comes back with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompletenessBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_completeness_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompletenessBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // If both children are absent, only rcvCompletenessBar is reported, since the break happens at
    // the first failed lookup.
    missingId: {
      id = R.id.rcvCompletenessBar;
      RecyclerView rcvCompletenessBar = ViewBindings.findChildViewById(rootView, id);
      if (rcvCompletenessBar == null) {
        break missingId;
      }

      id = R.id.tvPercentMatched;
      TextView tvPercentMatched = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentMatched == null) {
        break missingId;
      }

      return new ViewCompletenessBarBinding((LinearLayout) rootView, rcvCompletenessBar,
          tvPercentMatched);
    }
    // For example, if only tvPercentMatched is missing, the message ends with id/tvPercentMatched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
