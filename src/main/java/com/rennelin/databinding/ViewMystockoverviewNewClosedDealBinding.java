/*
 * Binds a layout whose LinearLayout root holds a RecyclerView list and a title TextView from the
 * app's customview package. inflate builds the view tree and passes it to bind. bind finds the
 * list, then the title, and returns a binding holding both plus the root. If a child is absent, it
 * throws NullPointerException naming the first ID it could not find.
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

public final class ViewMystockoverviewNewClosedDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvClosedList;

  @NonNull
  public final TextView tvTitle;

  private ViewMystockoverviewNewClosedDealBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvClosedList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvClosedList = rcvClosedList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMystockoverviewNewClosedDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMystockoverviewNewClosedDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and passes the parent only for layout params. addView below attaches the
    // view when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mystockoverview_new_closed_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMystockoverviewNewClosedDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up first, so if both children are absent the message names
      // rcvClosedList.
      id = R.id.rcvClosedList;
      RecyclerView rcvClosedList = ViewBindings.findChildViewById(rootView, id);
      if (rcvClosedList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewMystockoverviewNewClosedDealBinding((LinearLayout) rootView, rcvClosedList,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
