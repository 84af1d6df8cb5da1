/*
 * Gives typed access to the views of the fragment_description layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the tree and pass its root to bind. bind checks
 * twelve required ids in a fixed order, turns the lnTemplateList include into a
 * ViewEasyTemplateListBinding, and only then calls the private constructor. The first missing id
 * aborts bind with a NullPointerException carrying that id's resource name, so no instance exists
 * with an unset field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

public final class FragmentDescriptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSaveDetail;

  @NonNull
  public final EditText edtDescription;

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

  /**
   * Holds the binding of an included layout, not a view; the include's own views are reached
   * through it.
   */
  @NonNull
  public final ViewEasyTemplateListBinding lnTemplateList;

  @NonNull
  public final RelativeLayout lnTopView;

  @NonNull
  public final TextView tvClearDetail;

  @NonNull
  public final TextView tvSavedInput;

  @NonNull
  public final TextView tvSavingInput;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentDescriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSaveDetail, @NonNull EditText edtDescription,
      @NonNull FrameLayout flRemoveInput, @NonNull FrameLayout flSaveButton,
      @NonNull FrameLayout flShadow, @NonNull LinearLayout lnSaved, @NonNull LinearLayout lnSaving,
      @NonNull ViewEasyTemplateListBinding lnTemplateList, @NonNull RelativeLayout lnTopView,
      @NonNull TextView tvClearDetail, @NonNull TextView tvSavedInput,
      @NonNull TextView tvSavingInput) {
    this.rootView = rootView;
    this.btnSaveDetail = btnSaveDetail;
    this.edtDescription = edtDescription;
    this.flRemoveInput = flRemoveInput;
    this.flSaveButton = flSaveButton;
    this.flShadow = flShadow;
    this.lnSaved = lnSaved;
    this.lnSaving = lnSaving;
    this.lnTemplateList = lnTemplateList;
    this.lnTopView = lnTopView;
    this.tvClearDetail = tvClearDetail;
    this.tvSavedInput = tvSavedInput;
    this.tvSavingInput = tvSavingInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the call returns the layout root itself; attaching is
    // done separately below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block with id set to the lookup that failed; the code after the block
    // turns that id into the error message.
    missingId: {
      id = R.id.btnSaveDetail;
      Button btnSaveDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDetail == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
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

      id = R.id.lnTemplateList;
      // Found as a plain View and then handed to ViewEasyTemplateListBinding.bind, which works on
      // the include's root instead of this layout's root.
      View lnTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (lnTemplateList == null) {
        break missingId;
      }
      ViewEasyTemplateListBinding binding_lnTemplateList = ViewEasyTemplateListBinding.bind(lnTemplateList);

      id = R.id.lnTopView;
      RelativeLayout lnTopView = ViewBindings.findChildViewById(rootView, id);
      if (lnTopView == null) {
        break missingId;
      }

      id = R.id.tvClearDetail;
      TextView tvClearDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvClearDetail == null) {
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

      // The root must be a CoordinatorLayout for this cast. The arguments must follow the
      // constructor's parameter order, because several share a type and would still compile if
      // swapped.
      return new FragmentDescriptionBinding((CoordinatorLayout) rootView, btnSaveDetail,
          edtDescription, flRemoveInput, flSaveButton, flShadow, lnSaved, lnSaving,
          binding_lnTemplateList, lnTopView, tvClearDetail, tvSavedInput, tvSavingInput);
    }
    // For example, a tree lacking flShadow but holding all earlier ids reaches here with id set to
    // the flShadow id, and the message ends with its package:id/flShadow name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
