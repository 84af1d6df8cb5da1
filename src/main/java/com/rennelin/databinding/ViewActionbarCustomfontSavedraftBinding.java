/*
 * Binds the view_actionbar_customfont_savedraft layout, which has a LinearLayout root, to its
 * required tvSaveDraft text view. inflate builds the view tree, adds it to a parent when asked and
 * passes it to bind. bind returns the binding when the child is found and throws otherwise.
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

public final class ViewActionbarCustomfontSavedraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSaveDraft;

  private ViewActionbarCustomfontSavedraftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSaveDraft) {
    this.rootView = rootView;
    this.tvSaveDraft = tvSaveDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionbarCustomfontSavedraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarCustomfontSavedraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does that, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_actionbar_customfont_savedraft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionbarCustomfontSavedraftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSaveDraft;
      // The lookup returns null when no view with this id exists under rootView, and a null sends
      // control to the error path.
      TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      return new ViewActionbarCustomfontSavedraftBinding((LinearLayout) rootView, tvSaveDraft);
    }
    // For a missing tvSaveDraft, the thrown message ends with its resource name, id/tvSaveDraft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
