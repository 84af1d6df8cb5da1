/*
 * Gives typed, final references to the views of the fragment_boost_intelligent layout, whose root
 * is a LinearLayout, so callers read fields instead of repeating id lookups. Control runs one way:
 * the one-argument inflate calls the three-argument inflate, which builds the view tree and hands
 * its root to bind, and bind resolves every child before calling the private constructor. A
 * binding object therefore exists only when every listed view was found, which is what lets each
 * field carry @NonNull. Nothing is mutable after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;
import com.rennelin.utils.customview.TextView;

public final class FragmentBoostIntelligentBinding implements ViewBinding {
  /**
   * The inflated root; exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView btnNext;

  @NonNull
  public final EditText edtTotalCredit;

  @NonNull
  public final ImageView ivViewPost;

  @NonNull
  public final LinearLayout layoutEngagement;

  @NonNull
  public final LinearLayout layoutIntelligent;

  @NonNull
  public final ProgressBar loadingCredit;

  @NonNull
  public final RecyclerView rcvCredit;

  @NonNull
  public final RecyclerView rcvPeriod;

  @NonNull
  public final TextInputLayout totalCredit;

  @NonNull
  public final TextView tvAutomateBoostPeriodTitle;

  @NonNull
  public final TextView tvAutomateBoostTotalCreditTitle;

  @NonNull
  public final TextView tvPayday;

  @NonNull
  public final TextView tvPeriodsDate;

  @NonNull
  public final TextView tvTitlePayday;

  @NonNull
  public final CardButtonView viewEngagement;

  /**
   * Private so that bind is the only way to build an instance, which guarantees no field is null;
   * it stores the views bind already resolved.
   */
  private FragmentBoostIntelligentBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView btnNext, @NonNull EditText edtTotalCredit,
      @NonNull ImageView ivViewPost, @NonNull LinearLayout layoutEngagement,
      @NonNull LinearLayout layoutIntelligent, @NonNull ProgressBar loadingCredit,
      @NonNull RecyclerView rcvCredit, @NonNull RecyclerView rcvPeriod,
      @NonNull TextInputLayout totalCredit, @NonNull TextView tvAutomateBoostPeriodTitle,
      @NonNull TextView tvAutomateBoostTotalCreditTitle, @NonNull TextView tvPayday,
      @NonNull TextView tvPeriodsDate, @NonNull TextView tvTitlePayday,
      @NonNull CardButtonView viewEngagement) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtTotalCredit = edtTotalCredit;
    this.ivViewPost = ivViewPost;
    this.layoutEngagement = layoutEngagement;
    this.layoutIntelligent = layoutIntelligent;
    this.loadingCredit = loadingCredit;
    this.rcvCredit = rcvCredit;
    this.rcvPeriod = rcvPeriod;
    this.totalCredit = totalCredit;
    this.tvAutomateBoostPeriodTitle = tvAutomateBoostPeriodTitle;
    this.tvAutomateBoostTotalCreditTitle = tvAutomateBoostTotalCreditTitle;
    this.tvPayday = tvPayday;
    this.tvPeriodsDate = tvPeriodsDate;
    this.tvTitlePayday = tvTitlePayday;
    this.viewEngagement = viewEngagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_* attributes get no LayoutParams from a
   * container; use the three-argument form when the target ViewGroup is known.
   */
  @NonNull
  public static FragmentBoostIntelligentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostIntelligentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, even when attachToParent is true: the parent only supplies matching
    // LayoutParams, and attaching happens separately below so that root stays the layout's own
    // root, which bind needs, instead of the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_boost_intelligent, parent, false);
    // parent is @Nullable, but with attachToParent true it must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostIntelligentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // id, while a full match returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but another class fails with a ClassCastException instead of returning
      // null.
      CardButtonView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_total_credit;
      EditText edtTotalCredit = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalCredit == null) {
        break missingId;
      }

      id = R.id.iv_view_post;
      ImageView ivViewPost = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPost == null) {
        break missingId;
      }

      id = R.id.layout_engagement;
      LinearLayout layoutEngagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutEngagement == null) {
        break missingId;
      }

      id = R.id.layout_intelligent;
      LinearLayout layoutIntelligent = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelligent == null) {
        break missingId;
      }

      id = R.id.loading_credit;
      ProgressBar loadingCredit = ViewBindings.findChildViewById(rootView, id);
      if (loadingCredit == null) {
        break missingId;
      }

      id = R.id.rcv_credit;
      RecyclerView rcvCredit = ViewBindings.findChildViewById(rootView, id);
      if (rcvCredit == null) {
        break missingId;
      }

      id = R.id.rcv_period;
      RecyclerView rcvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rcvPeriod == null) {
        break missingId;
      }

      id = R.id.total_credit;
      TextInputLayout totalCredit = ViewBindings.findChildViewById(rootView, id);
      if (totalCredit == null) {
        break missingId;
      }

      id = R.id.tv_automate_boost_period_title;
      TextView tvAutomateBoostPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomateBoostPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_automate_boost_total_credit_title;
      TextView tvAutomateBoostTotalCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomateBoostTotalCreditTitle == null) {
        break missingId;
      }

      id = R.id.tv_payday;
      TextView tvPayday = ViewBindings.findChildViewById(rootView, id);
      if (tvPayday == null) {
        break missingId;
      }

      id = R.id.tv_periods_date;
      TextView tvPeriodsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodsDate == null) {
        break missingId;
      }

      id = R.id.tv_title_payday;
      TextView tvTitlePayday = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayday == null) {
        break missingId;
      }

      id = R.id.view_engagement;
      CardButtonView viewEngagement = ViewBindings.findChildViewById(rootView, id);
      if (viewEngagement == null) {
        break missingId;
      }

      // bind is public, so a root of another class that holds all these children passes every
      // lookup and then fails this cast with a ClassCastException.
      return new FragmentBoostIntelligentBinding((LinearLayout) rootView, btnNext, edtTotalCredit,
          ivViewPost, layoutEngagement, layoutIntelligent, loadingCredit, rcvCredit, rcvPeriod,
          totalCredit, tvAutomateBoostPeriodTitle, tvAutomateBoostTotalCreditTitle, tvPayday,
          tvPeriodsDate, tvTitlePayday, viewEngagement);
    }
    // getResourceName turns the numeric id into the form package:id/entry, so a missing tv_payday
    // yields a message ending in ":id/tv_payday".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
