/*
 * Binds the view_step_create layout, a CardView root holding twenty required children: two Groups,
 * five Guidelines, five step images, three progress bars and five step titles. Children named with
 * Create2 and with Create3 are held side by side, alongside groupCreate2 and groupCreate3. The
 * binding only exposes them and sets no visibility itself. inflate produces the tree, and bind
 * resolves all twenty in a fixed order, throwing on the first absent one, so a returned binding
 * never carries a null field.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewStepCreateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Group and Guideline are ConstraintLayout helper views, but they still exist as View objects in
   * the tree, so they are found and required like any other child.
   */
  @NonNull
  public final Group groupCreate2;

  @NonNull
  public final Group groupCreate3;

  /**
   * The five Guideline fields let callers read or move them at runtime, for example with
   * setGuidelinePercent, without another findViewById.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd1;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart1;

  @NonNull
  public final ImageView ivStep1Create2;

  @NonNull
  public final ImageView ivStep1Create3;

  @NonNull
  public final ImageView ivStep2Create2;

  @NonNull
  public final ImageView ivStep2Create3;

  @NonNull
  public final ImageView ivStep3Create3;

  /**
   * Three ProgressBar fields: two named Step1 and one named Step2ToStep3, which only has a Create3
   * form.
   */
  @NonNull
  public final ProgressBar progressbarStep1Create2;

  @NonNull
  public final ProgressBar progressbarStep1Create3;

  @NonNull
  public final ProgressBar progressbarStep2ToStep3Create3;

  /**
   * The titles use the TextView from utils.customview; a plain android.widget.TextView under one
   * of these ids would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView tvTitleStep1Create2;

  @NonNull
  public final TextView tvTitleStep1Create3;

  @NonNull
  public final TextView tvTitleStep2Create2;

  @NonNull
  public final TextView tvTitleStep2Create3;

  @NonNull
  public final TextView tvTitleStep3Create3;

  /**
   * Twenty-one parameters, the root plus one per public field. Many share a type (five Guidelines,
   * five ImageViews, five TextViews), so a reordering here or in bind compiles silently and wires
   * the wrong view to a field.
   */
  private ViewStepCreateBinding(@NonNull CardView rootView, @NonNull Group groupCreate2,
      @NonNull Group groupCreate3, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd1,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart1,
      @NonNull ImageView ivStep1Create2, @NonNull ImageView ivStep1Create3,
      @NonNull ImageView ivStep2Create2, @NonNull ImageView ivStep2Create3,
      @NonNull ImageView ivStep3Create3, @NonNull ProgressBar progressbarStep1Create2,
      @NonNull ProgressBar progressbarStep1Create3,
      @NonNull ProgressBar progressbarStep2ToStep3Create3, @NonNull TextView tvTitleStep1Create2,
      @NonNull TextView tvTitleStep1Create3, @NonNull TextView tvTitleStep2Create2,
      @NonNull TextView tvTitleStep2Create3, @NonNull TextView tvTitleStep3Create3) {
    this.rootView = rootView;
    this.groupCreate2 = groupCreate2;
    this.groupCreate3 = groupCreate3;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.ivStep1Create2 = ivStep1Create2;
    this.ivStep1Create3 = ivStep1Create3;
    this.ivStep2Create2 = ivStep2Create2;
    this.ivStep2Create3 = ivStep2Create3;
    this.ivStep3Create3 = ivStep3Create3;
    this.progressbarStep1Create2 = progressbarStep1Create2;
    this.progressbarStep1Create3 = progressbarStep1Create3;
    this.progressbarStep2ToStep3Create3 = progressbarStep2ToStep3Create3;
    this.tvTitleStep1Create2 = tvTitleStep1Create2;
    this.tvTitleStep1Create3 = tvTitleStep1Create3;
    this.tvTitleStep2Create2 = tvTitleStep2Create2;
    this.tvTitleStep2Create3 = tvTitleStep2Create3;
    this.tvTitleStep3Create3 = tvTitleStep3Create3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind cast, which is also the view added to parent when
    // inflate attaches.
    return rootView;
  }

  @NonNull
  public static ViewStepCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that a caller can add to a container later; its XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params; attaching is done
    // separately so that root stays the CardView and not the parent.
    View root = inflater.inflate(R.layout.view_step_create, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepCreateBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    // Twenty lookups share one int id and one labelled block; a null at any step breaks out with
    // id still set to that step, skipping the return.
    missingId: {
      // Lookups go groups first, then Guidelines, images, progress bars and titles, matching field
      // order; if both groupCreate3 and tvTitleStep3Create3 are missing, the error names
      // groupCreate3.
      id = R.id.groupCreate2;
      Group groupCreate2 = ViewBindings.findChildViewById(rootView, id);
      if (groupCreate2 == null) {
        break missingId;
      }

      id = R.id.groupCreate3;
      Group groupCreate3 = ViewBindings.findChildViewById(rootView, id);
      if (groupCreate3 == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEnd1;
      Guideline guidelineEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd1 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStart1;
      Guideline guidelineStart1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart1 == null) {
        break missingId;
      }

      id = R.id.ivStep1Create2;
      ImageView ivStep1Create2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Create2 == null) {
        break missingId;
      }

      id = R.id.ivStep1Create3;
      ImageView ivStep1Create3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Create3 == null) {
        break missingId;
      }

      id = R.id.ivStep2Create2;
      ImageView ivStep2Create2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Create2 == null) {
        break missingId;
      }

      id = R.id.ivStep2Create3;
      ImageView ivStep2Create3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Create3 == null) {
        break missingId;
      }

      id = R.id.ivStep3Create3;
      ImageView ivStep3Create3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3Create3 == null) {
        break missingId;
      }

      // The progress bar lookups come after all five images, so a missing bar is reported only
      // once every image is present.
      id = R.id.progressbarStep1Create2;
      ProgressBar progressbarStep1Create2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbarStep1Create2 == null) {
        break missingId;
      }

      id = R.id.progressbarStep1Create3;
      ProgressBar progressbarStep1Create3 = ViewBindings.findChildViewById(rootView, id);
      if (progressbarStep1Create3 == null) {
        break missingId;
      }

      id = R.id.progressbarStep2ToStep3Create3;
      ProgressBar progressbarStep2ToStep3Create3 = ViewBindings.findChildViewById(rootView, id);
      if (progressbarStep2ToStep3Create3 == null) {
        break missingId;
      }

      id = R.id.tvTitleStep1Create2;
      TextView tvTitleStep1Create2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStep1Create2 == null) {
        break missingId;
      }

      id = R.id.tvTitleStep1Create3;
      TextView tvTitleStep1Create3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStep1Create3 == null) {
        break missingId;
      }

      id = R.id.tvTitleStep2Create2;
      TextView tvTitleStep2Create2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStep2Create2 == null) {
        break missingId;
      }

      id = R.id.tvTitleStep2Create3;
      TextView tvTitleStep2Create3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStep2Create3 == null) {
        break missingId;
      }

      id = R.id.tvTitleStep3Create3;
      TextView tvTitleStep3Create3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStep3Create3 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast throws ClassCastException if
      // the view passed to bind is not a CardView.
      return new ViewStepCreateBinding((CardView) rootView, groupCreate2, groupCreate3,
          guidelineCenter, guidelineEnd, guidelineEnd1, guidelineStart, guidelineStart1,
          ivStep1Create2, ivStep1Create3, ivStep2Create2, ivStep2Create3, ivStep3Create3,
          progressbarStep1Create2, progressbarStep1Create3, progressbarStep2ToStep3Create3,
          tvTitleStep1Create2, tvTitleStep1Create3, tvTitleStep2Create2, tvTitleStep2Create3,
          tvTitleStep3Create3);
    }
    // Turns the numeric id into its resource name, so the message ends with something like
    // id/guidelineEnd1 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: the exception leaves the caller with nothing, even if
    // nineteen of the twenty children were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
