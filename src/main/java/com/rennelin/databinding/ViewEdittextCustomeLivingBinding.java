/*
 * Wraps the view_edittext_custome_living layout, whose root is a LinearLayout, as an object
 * holding ten child views. inflate builds the tree, optionally adds it to a parent, and passes it
 * to bind. bind finds each child by id in field order and throws on the first one missing, so a
 * returned object has every field set.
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
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

/**
 * All views live under rootView; holding this object keeps that tree reachable.
 */
public final class ViewEdittextCustomeLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDetail;

  @NonNull
  public final LinearLayout lnCountCharacter;

  @NonNull
  public final LinearLayout lnEditText;

  @NonNull
  public final LinearLayout lnTitle;

  @NonNull
  public final TextView tvCountCharacter;

  /**
   * tvCountCharacter and tvCountCharacterCurrent are separate views, bound from
   * R.id.tv_count_character and R.id.tv_count_character_current.
   */
  @NonNull
  public final TextView tvCountCharacterCurrent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and mostly of type TextView, so their order must match the call at
   * the end of bind.
   */
  private ViewEdittextCustomeLivingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDetail, @NonNull LinearLayout lnCountCharacter,
      @NonNull LinearLayout lnEditText, @NonNull LinearLayout lnTitle,
      @NonNull TextView tvCountCharacter, @NonNull TextView tvCountCharacterCurrent,
      @NonNull TextView tvError, @NonNull TextView tvErrorCount, @NonNull TextView tvOptional,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtDetail = edtDetail;
    this.lnCountCharacter = lnCountCharacter;
    this.lnEditText = lnEditText;
    this.lnTitle = lnTitle;
    this.tvCountCharacter = tvCountCharacter;
    this.tvCountCharacterCurrent = tvCountCharacterCurrent;
    this.tvError = tvError;
    this.tvErrorCount = tvErrorCount;
    this.tvOptional = tvOptional;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEdittextCustomeLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEdittextCustomeLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching, if asked, is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_edittext_custome_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEdittextCustomeLivingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup leaves the failing id in place after a break; the check
      // order decides which missing view is reported.
      id = R.id.edt_detail;
      EditText edtDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtDetail == null) {
        break missingId;
      }

      id = R.id.ln_count_character;
      LinearLayout lnCountCharacter = ViewBindings.findChildViewById(rootView, id);
      if (lnCountCharacter == null) {
        break missingId;
      }

      id = R.id.ln_edit_text;
      LinearLayout lnEditText = ViewBindings.findChildViewById(rootView, id);
      if (lnEditText == null) {
        break missingId;
      }

      id = R.id.ln_title;
      LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_character;
      TextView tvCountCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCharacter == null) {
        break missingId;
      }

      id = R.id.tv_count_character_current;
      TextView tvCountCharacterCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCharacterCurrent == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_count;
      TextView tvErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = R.id.tv_optional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all children
      // are found.
      return new ViewEdittextCustomeLivingBinding((LinearLayout) rootView, edtDetail,
          lnCountCharacter, lnEditText, lnTitle, tvCountCharacter, tvCountCharacterCurrent, tvError,
          tvErrorCount, tvOptional, tvTitle);
    }
    // Resolves the failing id to "package:id/name" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
