/*
 * Binds the fragment_all_locationselector layout to typed final fields: a LinearLayout root with a
 * search EditText, a search icon, a ProgressBar and a RecyclerView. inflate builds the view tree
 * and passes it to bind. bind resolves the four children in declaration order and throws
 * NullPointerException naming the first one that is absent, so the fields of a returned binding
 * are never null.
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

public final class FragmentAllLocationselectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchLocation;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rcvLocation;

  private FragmentAllLocationselectorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchLocation, @NonNull ImageView ivSearchIcon,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rcvLocation) {
    this.rootView = rootView;
    this.edtSearchLocation = edtSearchLocation;
    this.ivSearchIcon = ivSearchIcon;
    this.progressbar = progressbar;
    this.rcvLocation = rcvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllLocationselectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllLocationselectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens by hand below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_locationselector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllLocationselectorBinding bind(@NonNull View rootView) {
    int id;
    // For example, if ivSearchIcon is found but progressbar is not, id is R.id.progressbar when
    // break runs. rcvLocation is then never looked up, and the message names progressbar.
    missingId: {
      id = R.id.edtSearchLocation;
      EditText edtSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchLocation == null) {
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

      id = R.id.rcvLocation;
      RecyclerView rcvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rcvLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentAllLocationselectorBinding((LinearLayout) rootView, edtSearchLocation,
          ivSearchIcon, progressbar, rcvLocation);
    }
    // getResourceName turns the id that was left in place by the break into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
