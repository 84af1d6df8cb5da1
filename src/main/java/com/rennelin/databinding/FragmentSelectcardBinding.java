/*
 * Binds the fragment_selectcard layout: a RelativeLayout root holding two LinearLayouts, a
 * ProgressBar and a RecyclerView. inflate reads the layout, optionally adds it to a parent, then
 * defers to bind. bind looks up each child by id and either returns a fully filled binding or
 * throws on the first absent view.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class FragmentSelectcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnAdd;

  @NonNull
  public final LinearLayout lnEmptyCard;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rcvCreditCard;

  private FragmentSelectcardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lnAdd,
      @NonNull LinearLayout lnEmptyCard, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rcvCreditCard) {
    this.rootView = rootView;
    this.lnAdd = lnAdd;
    this.lnEmptyCard = lnEmptyCard;
    this.progressbar = progressbar;
    this.rcvCreditCard = rcvCreditCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent just for layout params and return the layout's
    // root, which addView attaches when asked. A true flag with a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_selectcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first null. id is then used for the message,
    // for example "Missing required view with ID: com.rennelin:id/lnAdd".
    missingId: {
      id = R.id.lnAdd;
      LinearLayout lnAdd = ViewBindings.findChildViewById(rootView, id);
      if (lnAdd == null) {
        break missingId;
      }

      id = R.id.lnEmptyCard;
      LinearLayout lnEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyCard == null) {
        break missingId;
      }

      // The id progressbar is searched only among the children of this rootView, so a view with
      // the same id elsewhere on screen is not picked up.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rcvCreditCard;
      RecyclerView rcvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (rcvCreditCard == null) {
        break missingId;
      }

      return new FragmentSelectcardBinding((RelativeLayout) rootView, lnAdd, lnEmptyCard,
          progressbar, rcvCreditCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
