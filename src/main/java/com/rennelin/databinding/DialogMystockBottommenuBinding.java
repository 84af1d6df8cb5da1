/*
 * Holds typed references to the views of the dialog_mystock_bottommenu layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind looks up six child views
 * by ID in a fixed order and either constructs the binding from them or throws, naming the first
 * missing one. No public field points at the root; getRoot is the only way to reach it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class DialogMystockBottommenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopicView;

  /**
   * Declared as a CardView despite its iv prefix, so ImageView methods are not available on it
   * directly.
   */
  @NonNull
  public final CardView ivImage;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final RecyclerView rcvMenu;

  @NonNull
  public final TextView tvPriceTopic;

  @NonNull
  public final TextView tvTitleTopic;

  private DialogMystockBottommenuBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopicView, @NonNull CardView ivImage, @NonNull ImageView ivTopic,
      @NonNull RecyclerView rcvMenu, @NonNull TextView tvPriceTopic,
      @NonNull TextView tvTitleTopic) {
    this.rootView = rootView;
    this.clTopicView = clTopicView;
    this.ivImage = ivImage;
    this.ivTopic = ivTopic;
    this.rcvMenu = rcvMenu;
    this.tvPriceTopic = tvPriceTopic;
    this.tvTitleTopic = tvTitleTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMystockBottommenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMystockBottommenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_mystock_bottommenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMystockBottommenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, skipping the
    // return and falling through to the exception.
    missingId: {
      id = R.id.clTopicView;
      // Looks only below the root; the root itself is never matched, even if it carries this ID.
      ConstraintLayout clTopicView = ViewBindings.findChildViewById(rootView, id);
      if (clTopicView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      CardView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivTopic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.rcvMenu;
      RecyclerView rcvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvMenu == null) {
        break missingId;
      }

      id = R.id.tvPriceTopic;
      TextView tvPriceTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTopic == null) {
        break missingId;
      }

      id = R.id.tvTitleTopic;
      TextView tvTitleTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed, so a root of
      // another type fails with ClassCastException at this point rather than earlier.
      return new DialogMystockBottommenuBinding((LinearLayout) rootView, clTopicView, ivImage,
          ivTopic, rcvMenu, tvPriceTopic, tvTitleTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
