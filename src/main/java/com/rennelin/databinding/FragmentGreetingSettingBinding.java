/*
 * Turns the layout fragment_greeting_setting into an object of typed view references. inflate
 * builds the view tree and passes its root to bind, which looks up thirteen descendants in a fixed
 * order and hands them to the private constructor. Either all are found and the object is built,
 * or bind throws NullPointerException naming the first missing id. The view with id line is
 * wrapped by ViewLineBluelightBinding.bind and exposed as that nested binding. The text fields use
 * the TextView class from utils.customview rather than the Android widget class.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class FragmentGreetingSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clOpenEditGreeting;

  @NonNull
  public final CardView cvGreetingImage;

  @NonNull
  public final CardView cvGreetingImageEmpty;

  @NonNull
  public final CardView cvGreetingMessageEmpty;

  @NonNull
  public final ImageView ivEditGreeting;

  @NonNull
  public final ImageView ivGreetingMessage;

  /**
   * A nested binding for the view with id line; that view's children are reached through its
   * fields.
   */
  @NonNull
  public final ViewLineBluelightBinding line;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout lnIvEditGreeting;

  @NonNull
  public final SwitchCompat swOpenGreeting;

  /**
   * Typed as the custom TextView, so the layout element with id textView6 must be that class or a
   * subclass.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvGreetingMessage;

  private FragmentGreetingSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clOpenEditGreeting, @NonNull CardView cvGreetingImage,
      @NonNull CardView cvGreetingImageEmpty, @NonNull CardView cvGreetingMessageEmpty,
      @NonNull ImageView ivEditGreeting, @NonNull ImageView ivGreetingMessage,
      @NonNull ViewLineBluelightBinding line, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout lnIvEditGreeting, @NonNull SwitchCompat swOpenGreeting,
      @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tvGreetingMessage) {
    this.rootView = rootView;
    this.clOpenEditGreeting = clOpenEditGreeting;
    this.cvGreetingImage = cvGreetingImage;
    this.cvGreetingImageEmpty = cvGreetingImageEmpty;
    this.cvGreetingMessageEmpty = cvGreetingMessageEmpty;
    this.ivEditGreeting = ivEditGreeting;
    this.ivGreetingMessage = ivGreetingMessage;
    this.line = line;
    this.linearLayout3 = linearLayout3;
    this.lnIvEditGreeting = lnIvEditGreeting;
    this.swOpenGreeting = swOpenGreeting;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvGreetingMessage = tvGreetingMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, which bind must receive, while a
    // non-null parent still supplies its LayoutParams; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_greeting_setting, parent, false);
    // This branch dereferences parent, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetingSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and reaches the error code with id holding the
    // failed lookup's id.
    missingId: {
      // Lookups run in this order, so if several ids are absent only the earliest one is reported.
      id = R.id.cl_open_edit_greeting;
      ConstraintLayout clOpenEditGreeting = ViewBindings.findChildViewById(rootView, id);
      if (clOpenEditGreeting == null) {
        break missingId;
      }

      id = R.id.cv_greeting_image;
      CardView cvGreetingImage = ViewBindings.findChildViewById(rootView, id);
      if (cvGreetingImage == null) {
        break missingId;
      }

      id = R.id.cv_greeting_image_empty;
      CardView cvGreetingImageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cvGreetingImageEmpty == null) {
        break missingId;
      }

      id = R.id.cv_greeting_message_empty;
      CardView cvGreetingMessageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cvGreetingMessageEmpty == null) {
        break missingId;
      }

      id = R.id.iv_edit_greeting;
      ImageView ivEditGreeting = ViewBindings.findChildViewById(rootView, id);
      if (ivEditGreeting == null) {
        break missingId;
      }

      id = R.id.iv_greeting_message;
      ImageView ivGreetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivGreetingMessage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // Made before the remaining lookups; if one of them fails, this wrapper is dropped with the
      // views already found.
      ViewLineBluelightBinding binding_line = ViewLineBluelightBinding.bind(line);

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ln_iv_edit_greeting;
      LinearLayout lnIvEditGreeting = ViewBindings.findChildViewById(rootView, id);
      if (lnIvEditGreeting == null) {
        break missingId;
      }

      id = R.id.sw_open_greeting;
      SwitchCompat swOpenGreeting = ViewBindings.findChildViewById(rootView, id);
      if (swOpenGreeting == null) {
        break missingId;
      }

      id = R.id.textView6;
      // findChildViewById takes its type from the assignment, so a view here of another class
      // raises ClassCastException instead of returning null.
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_greeting_message;
      TextView tvGreetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingMessage == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a NestedScrollView, matching the field
      // type; another root type throws ClassCastException.
      return new FragmentGreetingSettingBinding((NestedScrollView) rootView, clOpenEditGreeting,
          cvGreetingImage, cvGreetingImageEmpty, cvGreetingMessageEmpty, ivEditGreeting,
          ivGreetingMessage, binding_line, linearLayout3, lnIvEditGreeting, swOpenGreeting,
          textView6, textView7, tvGreetingMessage);
    }
    // The error names the view, for example com.rennelin:id/sw_open_greeting, instead of a raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; a full pass returns inside the block first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
