/*
 * Shows a list of saved credit cards in a RecyclerView. Each row gets its last digits, plus a
 * background and icon chosen by the card's brand. Taps on a row or on its delete icon are passed
 * to the registered OnSelectCardListener. Both taps are ignored while
 * ButtonUtils.isButtonPrevented() returns true. The list and the listener are only stored by their
 * setters, and are read later at bind time and at click time.
 */
package com.rennelin.ui.payment.selectcard.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.R
import com.rennelin.data.CreditCard
import com.rennelin.databinding.ItemCreditcardBinding
import com.rennelin.utils.ButtonUtils
import com.rennelin.constant.CreditCard as CreditCardConst

class SelectCardAdapter : RecyclerView.Adapter<SelectCardViewHolder>() {

    /**
     * Stays null until setCreditCardList is called; until then getItemCount returns 0 and
     * onBindViewHolder binds nothing.
     */
    private var creditcardList: ArrayList<CreditCard>? = null
    private var listener: OnSelectCardListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCardViewHolder {
        val binding = ItemCreditcardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return creditcardList?.size ?: 0
    }

    override fun onBindViewHolder(holder: SelectCardViewHolder, position: Int) {
        creditcardList?.let { list ->
            holder.tvCreditCardLastFour.setText(list[holder.absoluteAdapterPosition].lastDigits)
            // The brand is lowercased before the match, so the case it is stored in does not
            // affect which branch is taken.
            val brand: String = list[holder.absoluteAdapterPosition].brand.lowercase()
            when (brand) {
                CreditCardConst.VISA -> {
                    holder.cstContent.setBackgroundResource(R.drawable.bg_creditcard_visa_half)
                    holder.ivCreditCard.setImageResource(R.drawable.icon_creditcard_visa)
                }
                CreditCardConst.MASTERCARD -> {
                    holder.cstContent.setBackgroundResource(R.drawable.bg_creditcard_mastercard_half)
                    holder.ivCreditCard.setImageResource(R.drawable.icon_creditcard_mastercard)
                }
                else -> {
                    holder.cstContent.setBackgroundResource(R.drawable.bg_creditcard_jcb_half)
                    holder.ivCreditCard.setImageResource(R.drawable.icon_creditcard_jcb)
                }
            }

            // Each bind replaces the listener that a recycled holder carried from its previous
            // item.
            holder.ivDelete.setOnClickListener{
                if (!ButtonUtils.isButtonPrevented()) {
                    listener?.onDeleteCard(list[holder.absoluteAdapterPosition])
                }
            }

            holder.itemView.setOnClickListener{
                if (!ButtonUtils.isButtonPrevented()) {
                    listener?.onCardSelected(list[holder.absoluteAdapterPosition])
                }
            }
        }
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list are what gets read on the next bind or click.
     */
    fun setCreditCardList(creditcardList: ArrayList<CreditCard>) {
        this.creditcardList = creditcardList
    }

    fun setOnSelectCardListener(selectCardListener: OnSelectCardListener){
        listener = selectCardListener
    }

    interface OnSelectCardListener{
        fun onCardSelected(creditCard: CreditCard)
        fun onDeleteCard(creditCard: CreditCard)
    }
}
