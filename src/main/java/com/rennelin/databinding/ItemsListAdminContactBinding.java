/*
 * Holds typed references to the three views of a contact row: two images and a label under a
 * LinearLayout root. inflate creates the layout and passes its root into bind. bind resolves each
 * id in turn and either returns a holder whose fields never change, or throws naming the first id
 * it could not find.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemsListAdminContactBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdminContact;

  @NonNull
  public final ImageView ivArrowAdminContact;

  @NonNull
  public final TextView tvAdminContact;

  private ItemsListAdminContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdminContact, @NonNull ImageView ivArrowAdminContact,
      @NonNull TextView tvAdminContact) {
    this.rootView = rootView;
    this.ivAdminContact = ivAdminContact;
    this.ivArrowAdminContact = ivArrowAdminContact;
    this.tvAdminContact = tvAdminContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListAdminContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for standalone inflation: no parent, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListAdminContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_list_admin_contact, parent, false);
    // Attaching by hand after inflation keeps the returned binding wrapped around the row itself
    // rather than the parent; parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListAdminContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order only decides which id the error reports: if iv_admin_contact is present but
    // iv_arrow_admin_contact is absent, the break leaves id on the arrow's id, and
    // tv_admin_contact is not searched.
    missingId: {
      id = R.id.iv_admin_contact;
      ImageView ivAdminContact = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminContact == null) {
        break missingId;
      }

      id = R.id.iv_arrow_admin_contact;
      ImageView ivArrowAdminContact = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAdminContact == null) {
        break missingId;
      }

      id = R.id.tv_admin_contact;
      TextView tvAdminContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminContact == null) {
        break missingId;
      }

      // All three references are non-null here; the cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemsListAdminContactBinding((LinearLayout) rootView, ivAdminContact,
          ivArrowAdminContact, tvAdminContact);
    }
    // Converts the failed int id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
