/*
 * Binds the item_home_article_short layout, which has the same field set as the long article item:
 * a LinearLayout root containing a CardView, an image view and a text view. Views reach the
 * binding either through inflate, which builds and optionally attaches the tree, or through bind
 * on an existing view. bind is the only path to the private constructor.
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

public final class ItemHomeArticleShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMainView;

  @NonNull
  public final ImageView ivArticleImage;

  @NonNull
  public final TextView tvArticleName;

  private ItemHomeArticleShortBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeArticleShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeArticleShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attachment is a separate step so the
    // returned view stays this layout's root, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_home_article_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeArticleShortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each failed lookup breaks out before the later ones run, so a layout lacking cvMainView
      // reports cvMainView even if the other two views are absent as well.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException, rather than
      // the NullPointerException used for missing children.
      return new ItemHomeArticleShortBinding((LinearLayout) rootView, cvMainView, ivArticleImage,
          tvArticleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
