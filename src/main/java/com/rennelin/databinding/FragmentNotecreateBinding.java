/*
 * Wraps the note-creation layout, whose root is a CardView, and holds direct references to its
 * twelve child views so callers need no repeated lookups. Callers get an instance from either
 * inflate overload or from bind on an existing view. Both inflate paths end in bind, which
 * resolves every child by ID and builds the object through the private constructor. All references
 * are final and set once, so they reflect the view tree as it was at bind time.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

public final class FragmentNotecreateBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView; getRoot returns it with no setter, and bind casts the
   * passed root to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText edtNoteDetail;

  @NonNull
  public final EditText edtNoteTitle;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flCreate;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final NestedScrollView nsvNoteCreate;

  @NonNull
  public final RecyclerView rcvNoteImage;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvLastEdited;

  /**
   * Private, so an instance exists only after bind has found every child; by then each argument is
   * non-null.
   */
  private FragmentNotecreateBinding(@NonNull CardView rootView, @NonNull EditText edtNoteDetail,
      @NonNull EditText edtNoteTitle, @NonNull FrameLayout flClose, @NonNull FrameLayout flCreate,
      @NonNull ImageView ivCamera, @NonNull ImageView ivGallery,
      @NonNull NestedScrollView nsvNoteCreate, @NonNull RecyclerView rcvNoteImage,
      @NonNull RelativeLayout rlActionBar, @NonNull TextView tvClose, @NonNull TextView tvCreate,
      @NonNull TextView tvLastEdited) {
    this.rootView = rootView;
    this.edtNoteDetail = edtNoteDetail;
    this.edtNoteTitle = edtNoteTitle;
    this.flClose = flClose;
    this.flCreate = flCreate;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.nsvNoteCreate = nsvNoteCreate;
    this.rcvNoteImage = rcvNoteImage;
    this.rlActionBar = rlActionBar;
    this.tvClose = tvClose;
    this.tvCreate = tvCreate;
    this.tvLastEdited = tvLastEdited;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotecreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent and no layout params taken from
    // one; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotecreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here.
    // Attaching is done separately below, so bind always receives the inflated root rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_notecreate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotecreateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // Views are checked in a fixed order, so when several are missing only the first is reported.
    // For example, if edtNoteTitle and tvClose are both absent, the message names edtNoteTitle.
    missingId: {
      id = R.id.edtNoteDetail;
      EditText edtNoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtNoteDetail == null) {
        break missingId;
      }

      id = R.id.edtNoteTitle;
      EditText edtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtNoteTitle == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.flCreate;
      FrameLayout flCreate = ViewBindings.findChildViewById(rootView, id);
      if (flCreate == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.nsvNoteCreate;
      NestedScrollView nsvNoteCreate = ViewBindings.findChildViewById(rootView, id);
      if (nsvNoteCreate == null) {
        break missingId;
      }

      id = R.id.rcvNoteImage;
      RecyclerView rcvNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvNoteImage == null) {
        break missingId;
      }

      id = R.id.rlActionBar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvLastEdited;
      TextView tvLastEdited = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEdited == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with a
      // ClassCastException, even when every child was found.
      return new FragmentNotecreateBinding((CardView) rootView, edtNoteDetail, edtNoteTitle, flClose,
          flCreate, ivCamera, ivGallery, nsvNoteCreate, rcvNoteImage, rlActionBar, tvClose, tvCreate,
          tvLastEdited);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
