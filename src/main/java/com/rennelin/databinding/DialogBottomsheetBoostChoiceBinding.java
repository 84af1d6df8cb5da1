/*
 * Binds a bottom-sheet dialog layout rooted in a LinearLayout to a title text, a FrameLayout close
 * button, a close ImageView and a RecyclerView. Inflation and binding follow one path: inflate
 * creates the root and optionally adds it to the parent, then bind resolves the four children in
 * order before calling the private constructor. A failed lookup ends bind with an exception naming
 * that id, so no partly filled binding is ever returned.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class DialogBottomsheetBoostChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvBottomSheet;

  private DialogBottomsheetBoostChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetTitle, @NonNull FrameLayout btnClose,
      @NonNull ImageView ivClose, @NonNull RecyclerView rcvBottomSheet) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.btnClose = btnClose;
    this.ivClose = ivClose;
    this.rcvBottomSheet = rcvBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetBoostChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetBoostChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the inflated view as the thing that gets
    // bound, even when attaching, while the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_boost_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetBoostChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.btn_close;
      FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcvBottomSheet;
      // The RecyclerView is only found here; no adapter or layout manager is set on it.
      RecyclerView rcvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rcvBottomSheet == null) {
        break missingId;
      }

      return new DialogBottomsheetBoostChoiceBinding((LinearLayout) rootView, bottomSheetTitle,
          btnClose, ivClose, rcvBottomSheet);
    }
    // Resolves the failed id to its resource name so the NullPointerException message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
