/*
 * Holds typed references to the views of the fragment_credit_transaction layout so callers need no
 * lookups of their own. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves twenty-five required ids, wraps the shimmer_credit_transaction include in its own
 * nested binding, and passes everything to the private constructor. A missing id stops bind with a
 * NullPointerException naming that id, so a returned instance always has every field set. All
 * fields are final, so the references never change after construction.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CreditView;
import com.rennelin.utils.bindingcustomview.credittransaction.ItemsActivities;
import com.rennelin.utils.bindingcustomview.credittransaction.SpinerButton;
import com.rennelin.utils.customview.NetworkErrorView;
import com.rennelin.utils.customview.TextView;

public final class FragmentCreditTransactionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, already
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ItemsActivities boost;

  @NonNull
  public final LinearLayout btnExport;

  @NonNull
  public final LinearLayout creditTransaction;

  @NonNull
  public final ItemsActivities others;

  @NonNull
  public final ItemsActivities post;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rcvReportTransaction;

  @NonNull
  public final ItemsActivities renew;

  /**
   * Unlike the other fields this is a binding, not a view: the included layout's children are
   * reached through it, and its root through its getRoot.
   */
  @NonNull
  public final ShimmerCreditTransactionBinding shimmerCreditTransaction;

  @NonNull
  public final SwipeRefreshLayout swTransaction;

  @NonNull
  public final FrameLayout tabAllBtn;

  @NonNull
  public final FrameLayout tabAllLine;

  @NonNull
  public final TextView tabAllText;

  @NonNull
  public final FrameLayout tabCreditReceivedBtn;

  @NonNull
  public final FrameLayout tabCreditReceivedLine;

  @NonNull
  public final TextView tabCreditReceivedText;

  @NonNull
  public final FrameLayout tabCreditSpentBtn;

  @NonNull
  public final FrameLayout tabCreditSpentLine;

  @NonNull
  public final TextView tabCreditSpentText;

  @NonNull
  public final SpinerButton transactionMember;

  @NonNull
  public final SpinerButton transactionTime;

  @NonNull
  public final CreditView viewCreditTransaction;

  @NonNull
  public final NestedScrollView viewEmpty;

  @NonNull
  public final NetworkErrorView viewNetworkErrorTransaction;

  private FragmentCreditTransactionBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ItemsActivities boost,
      @NonNull LinearLayout btnExport, @NonNull LinearLayout creditTransaction,
      @NonNull ItemsActivities others, @NonNull ItemsActivities post,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rcvReportTransaction,
      @NonNull ItemsActivities renew,
      @NonNull ShimmerCreditTransactionBinding shimmerCreditTransaction,
      @NonNull SwipeRefreshLayout swTransaction, @NonNull FrameLayout tabAllBtn,
      @NonNull FrameLayout tabAllLine, @NonNull TextView tabAllText,
      @NonNull FrameLayout tabCreditReceivedBtn, @NonNull FrameLayout tabCreditReceivedLine,
      @NonNull TextView tabCreditReceivedText, @NonNull FrameLayout tabCreditSpentBtn,
      @NonNull FrameLayout tabCreditSpentLine, @NonNull TextView tabCreditSpentText,
      @NonNull SpinerButton transactionMember, @NonNull SpinerButton transactionTime,
      @NonNull CreditView viewCreditTransaction, @NonNull NestedScrollView viewEmpty,
      @NonNull NetworkErrorView viewNetworkErrorTransaction) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.boost = boost;
    this.btnExport = btnExport;
    this.creditTransaction = creditTransaction;
    this.others = others;
    this.post = post;
    this.progressbar = progressbar;
    this.rcvReportTransaction = rcvReportTransaction;
    this.renew = renew;
    this.shimmerCreditTransaction = shimmerCreditTransaction;
    this.swTransaction = swTransaction;
    this.tabAllBtn = tabAllBtn;
    this.tabAllLine = tabAllLine;
    this.tabAllText = tabAllText;
    this.tabCreditReceivedBtn = tabCreditReceivedBtn;
    this.tabCreditReceivedLine = tabCreditReceivedLine;
    this.tabCreditReceivedText = tabCreditReceivedText;
    this.tabCreditSpentBtn = tabCreditSpentBtn;
    this.tabCreditSpentLine = tabCreditSpentLine;
    this.tabCreditSpentText = tabCreditSpentText;
    this.transactionMember = transactionMember;
    this.transactionTime = transactionTime;
    this.viewCreditTransaction = viewCreditTransaction;
    this.viewEmpty = viewEmpty;
    this.viewNetworkErrorTransaction = viewNetworkErrorTransaction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the top of the inflated tree, the single view a host places in its hierarchy to show
    // this layout; every child field lives beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentCreditTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no parent to build layout
    // params from, so the root's own layout_ size attributes are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done by hand below, because inflating with attachment
    // on would return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_credit_transaction, parent, false);
    // A true flag requires a non-null parent; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required id is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Resolves each required id in the order listed and stops at the first one that is absent; a
   * partial binding is never returned.
   */
  @NonNull
  public static FragmentCreditTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and falls through to the error code, so
    // one shared failure path serves every lookup.
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the id that failed: for
      // example, if app_bar is found but boost is not, id equals the boost id when control leaves
      // the block.
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView and returns null when none has the id;
      // the result is typed by this variable, so a view of a different class fails with
      // ClassCastException instead of reaching the break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.boost;
      ItemsActivities boost = ViewBindings.findChildViewById(rootView, id);
      if (boost == null) {
        break missingId;
      }

      id = R.id.btn_export;
      LinearLayout btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.credit_transaction;
      LinearLayout creditTransaction = ViewBindings.findChildViewById(rootView, id);
      if (creditTransaction == null) {
        break missingId;
      }

      id = R.id.others;
      ItemsActivities others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.post;
      ItemsActivities post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rcv_report_transaction;
      RecyclerView rcvReportTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rcvReportTransaction == null) {
        break missingId;
      }

      id = R.id.renew;
      ItemsActivities renew = ViewBindings.findChildViewById(rootView, id);
      if (renew == null) {
        break missingId;
      }

      id = R.id.shimmer_credit_transaction;
      // The include is looked up as a plain View because its type is set by the included layout;
      // only its presence is checked here.
      View shimmerCreditTransaction = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCreditTransaction == null) {
        break missingId;
      }
      // Resolving the include's children is left to ShimmerCreditTransactionBinding.bind, which
      // receives the include's root rather than this layout's root.
      ShimmerCreditTransactionBinding binding_shimmerCreditTransaction = ShimmerCreditTransactionBinding.bind(shimmerCreditTransaction);

      id = R.id.sw_transaction;
      SwipeRefreshLayout swTransaction = ViewBindings.findChildViewById(rootView, id);
      if (swTransaction == null) {
        break missingId;
      }

      id = R.id.tab_all_btn;
      FrameLayout tabAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabAllBtn == null) {
        break missingId;
      }

      id = R.id.tab_all_line;
      FrameLayout tabAllLine = ViewBindings.findChildViewById(rootView, id);
      if (tabAllLine == null) {
        break missingId;
      }

      id = R.id.tab_all_text;
      TextView tabAllText = ViewBindings.findChildViewById(rootView, id);
      if (tabAllText == null) {
        break missingId;
      }

      id = R.id.tab_credit_received_btn;
      FrameLayout tabCreditReceivedBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabCreditReceivedBtn == null) {
        break missingId;
      }

      id = R.id.tab_credit_received_line;
      FrameLayout tabCreditReceivedLine = ViewBindings.findChildViewById(rootView, id);
      if (tabCreditReceivedLine == null) {
        break missingId;
      }

      id = R.id.tab_credit_received_text;
      TextView tabCreditReceivedText = ViewBindings.findChildViewById(rootView, id);
      if (tabCreditReceivedText == null) {
        break missingId;
      }

      id = R.id.tab_credit_spent_btn;
      FrameLayout tabCreditSpentBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabCreditSpentBtn == null) {
        break missingId;
      }

      id = R.id.tab_credit_spent_line;
      FrameLayout tabCreditSpentLine = ViewBindings.findChildViewById(rootView, id);
      if (tabCreditSpentLine == null) {
        break missingId;
      }

      id = R.id.tab_credit_spent_text;
      TextView tabCreditSpentText = ViewBindings.findChildViewById(rootView, id);
      if (tabCreditSpentText == null) {
        break missingId;
      }

      id = R.id.transaction_member;
      SpinerButton transactionMember = ViewBindings.findChildViewById(rootView, id);
      if (transactionMember == null) {
        break missingId;
      }

      id = R.id.transaction_time;
      SpinerButton transactionTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionTime == null) {
        break missingId;
      }

      id = R.id.view_credit_transaction;
      CreditView viewCreditTransaction = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditTransaction == null) {
        break missingId;
      }

      id = R.id.view_empty;
      NestedScrollView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_network_error_transaction;
      NetworkErrorView viewNetworkErrorTransaction = ViewBindings.findChildViewById(rootView, id);
      if (viewNetworkErrorTransaction == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast requires the layout root to
      // be a FrameLayout and throws ClassCastException otherwise.
      return new FragmentCreditTransactionBinding((FrameLayout) rootView, appBar, boost, btnExport,
          creditTransaction, others, post, progressbar, rcvReportTransaction, renew,
          binding_shimmerCreditTransaction, swTransaction, tabAllBtn, tabAllLine, tabAllText,
          tabCreditReceivedBtn, tabCreditReceivedLine, tabCreditReceivedText, tabCreditSpentBtn,
          tabCreditSpentLine, tabCreditSpentText, transactionMember, transactionTime,
          viewCreditTransaction, viewEmpty, viewNetworkErrorTransaction);
    }
    // getResourceName turns the failing id into the package:type/entry form, so the message reads,
    // for example, "Missing required view with ID: <package>:id/boost".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller either gets a complete binding or an exception
    // naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
