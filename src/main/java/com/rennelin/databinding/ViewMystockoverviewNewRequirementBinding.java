/*
 * Binds a LinearLayout-rooted layout holding a CardButtonView named cvCopy and a TextView named
 * tvLink from the app's customview package. inflate creates the view tree and hands it to bind,
 * which finds cvCopy and then tvLink. The binding is constructed only when both are found. A
 * missing child produces a NullPointerException carrying that ID's resource name.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ViewMystockoverviewNewRequirementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView cvCopy;

  @NonNull
  public final TextView tvLink;

  private ViewMystockoverviewNewRequirementBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView cvCopy, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.cvCopy = cvCopy;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMystockoverviewNewRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMystockoverviewNewRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true the view is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_mystockoverview_new_requirement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMystockoverviewNewRequirementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvCopy;
      CardButtonView cvCopy = ViewBindings.findChildViewById(rootView, id);
      if (cvCopy == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new ViewMystockoverviewNewRequirementBinding((LinearLayout) rootView, cvCopy, tvLink);
    }
    // getResourceName turns the numeric ID into a readable name for the message. For example, a
    // missing tvLink gives a name ending in id/tvLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
