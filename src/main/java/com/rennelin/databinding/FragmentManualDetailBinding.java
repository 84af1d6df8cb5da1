/*
 * Wraps the fragment_manual_detail layout, whose root must be a RelativeLayout, together with its
 * single required LinearLayout child. Both inflate overloads end in bind, so every path checks
 * that the child exists before a holder is built. getRoot gives back the same root view the holder
 * was made from.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class FragmentManualDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnManualDetail;

  private FragmentManualDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnManualDetail) {
    this.rootView = rootView;
    this.lnManualDetail = lnManualDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manual_detail, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException. The
    // one-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lnManualDetail;
      LinearLayout lnManualDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnManualDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // the child was found.
      return new FragmentManualDetailBinding((RelativeLayout) rootView, lnManualDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
