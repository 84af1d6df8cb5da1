/*
 * Binds the photo-caption layout, whose only required child is a RecyclerView, to a typed object.
 * inflate builds R.layout.fragment_photo_caption and passes its root to bind, which finds
 * rcvImageList by id and keeps it together with the root.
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

public final class FragmentPhotoCaptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvImageList;

  private FragmentPhotoCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvImageList) {
    this.rootView = rootView;
    this.rcvImageList = rcvImageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind casts to
    // LinearLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_photo_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoCaptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      id = R.id.rcvImageList;
      // A null result means no view with this id exists under the root.
      RecyclerView rcvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rcvImageList == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentPhotoCaptionBinding((LinearLayout) rootView, rcvImageList);
    }
    // Reached only when rcvImageList is absent. The message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
