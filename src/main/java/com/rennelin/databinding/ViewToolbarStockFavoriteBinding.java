/*
 * Binds the Toolbar layout view_toolbar_stock_favorite to typed fields. The inflate overloads
 * build the view tree and hand its root to bind. bind finds four child views by id and keeps the
 * root itself as both the value of getRoot and toolbarDefault. A missing child stops construction
 * with a NullPointerException naming that id, so every field of a returned binding is non-null.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewToolbarStockFavoriteBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final FrameLayout flFavorite;

  @NonNull
  public final ImageView imageLiving;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final Toolbar toolbarDefault;

  private ViewToolbarStockFavoriteBinding(@NonNull Toolbar rootView, @NonNull TextView btnHistory,
      @NonNull FrameLayout flFavorite, @NonNull ImageView imageLiving,
      @NonNull ImageView ivFavorite, @NonNull Toolbar toolbarDefault) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.flFavorite = flFavorite;
    this.imageLiving = imageLiving;
    this.ivFavorite = ivFavorite;
    this.toolbarDefault = toolbarDefault;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarStockFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarStockFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent instead
    // of the layout root that bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_stock_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarStockFavoriteBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found;
    // for example, if btn_history is found but flFavorite is not, the exception names flFavorite
    // and ivFavorite is never searched.
    int id;
    missingId: {
      id = R.id.btn_history;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.flFavorite;
      FrameLayout flFavorite = ViewBindings.findChildViewById(rootView, id);
      if (flFavorite == null) {
        break missingId;
      }

      id = R.id.image_living;
      ImageView imageLiving = ViewBindings.findChildViewById(rootView, id);
      if (imageLiving == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      // The toolbar is the root itself, not a child; the cast throws ClassCastException if the
      // view passed in is not a Toolbar.
      Toolbar toolbarDefault = (Toolbar) rootView;

      return new ViewToolbarStockFavoriteBinding((Toolbar) rootView, btnHistory, flFavorite,
          imageLiving, ivFavorite, toolbarDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
