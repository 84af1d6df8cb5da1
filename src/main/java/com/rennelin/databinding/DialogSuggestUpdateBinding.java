/*
 * Binds the dialog_suggest_update layout: a CardView root with a close icon, a RelativeLayout, a
 * LinearLayout and four text views. inflate hands the root to bind. bind finds the seven children
 * in a fixed order and builds the binding only when all exist; otherwise it throws, naming the
 * first missing id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class DialogSuggestUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * ivClose and rlClose are separate references. The binding attaches no listeners, so which one
   * reacts to taps depends on the code that uses it.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lnUpdate;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvUpdateDetail;

  private DialogSuggestUpdateBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lnUpdate, @NonNull RelativeLayout rlClose, @NonNull TextView tvLater,
      @NonNull TextView tvMainTitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvUpdateDetail) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lnUpdate = lnUpdate;
    this.rlClose = rlClose;
    this.tvLater = tvLater;
    this.tvMainTitle = tvMainTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvUpdateDetail = tvUpdateDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is valid only with attachToParent false; otherwise addView is called on it.
   */
  @NonNull
  public static DialogSuggestUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_suggest_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must come from this layout and be a CardView. The cast is done after all lookups, in
   * the return statement.
   */
  @NonNull
  public static DialogSuggestUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lnUpdate;
      LinearLayout lnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lnUpdate == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // If tvLater is absent, ivClose, lnUpdate and rlClose have already been found, and id stays
      // R.id.tvLater for the message.
      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateDetail;
      TextView tvUpdateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDetail == null) {
        break missingId;
      }

      // From here on every field of the result is non-null, so callers can use them without
      // checks.
      return new DialogSuggestUpdateBinding((CardView) rootView, ivClose, lnUpdate, rlClose,
          tvLater, tvMainTitle, tvSubtitle, tvUpdateDetail);
    }
    // The resource name makes the message readable. For example, it names tvUpdateDetail when that
    // is the only view missing, since its lookup is the last one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
