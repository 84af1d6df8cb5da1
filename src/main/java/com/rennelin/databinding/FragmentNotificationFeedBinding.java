/*
 * Binds the notification feed layout, rooted at a LinearLayout, and exposes ten children: the
 * refreshable list, an empty-state panel, a scroll-to-top control, and a delete bar with its count
 * and two buttons. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves the children in declaration order and stops at the first absent ID with a
 * NullPointerException that names it. The references are final, so if a view in the tree is later
 * replaced, the field still points to the old one.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class FragmentNotificationFeedBinding implements ViewBinding {
  /**
   * Private; getRoot returns it already typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBtnCancelDelete;

  @NonNull
  public final CardView cvBtnDelete;

  @NonNull
  public final ImageView ivScrollToTop;

  /**
   * Like every field here, this is typed by the class declared in the layout. If a view of another
   * class sits under this ID, bind fails with a ClassCastException when it assigns the lookup
   * result.
   */
  @NonNull
  public final FrameLayout line;

  @NonNull
  public final RelativeLayout lnDeleteNotification;

  @NonNull
  public final LinearLayout lnEmptyNotification;

  @NonNull
  public final LinearLayout lnScrollToTop;

  @NonNull
  public final RecyclerView rcvNotification;

  @NonNull
  public final SwipeRefreshLayout slNotification;

  @NonNull
  public final TextView tvDeleteCount;

  /**
   * The argument order must match the call in bind. Several parameters share a type, such as the
   * two CardViews and the three LinearLayouts, so a swapped pair would still compile.
   */
  private FragmentNotificationFeedBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBtnCancelDelete, @NonNull CardView cvBtnDelete,
      @NonNull ImageView ivScrollToTop, @NonNull FrameLayout line,
      @NonNull RelativeLayout lnDeleteNotification, @NonNull LinearLayout lnEmptyNotification,
      @NonNull LinearLayout lnScrollToTop, @NonNull RecyclerView rcvNotification,
      @NonNull SwipeRefreshLayout slNotification, @NonNull TextView tvDeleteCount) {
    this.rootView = rootView;
    this.cvBtnCancelDelete = cvBtnCancelDelete;
    this.cvBtnDelete = cvBtnDelete;
    this.ivScrollToTop = ivScrollToTop;
    this.line = line;
    this.lnDeleteNotification = lnDeleteNotification;
    this.lnEmptyNotification = lnEmptyNotification;
    this.lnScrollToTop = lnScrollToTop;
    this.rcvNotification = rcvNotification;
    this.slNotification = slNotification;
    this.tvDeleteCount = tvDeleteCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so bind receives its own root. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_notification_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationFeedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // Lookups use the layout's own ID names, some of them snake_case such as cv_btn_delete, while
    // fields use camelCase. Renaming a layout ID therefore means changing the R.id reference in
    // its lookup.
    missingId: {
      id = R.id.cv_btn_cancel_delete;
      CardView cvBtnCancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnCancelDelete == null) {
        break missingId;
      }

      id = R.id.cv_btn_delete;
      CardView cvBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnDelete == null) {
        break missingId;
      }

      id = R.id.ivScrollToTop;
      ImageView ivScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToTop == null) {
        break missingId;
      }

      id = R.id.line;
      FrameLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ln_delete_notification;
      RelativeLayout lnDeleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (lnDeleteNotification == null) {
        break missingId;
      }

      id = R.id.lnEmptyNotification;
      LinearLayout lnEmptyNotification = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyNotification == null) {
        break missingId;
      }

      id = R.id.lnScrollToTop;
      LinearLayout lnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (lnScrollToTop == null) {
        break missingId;
      }

      id = R.id.rcvNotification;
      RecyclerView rcvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotification == null) {
        break missingId;
      }

      id = R.id.slNotification;
      SwipeRefreshLayout slNotification = ViewBindings.findChildViewById(rootView, id);
      if (slNotification == null) {
        break missingId;
      }

      id = R.id.tv_delete_count;
      TextView tvDeleteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws a ClassCastException
      // after all lookups have succeeded.
      return new FragmentNotificationFeedBinding((LinearLayout) rootView, cvBtnCancelDelete,
          cvBtnDelete, ivScrollToTop, line, lnDeleteNotification, lnEmptyNotification,
          lnScrollToTop, rcvNotification, slNotification, tvDeleteCount);
    }
    // id holds the last attempted lookup, which is the missing one, so the message names exactly
    // that view in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
