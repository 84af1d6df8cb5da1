/*
 * Binds the view_custominfowindow layout: a RelativeLayout root with one required TextView child,
 * tvInfoPropertyMark. inflate creates the layout and hands its root to bind. bind throws a
 * NullPointerException naming the id if that child is absent, so a returned binding always holds
 * both views.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewCustominfowindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInfoPropertyMark;

  private ViewCustominfowindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInfoPropertyMark) {
    this.rootView = rootView;
    this.tvInfoPropertyMark = tvInfoPropertyMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustominfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustominfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the binding's root is the inflated layout itself. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.view_custominfowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustominfowindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvInfoPropertyMark;
      // The match is searched among the root's descendants, and a view with this id that is not
      // the project's TextView type throws ClassCastException.
      TextView tvInfoPropertyMark = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPropertyMark == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ViewCustominfowindowBinding((RelativeLayout) rootView, tvInfoPropertyMark);
    }
    // Reached only through the break, when id still holds R.id.tvInfoPropertyMark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
