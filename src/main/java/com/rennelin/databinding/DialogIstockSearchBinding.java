/*
 * Binds the dialog_istock_search layout to typed references: inflate turns the layout into a view
 * tree and hands its root to bind, which looks up nine child views by ID and builds the binding
 * only once every one is found. The constructor is private, so every instance comes from bind, and
 * each public field is therefore a non-null view inside the tree that getRoot returns. A missing
 * ID ends bind with a NullPointerException naming that resource, instead of leaving a null field
 * for later code to trip over.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.EditText;

public final class DialogIstockSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinearLayout lnPriceRange;

  @NonNull
  public final RecyclerView rcvOtherType;

  @NonNull
  public final RecyclerView rcvPostType;

  @NonNull
  public final RecyclerView rcvPropertyType;

  @NonNull
  public final TextView tvPriceRange;

  /**
   * Unlike tvPriceRange, which is the platform TextView, this field uses the project's own
   * TextView class, so code that assigns it or passes it on must use that type.
   */
  @NonNull
  public final com.rennelin.utils.customview.TextView tvReset;

  private DialogIstockSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText edtSearch, @NonNull FrameLayout flClose,
      @NonNull LinearLayout lnPriceRange, @NonNull RecyclerView rcvOtherType,
      @NonNull RecyclerView rcvPostType, @NonNull RecyclerView rcvPropertyType,
      @NonNull TextView tvPriceRange, @NonNull com.rennelin.utils.customview.TextView tvReset) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.flClose = flClose;
    this.lnPriceRange = lnPriceRange;
    this.rcvOtherType = rcvOtherType;
    this.rcvPostType = rcvPostType;
    this.rcvPropertyType = rcvPropertyType;
    this.tvPriceRange = tvPriceRange;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIstockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIstockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it;
    // attaching is left to the next step, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.dialog_istock_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIstockSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a failed lookup breaks out of this
    // block, so the code after it sees the ID of the first view that was not found, checked in the
    // order written here.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.lnPriceRange;
      LinearLayout lnPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (lnPriceRange == null) {
        break missingId;
      }

      id = R.id.rcvOtherType;
      RecyclerView rcvOtherType = ViewBindings.findChildViewById(rootView, id);
      if (rcvOtherType == null) {
        break missingId;
      }

      id = R.id.rcvPostType;
      RecyclerView rcvPostType = ViewBindings.findChildViewById(rootView, id);
      if (rcvPostType == null) {
        break missingId;
      }

      id = R.id.rcvPropertyType;
      RecyclerView rcvPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (rcvPropertyType == null) {
        break missingId;
      }

      id = R.id.tvPriceRange;
      TextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tvReset;
      com.rennelin.utils.customview.TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // raises ClassCastException here.
      return new DialogIstockSearchBinding((ConstraintLayout) rootView, btnSearch, edtSearch,
          flClose, lnPriceRange, rcvOtherType, rcvPostType, rcvPropertyType, tvPriceRange, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
