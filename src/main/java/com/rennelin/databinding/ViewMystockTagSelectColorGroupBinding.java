/*
 * Wraps the colour-picker layout in an object that holds its LinearLayout root and fourteen
 * BoxSelectColorView children, each exposed as a final public field. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing view straight to bind, and
 * both paths end in bind. bind looks up every child by ID and calls the private constructor only
 * once all fourteen are found. The resulting object keeps no state beyond these references.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.mystocktag.BoxSelectColorView;

public final class ViewMystockTagSelectColorGroupBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, cast to LinearLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each box field is set once by the constructor and is never null after bind returns, because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final BoxSelectColorView boxColorBlueLight;

  @NonNull
  public final BoxSelectColorView boxColorBlueSky;

  @NonNull
  public final BoxSelectColorView boxColorGreen;

  @NonNull
  public final BoxSelectColorView boxColorGreenDark;

  @NonNull
  public final BoxSelectColorView boxColorGreenLight;

  @NonNull
  public final BoxSelectColorView boxColorOrange;

  @NonNull
  public final BoxSelectColorView boxColorOrangeSand;

  @NonNull
  public final BoxSelectColorView boxColorOrangeSoft;

  @NonNull
  public final BoxSelectColorView boxColorPink;

  @NonNull
  public final BoxSelectColorView boxColorPurpleDark;

  @NonNull
  public final BoxSelectColorView boxColorRed;

  @NonNull
  public final BoxSelectColorView boxColorRedOrange;

  @NonNull
  public final BoxSelectColorView boxColorRedPurple;

  @NonNull
  public final BoxSelectColorView boxColorRedSoft;

  /**
   * Private, so instances come only from bind, which has checked every argument. All box
   * parameters share one type, so swapping two of them in the call from bind would still compile;
   * the argument order there must match this list.
   */
  private ViewMystockTagSelectColorGroupBinding(@NonNull LinearLayout rootView,
      @NonNull BoxSelectColorView boxColorBlueLight, @NonNull BoxSelectColorView boxColorBlueSky,
      @NonNull BoxSelectColorView boxColorGreen, @NonNull BoxSelectColorView boxColorGreenDark,
      @NonNull BoxSelectColorView boxColorGreenLight, @NonNull BoxSelectColorView boxColorOrange,
      @NonNull BoxSelectColorView boxColorOrangeSand,
      @NonNull BoxSelectColorView boxColorOrangeSoft, @NonNull BoxSelectColorView boxColorPink,
      @NonNull BoxSelectColorView boxColorPurpleDark, @NonNull BoxSelectColorView boxColorRed,
      @NonNull BoxSelectColorView boxColorRedOrange, @NonNull BoxSelectColorView boxColorRedPurple,
      @NonNull BoxSelectColorView boxColorRedSoft) {
    this.rootView = rootView;
    this.boxColorBlueLight = boxColorBlueLight;
    this.boxColorBlueSky = boxColorBlueSky;
    this.boxColorGreen = boxColorGreen;
    this.boxColorGreenDark = boxColorGreenDark;
    this.boxColorGreenLight = boxColorGreenLight;
    this.boxColorOrange = boxColorOrange;
    this.boxColorOrangeSand = boxColorOrangeSand;
    this.boxColorOrangeSoft = boxColorOrangeSoft;
    this.boxColorPink = boxColorPink;
    this.boxColorPurpleDark = boxColorPurpleDark;
    this.boxColorRed = boxColorRed;
    this.boxColorRedOrange = boxColorRedOrange;
    this.boxColorRedPurple = boxColorRedPurple;
    this.boxColorRedSoft = boxColorRedSoft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMystockTagSelectColorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMystockTagSelectColorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attachToParent false, so the inflater can build layout
    // params that suit the parent's type without adding the view. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.view_mystock_tag_select_color_group, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMystockTagSelectColorGroupBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step assigns it before searching, so after a
    // break it names the first view that was not found.
    int id;
    // Labelled block: a failed lookup breaks out to the error path after it and skips
    // construction. A complete run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.box_color_blue_light;
      // findChildViewById searches the root's descendants, so a box may sit at any depth under the
      // root.
      BoxSelectColorView boxColorBlueLight = ViewBindings.findChildViewById(rootView, id);
      if (boxColorBlueLight == null) {
        break missingId;
      }

      id = R.id.box_color_blue_sky;
      BoxSelectColorView boxColorBlueSky = ViewBindings.findChildViewById(rootView, id);
      if (boxColorBlueSky == null) {
        break missingId;
      }

      id = R.id.box_color_green;
      BoxSelectColorView boxColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (boxColorGreen == null) {
        break missingId;
      }

      id = R.id.box_color_green_dark;
      BoxSelectColorView boxColorGreenDark = ViewBindings.findChildViewById(rootView, id);
      if (boxColorGreenDark == null) {
        break missingId;
      }

      id = R.id.box_color_green_light;
      BoxSelectColorView boxColorGreenLight = ViewBindings.findChildViewById(rootView, id);
      if (boxColorGreenLight == null) {
        break missingId;
      }

      id = R.id.box_color_orange;
      BoxSelectColorView boxColorOrange = ViewBindings.findChildViewById(rootView, id);
      if (boxColorOrange == null) {
        break missingId;
      }

      id = R.id.box_color_orange_sand;
      BoxSelectColorView boxColorOrangeSand = ViewBindings.findChildViewById(rootView, id);
      if (boxColorOrangeSand == null) {
        break missingId;
      }

      id = R.id.box_color_orange_soft;
      BoxSelectColorView boxColorOrangeSoft = ViewBindings.findChildViewById(rootView, id);
      if (boxColorOrangeSoft == null) {
        break missingId;
      }

      id = R.id.box_color_pink;
      BoxSelectColorView boxColorPink = ViewBindings.findChildViewById(rootView, id);
      if (boxColorPink == null) {
        break missingId;
      }

      id = R.id.box_color_purple_dark;
      BoxSelectColorView boxColorPurpleDark = ViewBindings.findChildViewById(rootView, id);
      if (boxColorPurpleDark == null) {
        break missingId;
      }

      id = R.id.box_color_red;
      BoxSelectColorView boxColorRed = ViewBindings.findChildViewById(rootView, id);
      if (boxColorRed == null) {
        break missingId;
      }

      id = R.id.box_color_red_orange;
      BoxSelectColorView boxColorRedOrange = ViewBindings.findChildViewById(rootView, id);
      if (boxColorRedOrange == null) {
        break missingId;
      }

      id = R.id.box_color_red_purple;
      BoxSelectColorView boxColorRedPurple = ViewBindings.findChildViewById(rootView, id);
      if (boxColorRedPurple == null) {
        break missingId;
      }

      id = R.id.box_color_red_soft;
      BoxSelectColorView boxColorRedSoft = ViewBindings.findChildViewById(rootView, id);
      if (boxColorRedSoft == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ViewMystockTagSelectColorGroupBinding((LinearLayout) rootView, boxColorBlueLight,
          boxColorBlueSky, boxColorGreen, boxColorGreenDark, boxColorGreenLight, boxColorOrange,
          boxColorOrangeSand, boxColorOrangeSoft, boxColorPink, boxColorPurpleDark, boxColorRed,
          boxColorRedOrange, boxColorRedPurple, boxColorRedSoft);
    }
    // For example, if box_color_green is absent, the first two lookups pass and id stays
    // R.id.box_color_green. getResourceName then yields a name of the form
    // package:id/box_color_green for the message. The String shares the label's name, which Java
    // allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
