/*
 * Gives typed access to the views of the view_actionbar_tab layout, whose root is a Toolbar. The
 * one-argument inflate delegates to the three-argument inflate, which inflates the layout and
 * hands the root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * looks up the five children by id in a fixed order. It runs the private constructor only when all
 * five are found, so each public field is set once and is non-null.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewActionbarTabBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivTalkMentionMatch;

  @NonNull
  public final LinearLayout lnMyWeb;

  @NonNull
  public final TextView tvToolbarLeft;

  @NonNull
  public final TextView tvToolbarTitle;

  private ViewActionbarTabBinding(@NonNull Toolbar rootView, @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivTalkMentionMatch, @NonNull LinearLayout lnMyWeb,
      @NonNull TextView tvToolbarLeft, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivTalkMentionMatch = ivTalkMentionMatch;
    this.lnMyWeb = lnMyWeb;
    this.tvToolbarLeft = tvToolbarLeft;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionbarTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but the view is never
    // attached here; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_actionbar_tab, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the one-argument inflate passes null and false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionbarTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivTalkMentionMatch;
      ImageView ivTalkMentionMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkMentionMatch == null) {
        break missingId;
      }

      id = R.id.lnMyWeb;
      LinearLayout lnMyWeb = ViewBindings.findChildViewById(rootView, id);
      if (lnMyWeb == null) {
        break missingId;
      }

      id = R.id.tvToolbarLeft;
      TextView tvToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarLeft == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a Toolbar raises a
      // ClassCastException here even after every child was found.
      return new ViewActionbarTabBinding((Toolbar) rootView, ivLeftIcon, ivTalkMentionMatch, lnMyWeb,
          tvToolbarLeft, tvToolbarTitle);
    }
    // Reached only through a break, so id holds the last id tried; if ivLeftIcon and
    // ivTalkMentionMatch were found but lnMyWeb was not, the message names lnMyWeb and the two
    // later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
