/*
 * Binds the views of the fragment_mystock_statistic layout, whose root is a SwipeRefreshLayout, to
 * typed final fields. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up every required child by id in a fixed order, wraps one child in its own nested binding,
 * and calls the private constructor only when all lookups succeed. If any lookup fails, it throws
 * with the resource name of the first id it could not find, so a returned binding never holds a
 * null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.rennelin.R;
import com.rennelin.utils.customview.ChartDatePickerView;
import com.rennelin.utils.customview.FirstpageCustomProgress;
import com.rennelin.utils.customview.TextView;

/**
 * Instances come only from bind, through inflate or directly. Every field is final, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class FragmentMystockStatisticBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; swMyStockStatistic refers to this same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ChartDatePickerView chartDataPicker;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivStatisticPostBoost;

  @NonNull
  public final ImageView ivStatisticPostPin;

  @NonNull
  public final LineChart lcViewAndClick;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout lnConfirmBtn;

  /**
   * Unlike the other fields, this is a nested binding built over the lnOverAllStatistic view. Its
   * own children are reached through it rather than through fields here.
   */
  @NonNull
  public final ItemMystockoverallStatisticBinding lnOverAllStatistic;

  @NonNull
  public final LinearLayout lnStatisticPost;

  @NonNull
  public final FirstpageCustomProgress progressFirstpage;

  @NonNull
  public final RecyclerView rcvFirstPage;

  @NonNull
  public final RecyclerView rcvStatisticPost;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView4;

  /**
   * Not a separate child: bind casts the root view itself, so this is identical to getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swMyStockStatistic;

  @NonNull
  public final TextView tvFirstPageStickOverall;

  /**
   * Declared as the platform TextView, because the imported TextView name refers to the project's
   * custom class used by every other text field.
   */
  @NonNull
  public final android.widget.TextView tvFirstpagePercent;

  @NonNull
  public final TextView tvImpression;

  @NonNull
  public final TextView tvPaidCredit;

  @NonNull
  public final TextView tvStatisticPostTitleBoost;

  @NonNull
  public final TextView tvStatisticPostTitlePin;

  @NonNull
  public final TextView tvStatisticPostTotal;

  @NonNull
  public final TextView tvStatisticPostTotalPin;

  @NonNull
  public final TextView tvStatisticPostUnitBoost;

  @NonNull
  public final TextView tvStatisticPostUnitPin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns without checks; the non-null guarantee rests on bind having verified each argument
   * first.
   */
  private FragmentMystockStatisticBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ChartDatePickerView chartDataPicker, @NonNull Guideline guideline,
      @NonNull ImageView imageView3, @NonNull ImageView ivStatisticPostBoost,
      @NonNull ImageView ivStatisticPostPin, @NonNull LineChart lcViewAndClick,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout lnConfirmBtn,
      @NonNull ItemMystockoverallStatisticBinding lnOverAllStatistic,
      @NonNull LinearLayout lnStatisticPost, @NonNull FirstpageCustomProgress progressFirstpage,
      @NonNull RecyclerView rcvFirstPage, @NonNull RecyclerView rcvStatisticPost,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView4,
      @NonNull SwipeRefreshLayout swMyStockStatistic,
      @NonNull TextView tvFirstPageStickOverall, @NonNull android.widget.TextView tvFirstpagePercent,
      @NonNull TextView tvImpression, @NonNull TextView tvPaidCredit,
      @NonNull TextView tvStatisticPostTitleBoost, @NonNull TextView tvStatisticPostTitlePin,
      @NonNull TextView tvStatisticPostTotal, @NonNull TextView tvStatisticPostTotalPin,
      @NonNull TextView tvStatisticPostUnitBoost, @NonNull TextView tvStatisticPostUnitPin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chartDataPicker = chartDataPicker;
    this.guideline = guideline;
    this.imageView3 = imageView3;
    this.ivStatisticPostBoost = ivStatisticPostBoost;
    this.ivStatisticPostPin = ivStatisticPostPin;
    this.lcViewAndClick = lcViewAndClick;
    this.linearLayout = linearLayout;
    this.linearLayout4 = linearLayout4;
    this.lnConfirmBtn = lnConfirmBtn;
    this.lnOverAllStatistic = lnOverAllStatistic;
    this.lnStatisticPost = lnStatisticPost;
    this.progressFirstpage = progressFirstpage;
    this.rcvFirstPage = rcvFirstPage;
    this.rcvStatisticPost = rcvStatisticPost;
    this.relativeLayout = relativeLayout;
    this.textView4 = textView4;
    this.swMyStockStatistic = swMyStockStatistic;
    this.tvFirstPageStickOverall = tvFirstPageStickOverall;
    this.tvFirstpagePercent = tvFirstpagePercent;
    this.tvImpression = tvImpression;
    this.tvPaidCredit = tvPaidCredit;
    this.tvStatisticPostTitleBoost = tvStatisticPostTitleBoost;
    this.tvStatisticPostTitlePin = tvStatisticPostTitlePin;
    this.tvStatisticPostTotal = tvStatisticPostTotal;
    this.tvStatisticPostTotalPin = tvStatisticPostTotalPin;
    this.tvStatisticPostUnitBoost = tvStatisticPostUnitBoost;
    this.tvStatisticPostUnitPin = tvStatisticPostUnitPin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the inflated root, which the caller attaches, for example as a fragment's content
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentMystockStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to. The root is returned detached and its layout
    // parameters from the XML are not applied by a parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentMystockStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment is always left off here and done explicitly below.
    View root = inflater.inflate(R.layout.fragment_mystock_statistic, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing view still throws after the root has already
      // been added to the parent.
      parent.addView(root);
    }
    // Any failure in bind propagates to the caller; no binding is returned for a partial tree.
    return bind(root);
  }

  /**
   * The rootView must contain every listed id and must itself be a SwipeRefreshLayout, or a
   * NullPointerException or ClassCastException results.
   */
  @NonNull
  public static FragmentMystockStatisticBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below without
    // nested ifs. It only falls through by returning a binding.
    missingId: {
      id = R.id.chartDataPicker;
      // findChildViewById searches the views under rootView for the id and yields null when none
      // matches.
      ChartDatePickerView chartDataPicker = ViewBindings.findChildViewById(rootView, id);
      if (chartDataPicker == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivStatisticPostBoost;
      ImageView ivStatisticPostBoost = ViewBindings.findChildViewById(rootView, id);
      if (ivStatisticPostBoost == null) {
        break missingId;
      }

      id = R.id.ivStatisticPostPin;
      ImageView ivStatisticPostPin = ViewBindings.findChildViewById(rootView, id);
      if (ivStatisticPostPin == null) {
        break missingId;
      }

      id = R.id.lcViewAndClick;
      LineChart lcViewAndClick = ViewBindings.findChildViewById(rootView, id);
      if (lcViewAndClick == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lnConfirmBtn;
      LinearLayout lnConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnConfirmBtn == null) {
        break missingId;
      }

      id = R.id.lnOverAllStatistic;
      // Looked up as a plain View because it is the root of an included layout. It is wrapped by
      // the nested binding's own bind rather than stored directly.
      View lnOverAllStatistic = ViewBindings.findChildViewById(rootView, id);
      if (lnOverAllStatistic == null) {
        break missingId;
      }
      // The nested bind runs its own checks, so a child missing inside the included layout throws
      // from there, with that layout's id in the message.
      ItemMystockoverallStatisticBinding binding_lnOverAllStatistic = ItemMystockoverallStatisticBinding.bind(lnOverAllStatistic);

      id = R.id.lnStatisticPost;
      LinearLayout lnStatisticPost = ViewBindings.findChildViewById(rootView, id);
      if (lnStatisticPost == null) {
        break missingId;
      }

      id = R.id.progressFirstpage;
      FirstpageCustomProgress progressFirstpage = ViewBindings.findChildViewById(rootView, id);
      if (progressFirstpage == null) {
        break missingId;
      }

      id = R.id.rcvFirstPage;
      RecyclerView rcvFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (rcvFirstPage == null) {
        break missingId;
      }

      id = R.id.rcvStatisticPost;
      RecyclerView rcvStatisticPost = ViewBindings.findChildViewById(rootView, id);
      if (rcvStatisticPost == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly. If an earlier lookup fails, the
      // NullPointerException comes first; if all of them pass and the root is another type, this
      // throws ClassCastException.
      SwipeRefreshLayout swMyStockStatistic = (SwipeRefreshLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvFirstPageStickOverall;
      TextView tvFirstPageStickOverall = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPageStickOverall == null) {
        break missingId;
      }

      id = R.id.tvFirstpagePercent;
      // The variable type must match the field, so this lookup is typed as the platform TextView.
      android.widget.TextView tvFirstpagePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstpagePercent == null) {
        break missingId;
      }

      id = R.id.tvImpression;
      TextView tvImpression = ViewBindings.findChildViewById(rootView, id);
      if (tvImpression == null) {
        break missingId;
      }

      id = R.id.tvPaidCredit;
      TextView tvPaidCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidCredit == null) {
        break missingId;
      }

      id = R.id.tvStatisticPostTitleBoost;
      TextView tvStatisticPostTitleBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticPostTitleBoost == null) {
        break missingId;
      }

      id = R.id.tvStatisticPostTitlePin;
      TextView tvStatisticPostTitlePin = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticPostTitlePin == null) {
        break missingId;
      }

      id = R.id.tvStatisticPostTotal;
      TextView tvStatisticPostTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticPostTotal == null) {
        break missingId;
      }

      id = R.id.tvStatisticPostTotalPin;
      TextView tvStatisticPostTotalPin = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticPostTotalPin == null) {
        break missingId;
      }

      id = R.id.tvStatisticPostUnitBoost;
      TextView tvStatisticPostUnitBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticPostUnitBoost == null) {
        break missingId;
      }

      id = R.id.tvStatisticPostUnitPin;
      TextView tvStatisticPostUnitPin = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticPostUnitPin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Last lookup; if tvTitle is absent, id still holds R.id.tvTitle when the block is left.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so all constructor arguments meet
      // their @NonNull annotations.
      return new FragmentMystockStatisticBinding((SwipeRefreshLayout) rootView, chartDataPicker,
          guideline, imageView3, ivStatisticPostBoost, ivStatisticPostPin, lcViewAndClick,
          linearLayout, linearLayout4, lnConfirmBtn, binding_lnOverAllStatistic, lnStatisticPost,
          progressFirstpage, rcvFirstPage, rcvStatisticPost, relativeLayout, textView4,
          swMyStockStatistic, tvFirstPageStickOverall, tvFirstpagePercent, tvImpression, tvPaidCredit,
          tvStatisticPostTitleBoost, tvStatisticPostTitlePin, tvStatisticPostTotal,
          tvStatisticPostTotalPin, tvStatisticPostUnitBoost, tvStatisticPostUnitPin, tvTitle);
    }
    // Control arrives here only by a break, and id was set just before the failing lookup, so it
    // names the first missing view. For example, if tvImpression is absent, all lookups through
    // tvFirstpagePercent succeed, id is R.id.tvImpression, and getResourceName gives a name in the
    // package:id/tvImpression form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used because a required view is absent; the message carries the
    // resource name rather than a raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
