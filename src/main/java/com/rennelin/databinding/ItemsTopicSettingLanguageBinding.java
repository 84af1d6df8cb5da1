/*
 * Binds a layout whose LinearLayout root holds one RecyclerView with id rcv_setting_language.
 * inflate hands the new tree to bind, which returns a binding only when that RecyclerView is found
 * and otherwise throws NullPointerException naming the id.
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

public final class ItemsTopicSettingLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvSettingLanguage;

  private ItemsTopicSettingLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvSettingLanguage) {
    this.rootView = rootView;
    this.rcvSettingLanguage = rcvSettingLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsTopicSettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsTopicSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is added to it afterwards by addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.items_topic_setting_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsTopicSettingLanguageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rcv_setting_language;
      RecyclerView rcvSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvSettingLanguage == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a root of another type surfaces as
      // ClassCastException only once the RecyclerView was found.
      return new ItemsTopicSettingLanguageBinding((LinearLayout) rootView, rcvSettingLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
