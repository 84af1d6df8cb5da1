/*
 * Connects the fragment_media_caption layout, a FrameLayout root, to its required RecyclerView so
 * code can reach the list by field instead of by id lookup. Both inflate overloads funnel into
 * bind. bind can also wrap a root that was inflated elsewhere, and it applies the same
 * missing-view check either way.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class FragmentMediaCaptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerMediaCaption;

  private FragmentMediaCaptionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerMediaCaption) {
    this.rootView = rootView;
    this.recyclerMediaCaption = recyclerMediaCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root gets no layout params from a
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaCaptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.recycler_media_caption;
      RecyclerView recyclerMediaCaption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMediaCaption == null) {
        break missingId;
      }

      return new FragmentMediaCaptionBinding((FrameLayout) rootView, recyclerMediaCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
