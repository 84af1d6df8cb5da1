/*
 * Binds a layout with a LinearLayout root to three descendants: an ImageView and two TextViews.
 * bind finds them by id in a fixed order and calls the private constructor only when all three
 * exist. A missing child makes bind throw with that child's resource name, so an instance always
 * has every field set.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewTalkfeedUrlpreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDomainName;

  @NonNull
  public final TextView tvTitle;

  private ViewTalkfeedUrlpreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDomainName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDomainName = tvDomainName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalkfeedUrlpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalkfeedUrlpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attachToRoot so it returns the layout root; attaching is a
    // separate addView call, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_talkfeed_urlpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalkfeedUrlpreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the break leaves it naming the first missing
    // child.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDomainName;
      TextView tvDomainName = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Looked up last, so if tvTitle and an earlier child are both absent, only the earlier one
      // is reported.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ViewTalkfeedUrlpreviewBinding((LinearLayout) rootView, ivImage, tvDomainName,
          tvTitle);
    }
    // Example: if ivImage is missing, the first check breaks with id equal to R.id.ivImage, and
    // its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
