/*
 * Turns the layout fragment_greeting_edit into an object of typed view references. inflate builds
 * the view tree and passes its root to bind, which looks up ten descendants in a fixed order and
 * hands them to the private constructor. The result is all or nothing: either every field is set,
 * or bind throws NullPointerException naming the first id in lookup order that was not found.
 * getRoot returns the NestedScrollView the layout must have at its root. The loading area is
 * stored as a LayoutLoadingBinding, so callers reach its children through that nested object.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once there.
 */
public final class FragmentGreetingEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnSelectImage;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final EditText edtGreeting;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivEditImage;

  @NonNull
  public final ImageView ivGreetingMessage;

  @NonNull
  public final LinearLayout lnLayout;

  @NonNull
  public final LinearLayout lnSelectImage;

  /**
   * Holds the binding built from the found view, not the view itself, so the loading layout's
   * children are read through this object's fields.
   */
  @NonNull
  public final LayoutLoadingBinding loadingGreeting;

  @NonNull
  public final TextInputLayout textInputGreeting;

  private FragmentGreetingEditBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnSelectImage, @NonNull CardView cvImage,
      @NonNull EditText edtGreeting, @NonNull ImageView ivDeleteImage,
      @NonNull ImageView ivEditImage, @NonNull ImageView ivGreetingMessage,
      @NonNull LinearLayout lnLayout, @NonNull LinearLayout lnSelectImage,
      @NonNull LayoutLoadingBinding loadingGreeting, @NonNull TextInputLayout textInputGreeting) {
    this.rootView = rootView;
    this.btnSelectImage = btnSelectImage;
    this.cvImage = cvImage;
    this.edtGreeting = edtGreeting;
    this.ivDeleteImage = ivDeleteImage;
    this.ivEditImage = ivEditImage;
    this.ivGreetingMessage = ivGreetingMessage;
    this.lnLayout = lnLayout;
    this.lnSelectImage = lnSelectImage;
    this.loadingGreeting = loadingGreeting;
    this.textInputGreeting = textInputGreeting;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no LayoutParams and nothing is attached,
    // so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: the parent still supplies LayoutParams, and
    // the inflater returns the new root rather than parent, which bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_greeting_edit, parent, false);
    // parent is dereferenced only on this branch, so it must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetingEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error code, with
    // id still set to the lookup that failed; lookups after it never run.
    missingId: {
      id = R.id.btn_select_image;
      LinearLayout btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.edt_greeting;
      EditText edtGreeting = ViewBindings.findChildViewById(rootView, id);
      if (edtGreeting == null) {
        break missingId;
      }

      id = R.id.iv_delete_image;
      ImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_image;
      ImageView ivEditImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditImage == null) {
        break missingId;
      }

      id = R.id.iv_greeting_message;
      ImageView ivGreetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivGreetingMessage == null) {
        break missingId;
      }

      id = R.id.ln_layout;
      LinearLayout lnLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnLayout == null) {
        break missingId;
      }

      id = R.id.ln_select_image;
      LinearLayout lnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectImage == null) {
        break missingId;
      }

      id = R.id.loading_greeting;
      View loadingGreeting = ViewBindings.findChildViewById(rootView, id);
      if (loadingGreeting == null) {
        break missingId;
      }
      // The wrapper is made as soon as the included view is found, before the last lookup, and
      // only the wrapper is kept.
      LayoutLoadingBinding binding_loadingGreeting = LayoutLoadingBinding.bind(loadingGreeting);

      id = R.id.text_input_greeting;
      TextInputLayout textInputGreeting = ViewBindings.findChildViewById(rootView, id);
      if (textInputGreeting == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a NestedScrollView; another root type throws
      // ClassCastException here.
      return new FragmentGreetingEditBinding((NestedScrollView) rootView, btnSelectImage, cvImage,
          edtGreeting, ivDeleteImage, ivEditImage, ivGreetingMessage, lnLayout, lnSelectImage,
          binding_loadingGreeting, textInputGreeting);
    }
    // Example: if edt_greeting is absent, the break leaves id equal to R.id.edt_greeting, and
    // getResourceName turns that int into the text put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
