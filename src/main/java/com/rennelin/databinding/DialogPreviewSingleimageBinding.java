/*
 * Wraps the dialog_preview_singleimage layout: it holds the root FrameLayout, an ImageView and
 * viewMenu, which is a nested ViewPreviewimageMenuBinding. bind finds the included view by id and
 * hands it to that class's own bind. This chains the two bindings so that one call fills both
 * levels.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class DialogPreviewSingleimageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * A binding for the included view with id viewMenu, built from that view in bind, not a view
   * itself.
   */
  @NonNull
  public final ViewPreviewimageMenuBinding viewMenu;

  private DialogPreviewSingleimageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImage, @NonNull ViewPreviewimageMenuBinding viewMenu) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.viewMenu = viewMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewSingleimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewSingleimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root and uses parent only for layout
    // parameters. Attaching is done separately.
    View root = inflater.inflate(R.layout.dialog_preview_singleimage, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewSingleimageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivImage is checked before viewMenu, and id is set before each search. A break therefore
    // reports whichever of the two is absent first.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.viewMenu;
      // This view is found as a plain View because it is only used as the root for the nested
      // binding.
      View viewMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu == null) {
        break missingId;
      }
      // By this point id still holds viewMenu's id. Anything ViewPreviewimageMenuBinding.bind
      // throws passes straight out of this method and does not reach the missing-view message
      // below.
      ViewPreviewimageMenuBinding binding_viewMenu = ViewPreviewimageMenuBinding.bind(viewMenu);

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogPreviewSingleimageBinding((FrameLayout) rootView, ivImage, binding_viewMenu);
    }
    // Reached only by a break, so id names either ivImage or viewMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
