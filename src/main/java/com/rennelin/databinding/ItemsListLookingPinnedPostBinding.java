/*
 * Binds a pinned post row under a FrameLayout root. It holds images, two containers and three text
 * views, plus a nested binding for an included highlight layout. inflate creates the row and
 * passes its root to bind. bind looks up eight ids in order, and the included view it finds is
 * wrapped by that layout's own binding before the remaining text views are checked. A missing id
 * stops bind with a NullPointerException naming it, so each field is non-null once construction
 * succeeds.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.ImageCircleView;
import com.rennelin.utils.customview.TextView;

public final class ItemsListLookingPinnedPostBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the given root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgDrawable;

  @NonNull
  public final ImageCircleView icvOwnerImage;

  @NonNull
  public final LinearLayout layoutPinnedPost;

  @NonNull
  public final LinearLayout lnText;

  /**
   * Unlike the other fields, this holds a binding object for an included layout rather than a
   * view; its views are reached through it, and its root is the view found under
   * lnTopicTalkLookingMatchHighLight.
   */
  @NonNull
  public final ViewTopicTalkLookingMatchHighlightBinding lnTopicTalkLookingMatchHighLight;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPostDescription;

  @NonNull
  public final TextView tvPostReadMore;

  private ItemsListLookingPinnedPostBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgDrawable, @NonNull ImageCircleView icvOwnerImage,
      @NonNull LinearLayout layoutPinnedPost, @NonNull LinearLayout lnText,
      @NonNull ViewTopicTalkLookingMatchHighlightBinding lnTopicTalkLookingMatchHighLight,
      @NonNull TextView tvOwnerName, @NonNull TextView tvPostDescription,
      @NonNull TextView tvPostReadMore) {
    this.rootView = rootView;
    this.bgDrawable = bgDrawable;
    this.icvOwnerImage = icvOwnerImage;
    this.layoutPinnedPost = layoutPinnedPost;
    this.lnText = lnText;
    this.lnTopicTalkLookingMatchHighLight = lnTopicTalkLookingMatchHighLight;
    this.tvOwnerName = tvOwnerName;
    this.tvPostDescription = tvPostDescription;
    this.tvPostReadMore = tvPostReadMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListLookingPinnedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListLookingPinnedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned binding wraps the row's root; attaching follows
    // only on a true flag, with a non-null parent required.
    View root = inflater.inflate(R.layout.items_list_looking_pinned_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListLookingPinnedPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with bg_drawable, icvOwnerImage and layout_pinned_post found but lnText absent,
    // the break leaves id = R.id.lnText, and neither the highlight nor the text views are
    // searched.
    missingId: {
      id = R.id.bg_drawable;
      ImageView bgDrawable = ViewBindings.findChildViewById(rootView, id);
      if (bgDrawable == null) {
        break missingId;
      }

      id = R.id.icvOwnerImage;
      ImageCircleView icvOwnerImage = ViewBindings.findChildViewById(rootView, id);
      if (icvOwnerImage == null) {
        break missingId;
      }

      id = R.id.layout_pinned_post;
      LinearLayout layoutPinnedPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPinnedPost == null) {
        break missingId;
      }

      id = R.id.lnText;
      LinearLayout lnText = ViewBindings.findChildViewById(rootView, id);
      if (lnText == null) {
        break missingId;
      }

      id = R.id.lnTopicTalkLookingMatchHighLight;
      // Looked up as a plain View because only its presence is checked here; its concrete handling
      // is left to the nested binding.
      View lnTopicTalkLookingMatchHighLight = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkLookingMatchHighLight == null) {
        break missingId;
      }
      // The nested bind runs before the three text views are checked, so it happens even if
      // tvOwnerName later turns out to be missing; any exception it throws propagates directly,
      // not through the missingId path.
      ViewTopicTalkLookingMatchHighlightBinding binding__lnTopicTalkLookingMatchHighLight = ViewTopicTalkLookingMatchHighlightBinding.bind(lnTopicTalkLookingMatchHighLight);

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvPostDescription;
      TextView tvPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDescription == null) {
        break missingId;
      }

      id = R.id.tvPostReadMore;
      TextView tvPostReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPostReadMore == null) {
        break missingId;
      }

      // All eight references are non-null here; the cast throws ClassCastException if the layout's
      // root is not a FrameLayout.
      return new ItemsListLookingPinnedPostBinding((FrameLayout) rootView, bgDrawable,
          icvOwnerImage, layoutPinnedPost, lnText, binding__lnTopicTalkLookingMatchHighLight,
          tvOwnerName, tvPostDescription, tvPostReadMore);
    }
    // Resolves the failed id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
