/*
 * Maps item_istock_condogroup: a LinearLayout root holding a RecyclerView and two text views.
 * Every path ends in bind, which resolves the children in the order rcvProject, tvMore, tvTitle.
 * The first child that is absent stops the search, and its id is turned into a resource name for
 * the thrown message. Callers keep the binding and reach the views through its public final
 * fields.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemIstockCondogroupBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvProject;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemIstockCondogroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvProject, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvProject = rcvProject;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIstockCondogroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent LayoutParams are applied to the root and nothing is attached,
    // so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIstockCondogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_istock_condogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIstockCondogroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.rcvProject;
      RecyclerView rcvProject = ViewBindings.findChildViewById(rootView, id);
      if (rcvProject == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        // Example: if rcvProject and tvMore are found but tvTitle is not, id is R.id.tvTitle at
        // this break and the exception names tvTitle. If several children are missing, only the
        // earliest in this order is reported.
        break missingId;
      }

      // The root view becomes the binding's root; the cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemIstockCondogroupBinding((LinearLayout) rootView, rcvProject, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
