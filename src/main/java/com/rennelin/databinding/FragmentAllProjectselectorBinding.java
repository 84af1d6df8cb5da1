/*
 * Binds the fragment_all_projectselector layout to typed final fields. The layout is a
 * LinearLayout root with a project search EditText, an icon, a ProgressBar, a RecyclerView and a
 * LinearLayout named smSearchList. inflate either returns a detached root or adds it to the given
 * parent, and in both cases passes it to bind. bind checks the five children in order and throws
 * on the first one missing, so a returned binding has every field set.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;

public final class FragmentAllProjectselectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchProject;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rcvProject;

  /**
   * Resolved by lookup below the root, so this is a different LinearLayout from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout smSearchList;

  private FragmentAllProjectselectorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchProject, @NonNull ImageView ivSearchIcon,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rcvProject,
      @NonNull LinearLayout smSearchList) {
    this.rootView = rootView;
    this.edtSearchProject = edtSearchProject;
    this.ivSearchIcon = ivSearchIcon;
    this.progressbar = progressbar;
    this.rcvProject = rcvProject;
    this.smSearchList = smSearchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllProjectselectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllProjectselectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching is done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_projectselector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllProjectselectorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up. A break therefore leaves id naming the first
    // missing view, and later views are not searched.
    missingId: {
      id = R.id.edtSearchProject;
      EditText edtSearchProject = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchProject == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rcvProject;
      RecyclerView rcvProject = ViewBindings.findChildViewById(rootView, id);
      if (rcvProject == null) {
        break missingId;
      }

      id = R.id.smSearchList;
      LinearLayout smSearchList = ViewBindings.findChildViewById(rootView, id);
      if (smSearchList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentAllProjectselectorBinding((LinearLayout) rootView, edtSearchProject,
          ivSearchIcon, progressbar, rcvProject, smSearchList);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
