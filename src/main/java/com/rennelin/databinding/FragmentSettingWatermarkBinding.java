/*
 * Binds the fragment_setting_watermark layout, whose LinearLayout root holds a switch, two edit
 * fields and two input layouts, two text views, an example image, two inner LinearLayouts, a
 * RecyclerView and an update button. inflate reads the layout and passes its root to bind. bind
 * finds all twelve children by id in a fixed order and builds the binding, or throws naming the
 * first one not found. Several field types are the project's own view classes rather than the
 * platform ones with the same simple names.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;
import com.rennelin.utils.customview.TextView;

public final class FragmentSettingWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView btnUpdate;

  @NonNull
  public final EditText edtTextLine1;

  @NonNull
  public final EditText edtTextLine2;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final LinearLayout layoutExample;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rcvPickPosition;

  @NonNull
  public final TextView subName;

  @NonNull
  public final SwitchCompat swtWatermark;

  @NonNull
  public final TextInputLayout textLine1;

  @NonNull
  public final TextInputLayout textLine2;

  /**
   * Takes the root plus the twelve children in the order bind finds them, which is alphabetical by
   * layout id. Only bind calls it.
   */
  private FragmentSettingWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView btnUpdate, @NonNull EditText edtTextLine1,
      @NonNull EditText edtTextLine2, @NonNull ImageView ivExample,
      @NonNull LinearLayout layoutExample, @NonNull LinearLayout layoutHeader,
      @NonNull TextView name, @NonNull RecyclerView rcvPickPosition, @NonNull TextView subName,
      @NonNull SwitchCompat swtWatermark, @NonNull TextInputLayout textLine1,
      @NonNull TextInputLayout textLine2) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.edtTextLine1 = edtTextLine1;
    this.edtTextLine2 = edtTextLine2;
    this.ivExample = ivExample;
    this.layoutExample = layoutExample;
    this.layoutHeader = layoutHeader;
    this.name = name;
    this.rcvPickPosition = rcvPickPosition;
    this.subName = subName;
    this.swtWatermark = swtWatermark;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. With attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_setting_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingWatermarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids here are snake_case, such as btn_update, while the matching fields are camelCase, such
      // as btnUpdate. The R.id constant, not the field name, is what must match the layout.
      id = R.id.btn_update;
      CardButtonView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The result is cast to the declared type at this assignment. The view with this id must be
      // com.rennelin.utils.customview.EditText or a subclass. A plain android.widget.EditText
      // would throw ClassCastException here rather than report a missing view.
      id = R.id.edt_text_line_1;
      EditText edtTextLine1 = ViewBindings.findChildViewById(rootView, id);
      if (edtTextLine1 == null) {
        break missingId;
      }

      id = R.id.edt_text_line_2;
      EditText edtTextLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edtTextLine2 == null) {
        break missingId;
      }

      id = R.id.iv_example;
      ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.layout_example;
      LinearLayout layoutExample = ViewBindings.findChildViewById(rootView, id);
      if (layoutExample == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.name;
      // TextView here is com.rennelin.utils.customview.TextView by import, so the views with ids
      // name and sub_name must be of that class. A plain platform TextView fails the cast at this
      // assignment.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rcv_pick_position;
      RecyclerView rcvPickPosition = ViewBindings.findChildViewById(rootView, id);
      if (rcvPickPosition == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.swt_watermark;
      // SwitchCompat comes from AppCompat, so a platform Switch under swt_watermark would fail the
      // cast.
      SwitchCompat swtWatermark = ViewBindings.findChildViewById(rootView, id);
      if (swtWatermark == null) {
        break missingId;
      }

      id = R.id.text_line_1;
      // text_line_1 and text_line_2 must be com.rennelin.utils.customview.TextInputLayout
      // instances. The EditText fields are looked up by their own ids, not through these
      // containers.
      TextInputLayout textLine1 = ViewBindings.findChildViewById(rootView, id);
      if (textLine1 == null) {
        break missingId;
      }

      id = R.id.text_line_2;
      TextInputLayout textLine2 = ViewBindings.findChildViewById(rootView, id);
      if (textLine2 == null) {
        break missingId;
      }

      // Reaching this return means all twelve lookups succeeded. The root cast requires the
      // layout's top view to be a LinearLayout.
      return new FragmentSettingWatermarkBinding((LinearLayout) rootView, btnUpdate, edtTextLine1,
          edtTextLine2, ivExample, layoutExample, layoutHeader, name, rcvPickPosition, subName,
          swtWatermark, textLine1, textLine2);
    }
    // Reached only by a break, so id still holds the constant whose lookup returned null. For
    // example, a layout lacking rcv_pick_position gives a message ending in id/rcv_pick_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
