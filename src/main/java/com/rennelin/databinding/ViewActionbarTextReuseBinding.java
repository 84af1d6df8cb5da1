/*
 * Wraps the view_actionbar_text_reuse layout, a LinearLayout root holding one text view, as a
 * typed binding. Both inflate overloads end in bind. bind looks up tv_menu_reuse and builds the
 * binding only if that view exists; otherwise it throws a NullPointerException naming that id.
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

public final class ViewActionbarTextReuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMenuReuse;

  private ViewActionbarTextReuseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMenuReuse) {
    this.rootView = rootView;
    this.tvMenuReuse = tvMenuReuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionbarTextReuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarTextReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and the addView below is the only way it joins
    // parent, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_actionbar_text_reuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionbarTextReuseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.tv_menu_reuse;
      TextView tvMenuReuse = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuReuse == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so bind expects the view passed in to be this
      // layout's LinearLayout root.
      return new ViewActionbarTextReuseBinding((LinearLayout) rootView, tvMenuReuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
