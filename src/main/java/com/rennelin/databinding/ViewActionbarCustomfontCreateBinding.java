/*
 * Binds the view_actionbar_customfont_create layout, whose root is a LinearLayout, to its single
 * required tvSaveEdit text view. inflate creates the view tree and hands it to bind. bind either
 * wraps the root and child in a binding of final fields or throws when the child is absent.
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

public final class ViewActionbarCustomfontCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSaveEdit;

  private ViewActionbarCustomfontCreateBinding(@NonNull LinearLayout rootView,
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
  public static ViewActionbarCustomfontCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarCustomfontCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent directly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_actionbar_customfont_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionbarCustomfontCreateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor and fall through to the error
    // path with id still set.
    missingId: {
      id = R.id.tvSaveEdit;
      TextView tvSaveEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveEdit == null) {
        break missingId;
      }

      return new ViewActionbarCustomfontCreateBinding((LinearLayout) rootView, tvSaveEdit);
    }
    // getResourceName yields the full package:type/entry name, so the message ends in
    // id/tvSaveEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
