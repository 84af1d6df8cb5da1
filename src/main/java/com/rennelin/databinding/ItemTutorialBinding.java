/*
 * Gives typed access to the item_tutorial layout's image view and its title and detail text views.
 * The two inflate methods create the tree, optionally add it to a parent, and delegate to bind.
 * bind resolves the three children by ID and either builds the binding or throws, naming the first
 * absent view.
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

/**
 * Builds a view binding for [com.rennelin.R.layout#item_tutorial]. Each public field in this class
 * represents a view in said layout.
 */
public final class ItemTutorialBinding implements ViewBinding {
  /**
   * Root of the item, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /** Bound view with ID item_tutorial:ivTutorial. */
  @NonNull
  public final ImageView ivTutorial;

  /** Bound view with ID item_tutorial:tvDetail. */
  @NonNull
  public final TextView tvDetail;

  /** Bound view with ID item_tutorial:tvTitle. */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind supplies views that are already known to be non-null.
   */
  private ItemTutorialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTutorial,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTutorial = ivTutorial;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the item root. When attachToParent is true, the
    // next step adds it to parent.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivTutorial, tvDetail, tvTitle. A missing tvDetail, for example, breaks out
    // with id still set to R.id.tvDetail, and tvTitle is not searched.
    missingId: {
      id = R.id.ivTutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTutorialBinding((LinearLayout) rootView, ivTutorial, tvDetail, tvTitle);
    }
    // The resource name of id makes the message identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
