/*
 * Binds view_checkbox_day: a RelativeLayout root with an ImageView, two LinearLayouts and a
 * TextView, each kept in a final field. inflate creates the tree from the layout and passes it to
 * bind, and bind can also wrap a tree built elsewhere. bind looks up the four children by ID in
 * turn and throws a NullPointerException naming the first one not found. So a returned binding
 * always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewCheckboxDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCheckbox;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout lineDisable;

  @NonNull
  public final TextView textViewDay;

  private ViewCheckboxDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCheckbox, @NonNull LinearLayout layoutCheckbox,
      @NonNull LinearLayout lineDisable, @NonNull TextView textViewDay) {
    this.rootView = rootView;
    this.imageCheckbox = imageCheckbox;
    this.layoutCheckbox = layoutCheckbox;
    this.lineDisable = lineDisable;
    this.textViewDay = textViewDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below runs only when attachToParent is true, and it then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_checkbox_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxDayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was just
    // missed.
    missingId: {
      id = R.id.image_checkbox;
      ImageView imageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      LinearLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.line_disable;
      LinearLayout lineDisable = ViewBindings.findChildViewById(rootView, id);
      if (lineDisable == null) {
        break missingId;
      }

      id = R.id.textView_day;
      TextView textViewDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewDay == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all four children exist. A root of another
      // type then throws a ClassCastException.
      return new ViewCheckboxDayBinding((RelativeLayout) rootView, imageCheckbox, layoutCheckbox,
          lineDisable, textViewDay);
    }
    // This converts the int ID to its resource name, such as an entry ending in id/textView_day,
    // to give a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
