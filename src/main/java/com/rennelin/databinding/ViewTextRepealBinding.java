/*
 * Binds a layout with a RelativeLayout root to two descendants, a plain View and a TextView. bind
 * finds both by id and builds the object only when both exist; otherwise it throws, naming the
 * missing one.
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

public final class ViewTextRepealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final View lineRepeal;

  @NonNull
  public final TextView tvRepeal;

  private ViewTextRepealBinding(@NonNull RelativeLayout rootView, @NonNull View lineRepeal,
      @NonNull TextView tvRepeal) {
    this.rootView = rootView;
    this.lineRepeal = lineRepeal;
    this.tvRepeal = tvRepeal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextRepealBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextRepealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.view_text_repeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextRepealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids use underscores while the fields use camel case; the lookup must use the R.id name
      // exactly as written here.
      id = R.id.line_repeal;
      View lineRepeal = ViewBindings.findChildViewById(rootView, id);
      if (lineRepeal == null) {
        break missingId;
      }

      id = R.id.tv_repeal;
      TextView tvRepeal = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeal == null) {
        break missingId;
      }

      return new ViewTextRepealBinding((RelativeLayout) rootView, lineRepeal, tvRepeal);
    }
    // Example: if line_repeal is found but tv_repeal is not, id is R.id.tv_repeal and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
