/*
 * Binds fragment_istock_follow_project: a LinearLayout root with a search field of the app's own
 * EditText type and a RecyclerView. inflate always delegates to bind, which resolves both children
 * by id and builds the instance only when both exist, otherwise throwing with the missing id's
 * resource name.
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
import com.rennelin.utils.customview.EditText;

public final class FragmentIstockFollowProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchProject;

  @NonNull
  public final RecyclerView rcvProject;

  private FragmentIstockFollowProjectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchProject, @NonNull RecyclerView rcvProject) {
    this.rootView = rootView;
    this.edtSearchProject = edtSearchProject;
    this.rcvProject = rcvProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIstockFollowProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIstockFollowProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind always receives the layout's root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_istock_follow_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIstockFollowProjectBinding bind(@NonNull View rootView) {
    int id;
    // Example: if edtSearchProject is found but rcvProject is not, id equals R.id.rcvProject at
    // the break, and the message below ends in id/rcvProject.
    missingId: {
      id = R.id.edtSearchProject;
      EditText edtSearchProject = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchProject == null) {
        break missingId;
      }

      id = R.id.rcvProject;
      RecyclerView rcvProject = ViewBindings.findChildViewById(rootView, id);
      if (rcvProject == null) {
        break missingId;
      }

      return new FragmentIstockFollowProjectBinding((LinearLayout) rootView, edtSearchProject,
          rcvProject);
    }
    // getResourceName returns the package:type/entry form, which is what the exception message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
