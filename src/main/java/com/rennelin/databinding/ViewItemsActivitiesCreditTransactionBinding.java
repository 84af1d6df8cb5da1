/*
 * Turns the view_items_activities_credit_transaction layout into a binding that holds its CardView
 * root, an image view and two text views. inflate builds the view tree and hands it to bind. bind
 * looks up the three children by ID, one after another, and builds the binding only if all of them
 * are found.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

/**
 * Function    : View for credit transaction item.
 */
public final class ViewItemsActivitiesCreditTransactionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView textviewValue;

  private ViewItemsActivitiesCreditTransactionBinding(@NonNull CardView rootView,
      @NonNull ImageView imageIcon, @NonNull TextView textviewTitle,
      @NonNull TextView textviewValue) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textviewTitle = textviewTitle;
    this.textviewValue = textviewValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemsActivitiesCreditTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemsActivitiesCreditTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent's layout params, and the separate
    // addView call then does the attaching. The one-argument inflate passes a null parent and
    // false, so nothing is attached.
    View root = inflater.inflate(R.layout.view_items_activities_credit_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemsActivitiesCreditTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the first missing child. For example, if image_icon is found but textview_title is not, the
    // throw below reports textview_title, and textview_value is never searched.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.textview_value;
      TextView textviewValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewValue == null) {
        break missingId;
      }

      return new ViewItemsActivitiesCreditTransactionBinding((CardView) rootView, imageIcon,
          textviewTitle, textviewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
