/*
 * Gives typed, ready-found references to the views of the dialog_mystock_boost_result layout. The
 * two inflate methods build the view tree and hand its root to bind, which can also be called
 * directly on a tree inflated elsewhere. bind finds each required child by ID and stops at the
 * first one missing; otherwise it passes all of them to the private constructor. The object then
 * only holds final references and does no further lookups, so it reflects the tree as it stood at
 * bind time.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.FirstpageCustomProgress;
import com.rennelin.utils.customview.TextView;

public final class DialogMystockBoostResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind fills it with the root cast to ConstraintLayout, so it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FirstpageCustomProgress progressFirstpage;

  @NonNull
  public final RecyclerView rcvFirstPage;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvFirstPageStickOverall;

  /**
   * Typed as the platform TextView, unlike the other two text fields, which use the app's own
   * TextView class from utils.customview.
   */
  @NonNull
  public final android.widget.TextView tvFirstpagePercent;

  private DialogMystockBoostResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView3,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull FirstpageCustomProgress progressFirstpage,
      @NonNull RecyclerView rcvFirstPage, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView4, @NonNull TextView tvFirstPageStickOverall,
      @NonNull android.widget.TextView tvFirstpagePercent) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView3 = imageView3;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.progressFirstpage = progressFirstpage;
    this.rcvFirstPage = rcvFirstPage;
    this.relativeLayout = relativeLayout;
    this.textView4 = textView4;
    this.tvFirstPageStickOverall = tvFirstPageStickOverall;
    this.tvFirstpagePercent = tvFirstpagePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMystockBoostResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMystockBoostResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. parent, when given, only supplies layout params,
    // so the returned root is the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.dialog_mystock_boost_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true a non-null parent is required, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMystockBoostResultBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it still names the view that was
    // missing, the first one in lookup order.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.progressFirstpage;
      FirstpageCustomProgress progressFirstpage = ViewBindings.findChildViewById(rootView, id);
      if (progressFirstpage == null) {
        break missingId;
      }

      id = R.id.rcvFirstPage;
      RecyclerView rcvFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (rcvFirstPage == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvFirstPageStickOverall;
      TextView tvFirstPageStickOverall = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPageStickOverall == null) {
        break missingId;
      }

      id = R.id.tvFirstpagePercent;
      android.widget.TextView tvFirstpagePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstpagePercent == null) {
        break missingId;
      }

      return new DialogMystockBoostResultBinding((ConstraintLayout) rootView, constraintLayout,
          imageView3, ivClose, linearLayout, linearLayout2, progressFirstpage, rcvFirstPage,
          relativeLayout, textView4, tvFirstPageStickOverall, tvFirstpagePercent);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the message names
    // the missing layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
