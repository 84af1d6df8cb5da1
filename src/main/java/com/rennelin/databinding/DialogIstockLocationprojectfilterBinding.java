/*
 * Maps the dialog_istock_locationprojectfilter layout onto typed fields for an edit button, a
 * progress bar, a list, a tab strip, a no-data text and two more texts. inflate creates the tree
 * and passes it to bind, which looks up the seven children in a fixed order and builds the binding
 * only when all exist. The first missing id stops the search and is thrown by name, and the root
 * is cast to ConstraintLayout only after every lookup passes.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TabLayout;
import com.rennelin.utils.customview.TextView;

public final class DialogIstockLocationprojectfilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnEdit;

  /**
   * Holds a TextView from com.rennelin.utils.customview, not an ImageView, as the lookup type in
   * bind shows.
   */
  @NonNull
  public final TextView ivNoData;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Only found here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rcvLocationProjectFilter;

  @NonNull
  public final TabLayout tabFilter;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, so each field is non-null once an instance exists.
   */
  private DialogIstockLocationprojectfilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnEdit, @NonNull TextView ivNoData, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rcvLocationProjectFilter, @NonNull TabLayout tabFilter,
      @NonNull TextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ivNoData = ivNoData;
    this.progressbar = progressbar;
    this.rcvLocationProjectFilter = rcvLocationProjectFilter;
    this.tabFilter = tabFilter;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no container LayoutParams.
   */
  @NonNull
  public static DialogIstockLocationprojectfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after a detached inflation.
   */
  @NonNull
  public static DialogIstockLocationprojectfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_istock_locationprojectfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIstockLocationprojectfilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnEdit;
      // If btnEdit is found and both ivNoData and tvTitle are missing, the break happens with id
      // at R.id.ivNoData, so that name is reported and tvTitle is never searched.
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      // Looked up as the custom TextView; an ImageView or framework TextView at ivNoData fails the
      // cast.
      TextView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // Only the assignment type is checked, so a ProgressBar subclass at this id also passes.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rcvLocationProjectFilter;
      RecyclerView rcvLocationProjectFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcvLocationProjectFilter == null) {
        break missingId;
      }

      id = R.id.tabFilter;
      // TabLayout is com.rennelin.utils.customview.TabLayout. Another class at tabFilter fails
      // the cast.
      TabLayout tabFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabFilter == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all seven
      // children were found.
      return new DialogIstockLocationprojectfilterBinding((ConstraintLayout) rootView, btnEdit,
          ivNoData, progressbar, rcvLocationProjectFilter, tabFilter, tvDone, tvTitle);
    }
    // Reached only by a break. The package-qualified name, for example
    // "com.rennelin:id/tvTitle", is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
