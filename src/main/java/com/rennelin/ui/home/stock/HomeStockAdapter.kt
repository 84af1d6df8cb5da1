/*
 * Binds IStock listings into cards showing image, price, title, last-edit text, location, feature
 * icons and utility rows. The price colour and background follow the listing's typeId. Tapping a
 * card passes the member and stock ids to a HomeStockListenner. Tapping the heart flips the
 * favorite value stored on the IStock itself before the listener hears of it. The list and
 * listener are supplied through setters, and binding needs a context captured when the first
 * holder is created.
 */
package com.rennelin.ui.home.stock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.data.istock.IStock
import com.rennelin.databinding.ItemHomeStockBinding
import com.rennelin.utils.StockUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.customview.UtilityView

import java.util.ArrayList

class HomeStockAdapter: RecyclerView.Adapter<HomeStockViewHolder>() {

    /**
     * Holds the caller's list object, so favorite toggles change the caller's items as well.
     */
    private var sticky: ArrayList<IStock> = ArrayList()
    private var context: Context? = null
    private var listenner: HomeStockListenner? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeStockViewHolder {
        context = parent.context
        return HomeStockViewHolder(ItemHomeStockBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    override fun getItemCount(): Int {
        return sticky.size
    }

    override fun onBindViewHolder(holder: HomeStockViewHolder, position: Int) {
        context?.let {
            // The type-specific empty background is used both while loading and on failure, so a
            // missing or broken image still shows a background matching the property type.
            val emptyBGResid = StockUtils.getStockEmptyBackground(sticky[holder.adapterPosition].propertyTypeId)
            Glide.with(it)
                .applyDefaultRequestOptions(RequestOptions().error(emptyBGResid).placeholder(emptyBGResid))
                .load(sticky[holder.adapterPosition].imageURL)
                .into(holder.ivStockImage)
            holder.tvPrice.text = TextUtils.getPriceWithBahtSign(it,sticky[holder.adapterPosition].price)
            holder.tvDetail.text = sticky[holder.adapterPosition].title
            // The last-edit label and the update text are joined with no separator added here.
            holder.tvPostDate.text = it.getString(R.string.all_lastedit)+sticky[holder.adapterPosition].lastupdateText
            holder.propertyTypeView.setPropertyType(sticky[holder.adapterPosition].typeId,sticky[holder.adapterPosition].propertyTypeId,sticky[holder.adapterPosition].isAvailable)

            // Each badge is set to VISIBLE or GONE on every bind because holders are recycled, and
            // setting only one state would keep the previous listing's badge.
            if (sticky[holder.adapterPosition].rentShortTerm1)  holder.cvRentalShortTerm1.visibility = View.VISIBLE else holder.cvRentalShortTerm1.visibility = View.GONE
            if (sticky[holder.adapterPosition].rentShortTerm3)  holder.cvRentalShortTerm3.visibility = View.VISIBLE else holder.cvRentalShortTerm3.visibility = View.GONE
            if (sticky[holder.adapterPosition].rentShortTerm6)  holder.cvRentalShortTerm6.visibility = View.VISIBLE else holder.cvRentalShortTerm6.visibility = View.GONE
            // The play icon appears for any youtubeURL other than the empty string.
            if (sticky[holder.adapterPosition].youtubeURL!="") holder.ivMediaPlay.visibility = View.VISIBLE else holder.ivMediaPlay.visibility = View.GONE

            // Only TYPE_SELL, TYPE_RENT and TYPE_LONGLEASE change the price colour and background;
            // any other typeId leaves both as they were.
            if (sticky[holder.adapterPosition].typeId == Stock.TYPE_SELL){
                holder.tvPrice.setTextColor(ContextCompat.getColor(context!!,R.color.all_green))
                holder.lnPrice.setBackgroundResource(R.drawable.bg_all_roundcorner_onlytop_primary_20dp)
            } else if (sticky[holder.adapterPosition].typeId == Stock.TYPE_RENT){
                holder.tvPrice.setTextColor(ContextCompat.getColor(context!!,R.color.all_blue))
                holder.lnPrice.setBackgroundResource(R.drawable.bg_all_roundcorner_onlytop_blue_20dp)
            } else if (sticky[holder.adapterPosition].typeId == Stock.TYPE_LONGLEASE){
                holder.tvPrice.setTextColor(ContextCompat.getColor(context!!,R.color.all_orange))
                holder.lnPrice.setBackgroundResource(R.drawable.bg_all_roundcorner_onlytop_orange_20dp)
            }

            // A favorite value matching neither constant leaves the heart image as it was.
            if (sticky[holder.adapterPosition].favorite == Stock.FAVORITE){
                holder.ivFavorite.setImageDrawable(context?.getDrawable(R.drawable.icon_stock_favorite_active))
            } else if (sticky[holder.adapterPosition].favorite == Stock.UNFAVORITE){
                holder.ivFavorite.setImageDrawable(context?.getDrawable(R.drawable.icon_stock_favorite_inactive))
            }

            holder.ivLocationIcon.setImageDrawable(it.getDrawable(R.drawable.icon_location))
            holder.tvLocatoinName.text = sticky[holder.adapterPosition].locationName
            holder.ivFQ.visibility = if (sticky[holder.adapterPosition].allowForeignQuota == Stock.FOREIGN_QUOTA_ALLOW) View.VISIBLE else View.GONE
            holder.ivPetAllow.visibility = if (sticky[holder.adapterPosition].allowPet == Stock.PET_ALLOW) View.VISIBLE else View.GONE
            holder.ivTransit.visibility = if (sticky[holder.adapterPosition].nearTransits == Stock.ACTIVE) View.VISIBLE else View.GONE
            holder.ivUniversity.visibility = if (sticky[holder.adapterPosition].nearUniversity == Stock.ACTIVE) View.VISIBLE else View.GONE

            val utilitiesList = sticky[holder.adapterPosition].utilitiesList
            // Clearing first keeps recycled rows from piling up utility views from earlier
            // listings; if rcvUtilities is null, no utility views are added.
            holder.rcvUtilities?.removeAllViews()
            for (utilities in utilitiesList){
                // One UtilityView is added per utility entry, in list order.
                holder.rcvUtilities?.addView(UtilityView(context!!,utilities.icon,utilities.value,utilities.averageValue,false))
            }

            holder.cvMainView.setOnClickListener {
                // The holder can lose its position, for example after removal, before the click is
                // handled; indexing with NO_POSITION (-1) would throw.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listenner?.onStockClicked(sticky[holder.adapterPosition].memID, sticky[holder.adapterPosition].id)
            }

            holder.ivFavorite.setOnClickListener {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The item is changed in place before the listener is called, so a FAVORITE item
                // arrives at onToggleFavorite already set to UNFAVORITE.
                if (sticky[holder.adapterPosition].favorite == Stock.FAVORITE) {
                    sticky[holder.adapterPosition].favorite = Stock.UNFAVORITE
                    holder.ivFavorite.setImageDrawable(context?.getDrawable(R.drawable.icon_stock_favorite_inactive))
                } else if (sticky[holder.adapterPosition].favorite == Stock.UNFAVORITE) {
                    sticky[holder.adapterPosition].favorite = Stock.FAVORITE
                    holder.ivFavorite.setImageDrawable(context?.getDrawable(R.drawable.icon_stock_favorite_active))
                }
                // Called even when favorite matched neither constant and nothing was flipped.
                listenner?.onToggleFavorite(sticky[holder.adapterPosition])
            }
        }
    }

    fun setStockList(sticky: ArrayList<IStock>){
        // Replaces the list reference only; no change notification is sent here.
        this.sticky = sticky
    }

    fun setListenner(listenner: HomeStockListenner){
        this.listenner = listenner
    }

    /**
     * Receives the item whose favorite value has already been flipped, and the ids of a tapped
     * card.
     */
    interface HomeStockListenner{
        fun onToggleFavorite(stock:IStock)
        fun onStockClicked(memID: String, stockID: String)
    }
}
