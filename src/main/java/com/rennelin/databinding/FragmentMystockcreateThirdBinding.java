/*
 * Gives typed, final references to the views of the fragment_mystockcreate_third layout, including
 * a nested binding for an included price view. inflate builds the tree and hands its root to bind.
 * bind looks up twenty-nine child views by id in a fixed order, stopping at the first one not
 * found and throwing with its resource name. The root is used twice, as rootView for getRoot and
 * as rlMainView. Only a complete set of views reaches the private constructor, so every field is
 * non-null for the life of the object.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.InputSelectWithTitle;
import com.rennelin.utils.customview.InputTypingWithTitle;
import com.rennelin.utils.customview.NoticeView;
import com.rennelin.utils.customview.TextView;

public final class FragmentMystockcreateThirdBinding implements ViewBinding {
  /**
   * Same object as rlMainView; bind casts the root to RelativeLayout for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnExclude;

  @NonNull
  public final Button btnInclude;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbDiscount;

  @NonNull
  public final LinearLayout flDownSell;

  /**
   * InputTypingWithTitle, InputSelectWithTitle, NoticeView, Button and TextView are app classes
   * from utils.customview. This binding only holds references to them and never reads or sets
   * their contents.
   */
  @NonNull
  public final InputTypingWithTitle inputBenefit;

  @NonNull
  public final InputTypingWithTitle inputCommission;

  @NonNull
  public final InputTypingWithTitle inputFullPrice;

  @NonNull
  public final InputTypingWithTitle inputPrice;

  @NonNull
  public final InputTypingWithTitle inputRentPrice1;

  @NonNull
  public final InputTypingWithTitle inputRentPrice3;

  @NonNull
  public final InputTypingWithTitle inputRentPrice6;

  @NonNull
  public final InputSelectWithTitle inputRentReadyDate;

  @NonNull
  public final InputSelectWithTitle inputTotal;

  @NonNull
  public final LinearLayout lnAcceptAgent;

  /**
   * A RelativeLayout in this layout, while the first step's binding types the same id as a
   * LinearLayout. Each binding's field type must match the view class in its own layout, or the
   * cast in bind fails.
   */
  @NonNull
  public final RelativeLayout lnButtonNext;

  @NonNull
  public final LinearLayout lnCommission;

  @NonNull
  public final LinearLayout lnCommissionInclude;

  @NonNull
  public final LinearLayout lnDiscount;

  @NonNull
  public final LinearLayout lnDiscountExample;

  @NonNull
  public final LinearLayout lnShortRentPrice;

  @NonNull
  public final LinearLayout lnShortRentPriceAllow;

  @NonNull
  public final LinearLayout lnStep;

  /**
   * Not found by id: bind assigns the root itself, so rlMainView == getRoot() always holds.
   */
  @NonNull
  public final RelativeLayout rlMainView;

  @NonNull
  public final Switch swAcceptAgent;

  @NonNull
  public final TextView tvAcceptAgentTitle;

  @NonNull
  public final NoticeView tvPriceRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding rather than a View; the included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final ViewPriceStockBinding viewDiscountExample;

  /**
   * Private; only bind calls it, after all lookups and the nested bind have succeeded.
   */
  private FragmentMystockcreateThirdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnExclude, @NonNull Button btnInclude, @NonNull Button btnSave,
      @NonNull CheckBox cbDiscount, @NonNull LinearLayout flDownSell,
      @NonNull InputTypingWithTitle inputBenefit, @NonNull InputTypingWithTitle inputCommission,
      @NonNull InputTypingWithTitle inputFullPrice, @NonNull InputTypingWithTitle inputPrice,
      @NonNull InputTypingWithTitle inputRentPrice1, @NonNull InputTypingWithTitle inputRentPrice3,
      @NonNull InputTypingWithTitle inputRentPrice6,
      @NonNull InputSelectWithTitle inputRentReadyDate, @NonNull InputSelectWithTitle inputTotal,
      @NonNull LinearLayout lnAcceptAgent, @NonNull RelativeLayout lnButtonNext,
      @NonNull LinearLayout lnCommission, @NonNull LinearLayout lnCommissionInclude,
      @NonNull LinearLayout lnDiscount, @NonNull LinearLayout lnDiscountExample,
      @NonNull LinearLayout lnShortRentPrice, @NonNull LinearLayout lnShortRentPriceAllow,
      @NonNull LinearLayout lnStep, @NonNull RelativeLayout rlMainView,
      @NonNull Switch swAcceptAgent, @NonNull TextView tvAcceptAgentTitle,
      @NonNull NoticeView tvPriceRemark, @NonNull TextView tvTitle,
      @NonNull ViewPriceStockBinding viewDiscountExample) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnExclude = btnExclude;
    this.btnInclude = btnInclude;
    this.btnSave = btnSave;
    this.cbDiscount = cbDiscount;
    this.flDownSell = flDownSell;
    this.inputBenefit = inputBenefit;
    this.inputCommission = inputCommission;
    this.inputFullPrice = inputFullPrice;
    this.inputPrice = inputPrice;
    this.inputRentPrice1 = inputRentPrice1;
    this.inputRentPrice3 = inputRentPrice3;
    this.inputRentPrice6 = inputRentPrice6;
    this.inputRentReadyDate = inputRentReadyDate;
    this.inputTotal = inputTotal;
    this.lnAcceptAgent = lnAcceptAgent;
    this.lnButtonNext = lnButtonNext;
    this.lnCommission = lnCommission;
    this.lnCommissionInclude = lnCommissionInclude;
    this.lnDiscount = lnDiscount;
    this.lnDiscountExample = lnDiscountExample;
    this.lnShortRentPrice = lnShortRentPrice;
    this.lnShortRentPriceAllow = lnShortRentPriceAllow;
    this.lnStep = lnStep;
    this.rlMainView = rlMainView;
    this.swAcceptAgent = swAcceptAgent;
    this.tvAcceptAgentTitle = tvAcceptAgentTitle;
    this.tvPriceRemark = tvPriceRemark;
    this.tvTitle = tvTitle;
    this.viewDiscountExample = viewDiscountExample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, the same object held in rlMainView.
    return rootView;
  }

  @NonNull
  public static FragmentMystockcreateThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce LayoutParams, and
    // the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMystockcreateThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent only supplies LayoutParams, and inflate
    // then returns the layout root itself, which is what bind must receive; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_mystockcreate_third, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose children carry every id below; it need not come from
   * inflate.
   */
  @NonNull
  public static FragmentMystockcreateThirdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the view not found. Lookups
      // run in this order, so with both inputPrice and tvTitle missing, the message names
      // inputPrice, the earlier one.
      id = R.id.btnBack;
      // The result is cast to the declared type by generic inference, so an id bound to a
      // different view class throws ClassCastException here, not the missing-view error.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnExclude;
      Button btnExclude = ViewBindings.findChildViewById(rootView, id);
      if (btnExclude == null) {
        break missingId;
      }

      id = R.id.btnInclude;
      Button btnInclude = ViewBindings.findChildViewById(rootView, id);
      if (btnInclude == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbDiscount;
      CheckBox cbDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cbDiscount == null) {
        break missingId;
      }

      id = R.id.flDownSell;
      LinearLayout flDownSell = ViewBindings.findChildViewById(rootView, id);
      if (flDownSell == null) {
        break missingId;
      }

      id = R.id.inputBenefit;
      InputTypingWithTitle inputBenefit = ViewBindings.findChildViewById(rootView, id);
      if (inputBenefit == null) {
        break missingId;
      }

      id = R.id.inputCommission;
      InputTypingWithTitle inputCommission = ViewBindings.findChildViewById(rootView, id);
      if (inputCommission == null) {
        break missingId;
      }

      id = R.id.inputFullPrice;
      InputTypingWithTitle inputFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputFullPrice == null) {
        break missingId;
      }

      id = R.id.inputPrice;
      InputTypingWithTitle inputPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.inputRentPrice1;
      InputTypingWithTitle inputRentPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (inputRentPrice1 == null) {
        break missingId;
      }

      id = R.id.inputRentPrice3;
      InputTypingWithTitle inputRentPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (inputRentPrice3 == null) {
        break missingId;
      }

      id = R.id.inputRentPrice6;
      InputTypingWithTitle inputRentPrice6 = ViewBindings.findChildViewById(rootView, id);
      if (inputRentPrice6 == null) {
        break missingId;
      }

      id = R.id.inputRentReadyDate;
      InputSelectWithTitle inputRentReadyDate = ViewBindings.findChildViewById(rootView, id);
      if (inputRentReadyDate == null) {
        break missingId;
      }

      id = R.id.inputTotal;
      InputSelectWithTitle inputTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputTotal == null) {
        break missingId;
      }

      id = R.id.lnAcceptAgent;
      LinearLayout lnAcceptAgent = ViewBindings.findChildViewById(rootView, id);
      if (lnAcceptAgent == null) {
        break missingId;
      }

      id = R.id.lnButtonNext;
      RelativeLayout lnButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (lnButtonNext == null) {
        break missingId;
      }

      id = R.id.lnCommission;
      LinearLayout lnCommission = ViewBindings.findChildViewById(rootView, id);
      if (lnCommission == null) {
        break missingId;
      }

      id = R.id.lnCommissionInclude;
      LinearLayout lnCommissionInclude = ViewBindings.findChildViewById(rootView, id);
      if (lnCommissionInclude == null) {
        break missingId;
      }

      id = R.id.lnDiscount;
      LinearLayout lnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lnDiscount == null) {
        break missingId;
      }

      id = R.id.lnDiscountExample;
      LinearLayout lnDiscountExample = ViewBindings.findChildViewById(rootView, id);
      if (lnDiscountExample == null) {
        break missingId;
      }

      id = R.id.lnShortRentPrice;
      LinearLayout lnShortRentPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnShortRentPrice == null) {
        break missingId;
      }

      id = R.id.lnShortRentPriceAllow;
      LinearLayout lnShortRentPriceAllow = ViewBindings.findChildViewById(rootView, id);
      if (lnShortRentPriceAllow == null) {
        break missingId;
      }

      id = R.id.lnStep;
      LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
      if (lnStep == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root doubles as rlMainView. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before the remaining lookups run.
      RelativeLayout rlMainView = (RelativeLayout) rootView;

      id = R.id.swAcceptAgent;
      Switch swAcceptAgent = ViewBindings.findChildViewById(rootView, id);
      if (swAcceptAgent == null) {
        break missingId;
      }

      id = R.id.tvAcceptAgentTitle;
      TextView tvAcceptAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAgentTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceRemark;
      NoticeView tvPriceRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDiscountExample;
      // Fetched as a plain View, since only its presence is checked here; its typed contents come
      // from the nested binding built next.
      View viewDiscountExample = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountExample == null) {
        break missingId;
      }
      // Runs only after the included view was found. Nothing here catches an exception from this
      // call, so it reaches the caller directly instead of through the missing-id message.
      ViewPriceStockBinding viewBindingDiscountExample = ViewPriceStockBinding.bind(viewDiscountExample);

      // Reached only when all twenty-nine lookups and the nested bind succeed. The root is passed
      // both as rootView and, through rlMainView, a second time.
      return new FragmentMystockcreateThirdBinding((RelativeLayout) rootView, btnBack, btnExclude,
          btnInclude, btnSave, cbDiscount, flDownSell, inputBenefit, inputCommission, inputFullPrice,
          inputPrice, inputRentPrice1, inputRentPrice3, inputRentPrice6, inputRentReadyDate,
          inputTotal, lnAcceptAgent, lnButtonNext, lnCommission, lnCommissionInclude, lnDiscount,
          lnDiscountExample, lnShortRentPrice, lnShortRentPriceAllow, lnStep, rlMainView,
          swAcceptAgent, tvAcceptAgentTitle, tvPriceRemark, tvTitle, viewBindingDiscountExample);
    }
    // Only a break leads here; getResourceName turns the numeric id into its resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly bound object, so callers never see null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
