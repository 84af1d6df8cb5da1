/*
 * Binds the three views of the fragment_admin_contact layout, a text view, an image view and a
 * RecyclerView, to typed fields on a LinearLayout root. inflate builds the layout and passes its
 * root to bind, which resolves each id under the root and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class FragmentAdminContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminContactDescription;

  @NonNull
  public final ImageView adminContactImage;

  /**
   * This class sets neither an adapter nor a layout manager on the list; it only exposes the view.
   */
  @NonNull
  public final RecyclerView rcvAdminContact;

  private FragmentAdminContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adminContactDescription, @NonNull ImageView adminContactImage,
      @NonNull RecyclerView rcvAdminContact) {
    this.rootView = rootView;
    this.adminContactDescription = adminContactDescription;
    this.adminContactImage = adminContactImage;
    this.rcvAdminContact = rcvAdminContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for LayoutParams but attaches by hand, so the view given to bind is
   * the layout root and not the parent.
   */
  @NonNull
  public static FragmentAdminContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_admin_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names are camelCase while the ids are snake_case, for example adminContactDescription is
   * read from R.id.admin_contact_description.
   */
  @NonNull
  public static FragmentAdminContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.admin_contact_description;
      TextView adminContactDescription = ViewBindings.findChildViewById(rootView, id);
      if (adminContactDescription == null) {
        break missingId;
      }

      id = R.id.admin_contact_image;
      ImageView adminContactImage = ViewBindings.findChildViewById(rootView, id);
      if (adminContactImage == null) {
        break missingId;
      }

      id = R.id.rcv_admin_contact;
      RecyclerView rcvAdminContact = ViewBindings.findChildViewById(rootView, id);
      if (rcvAdminContact == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentAdminContactBinding((LinearLayout) rootView, adminContactDescription,
          adminContactImage, rcvAdminContact);
    }
    // The int id is turned into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
