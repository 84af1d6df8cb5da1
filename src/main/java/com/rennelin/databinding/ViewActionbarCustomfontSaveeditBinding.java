/*
 * Binds the view_actionbar_customfont_saveedit layout, rooted in a LinearLayout, to its single
 * required tvSaveEdit text view. inflate produces the view tree. bind checks for the child and
 * either returns a binding of final fields or throws with the child's id name.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewActionbarCustomfontSaveeditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSaveEdit;

  private ViewActionbarCustomfontSaveeditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSaveEdit) {
    this.rootView = rootView;
    this.tvSaveEdit = tvSaveEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionbarCustomfontSaveeditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarCustomfontSaveeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_actionbar_customfont_saveedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionbarCustomfontSaveeditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSaveEdit;
      // id was just set to tvSaveEdit, so a null here makes the error message name that view.
      TextView tvSaveEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveEdit == null) {
        break missingId;
      }

      // The returned binding holds the same root that was passed in, and getRoot returns it
      // unchanged.
      return new ViewActionbarCustomfontSaveeditBinding((LinearLayout) rootView, tvSaveEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
