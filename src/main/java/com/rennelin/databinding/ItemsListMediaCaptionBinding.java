/*
 * Binds a media caption row: an ItemsImagePreviewCollection and a caption text view under a
 * LinearLayout root. inflate creates the row from its layout and hands the root to bind. bind
 * finds the preview collection first and then the caption, returning the holder only when both
 * exist. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.ItemsImagePreviewCollection;
import com.rennelin.utils.customview.TextView;

public final class ItemsListMediaCaptionBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemsImagePreviewCollection previewCollection;

  @NonNull
  public final TextView tvPreviewCollectionCaption;

  private ItemsListMediaCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemsImagePreviewCollection previewCollection,
      @NonNull TextView tvPreviewCollectionCaption) {
    this.rootView = rootView;
    this.previewCollection = previewCollection;
    this.tvPreviewCollectionCaption = tvPreviewCollectionCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListMediaCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form with no parent, so the root's XML layout params are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListMediaCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below on a true flag, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.items_list_media_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListMediaCaptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If preview_collection is missing, the break leaves id on it and the caption is never
    // searched; if only the caption is missing, id ends on R.id.tv_preview_collection_caption.
    missingId: {
      id = R.id.preview_collection;
      ItemsImagePreviewCollection previewCollection = ViewBindings.findChildViewById(rootView, id);
      if (previewCollection == null) {
        break missingId;
      }

      id = R.id.tv_preview_collection_caption;
      TextView tvPreviewCollectionCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewCollectionCaption == null) {
        break missingId;
      }

      // Both views are non-null here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemsListMediaCaptionBinding((LinearLayout) rootView, previewCollection,
          tvPreviewCollectionCaption);
    }
    // Converts the failed id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
