/*
 * Shows coin package covers as a clickable image list; the owner sets the package list and a
 * listener, and tapping a cover passes its package to the listener's onPurchase.
 */
package com.rennelin.ui.purchasecoin.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.data.CoinPackage
import com.rennelin.databinding.ItemsCoinpackageImageBinding

class PurchaseCoinAdapter: RecyclerView.Adapter<PurchaseCoinImageViewHolder>() {

    /**
     * Null until setCoinPackageList runs, which makes the count zero.
     */
    private var coinPackageList: ArrayList<CoinPackage>? = null
    private var listener: OnCoinPackageListener? = null
    private lateinit var context: Context

    interface OnCoinPackageListener {
        fun onPurchase(coinPackage: CoinPackage)
    }

    fun setCoinPackageList(coinPackageList: ArrayList<CoinPackage>) {
        // Stores the reference only; no change notification is sent.
        this.coinPackageList = coinPackageList
    }

    fun setOnCoinPackageListener(onCoinPackageListener: OnCoinPackageListener) {
        this.listener = onCoinPackageListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseCoinImageViewHolder {
        // Saved for Glide in binding; holders are always created before they are bound.
        context = parent.context
        val binding = ItemsCoinpackageImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PurchaseCoinImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return coinPackageList?.size ?: 0
    }

    override fun onBindViewHolder(holder: PurchaseCoinImageViewHolder, position: Int) {

        coinPackageList?.let { l ->
            val coinPackage = l[position]

            Glide.with(context)
                .load(coinPackage.packageCover)
                .into(holder.ivCoinPackage)

             // The click looks up the holder's current position, not the one bound here, in the
             // list captured at bind time.
             holder.itemView.setOnClickListener {
                listener?.onPurchase(l[holder.absoluteAdapterPosition])
             }
        }
    }
}
