/*
 * Binds the view_topic_property_detail card to a CardButtonView and a TextView from the app's
 * customview package. inflate creates the tree and passes it to bind. bind finds both children
 * below the root in a fixed order and returns them wrapped in an instance, or throws a
 * NullPointerException carrying the resource name of the first ID not found.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ViewTopicPropertyDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardButtonView copyTopicPropertyDetail;

  @NonNull
  public final TextView tvTopicPropertyDetail;

  /**
   * Private, so every instance comes from bind after both lookups have returned non-null views.
   */
  private ViewTopicPropertyDetailBinding(@NonNull CardView rootView,
      @NonNull CardButtonView copyTopicPropertyDetail, @NonNull TextView tvTopicPropertyDetail) {
    this.rootView = rootView;
    this.copyTopicPropertyDetail = copyTopicPropertyDetail;
    this.tvTopicPropertyDetail = tvTopicPropertyDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while attachToRoot false defers attaching to
    // the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_property_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicPropertyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.copy_topic_property_detail;
      // The generic result is cast unchecked, so a view of another class at this ID throws
      // ClassCastException rather than breaking to the error.
      CardButtonView copyTopicPropertyDetail = ViewBindings.findChildViewById(rootView, id);
      if (copyTopicPropertyDetail == null) {
        break missingId;
      }

      id = R.id.tv_topic_property_detail;
      TextView tvTopicPropertyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPropertyDetail == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ViewTopicPropertyDetailBinding((CardView) rootView, copyTopicPropertyDetail,
          tvTopicPropertyDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
