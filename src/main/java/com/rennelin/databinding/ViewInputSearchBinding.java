/*
 * Binds the view_input_search layout, a LinearLayout with a title, a search EditText, and a clear
 * button made of a CardView holding an ImageView. inflate builds the tree and defers to bind. bind
 * finds the four children or throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

public final class ViewInputSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnClearSearch;

  @NonNull
  public final EditText edtInputSearch;

  @NonNull
  public final ImageView ivKeyMinderSearchClear;

  @NonNull
  public final TextView tvTitleSearch;

  /**
   * Private and called only from bind, which guarantees all four views are non-null.
   */
  private ViewInputSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnClearSearch, @NonNull EditText edtInputSearch,
      @NonNull ImageView ivKeyMinderSearchClear, @NonNull TextView tvTitleSearch) {
    this.rootView = rootView;
    this.btnClearSearch = btnClearSearch;
    this.edtInputSearch = edtInputSearch;
    this.ivKeyMinderSearchClear = ivKeyMinderSearchClear;
    this.tvTitleSearch = tvTitleSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_input_search, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here with id holding the failing ID, skipping the return.
    missingId: {
      id = R.id.btnClearSearch;
      CardView btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.edtInputSearch;
      EditText edtInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtInputSearch == null) {
        break missingId;
      }

      id = R.id.ivKeyMinderSearchClear;
      ImageView ivKeyMinderSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyMinderSearchClear == null) {
        break missingId;
      }

      id = R.id.tvTitleSearch;
      TextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ViewInputSearchBinding((LinearLayout) rootView, btnClearSearch, edtInputSearch,
          ivKeyMinderSearchClear, tvTitleSearch);
    }
    // If btnClearSearch is missing, the message carries a name of the form
    // package:id/btnClearSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
