/*
 * Holds typed references to the views of the view_profile_activity_count layout, which has a
 * FrameLayout root. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or calls bind on a root it already has. bind looks up all eighteen child
 * views by id and only then builds the object through the private constructor. If any lookup
 * fails, no binding is made and bind throws instead, so every public field of a returned binding
 * refers to a found view.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ViewProfileActivityCountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the same view that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three CardButtonView fields use a custom view class from the app's utils package; bind
   * fills each from the id of the same name.
   */
  @NonNull
  public final CardButtonView cbvLookingPostCount;

  @NonNull
  public final CardButtonView cbvMyStockCount;

  @NonNull
  public final CardButtonView cbvReviewCount;

  @NonNull
  public final ImageView ivLookingPostCount;

  @NonNull
  public final ImageView ivMyStockCount;

  @NonNull
  public final ImageView ivRatingStar;

  @NonNull
  public final ImageView ivReviewCount;

  /**
   * TextView here is the app's own customview class, not android.widget.TextView, so code that
   * assigns or casts to these fields must use that type.
   */
  @NonNull
  public final TextView tvLookingPostCount;

  @NonNull
  public final TextView tvLookingPostCountTitle;

  @NonNull
  public final TextView tvLookingPostCountUnit;

  @NonNull
  public final TextView tvMyStockCount;

  @NonNull
  public final TextView tvMyStockCountTitle;

  @NonNull
  public final TextView tvMyStockCountUnit;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvReviewCountTitle;

  /**
   * viewLookingPostCount and viewRating are declared as plain View, so callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View viewLookingPostCount;

  @NonNull
  public final View viewRating;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores them without further checks.
   */
  private ViewProfileActivityCountBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView cbvLookingPostCount, @NonNull CardButtonView cbvMyStockCount,
      @NonNull CardButtonView cbvReviewCount, @NonNull ImageView ivLookingPostCount,
      @NonNull ImageView ivMyStockCount, @NonNull ImageView ivRatingStar,
      @NonNull ImageView ivReviewCount, @NonNull TextView tvLookingPostCount,
      @NonNull TextView tvLookingPostCountTitle, @NonNull TextView tvLookingPostCountUnit,
      @NonNull TextView tvMyStockCount, @NonNull TextView tvMyStockCountTitle,
      @NonNull TextView tvMyStockCountUnit, @NonNull TextView tvRating,
      @NonNull TextView tvReviewCount, @NonNull TextView tvReviewCountTitle,
      @NonNull View viewLookingPostCount, @NonNull View viewRating) {
    this.rootView = rootView;
    this.cbvLookingPostCount = cbvLookingPostCount;
    this.cbvMyStockCount = cbvMyStockCount;
    this.cbvReviewCount = cbvReviewCount;
    this.ivLookingPostCount = ivLookingPostCount;
    this.ivMyStockCount = ivMyStockCount;
    this.ivRatingStar = ivRatingStar;
    this.ivReviewCount = ivReviewCount;
    this.tvLookingPostCount = tvLookingPostCount;
    this.tvLookingPostCountTitle = tvLookingPostCountTitle;
    this.tvLookingPostCountUnit = tvLookingPostCountUnit;
    this.tvMyStockCount = tvMyStockCount;
    this.tvMyStockCountTitle = tvMyStockCountTitle;
    this.tvMyStockCountUnit = tvMyStockCountUnit;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
    this.tvReviewCountTitle = tvReviewCountTitle;
    this.viewLookingPostCount = viewLookingPostCount;
    this.viewRating = viewRating;
  }

  /**
   * Returns the layout's top-level FrameLayout, the view a caller adds to its own hierarchy when
   * it did not attach it at inflation.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to resolve against
   * and the root stays detached until the caller adds it.
   */
  @NonNull
  public static ViewProfileActivityCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileActivityCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false to LayoutInflater, so parent only supplies layout params;
    // attaching by hand below keeps the returned view the layout's own root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.view_profile_activity_count, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileActivityCountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early with its id kept for the error message.
    int id;
    // Ids are checked in the order below and the first one not found decides the message: if every
    // view before tvMyStockCount exists but tvMyStockCount does not, id holds R.id.tvMyStockCount
    // when the block is left and the later views are never looked up.
    missingId: {
      id = R.id.cbvLookingPostCount;
      // findChildViewById returns null when no view below rootView carries the id; a view that has
      // the id but another class fails with a ClassCastException on assignment instead of
      // returning null.
      CardButtonView cbvLookingPostCount = ViewBindings.findChildViewById(rootView, id);
      if (cbvLookingPostCount == null) {
        break missingId;
      }

      id = R.id.cbvMyStockCount;
      CardButtonView cbvMyStockCount = ViewBindings.findChildViewById(rootView, id);
      if (cbvMyStockCount == null) {
        break missingId;
      }

      id = R.id.cbvReviewCount;
      CardButtonView cbvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (cbvReviewCount == null) {
        break missingId;
      }

      id = R.id.ivLookingPostCount;
      ImageView ivLookingPostCount = ViewBindings.findChildViewById(rootView, id);
      if (ivLookingPostCount == null) {
        break missingId;
      }

      id = R.id.ivMyStockCount;
      ImageView ivMyStockCount = ViewBindings.findChildViewById(rootView, id);
      if (ivMyStockCount == null) {
        break missingId;
      }

      id = R.id.ivRatingStar;
      ImageView ivRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingStar == null) {
        break missingId;
      }

      id = R.id.ivReviewCount;
      ImageView ivReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewCount == null) {
        break missingId;
      }

      id = R.id.tvLookingPostCount;
      TextView tvLookingPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingPostCount == null) {
        break missingId;
      }

      id = R.id.tvLookingPostCountTitle;
      TextView tvLookingPostCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingPostCountTitle == null) {
        break missingId;
      }

      id = R.id.tvLookingPostCountUnit;
      TextView tvLookingPostCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingPostCountUnit == null) {
        break missingId;
      }

      id = R.id.tvMyStockCount;
      TextView tvMyStockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStockCount == null) {
        break missingId;
      }

      id = R.id.tvMyStockCountTitle;
      TextView tvMyStockCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStockCountTitle == null) {
        break missingId;
      }

      id = R.id.tvMyStockCountUnit;
      TextView tvMyStockCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStockCountUnit == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tvReviewCountTitle;
      TextView tvReviewCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCountTitle == null) {
        break missingId;
      }

      id = R.id.viewLookingPostCount;
      View viewLookingPostCount = ViewBindings.findChildViewById(rootView, id);
      if (viewLookingPostCount == null) {
        break missingId;
      }

      id = R.id.viewRating;
      View viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast to FrameLayout throws
      // ClassCastException if rootView is some other kind of view.
      return new ViewProfileActivityCountBinding((FrameLayout) rootView, cbvLookingPostCount,
          cbvMyStockCount, cbvReviewCount, ivLookingPostCount, ivMyStockCount, ivRatingStar,
          ivReviewCount, tvLookingPostCount, tvLookingPostCountTitle, tvLookingPostCountUnit,
          tvMyStockCount, tvMyStockCountTitle, tvMyStockCountUnit, tvRating, tvReviewCount,
          tvReviewCountTitle, viewLookingPostCount, viewRating);
    }
    // getResourceName turns the saved id into its full resource name for the message, and the
    // failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
