/*
 * Binds the view_mystock_tag_create_tag layout, keeping its CardView root and one child of the
 * project's CardButtonView type. inflate creates the tree and passes it to bind. bind looks up
 * that child by ID and throws with the resource name if it is absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;

/**
 * Function    : View button for create tag.
 */
public final class ViewMystockTagCreateTagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardButtonView lnBtnCreateTag;

  private ViewMystockTagCreateTagBinding(@NonNull CardView rootView,
      @NonNull CardButtonView lnBtnCreateTag) {
    this.rootView = rootView;
    this.lnBtnCreateTag = lnBtnCreateTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMystockTagCreateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMystockTagCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent. Attaching, if wanted, is the addView call that follows.
    View root = inflater.inflate(R.layout.view_mystock_tag_create_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMystockTagCreateTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ln_btn_create_tag;
      // The result is assigned to CardButtonView, so a view under this ID of some other class
      // would fail with ClassCastException at this assignment rather than at the null check.
      CardButtonView lnBtnCreateTag = ViewBindings.findChildViewById(rootView, id);
      if (lnBtnCreateTag == null) {
        break missingId;
      }

      return new ViewMystockTagCreateTagBinding((CardView) rootView, lnBtnCreateTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
