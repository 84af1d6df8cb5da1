/*
 * Binds the fragment_all_multipleimageselector layout, a ConstraintLayout root holding two
 * RecyclerViews, to typed final fields. inflate only builds the layout, optionally adds it to a
 * parent, and delegates to bind. bind resolves both lists and throws, naming the missing id, if
 * either is absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class FragmentAllMultipleimageselectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvFolderImage;

  @NonNull
  public final RecyclerView rcvImage;

  private FragmentAllMultipleimageselectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvFolderImage, @NonNull RecyclerView rcvImage) {
    this.rootView = rootView;
    this.rcvFolderImage = rcvFolderImage;
    this.rcvImage = rcvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMultipleimageselectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMultipleimageselectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is done by addView below. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_all_multipleimageselector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMultipleimageselectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is spelled rcv_folder_image while the field is rcvFolderImage, so
      // searching the layout for the field name will not find this view.
      id = R.id.rcv_folder_image;
      RecyclerView rcvFolderImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvFolderImage == null) {
        break missingId;
      }

      id = R.id.rcvImage;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentAllMultipleimageselectorBinding((ConstraintLayout) rootView,
          rcvFolderImage, rcvImage);
    }
    // Reached only after a break. id still holds the resource id of the missing list, which
    // getResourceName turns into a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
