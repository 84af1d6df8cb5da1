/*
 * Binds the view_topic_post_title card to its two TextView children of the app's own TextView
 * class. inflate builds the tree and calls bind. bind resolves tv_last_update, then
 * tv_topic_post_title_detail, and either returns an instance or throws a NullPointerException
 * naming the first one absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewTopicPostTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvTopicPostTitleDetail;

  /**
   * Both parameters share a type, so the order here must match the call in bind or the two text
   * fields swap silently.
   */
  private ViewTopicPostTitleBinding(@NonNull CardView rootView, @NonNull TextView tvLastUpdate,
      @NonNull TextView tvTopicPostTitleDetail) {
    this.rootView = rootView;
    this.tvLastUpdate = tvLastUpdate;
    this.tvTopicPostTitleDetail = tvTopicPostTitleDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicPostTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicPostTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_topic_post_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicPostTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_last_update;
      // The search skips rootView itself and returns null for no match, which triggers the break
      // to the throw below.
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_topic_post_title_detail;
      TextView tvTopicPostTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPostTitleDetail == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ViewTopicPostTitleBinding((CardView) rootView, tvLastUpdate,
          tvTopicPostTitleDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
