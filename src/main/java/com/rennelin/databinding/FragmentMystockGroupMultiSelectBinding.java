/*
 * Binds the fragment_mystock_group_multi_select layout, whose root is a DrawerLayout, to
 * twenty-seven public typed references. inflate builds the view tree and calls bind. bind looks up
 * twenty-six descendants by ID in a fixed order and throws at the first one absent. drawerLayout
 * needs no lookup because it is the root itself. Several fields are project customview classes
 * (CheckBox, EditText, TextView, StockFilterView, NetworkErrorView) rather than platform widgets,
 * so the layout must declare those classes, or subclasses, under the matching IDs.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.CheckBox;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.NetworkErrorView;
import com.rennelin.utils.customview.TextView;
import com.rennelin.utils.customview.stockfilter.StockFilterView;

public final class FragmentMystockGroupMultiSelectBinding implements ViewBinding {
  /**
   * The same DrawerLayout object is also exposed publicly as drawerLayout; this private field
   * backs getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This Toolbar is the AppCompat class from androidx.appcompat.widget, not
   * android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar appbarGroup;

  @NonNull
  public final CardView cardSort;

  /**
   * CheckBox is the project's customview class, not android.widget.CheckBox.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Refers to the root view, not a child: bind assigns it by casting rootView, so it is always the
   * same object getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText edtSearchStock;

  /**
   * imageFilter and ivBoost are plain android.widget.ImageView instances, bound from
   * R.id.image_filter and R.id.iv_boost.
   */
  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView ivBoost;

  /**
   * lnBottomSheet and lnBottomesheet are distinct fields bound from distinct IDs, and the layout
   * must contain both.
   */
  @NonNull
  public final LinearLayout lnBottomSheet;

  @NonNull
  public final LinearLayout lnBottomesheet;

  @NonNull
  public final LinearLayout lnConfirm;

  @NonNull
  public final LinearLayout lnConfirmBtn;

  @NonNull
  public final LinearLayout lnContainerGroup;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final LinearLayout lnNoDataPosted;

  @NonNull
  public final LinearLayout lnSelectAll;

  @NonNull
  public final LinearLayout lnTopBottomSheet;

  /**
   * Typed as plain View, so any view class under R.id.overlay is accepted; only its absence can
   * fail that lookup.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvGroup;

  @NonNull
  public final RecyclerView rcvMyStock;

  @NonNull
  public final RecyclerView rcvSelectedStock;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvStockAmount;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final StockFilterView viewFilter;

  @NonNull
  public final NetworkErrorView viewNetworkError;

  /**
   * Private and unchecked: bind calls it only after every lookup succeeds. rootView and
   * drawerLayout receive the same object.
   */
  private FragmentMystockGroupMultiSelectBinding(@NonNull DrawerLayout rootView,
      @NonNull Toolbar appbarGroup, @NonNull CardView cardSort, @NonNull CheckBox cbSelectAll,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText edtSearchStock,
      @NonNull ImageView imageFilter, @NonNull ImageView ivBoost,
      @NonNull LinearLayout lnBottomSheet, @NonNull LinearLayout lnBottomesheet,
      @NonNull LinearLayout lnConfirm, @NonNull LinearLayout lnConfirmBtn,
      @NonNull LinearLayout lnContainerGroup, @NonNull LinearLayout lnFilter,
      @NonNull LinearLayout lnNoData, @NonNull LinearLayout lnNoDataPosted,
      @NonNull LinearLayout lnSelectAll, @NonNull LinearLayout lnTopBottomSheet,
      @NonNull View overlay, @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvGroup,
      @NonNull RecyclerView rcvMyStock, @NonNull RecyclerView rcvSelectedStock,
      @NonNull TextView tvDone, @NonNull TextView tvStockAmount, @NonNull TextView tvSummary,
      @NonNull StockFilterView viewFilter, @NonNull NetworkErrorView viewNetworkError) {
    this.rootView = rootView;
    this.appbarGroup = appbarGroup;
    this.cardSort = cardSort;
    this.cbSelectAll = cbSelectAll;
    this.drawerLayout = drawerLayout;
    this.edtSearchStock = edtSearchStock;
    this.imageFilter = imageFilter;
    this.ivBoost = ivBoost;
    this.lnBottomSheet = lnBottomSheet;
    this.lnBottomesheet = lnBottomesheet;
    this.lnConfirm = lnConfirm;
    this.lnConfirmBtn = lnConfirmBtn;
    this.lnContainerGroup = lnContainerGroup;
    this.lnFilter = lnFilter;
    this.lnNoData = lnNoData;
    this.lnNoDataPosted = lnNoDataPosted;
    this.lnSelectAll = lnSelectAll;
    this.lnTopBottomSheet = lnTopBottomSheet;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.rcvGroup = rcvGroup;
    this.rcvMyStock = rcvMyStock;
    this.rcvSelectedStock = rcvSelectedStock;
    this.tvDone = tvDone;
    this.tvStockAmount = tvStockAmount;
    this.tvSummary = tvSummary;
    this.viewFilter = viewFilter;
    this.viewNetworkError = viewNetworkError;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the root typed as DrawerLayout, the same object as drawerLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMystockGroupMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // parent at inflation time.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only shapes layout parameters, then attaches with
   * addView when requested. attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentMystockGroupMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mystock_group_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMystockGroupMultiSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on any break, it still names the ID that
    // failed. Lookups follow field order, so only the first missing view is reported.
    missingId: {
      id = R.id.appbarGroup;
      Toolbar appbarGroup = ViewBindings.findChildViewById(rootView, id);
      if (appbarGroup == null) {
        break missingId;
      }

      // Resource IDs here mix snake_case and camelCase, and each field is the camelCase form. For
      // example, R.id.card_sort becomes cardSort and R.id.progress_bar becomes progressBar.
      id = R.id.card_sort;
      CardView cardSort = ViewBindings.findChildViewById(rootView, id);
      if (cardSort == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      // findChildViewById is generic, so a view of a different class under this ID fails with
      // ClassCastException at this assignment instead of reaching the missing-view path.
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      // No lookup here: the root itself is the DrawerLayout, so id is not updated and no null
      // check is needed. The cast throws ClassCastException if the root is another type, and it
      // runs before the later IDs are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edtSearchStock;
      EditText edtSearchStock = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchStock == null) {
        break missingId;
      }

      id = R.id.image_filter;
      ImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.iv_boost;
      ImageView ivBoost = ViewBindings.findChildViewById(rootView, id);
      if (ivBoost == null) {
        break missingId;
      }

      id = R.id.lnBottomSheet;
      LinearLayout lnBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomSheet == null) {
        break missingId;
      }

      id = R.id.lnBottomesheet;
      LinearLayout lnBottomesheet = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomesheet == null) {
        break missingId;
      }

      id = R.id.lnConfirm;
      LinearLayout lnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lnConfirm == null) {
        break missingId;
      }

      id = R.id.lnConfirmBtn;
      LinearLayout lnConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnConfirmBtn == null) {
        break missingId;
      }

      id = R.id.lnContainerGroup;
      LinearLayout lnContainerGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerGroup == null) {
        break missingId;
      }

      id = R.id.ln_filter;
      LinearLayout lnFilter = ViewBindings.findChildViewById(rootView, id);
      if (lnFilter == null) {
        break missingId;
      }

      id = R.id.lnNoData;
      LinearLayout lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.lnNoDataPosted;
      LinearLayout lnNoDataPosted = ViewBindings.findChildViewById(rootView, id);
      if (lnNoDataPosted == null) {
        break missingId;
      }

      id = R.id.ln_select_all;
      LinearLayout lnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectAll == null) {
        break missingId;
      }

      id = R.id.lnTopBottomSheet;
      LinearLayout lnTopBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (lnTopBottomSheet == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvGroup;
      RecyclerView rcvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroup == null) {
        break missingId;
      }

      id = R.id.rcvMyStock;
      RecyclerView rcvMyStock = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyStock == null) {
        break missingId;
      }

      id = R.id.rcvSelectedStock;
      RecyclerView rcvSelectedStock = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectedStock == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvStockAmount;
      TextView tvStockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAmount == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.viewFilter;
      // StockFilterView and NetworkErrorView are project customview classes; the layout must
      // declare them, or subclasses, under these IDs.
      StockFilterView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.viewNetworkError;
      NetworkErrorView viewNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetworkError == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed. The root object goes in twice: cast here
      // as the root, and as drawerLayout from the earlier cast.
      return new FragmentMystockGroupMultiSelectBinding((DrawerLayout) rootView, appbarGroup,
          cardSort, cbSelectAll, drawerLayout, edtSearchStock, imageFilter, ivBoost, lnBottomSheet,
          lnBottomesheet, lnConfirm, lnConfirmBtn, lnContainerGroup, lnFilter, lnNoData,
          lnNoDataPosted, lnSelectAll, lnTopBottomSheet, overlay, progressBar, rcvGroup, rcvMyStock,
          rcvSelectedStock, tvDone, tvStockAmount, tvSummary, viewFilter, viewNetworkError);
    }
    // getResourceName turns the failing numeric ID into its full resource name, so the message
    // identifies the exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
