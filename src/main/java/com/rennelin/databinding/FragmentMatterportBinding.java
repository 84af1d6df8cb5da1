/*
 * Holds the views of the fragment_matterport layout: a ConstraintLayout root and one required
 * WebView. inflate creates the views without attaching them, optionally adds them to a parent,
 * then delegates to bind. bind fails fast if the WebView id is absent, so the public field is
 * never null once a holder exists.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class FragmentMatterportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView matterportWebView;

  private FragmentMatterportBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView matterportWebView) {
    this.rootView = rootView;
    this.matterportWebView = matterportWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatterportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatterportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_matterport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatterportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.matterportWebView;
      // The lookup returns null when no view with this id is found under the root, which skips the
      // return and sends control to the error path.
      WebView matterportWebView = ViewBindings.findChildViewById(rootView, id);
      if (matterportWebView == null) {
        break missingId;
      }

      return new FragmentMatterportBinding((ConstraintLayout) rootView, matterportWebView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
