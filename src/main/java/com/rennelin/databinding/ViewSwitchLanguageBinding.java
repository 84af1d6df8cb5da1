/*
 * Binds a layout with a FrameLayout root to four descendants, two LinearLayouts and two TextViews,
 * paired by the English and Thai parts of their ids. Inflating or binding an existing view both
 * end in bind. bind looks the children up in declaration order and creates the instance only when
 * all four exist, so callers never see a partly filled binding.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewSwitchLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Together with the matching TextView field, this is one of two LinearLayout and TextView pairs;
   * each of the four is located by its own id.
   */
  @NonNull
  public final LinearLayout lnLanguageEnglish;

  @NonNull
  public final LinearLayout lnLanguageThai;

  @NonNull
  public final TextView tvLanguageEnglish;

  @NonNull
  public final TextView tvLanguageThai;

  private ViewSwitchLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lnLanguageEnglish, @NonNull LinearLayout lnLanguageThai,
      @NonNull TextView tvLanguageEnglish, @NonNull TextView tvLanguageThai) {
    this.rootView = rootView;
    this.lnLanguageEnglish = lnLanguageEnglish;
    this.lnLanguageThai = lnLanguageThai;
    this.tvLanguageEnglish = tvLanguageEnglish;
    this.tvLanguageThai = tvLanguageThai;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so the root, not the parent, is what
    // gets bound. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_switch_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchLanguageBinding bind(@NonNull View rootView) {
    // Each step writes its id before the lookup, so when a lookup returns null the break leaves id
    // pointing at that child.
    int id;
    missingId: {
      id = R.id.lnLanguageEnglish;
      LinearLayout lnLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (lnLanguageEnglish == null) {
        break missingId;
      }

      id = R.id.lnLanguageThai;
      LinearLayout lnLanguageThai = ViewBindings.findChildViewById(rootView, id);
      if (lnLanguageThai == null) {
        break missingId;
      }

      id = R.id.tvLanguageEnglish;
      // The lookup is untyped, so a view with this id that is not this TextView class fails with
      // ClassCastException on assignment.
      TextView tvLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageEnglish == null) {
        break missingId;
      }

      id = R.id.tvLanguageThai;
      TextView tvLanguageThai = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageThai == null) {
        break missingId;
      }

      // Casting assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewSwitchLanguageBinding((FrameLayout) rootView, lnLanguageEnglish, lnLanguageThai,
          tvLanguageEnglish, tvLanguageThai);
    }
    // Example: if only lnLanguageThai is missing, the first lookup succeeds, the second breaks
    // with id set to R.id.lnLanguageThai, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
