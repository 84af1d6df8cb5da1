/*
 * Binds the views of the text-input fragment layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload turns the layout resource into a view tree and hands
 * its root to bind. Bind looks up twelve child views by id in a fixed order and builds the binding
 * only once all of them are found. The first view that cannot be found stops the lookups and
 * raises an exception naming its id, and the root is kept separately and returned by getRoot.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private;
 * every field therefore refers to a view that was present when the binding was made.
 */
public final class FragmentTextinputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveInput;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final FrameLayout flInput;

  @NonNull
  public final FrameLayout flRemoveInput;

  @NonNull
  public final FrameLayout flSaveButton;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final LinearLayout lnSaved;

  @NonNull
  public final LinearLayout lnSaving;

  @NonNull
  public final RelativeLayout lnTopView;

  @NonNull
  public final TextView tvClearInput;

  @NonNull
  public final TextView tvSavedInput;

  @NonNull
  public final TextView tvSavingInput;

  private FragmentTextinputBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSaveInput,
      @NonNull EditText edtInput, @NonNull FrameLayout flInput, @NonNull FrameLayout flRemoveInput,
      @NonNull FrameLayout flSaveButton, @NonNull FrameLayout flShadow,
      @NonNull LinearLayout lnSaved, @NonNull LinearLayout lnSaving,
      @NonNull RelativeLayout lnTopView, @NonNull TextView tvClearInput,
      @NonNull TextView tvSavedInput, @NonNull TextView tvSavingInput) {
    this.rootView = rootView;
    this.btnSaveInput = btnSaveInput;
    this.edtInput = edtInput;
    this.flInput = flInput;
    this.flRemoveInput = flRemoveInput;
    this.flSaveButton = flSaveButton;
    this.flShadow = flShadow;
    this.lnSaved = lnSaved;
    this.lnSaving = lnSaving;
    this.lnTopView = lnTopView;
    this.tvClearInput = tvClearInput;
    this.tvSavedInput = tvSavedInput;
    this.tvSavingInput = tvSavingInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextinputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // detached, ready for the caller to add or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed while attaching stays off, so the inflater can build layout
    // params for the root from the parent's type; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_textinput, parent, false);
    if (attachToParent) {
      // Attaching before binding means the returned binding's root already sits in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextinputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the next; a break skips the constructor call and
    // lands on the exception code with id holding the id that failed.
    missingId: {
      id = R.id.btnSaveInput;
      Button btnSaveInput = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveInput == null) {
        break missingId;
      }

      id = R.id.edtInput;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.flInput;
      FrameLayout flInput = ViewBindings.findChildViewById(rootView, id);
      if (flInput == null) {
        break missingId;
      }

      id = R.id.flRemoveInput;
      FrameLayout flRemoveInput = ViewBindings.findChildViewById(rootView, id);
      if (flRemoveInput == null) {
        break missingId;
      }

      id = R.id.flSaveButton;
      FrameLayout flSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (flSaveButton == null) {
        break missingId;
      }

      id = R.id.flShadow;
      FrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.lnSaved;
      LinearLayout lnSaved = ViewBindings.findChildViewById(rootView, id);
      if (lnSaved == null) {
        break missingId;
      }

      id = R.id.lnSaving;
      LinearLayout lnSaving = ViewBindings.findChildViewById(rootView, id);
      if (lnSaving == null) {
        break missingId;
      }

      id = R.id.lnTopView;
      RelativeLayout lnTopView = ViewBindings.findChildViewById(rootView, id);
      if (lnTopView == null) {
        break missingId;
      }

      id = R.id.tvClearInput;
      TextView tvClearInput = ViewBindings.findChildViewById(rootView, id);
      if (tvClearInput == null) {
        break missingId;
      }

      id = R.id.tvSavedInput;
      TextView tvSavedInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedInput == null) {
        break missingId;
      }

      id = R.id.tvSavingInput;
      TextView tvSavingInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingInput == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException even though every child lookup succeeded.
      return new FragmentTextinputBinding((RelativeLayout) rootView, btnSaveInput, edtInput,
          flInput, flRemoveInput, flSaveButton, flShadow, lnSaved, lnSaving, lnTopView,
          tvClearInput, tvSavedInput, tvSavingInput);
    }
    // For example, if edtInput is absent, id still equals R.id.edtInput, and getResourceName
    // yields its full name in package:type/entry form, so the message names that view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the missing one are dropped with the locals, so no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
