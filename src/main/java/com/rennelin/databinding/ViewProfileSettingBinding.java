/*
 * Binds the view_profile_setting layout, whose root is itself a CardButtonView holding one more
 * CardButtonView. The inflate overloads end in bind, which finds the inner view by id and throws
 * at once if it is absent, while the root is taken by cast without any lookup.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;

public final class ViewProfileSettingBinding implements ViewBinding {
  @NonNull
  private final CardButtonView rootView;

  @NonNull
  public final CardButtonView CbvProfileSetting;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final CardButtonView cvMainView;

  private ViewProfileSettingBinding(@NonNull CardButtonView rootView,
      @NonNull CardButtonView CbvProfileSetting, @NonNull CardButtonView cvMainView) {
    this.rootView = rootView;
    this.CbvProfileSetting = CbvProfileSetting;
    this.cvMainView = cvMainView;
  }

  @Override
  @NonNull
  public CardButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the inflated root rather than parent; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileSettingBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a missing id throws right here with its
    // resource name.
    CardButtonView CbvProfileSetting = ViewBindings.findChildViewById(rootView, R.id.CbvProfileSetting);
    if (CbvProfileSetting == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.CbvProfileSetting)));
    }

    // The root is cast rather than searched, so a root of another class throws ClassCastException
    // here.
    CardButtonView cvMainView = (CardButtonView) rootView;

    return new ViewProfileSettingBinding((CardButtonView) rootView, CbvProfileSetting, cvMainView);
  }
}
