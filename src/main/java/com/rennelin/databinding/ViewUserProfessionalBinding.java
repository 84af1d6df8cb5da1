/*
 * Binds a LinearLayout-rooted layout whose single required child is an image view, and exposes it
 * as a non-null field. Instances come only from bind, called directly or through either inflate
 * overload, because the constructor is private and bind checks the image view before calling it.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ViewUserProfessionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserProfessional;

  private ViewUserProfessionalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserProfessional) {
    this.rootView = rootView;
    this.ivUserProfessional = ivUserProfessional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching. When attachToParent is true, the root is added to parent
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_user_professional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserProfessionalBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivUserProfessional;
      ImageView ivUserProfessional = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfessional == null) {
        break missingId;
      }

      return new ViewUserProfessionalBinding((LinearLayout) rootView, ivUserProfessional);
    }
    // Converts the id of the missing ivUserProfessional into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
