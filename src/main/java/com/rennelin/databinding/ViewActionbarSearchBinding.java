/*
 * Binds the view_actionbar_search layout, rooted in a Toolbar, to a search EditText, clear and
 * search icons, a back icon, a RelativeLayout, and the toolbar itself. inflate creates the view
 * tree and hands it to bind. bind looks up five descendants in order and returns a binding only
 * when all are present; otherwise it throws with the first missing id. The toolbar field and the
 * root are the same object.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;

public final class ViewActionbarSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final EditText edtSearchStock;

  @NonNull
  public final ImageView imageClearSearch;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout lnSearchStock;

  /**
   * Same object as the private root; bind sets it by casting rootView rather than by a lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  private ViewActionbarSearchBinding(@NonNull Toolbar rootView, @NonNull EditText edtSearchStock,
      @NonNull ImageView imageClearSearch, @NonNull ImageView imageSearch,
      @NonNull ImageView ivBack, @NonNull RelativeLayout lnSearchStock,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.edtSearchStock = edtSearchStock;
    this.imageClearSearch = imageClearSearch;
    this.imageSearch = imageSearch;
    this.ivBack = ivBack;
    this.lnSearchStock = lnSearchStock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_actionbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionbarSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edtSearchStock;
      EditText edtSearchStock = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchStock == null) {
        break missingId;
      }

      // The id is image_clear_search while the field is imageClearSearch, so a missing view is
      // reported as id/image_clear_search.
      id = R.id.image_clear_search;
      ImageView imageClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageClearSearch == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnSearchStock;
      RelativeLayout lnSearchStock = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchStock == null) {
        break missingId;
      }

      // There is no search for the toolbar, so id is left at lnSearchStock. The cast throws
      // ClassCastException for a root that is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new ViewActionbarSearchBinding((Toolbar) rootView, edtSearchStock, imageClearSearch,
          imageSearch, ivBack, lnSearchStock, toolbar);
    }
    // Reached only through a break; the message names the first of the five ids whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
