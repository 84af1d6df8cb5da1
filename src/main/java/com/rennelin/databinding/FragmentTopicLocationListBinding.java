/*
 * Gives typed access to the views of the fragment_topic_location_list layout, so callers need no
 * lookups of their own. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find.
 * On success it builds an object holding the LinearLayout root, which getRoot returns, plus twelve
 * child views. All of these are final, set once in the private constructor and never reassigned.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, and
 * always with every view present.
 */
public final class FragmentTopicLocationListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; because bind casts to LinearLayout, the layout's root element
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the project's own EditText from utils.customview, so the view declared with this id
   * must be that class or a subclass.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout flBgSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final ProgressBar loadingFetch;

  @NonNull
  public final RecyclerView rcvLocation;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout smSearchList;

  /**
   * Both text fields use the project's customview TextView, not android.widget.TextView.
   */
  @NonNull
  public final TextView tvNoDataTitle;

  @NonNull
  public final TextView tvSearch;

  private FragmentTopicLocationListBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull FrameLayout flBgSearch, @NonNull ImageView ivClose, @NonNull ImageView ivNoData,
      @NonNull LinearLayout lnNoData, @NonNull LinearLayout lnSearch, @NonNull ProgressBar loadingFetch,
      @NonNull RecyclerView rcvLocation, @NonNull RelativeLayout rlSearch,
      @NonNull LinearLayout smSearchList, @NonNull TextView tvNoDataTitle, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.flBgSearch = flBgSearch;
    this.ivClose = ivClose;
    this.ivNoData = ivNoData;
    this.lnNoData = lnNoData;
    this.lnSearch = lnSearch;
    this.loadingFetch = loadingFetch;
    this.rcvLocation = rcvLocation;
    this.rlSearch = rlSearch;
    this.smSearchList = smSearchList;
    this.tvNoDataTitle = tvNoDataTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the call returns the
    // layout's own root and not the parent; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_topic_location_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentTopicLocationListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Only when all twelve lookups succeed does the return inside the block run; any break skips
    // it and falls through to the throw.
    missingId: {
      id = R.id.edtSearch;
      // The result type is inferred from the local variable, so a view with this id but of another
      // class fails here with ClassCastException rather than returning null.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.flBgSearch;
      FrameLayout flBgSearch = ViewBindings.findChildViewById(rootView, id);
      if (flBgSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.lnNoData;
      LinearLayout lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.loading_fetch;
      ProgressBar loadingFetch = ViewBindings.findChildViewById(rootView, id);
      if (loadingFetch == null) {
        break missingId;
      }

      id = R.id.rcv_location;
      RecyclerView rcvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rcvLocation == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.smSearchList;
      LinearLayout smSearchList = ViewBindings.findChildViewById(rootView, id);
      if (smSearchList == null) {
        break missingId;
      }

      id = R.id.tvNoDataTitle;
      TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException and not as a missing-id error.
      return new FragmentTopicLocationListBinding((LinearLayout) rootView, edtSearch, flBgSearch,
          ivClose, ivNoData, lnNoData, lnSearch, loadingFetch, rcvLocation, rlSearch, smSearchList,
          tvNoDataTitle, tvSearch);
    }
    // Turns the int id into its package:type/entry name, so if rcv_location was the first lookup
    // to fail, the message ends in "id/rcv_location".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so callers always get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
