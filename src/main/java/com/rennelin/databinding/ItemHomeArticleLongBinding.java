/*
 * Binds the item_home_article_long layout, a LinearLayout root with a CardView, an image view and
 * a text view, each held as a non-null final field. The two inflate overloads build the view tree
 * and pass it to bind. bind looks up the children by id and throws on the first absent one, so a
 * partly filled instance is never returned.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemHomeArticleLongBinding implements ViewBinding {
  /**
   * rootView is kept private and reached only through getRoot. cvMainView is a separate child
   * found by id, not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMainView;

  @NonNull
  public final ImageView ivArticleImage;

  @NonNull
  public final TextView tvArticleName;

  private ItemHomeArticleLongBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMainView, @NonNull ImageView ivArticleImage,
      @NonNull TextView tvArticleName) {
    this.rootView = rootView;
    this.cvMainView = cvMainView;
    this.ivArticleImage = ivArticleImage;
    this.tvArticleName = tvArticleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeArticleLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeArticleLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the root handed to bind is this layout's
    // LinearLayout. If attachToParent is true, the root is then added to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.item_home_article_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeArticleLongBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order cvMainView, ivArticleImage, tvArticleName. If the image and the
      // name are both missing, only ivArticleImage is reported.
      id = R.id.cvMainView;
      CardView cvMainView = ViewBindings.findChildViewById(rootView, id);
      if (cvMainView == null) {
        break missingId;
      }

      id = R.id.ivArticleImage;
      ImageView ivArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleImage == null) {
        break missingId;
      }

      id = R.id.tvArticleName;
      TextView tvArticleName = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemHomeArticleLongBinding((LinearLayout) rootView, cvMainView, ivArticleImage,
          tvArticleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
