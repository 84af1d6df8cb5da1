/*
 * Shows a full-screen confirmation dialog for buying a product, configured by chained setters that
 * each write straight into the view binding and return the dialog. The positive button reports to
 * the listener and then closes the dialog; the negative button only closes it.
 */
package com.rennelin.dialog.purchaseproduct

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.rennelin.R
import com.rennelin.databinding.DialogPurchaseproductBinding
import com.rennelin.utils.DecimalUtils

class PurchaseProductDialog(context: Context) : Dialog(context){

  /**
   * Inflated when the dialog is built rather than in onCreate, so the setters have views to write
   * into before show() is called.
   */
  private val binding = DialogPurchaseproductBinding.inflate(LayoutInflater.from(context))

  private var listener: OnMyStockBoostListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    // The window fills the screen and its default background is cleared, so only the layout's own
    // drawing shows.
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // Button Listener
    binding.btnPositive.setOnClickListener {
      // The listener runs before dismiss, so the caller can act while the dialog is still up. With
      // no listener set, this button only closes the dialog.
      listener?.onPositiveButtonClicked()
      dismiss()
    }
    binding.btnNegative.setOnClickListener {
      dismiss()
    }
  }

  fun setTitle(title: String): PurchaseProductDialog {
    binding.tvTitle.text = title
    return this
  }

  fun setPrice(price: String): PurchaseProductDialog {
    // The text is the helper's result, a space, then the all_credit string.
    binding.tvPrice.text = "${DecimalUtils.getPriceDecimal(price)} ${context.getString(R.string.all_credit)}"
    return this
  }

  fun setPriceTextColor(@ColorRes colorId: Int): PurchaseProductDialog {
    binding.tvPrice.setTextColor(ContextCompat.getColor(context, colorId))
    return this
  }

  fun setRemainCoin(coinAmout: String): PurchaseProductDialog {
    // Unlike setPrice, the coin amount gets no credit label.
    binding.tvCoinAmount.text = DecimalUtils.getPriceDecimal(coinAmout)
    return this
  }

  fun setPositiveButtonTitle(title: String): PurchaseProductDialog {
    binding.btnPositive.text = title
    return this
  }

  fun setOnMyStockBoostListener(onMyStockBoostListener: OnMyStockBoostListener): PurchaseProductDialog {
    // Only the last listener passed is kept.
    listener = onMyStockBoostListener
    return this
  }

  fun setTitleTextColor(@ColorRes colorId: Int): PurchaseProductDialog {
    binding.tvTitle.setTextColor(ContextCompat.getColor(context, colorId))
    return this
  }

  fun setButtonPositiveBackground(@DrawableRes drawableId: Int): PurchaseProductDialog {
    binding.btnPositive.setBackgroundResource(drawableId)
    return this
  }

  interface OnMyStockBoostListener {
    fun onPositiveButtonClicked()
  }
}
