/*
 * Turns a list of IStock items into a two-column stagger grid of cards, with optional header and
 * footer rows. getItemViewType picks a view type from each item's header flag, footer flag and
 * card type, and from whether its position is even or odd. onCreateViewHolder inflates the binding
 * for that type, and onBindViewHolder fills the card from the item. The list, the layout mode, the
 * distance flag and the favorite flag are fields shared by all cards, set through the public
 * setters. Only setIStockList calls notifyDataSetChanged, so the other setters should run before
 * it if they are to affect the first bind.
 */
package com.rennelin.ui.istock.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.constant.Application
import com.rennelin.constant.Stock
import com.rennelin.data.istock.IStock
import com.rennelin.data.stock.getIcon
import com.rennelin.databinding.ItemIstockStaggridFooterBinding
import com.rennelin.databinding.ItemIstockStaggridHeaderBinding
import com.rennelin.databinding.ItemIstockStaggridLeftBinding
import com.rennelin.databinding.ItemIstockStaggridLeftPinnedBinding
import com.rennelin.databinding.ItemIstockStaggridRightBinding
import com.rennelin.databinding.ItemIstockStaggridRightPinnedBinding
import com.rennelin.ui.stock.StockFragment
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.StockUtils
import com.rennelin.utils.customview.UtilityView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visibilityView
import com.rennelin.utils.ext.visible
import java.util.ArrayList

/*
 * Binds an IStock to the stagger-grid holders (pinned and regular, left and
 * right), filling the banner, utilities, price, badges and click listeners.
 */
class IStockAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks the host registers with setIStockListener. Every call site goes through
     * listener?., so when no listener is set, taps reach nobody. In that case a favorite tap does
     * not even flip the stored favorite flag, because the toggle sits inside a listener != null
     * check.
     */
    interface OnIStockListener {
        /**
         * Receives the item's shareURL when the banner image of a non-pinned card is tapped. That
         * card sits in a pinned holder. Unlike the other callbacks, this call has no
         * isButtonPrevented guard in front of it.
         */
        fun onBannerClicked(url: String)

        /**
         * Runs after the item's favorite field has already been flipped and notifyItemChanged has
         * been issued. The IStock passed in therefore carries the new value, not the value the
         * user saw before tapping.
         */
        fun onFavoriteClicked(iStock: IStock)

        /**
         * Receives the tapped item and holder.absoluteAdapterPosition. Header rows count in that
         * position: with a header at 0, the first listing below it is reported as position 1, not
         * 0.
         */
        fun onIStockItemClicked(iStock: IStock, position: Int)
    }

    /**
     * View type returned for header rows. The setter is private and nothing in this class assigns
     * it after initialisation, so it stays 0 and cannot clash with the other type values.
     */
    var TYPE_HEADER = 0
        private set
    /**
     * No view type uses the value 1. The plain LEFT and RIGHT types come from even and odd
     * positions. The _PINNED types serve both pinned and banner cards.
     */
    val TYPE_LEFT = 2
    val TYPE_RIGHT = 3
    val TYPE_LEFT_PINNED = 4
    val TYPE_RIGHT_PINNED = 5
    /**
     * Footer rows get their own binding in onCreateViewHolder. onBindViewHolder has no branch for
     * footer or header holders, so they show their layout exactly as inflated.
     */
    val TYPE_FOOTER = 6

    /**
     * Compared with StockFragment.LAYOUT_LINEAR at bind time. In linear mode utility views get 21f
     * as their last constructor argument; any other mode gets 16f. Banner cards load imageURLBig
     * in linear mode and imageURL in any other mode.
     */
    private var LAYOUT_MODE = StockFragment.LAYOUT_LINEAR
    /**
     * Backing data for every card. A null list means an empty grid, because getItemCount then
     * returns 0. Items are changed in place when their favorite icon is tapped.
     */
    private var istockList: ArrayList<IStock>? = null
    /**
     * Set only by setIStockListener. It can be set after the list, because click handlers look it
     * up at tap time, not at bind time.
     */
    private var listener: OnIStockListener? = null

    /**
     * Assigned from the parent view in every onCreateViewHolder call. onBindViewHolder reads it
     * for strings, Glide requests and UtilityView construction. RecyclerView creates a holder
     * before it ever binds one, so the lateinit field is set before any bind reads it.
     */
    private lateinit var context: Context
    /**
     * When true, every regular and pinned card fills and shows its distance view. Changing it does
     * not rebind cards that are already on screen.
     */
    private var isShowDistance = false
    /**
     * Read only by the regular left and right holders; the pinned holders never consult it.
     * disableMenuFavorite sets it to true, and nothing in this class sets it back to false.
     */
    private var isDisableMenuFavorite = false

  /**
   * Reloaded from shared preferences on every onCreateViewHolder call and compared with each
   * item's memID at bind time. A match hides the favorite icon. A null value, meaning no ID is
   * saved, matches only a null memID.
   */
  private var userProfileID: String? = null

    /**
     * Chooses a branch by holder class and reads the item through holder.absoluteAdapterPosition
     * instead of the position argument. Most checks set a view both ways, VISIBLE or GONE, so a
     * recycled holder does not keep the previous item's state. Header and footer holders match no
     * branch, and nothing is bound while istockList is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Left pinned holders come from even positions whose cardType is TYPE_CARD_PINNED or
        // TYPE_CARD_BANNER. This branch therefore has to handle both kinds of card.
        if (holder is IStockStagGridLeftPinnedViewHolder && istockList != null) {
            // Click listeners keep the list that was bound
            val stockList = istockList!!
            // Only TYPE_CARD_PINNED gets the full pinned layout. A banner card, or any other
            // cardType that lands in this holder, falls to the else branch and shows just the
            // banner image.
            when (istockList?.get(holder.absoluteAdapterPosition)?.cardType) {
                // The pinned frame and the banner card live in the same holder. Each branch shows
                // its own container and hides the other before filling anything, so a holder
                // reused across the two kinds switches cleanly.
                Stock.TYPE_CARD_PINNED -> {
                    holder.fnPined.visibility = View.VISIBLE
                    holder.cvBanner.visibility = View.GONE

                    // Each short-term rental badge follows its own flag. Any mix of the one-,
                    // three- and six-month badges can show at once, including none.
                    if (istockList!![holder.absoluteAdapterPosition].rentShortTerm1) holder.cvRentalShortTerm1.visibility =
                        View.VISIBLE else holder.cvRentalShortTerm1.visibility = View.GONE
                    if (istockList!![holder.absoluteAdapterPosition].rentShortTerm3) holder.cvRentalShortTerm3.visibility =
                        View.VISIBLE else holder.cvRentalShortTerm3.visibility = View.GONE
                    if (istockList!![holder.absoluteAdapterPosition].rentShortTerm6) holder.cvRentalShortTerm6.visibility =
                        View.VISIBLE else holder.cvRentalShortTerm6.visibility = View.GONE

                    // At most one media icon is shown. isShowmatterport takes priority over a
                    // YouTube URL, so an item with both shows only the matterport icon. An item
                    // with an empty youtubeURL and no matterport hides both icons.
                    if (istockList!![holder.absoluteAdapterPosition].isShowmatterport) {
                        holder.ivMatterport.visibility = View.VISIBLE
                        holder.ivMediaPlay.visibility = View.GONE
                    } else if (istockList!![holder.absoluteAdapterPosition].youtubeURL.isNotEmpty()) {
                        holder.ivMatterport.visibility = View.GONE
                        holder.ivMediaPlay.visibility = View.VISIBLE
                    } else {
                        holder.ivMatterport.visibility = View.GONE
                        holder.ivMediaPlay.visibility = View.GONE
                    }
                    // Location text is copied directly from the item, with no empty check, unlike
                    // the title further down.
                    holder.tvLocationName.text =
                        istockList!![holder.absoluteAdapterPosition].locationName

                    // setPropertyType receives typeId, propertyTypeId and isAvailable together.
                    // How they are drawn is decided inside that view.
                    holder.propertyTypeView.setPropertyType(
                        istockList!![holder.absoluteAdapterPosition].typeId,
                        istockList!![holder.absoluteAdapterPosition].propertyTypeId,
                        istockList!![holder.absoluteAdapterPosition].isAvailable
                    )

                    // The linear and non-linear branches differ only in the last UtilityView
                    // argument: 21f here and 16f in the else branch. The image request is
                    // identical in both.
                    if (LAYOUT_MODE == StockFragment.LAYOUT_LINEAR) {

                        val utilitiesList =
                            istockList!![holder.absoluteAdapterPosition].utilitiesList
                        var utilityView: UtilityView? = null
                        // Clearing first keeps a recycled holder from stacking utility views from
                        // earlier items. Without it, a card bound three times with four utilities
                        // would end up holding twelve views.
                        holder.rcvUtilities.removeAllViews()
                        // At most the first four utilities are shown
                        when (utilitiesList.size) {
                            in 4..Int.MAX_VALUE -> {
                                // Any size of 4 or more takes indexes 0 to 3 in list order. For
                                // example, a list of six utilities shows items 0, 1, 2 and 3 and
                                // drops items 4 and 5.
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[1].getIcon(),
                                    utilitiesList[1].value,
                                    utilitiesList[1].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[2].getIcon(),
                                    utilitiesList[2].value,
                                    utilitiesList[2].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[3].getIcon(),
                                    utilitiesList[3].value,
                                    utilitiesList[3].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            // Exactly three utilities: indexes 0, 1 and 2 are added in list order.
                            3 -> {
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[1].getIcon(),
                                    utilitiesList[1].value,
                                    utilitiesList[1].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[2].getIcon(),
                                    utilitiesList[2].value,
                                    utilitiesList[2].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            // Two utilities: indexes 0 and 1 are added.
                            2 -> {
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[1].getIcon(),
                                    utilitiesList[1].value,
                                    utilitiesList[1].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            // A single utility: only index 0 is added.
                            1 -> {
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            // An empty list adds nothing, and the row stays empty because it was
                            // cleared above.
                            0 -> {
                            }
                        }

                        // Loads imageURLBig into ivImage. If the load fails, Glide shows whatever
                        // getStockEmptyBackground returns for the item's propertyTypeId, so
                        // failures fall back per property type.
                        Glide.with(this.context)
                            .load(istockList!![holder.absoluteAdapterPosition].imageURLBig)
                            .placeholder(ContextCompat.getColor(this.context, R.color.all_gray3))
                            .error(
                                StockUtils.getStockEmptyBackground(
                                    istockList!![holder.absoluteAdapterPosition].propertyTypeId
                                )
                            ).thumbnail(
                                Glide.with(this.context)
                                    .asDrawable().sizeMultiplier(0.2f)
                            )
                            .into(holder.ivImage);
                    } else {
                        // Non-linear mode loads the image first and builds the utilities
                        // afterwards, with 16f instead of 21f. The order of these two steps does
                        // not change the result.
                        Glide.with(this.context)
                            .load(istockList!![holder.absoluteAdapterPosition].imageURLBig)
                            .placeholder(ContextCompat.getColor(this.context, R.color.all_gray3))
                            .error(
                                StockUtils.getStockEmptyBackground(
                                    istockList!![holder.absoluteAdapterPosition].propertyTypeId
                                )
                            ).thumbnail(
                                Glide.with(this.context)
                                    .asDrawable().sizeMultiplier(0.2f)
                            )
                            .into(holder.ivImage);

                        var utilitiesList =
                            istockList!![holder.absoluteAdapterPosition].utilitiesList
                        var utilityView: UtilityView? = null
                        // Same clearing as in the linear branch, needed because holders are
                        // recycled between items.
                        holder.rcvUtilities.removeAllViews()
                        // At most the first four utilities are shown
                        when (utilitiesList.size) {
                            in 4..Int.MAX_VALUE -> {
                                // Same four-item cap as in linear mode, with 16f as the last
                                // argument. A list of five utilities yields views for indexes 0 to
                                // 3.
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[1].getIcon(),
                                    utilitiesList[1].value,
                                    utilitiesList[1].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[2].getIcon(),
                                    utilitiesList[2].value,
                                    utilitiesList[2].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[3].getIcon(),
                                    utilitiesList[3].value,
                                    utilitiesList[3].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            3 -> {
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[1].getIcon(),
                                    utilitiesList[1].value,
                                    utilitiesList[1].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[2].getIcon(),
                                    utilitiesList[2].value,
                                    utilitiesList[2].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            2 -> {
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[1].getIcon(),
                                    utilitiesList[1].value,
                                    utilitiesList[1].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            1 -> {
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            0 -> {
                            }
                        }
                    }

                    // An empty title hides the text view instead of leaving a blank line. The old
                    // text is not cleared, but it stays invisible.
                    if (istockList!![holder.absoluteAdapterPosition].title.isNotEmpty()) {
                        holder.tvTitle.visibility = View.VISIBLE
                        holder.tvTitle.text = istockList!![holder.absoluteAdapterPosition].title
                    } else {
                        holder.tvTitle.visibility = View.GONE
                    }
                    // The update time and tvViewPost text are copied straight from the item, with
                    // no formatting or empty check.
                    holder.tvTime.text =
                        istockList!![holder.absoluteAdapterPosition].lastupdateText
                    holder.tvViewPost.text =
                        istockList!![holder.absoluteAdapterPosition].webView

                    // Only the exact string "0" counts as no price; "0.00" or an empty string goes
                    // through getPriceDecimal instead. For example, a price of "25000" becomes the
                    // baht-symbol string followed by getPriceDecimal("25000").
                    if (istockList!![holder.absoluteAdapterPosition].price == "0") {
                        holder.tvPrice.text = context.getString(R.string.all_nospecifyprice)
                    } else {
                        holder.tvPrice.text =
                            context.getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(
                                istockList!![holder.absoluteAdapterPosition].price
                            )
                    }


                    // Each badge compares one item field with its Stock constant by equality. Any
                    // value other than the constant hides the badge.
                    holder.ivForeignQuota.visibility =
                        if (istockList!![holder.absoluteAdapterPosition].allowForeignQuota == Stock.FOREIGN_QUOTA_ALLOW) View.VISIBLE else View.GONE
                    holder.ivPetAllow.visibility =
                        if (istockList!![holder.absoluteAdapterPosition].allowPet == Stock.PET_ALLOW) View.VISIBLE else View.GONE
                    holder.ivTransit.visibility =
                        if (istockList!![holder.absoluteAdapterPosition].nearTransits == Stock.ACTIVE) View.VISIBLE else View.GONE
                    holder.ivUniversity.visibility =
                        if (istockList!![holder.absoluteAdapterPosition].nearUniversity == Stock.ACTIVE) View.VISIBLE else View.GONE

                    // Chooses which icon picture to draw from the favorite field. Whether the icon
                    // is shown at all is decided in the next check.
                    if (istockList!![holder.absoluteAdapterPosition].favorite == Stock.FAVORITE) {
                        holder.ivFavorite.setImageResource(R.drawable.icon_stock_favorite_active)
                    } else {
                        holder.ivFavorite.setImageResource(R.drawable.icon_stock_favorite_inactive)
                    }
                    // In pinned cards, favorite visibility depends only on ownership. The icon is
                    // hidden when userProfileID equals the item's memID, and isDisableMenuFavorite
                    // is not consulted here.
                    if (userProfileID == istockList!![holder.absoluteAdapterPosition].memID) {
                        holder.ivFavorite.gone()
                    } else {
                        holder.ivFavorite.visible()
                    }

                    // Registered again on every bind, replacing the previous handler on the reused
                    // view. It reads the adapter position when tapped, so it follows the item even
                    // if the item moved after binding.
                    holder.ivFavorite.setOnClickListener {
                        if (listener != null) {
                            // The tap is dropped when isButtonPrevented returns true, or when the
                            // holder has no adapter position, as happens during removal. Without
                            // the NO_POSITION check, the list index would be -1.
                            if (!ButtonUtils.isButtonPrevented() && holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                                // Flips the flag on the IStock object itself. Anyone else holding
                                // the same item or list sees the new value immediately.
                                if (stockList[holder.absoluteAdapterPosition].favorite == Stock.FAVORITE) {
                                    stockList[holder.absoluteAdapterPosition].favorite = Stock.UNFAVORITE
                                } else {
                                    stockList[holder.absoluteAdapterPosition].favorite = Stock.FAVORITE
                                }
                                // Asks RecyclerView to rebind this card, so the icon switches
                                // between its active and inactive drawables.
                                notifyItemChanged(holder.absoluteAdapterPosition)
                                // The callback runs after the local flip and the rebind request.
                                // The card therefore shows the new state before the listener has
                                // done anything with the item.
                                listener?.onFavoriteClicked(
                                    stockList[holder.absoluteAdapterPosition],
                                )
                            }
                        }
                    }
                    // Guarded by isButtonPrevented and NO_POSITION like the favorite tap. Unlike
                    // that tap, it does not require a listener before running the checks.
                    holder.itemView.setOnClickListener {
                        if (!ButtonUtils.isButtonPrevented() && holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                            listener?.onIStockItemClicked(
                                stockList[holder.absoluteAdapterPosition],
                                holder.absoluteAdapterPosition
                            )
                        }
                    }
                    // ivReady is shown only when the item's ready value is exactly "1".
                    checkShowReady(istockList!![holder.absoluteAdapterPosition].ready, holder.ivReady)
                }
                else -> {
                    // Banner branch: the pinned frame is hidden and only ivBanner and its tap
                    // handler are filled.
                    holder.fnPined.visibility = View.GONE
                    holder.cvBanner.visibility = View.VISIBLE
                    // Linear mode loads imageURLBig and any other mode loads imageURL. Neither
                    // banner request adds a thumbnail.
                    if (LAYOUT_MODE == StockFragment.LAYOUT_LINEAR) {
                        Glide.with(this.context)
                            .load(istockList!![holder.absoluteAdapterPosition].imageURLBig)
                            .placeholder(ContextCompat.getColor(this.context, R.color.all_gray3))
                            .error(
                                StockUtils.getStockEmptyBackground(
                                    istockList!![holder.absoluteAdapterPosition].propertyTypeId
                                )
                            )
                            .into(holder.ivBanner)
                    } else {
                        Glide.with(this.context)
                            .load(istockList!![holder.absoluteAdapterPosition].imageURL)
                            .placeholder(ContextCompat.getColor(this.context, R.color.all_gray3))
                            .error(
                                StockUtils.getStockEmptyBackground(
                                    istockList!![holder.absoluteAdapterPosition].propertyTypeId
                                )
                            )
                            .into(holder.ivBanner)
                    }
                    // Unlike the other taps, this one has no isButtonPrevented guard, so each
                    // repeated tap reaches onBannerClicked.
                    holder.ivBanner.setOnClickListener {
                        if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                            listener?.onBannerClicked(
                                stockList[holder.absoluteAdapterPosition].shareURL
                            )
                        }
                    }
                }
            }

            // Distance, full price, duplex and penthouse are set after the when. They apply to
            // banner cards as well as pinned ones.
            if (isShowDistance) {
                holder.distanceView.viewItemStockDistance.text =
                    istockList!![holder.absoluteAdapterPosition].distance
                holder.distanceView.root.visible()
            } else
                holder.distanceView.root.gone()

            // When isDiscount is true, fullPrice is shown with the baht symbol. Unlike price,
            // fullPrice gets no "0" check here.
            if (istockList!![holder.absoluteAdapterPosition].isDiscount) {
                holder.tvFullPrice.text =
                    context.getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(
                        istockList!![holder.absoluteAdapterPosition].fullPrice
                    )
                holder.tvFullPrice.visible()
            } else
                holder.tvFullPrice.gone()

            // Each helper turns an equality test against a Stock constant into the visibility of
            // one status icon.
            checkDuplex(istockList!![holder.absoluteAdapterPosition].isDuplex, holder.ivStatusDuplex)
            checkPentHouse(istockList!![holder.absoluteAdapterPosition].isPenthouse, holder.ivStatusPentHouse)

        } else if (holder is IStockStagGridRightPinnedViewHolder && istockList != null) {
            // Click listeners keep the list that was bound
            val stockList = istockList!!
            // Mirror of the left pinned branch, used for odd positions. This layout names the
            // pinned frame flPinned and the foreign-quota badge tvForeignQuota.
            when (istockList?.get(holder.absoluteAdapterPosition)?.cardType) {
                Stock.TYPE_CARD_PINNED -> {
                    // Shows the pinned frame and hides the banner card, exactly as the left pinned
                    // branch does.
                    holder.flPinned.visibility = View.VISIBLE
                    holder.cvBanner.visibility = View.GONE

                    if (istockList!![holder.absoluteAdapterPosition].rentShortTerm1) holder.cvRentalShortTerm1.visibility =
                        View.VISIBLE else holder.cvRentalShortTerm1.visibility = View.GONE
                    if (istockList!![holder.absoluteAdapterPosition].rentShortTerm3) holder.cvRentalShortTerm3.visibility =
                        View.VISIBLE else holder.cvRentalShortTerm3.visibility = View.GONE
                    if (istockList!![holder.absoluteAdapterPosition].rentShortTerm6) holder.cvRentalShortTerm6.visibility =
                        View.VISIBLE else holder.cvRentalShortTerm6.visibility = View.GONE

                    // Matterport takes priority over a YouTube URL, the same as in the left pinned
                    // card.
                    if (istockList!![holder.absoluteAdapterPosition].isShowmatterport) {
                        holder.ivMatterport.visibility = View.VISIBLE
                        holder.ivMediaPlay.visibility = View.GONE
                    } else if (istockList!![holder.absoluteAdapterPosition].youtubeURL.isNotEmpty()) {
                        holder.ivMatterport.visibility = View.GONE
                        holder.ivMediaPlay.visibility = View.VISIBLE
                    } else {
                        holder.ivMatterport.visibility = View.GONE
                        holder.ivMediaPlay.visibility = View.GONE
                    }

                    holder.tvLocationName.text =
                        istockList!![holder.absoluteAdapterPosition].locationName

                    // Called through ?., so if propertyTypeView is null the property type is
                    // simply not set.
                    holder.propertyTypeView?.setPropertyType(
                        istockList!![holder.absoluteAdapterPosition].typeId,
                        istockList!![holder.absoluteAdapterPosition].propertyTypeId,
                        istockList!![holder.absoluteAdapterPosition].isAvailable
                    )

                    // Linear mode: the image request comes first, then up to four utility views
                    // built with 21f.
                    if (LAYOUT_MODE == StockFragment.LAYOUT_LINEAR) {

                        Glide.with(this.context)
                            .load(istockList!![holder.absoluteAdapterPosition].imageURLBig)
                            .placeholder(ContextCompat.getColor(this.context, R.color.all_gray3))
                            .error(
                                StockUtils.getStockEmptyBackground(
                                    istockList!![holder.absoluteAdapterPosition].propertyTypeId
                                )
                            ).thumbnail(
                                Glide.with(this.context)
                                    .asDrawable().sizeMultiplier(0.2f)
                            )
                            .into(holder.ivImage);

                        var utilitiesList =
                            istockList!![holder.absoluteAdapterPosition].utilitiesList
                        var utilityView: UtilityView? = null

                        // Removes utility views left over from a previous bind before new ones are
                        // added.
                        holder.rcvUtilities?.removeAllViews()

                        // At most the first four utilities are shown
                        when (utilitiesList.size) {
                            in 4..Int.MAX_VALUE -> {
                                // Four or more utilities keep only the first four in order. For
                                // example, a list of seven keeps indexes 0 to 3.
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[1].getIcon(),
                                    utilitiesList[1].value,
                                    utilitiesList[1].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[2].getIcon(),
                                    utilitiesList[2].value,
                                    utilitiesList[2].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[3].getIcon(),
                                    utilitiesList[3].value,
                                    utilitiesList[3].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            // Three utilities add indexes 0 to 2.
                            3 -> {
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[1].getIcon(),
                                    utilitiesList[1].value,
                                    utilitiesList[1].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)

                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[2].getIcon(),
                                    utilitiesList[2].value,
                                    utilitiesList[2].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            2 -> {
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[1].getIcon(),
                                    utilitiesList[1].value,
                                    utilitiesList[1].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            1 -> {
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    21f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            0 -> {

                            }
                        }
                    } else {
                        // Non-linear mode: the same image request, with utilities built using 16f.
                        Glide.with(this.context)
                            .load(istockList!![holder.absoluteAdapterPosition].imageURLBig)
                            .placeholder(ContextCompat.getColor(this.context, R.color.all_gray3))
                            .error(
                                StockUtils.getStockEmptyBackground(
                                    istockList!![holder.absoluteAdapterPosition].propertyTypeId
                                )
                            ).thumbnail(
                                Glide.with(this.context)
                                    .asDrawable().sizeMultiplier(0.2f)
                            )
                            .into(holder.ivImage);

                        var utilitiesList =
                            istockList!![holder.absoluteAdapterPosition].utilitiesList
                        var utilityView: UtilityView? = null

                        // Clearing again so that recycled holders start with an empty utilities
                        // row.
                        holder.rcvUtilities?.removeAllViews()

                        // At most the first four utilities are shown
                        when (utilitiesList.size) {
                            in 4..Int.MAX_VALUE -> {
                                // Same cap of four utilities, with 16f as the last argument.
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[1].getIcon(),
                                    utilitiesList[1].value,
                                    utilitiesList[1].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[2].getIcon(),
                                    utilitiesList[2].value,
                                    utilitiesList[2].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[3].getIcon(),
                                    utilitiesList[3].value,
                                    utilitiesList[3].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            3 -> {
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[1].getIcon(),
                                    utilitiesList[1].value,
                                    utilitiesList[1].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)

                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[2].getIcon(),
                                    utilitiesList[2].value,
                                    utilitiesList[2].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            2 -> {
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[1].getIcon(),
                                    utilitiesList[1].value,
                                    utilitiesList[1].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            1 -> {
                                utilityView = UtilityView(
                                    context,
                                    utilitiesList[0].getIcon(),
                                    utilitiesList[0].value,
                                    utilitiesList[0].averageValue,
                                    false,
                                    16f
                                )
                                holder.rcvUtilities?.addView(utilityView)
                            }
                            0 -> {

                            }
                        }

                    }


                    // An empty title hides tvTitle, as in the left pinned card.
                    if (istockList!![holder.absoluteAdapterPosition].title.isNotEmpty()) {
                        holder.tvTitle.visibility = View.VISIBLE
                        holder.tvTitle.text = istockList!![holder.absoluteAdapterPosition].title
                    } else {
                        holder.tvTitle.visibility = View.GONE
                    }
                    holder.tvTime.text =
                        istockList!![holder.absoluteAdapterPosition].lastupdateText
                    holder.tvViewPost.text = istockList!![holder.absoluteAdapterPosition].webView

                    // Exact match on "0" shows the no-price string; any other string is formatted
                    // with the baht symbol.
                    if (istockList!![holder.absoluteAdapterPosition].price == "0") {
                        holder.tvPrice.text = context.getString(R.string.all_nospecifyprice)
                    } else {
                        holder.tvPrice.text =
                            context.getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(
                                istockList!![holder.absoluteAdapterPosition].price
                            )
                    }

                    // This layout uses tvForeignQuota; it is shown only when allowForeignQuota
                    // equals FOREIGN_QUOTA_ALLOW.
                    holder.tvForeignQuota.visibility =
                        if (istockList!![holder.absoluteAdapterPosition].allowForeignQuota == Stock.FOREIGN_QUOTA_ALLOW) View.VISIBLE else View.GONE
                    holder.ivPetAllow.visibility =
                        if (istockList!![holder.absoluteAdapterPosition].allowPet == Stock.PET_ALLOW) View.VISIBLE else View.GONE
                    holder.ivTransit.visibility =
                        if (istockList!![holder.absoluteAdapterPosition].nearTransits == Stock.ACTIVE) View.VISIBLE else View.GONE
                    holder.ivUniversity.visibility =
                        if (istockList!![holder.absoluteAdapterPosition].nearUniversity == Stock.ACTIVE) View.VISIBLE else View.GONE

                    if (istockList!![holder.absoluteAdapterPosition].favorite == Stock.FAVORITE) {
                        holder.ivFavorite.setImageResource(R.drawable.icon_stock_favorite_active)
                    } else {
                        holder.ivFavorite.setImageResource(R.drawable.icon_stock_favorite_inactive)
                    }
                    // As in the left pinned card, only ownership hides the icon here;
                    // isDisableMenuFavorite is ignored.
                    if (userProfileID == istockList!![holder.absoluteAdapterPosition].memID) {
                        holder.ivFavorite.gone()
                    } else {
                        holder.ivFavorite.visible()
                    }

                    // The handler flips the item's favorite field, requests a rebind and then
                    // notifies the listener. This only happens when a listener is set and the tap
                    // passes both guards.
                    holder.ivFavorite.setOnClickListener {
                        if (listener != null) {
                            if (!ButtonUtils.isButtonPrevented() && holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                                val stock = stockList[holder.absoluteAdapterPosition]
                                if (stockList[holder.absoluteAdapterPosition].favorite == Stock.FAVORITE) {
                                    stockList[holder.absoluteAdapterPosition].favorite = Stock.UNFAVORITE
                                } else {
                                    stockList[holder.absoluteAdapterPosition].favorite = Stock.FAVORITE
                                }
                                // The rebind redraws the icon from the flipped favorite value.
                                notifyItemChanged(holder.absoluteAdapterPosition)
                                listener?.onFavoriteClicked(
                                    stockList[holder.absoluteAdapterPosition],
                                )
                            }
                        }
                    }
                    // Reports the item and its absolute position, counting header rows, to
                    // onIStockItemClicked.
                    holder.itemView.setOnClickListener {
                        if (!ButtonUtils.isButtonPrevented() && holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                            listener?.onIStockItemClicked(
                                stockList[holder.absoluteAdapterPosition],
                                holder.absoluteAdapterPosition
                            )
                        }
                    }
                    // ready must be exactly "1" for ivReady to show.
                    checkShowReady(istockList!![holder.absoluteAdapterPosition].ready, holder.ivReady)
                }
                else -> {
                    // Banner card in the right pinned holder: flPinned is hidden and cvBanner is
                    // shown.
                    holder.flPinned.visibility = View.GONE
                    holder.cvBanner.visibility = View.VISIBLE

                    // Linear mode picks imageURLBig and any other mode picks imageURL, matching
                    // the left pinned banner.
                    if (LAYOUT_MODE == StockFragment.LAYOUT_LINEAR) {
                        Glide.with(this.context)
                            .load(istockList!![holder.absoluteAdapterPosition].imageURLBig)
                            .placeholder(ContextCompat.getColor(this.context, R.color.all_gray3))
                            .error(
                                StockUtils.getStockEmptyBackground(
                                    istockList!![holder.absoluteAdapterPosition].propertyTypeId
                                )
                            )
                            .into(holder.ivBanner)
                    } else {
                        Glide.with(this.context)
                            .load(istockList!![holder.absoluteAdapterPosition].imageURL)
                            .placeholder(ContextCompat.getColor(this.context, R.color.all_gray3))
                            .error(
                                StockUtils.getStockEmptyBackground(
                                    istockList!![holder.absoluteAdapterPosition].propertyTypeId
                                )
                            )
                            .into(holder.ivBanner)
                    }

                    // Passes shareURL to onBannerClicked with no isButtonPrevented guard.
                    holder.ivBanner.setOnClickListener {
                        if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                            listener?.onBannerClicked(
                                stockList[holder.absoluteAdapterPosition].shareURL
                            )
                        }
                    }
                }
            }

            // Runs for banner and pinned cards alike, since it sits after the when.
            if (isShowDistance) {
                holder.distanceView.viewItemStockDistance.text =
                    istockList!![holder.absoluteAdapterPosition].distance
                holder.distanceView.root.visible()
            } else
                holder.distanceView.root.gone()

            // The full price is shown only for discounted items, prefixed with the baht symbol.
            if (istockList!![holder.absoluteAdapterPosition].isDiscount) {
                holder.tvFullPrice.text =
                    context.getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(
                        istockList!![holder.absoluteAdapterPosition].fullPrice
                    )
                holder.tvFullPrice.visible()
            } else
                holder.tvFullPrice.gone()

            // Duplex and penthouse icons follow equality with their Stock constants.
            checkDuplex(istockList!![holder.absoluteAdapterPosition].isDuplex, holder.ivStatusDuplex)
            checkPentHouse(istockList!![holder.absoluteAdapterPosition].isPenthouse, holder.ivStatusPentHouse)
        } else if (holder is IStockStagGridLeftViewHolder && istockList != null) {
            // Click listeners keep the list that was bound
            val stockList = istockList!!
            // Regular left card, used for even positions whose cardType is neither pinned nor
            // banner. It has no banner container, so the fields are bound directly without a
            // cardType switch.
            if (istockList!![holder.absoluteAdapterPosition].rentShortTerm1) holder.cvRentalShortTerm1.visibility =
                View.VISIBLE else holder.cvRentalShortTerm1.visibility = View.GONE
            if (istockList!![holder.absoluteAdapterPosition].rentShortTerm3) holder.cvRentalShortTerm3.visibility =
                View.VISIBLE else holder.cvRentalShortTerm3.visibility = View.GONE
            if (istockList!![holder.absoluteAdapterPosition].rentShortTerm6) holder.cvRentalShortTerm6.visibility =
                View.VISIBLE else holder.cvRentalShortTerm6.visibility = View.GONE

            // One media icon at most, with matterport first and YouTube second.
            if (istockList!![holder.absoluteAdapterPosition].isShowmatterport) {
                holder.ivMatterport.visibility = View.VISIBLE
                holder.ivMediaPlay.visibility = View.GONE
            } else if (istockList!![holder.absoluteAdapterPosition].youtubeURL.isNotEmpty()) {
                holder.ivMatterport.visibility = View.GONE
                holder.ivMediaPlay.visibility = View.VISIBLE
            } else {
                holder.ivMatterport.visibility = View.GONE
                holder.ivMediaPlay.visibility = View.GONE
            }
            holder.tvLocationName.text =
                istockList!![holder.absoluteAdapterPosition].locationName

            // Property type from typeId, propertyTypeId and isAvailable, as in the pinned cards.
            holder.propertyTypeView.setPropertyType(
                istockList!![holder.absoluteAdapterPosition].typeId,
                istockList!![holder.absoluteAdapterPosition].propertyTypeId,
                istockList!![holder.absoluteAdapterPosition].isAvailable
            )

            // Linear mode: image request, then utilities with 21f.
            if (LAYOUT_MODE == StockFragment.LAYOUT_LINEAR) {
                Glide.with(this.context)
                    .load(istockList!![holder.absoluteAdapterPosition].imageURLBig)
                    .placeholder(ContextCompat.getColor(this.context, R.color.all_gray3))
                    .error(
                        StockUtils.getStockEmptyBackground(
                            istockList!![holder.absoluteAdapterPosition].propertyTypeId
                        )
                    ).thumbnail(
                        Glide.with(this.context)
                            .asDrawable().sizeMultiplier(0.2f)
                    )
                    .into(holder.ivImage);

                var utilitiesList = istockList!![holder.absoluteAdapterPosition].utilitiesList
                var utilityView: UtilityView? = null

                // Clears earlier utility views before adding new ones; without this, recycled
                // cards would accumulate views.
                holder.rcvUtilities?.removeAllViews()

                // At most the first four utilities are shown
                when (utilitiesList.size) {
                    in 4..Int.MAX_VALUE -> {
                        // Four or more utilities show indexes 0 to 3; a list of four shows every
                        // one.
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue, false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[1].getIcon(),
                            utilitiesList[1].value,
                            utilitiesList[1].averageValue, false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[2].getIcon(),
                            utilitiesList[2].value,
                            utilitiesList[2].averageValue, false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[3].getIcon(),
                            utilitiesList[3].value,
                            utilitiesList[3].averageValue, false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    3 -> {
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue, false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[1].getIcon(),
                            utilitiesList[1].value,
                            utilitiesList[1].averageValue, false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[2].getIcon(),
                            utilitiesList[2].value,
                            utilitiesList[2].averageValue, false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    2 -> {
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue, false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[1].getIcon(),
                            utilitiesList[1].value,
                            utilitiesList[1].averageValue, false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    1 -> {
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue, false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    0 -> {

                    }
                }
            } else {
                // Non-linear mode uses the same image request, and 16f for the utilities.
                Glide.with(this.context)
                    .load(istockList!![holder.absoluteAdapterPosition].imageURLBig)
                    .placeholder(ContextCompat.getColor(this.context, R.color.all_gray3))
                    .error(
                        StockUtils.getStockEmptyBackground(
                            istockList!![holder.absoluteAdapterPosition].propertyTypeId
                        )
                    ).thumbnail(
                        Glide.with(this.context)
                            .asDrawable().sizeMultiplier(0.2f)
                    )
                    .into(holder.ivImage);

                var utilitiesList = istockList!![holder.absoluteAdapterPosition].utilitiesList
                var utilityView: UtilityView? = null

                // Same clearing step as the linear branch.
                holder.rcvUtilities?.removeAllViews()

                // At most the first four utilities are shown
                when (utilitiesList.size) {
                    in 4..Int.MAX_VALUE -> {
                        // The first four utilities with 16f; any beyond index 3 are not shown.
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue, false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[1].getIcon(),
                            utilitiesList[1].value,
                            utilitiesList[1].averageValue, false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[2].getIcon(),
                            utilitiesList[2].value,
                            utilitiesList[2].averageValue, false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[3].getIcon(),
                            utilitiesList[3].value,
                            utilitiesList[3].averageValue, false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    3 -> {
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue, false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[1].getIcon(),
                            utilitiesList[1].value,
                            utilitiesList[1].averageValue, false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)

                        utilityView = UtilityView(
                            context,
                            utilitiesList[2].getIcon(),
                            utilitiesList[2].value,
                            utilitiesList[2].averageValue, false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    2 -> {
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue, false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[1].getIcon(),
                            utilitiesList[1].value,
                            utilitiesList[1].averageValue, false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    1 -> {
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue, false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    0 -> {

                    }
                }

            }


            // An empty title hides tvTitle.
            if (istockList!![holder.absoluteAdapterPosition].title.isNotEmpty()) {
                holder.tvTitle.visibility = View.VISIBLE
                holder.tvTitle.text = istockList!![holder.absoluteAdapterPosition].title
            } else {
                holder.tvTitle.visibility = View.GONE
            }
            holder.tvTime.text = istockList!![holder.absoluteAdapterPosition].lastupdateText
            holder.tvViewPost.text = istockList!![holder.absoluteAdapterPosition].webView

            // Only "0" shows the no-price text. For example, "9800" is shown as the baht symbol
            // followed by getPriceDecimal("9800").
            if (istockList!![holder.absoluteAdapterPosition].price == "0") {
                holder.tvPrice.text = context.getString(R.string.all_nospecifyprice)
            } else {
                holder.tvPrice.text =
                    context.getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(
                        istockList!![holder.absoluteAdapterPosition].price
                    )
            }
            // Four independent badges, each shown only on an exact match with its Stock constant.
            holder.ivForeignQuota.visibility =
                if (istockList!![holder.absoluteAdapterPosition].allowForeignQuota == Stock.FOREIGN_QUOTA_ALLOW) View.VISIBLE else View.GONE
            holder.ivPetAllow.visibility =
                if (istockList!![holder.absoluteAdapterPosition].allowPet == Stock.PET_ALLOW) View.VISIBLE else View.GONE
            holder.ivTransit.visibility =
                if (istockList!![holder.absoluteAdapterPosition].nearTransits == Stock.ACTIVE) View.VISIBLE else View.GONE
            holder.ivUniversity.visibility =
                if (istockList!![holder.absoluteAdapterPosition].nearUniversity == Stock.ACTIVE) View.VISIBLE else View.GONE


            if (isDisableMenuFavorite) {
                holder.ivFavorite.gone()
            } else {
                holder.ivFavorite.visible()
            }

            // Picks the active or inactive favorite drawable; the drawable is set even when the
            // icon ends up hidden.
            if (istockList!![holder.absoluteAdapterPosition].favorite == Stock.FAVORITE) {
                holder.ivFavorite.setImageResource(R.drawable.icon_stock_favorite_active)
            } else {
                holder.ivFavorite.setImageResource(R.drawable.icon_stock_favorite_inactive)
            }
            // This check sets visibility last: hidden when the favorite menu is disabled or memID
            // equals userProfileID, visible otherwise.
            if (isDisableMenuFavorite || userProfileID == istockList!![holder.absoluteAdapterPosition].memID) {
                holder.ivFavorite.gone()
            } else {
                holder.ivFavorite.visible()
            }

            // Same toggle as in the pinned cards. A GONE icon cannot be tapped, so this never runs
            // on the user's own listing or while the favorite menu is disabled.
            holder.ivFavorite.setOnClickListener {
                if (listener != null) {
                    if (!ButtonUtils.isButtonPrevented() && holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        if (stockList[holder.absoluteAdapterPosition].favorite == Stock.FAVORITE) {
                            stockList[holder.absoluteAdapterPosition].favorite = Stock.UNFAVORITE
                        } else {
                            stockList[holder.absoluteAdapterPosition].favorite = Stock.FAVORITE
                        }
                        // Triggers a rebind so the icon picture follows the flipped flag.
                        notifyItemChanged(holder.absoluteAdapterPosition)
                        listener?.onFavoriteClicked(
                            stockList[holder.absoluteAdapterPosition],
                        )
                    }
                }
            }
            // Item taps pass the item and its absolute position, which counts header rows.
            holder.itemView.setOnClickListener {
                if (!ButtonUtils.isButtonPrevented() && holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onIStockItemClicked(
                        stockList[holder.absoluteAdapterPosition],
                        holder.absoluteAdapterPosition
                    )
                }
            }
            // ready must equal "1" for ivReady to show.
            checkShowReady(istockList!![holder.absoluteAdapterPosition].ready, holder.ivReady)

            // When the distance flag is on, the distance text is set before its container is made
            // visible; when it is off, the container is hidden.
            if (isShowDistance) {
                holder.distanceView.viewItemStockDistance.text =
                    istockList!![holder.absoluteAdapterPosition].distance
                holder.distanceView.root.visible()
            } else
                holder.distanceView.root.gone()

            // The full price appears only when isDiscount is true.
            if (istockList!![holder.absoluteAdapterPosition].isDiscount) {
                holder.tvFullPrice.text =
                    context.getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(
                        istockList!![holder.absoluteAdapterPosition].fullPrice
                    )
                holder.tvFullPrice.visible()
            } else
                holder.tvFullPrice.gone()

            // Status icons for duplex and penthouse, each shown only on an exact match with its
            // Stock constant.
            checkDuplex(istockList!![holder.absoluteAdapterPosition].isDuplex, holder.ivStatusDuplex)
            checkPentHouse(istockList!![holder.absoluteAdapterPosition].isPenthouse, holder.ivStatusPentHouse)
        } else if (holder is IStockStagGridRightViewHolder && istockList != null) {
            // Click listeners keep the list that was bound
            val stockList = istockList!!

            // Regular right card for odd positions. It binds the same fields as the left card, but
            // this layout names the foreign-quota badge tvForeignQuota.
            if (istockList!![holder.absoluteAdapterPosition].rentShortTerm1) holder.cvRentalShortTerm1.visibility =
                View.VISIBLE else holder.cvRentalShortTerm1.visibility = View.GONE
            if (istockList!![holder.absoluteAdapterPosition].rentShortTerm3) holder.cvRentalShortTerm3.visibility =
                View.VISIBLE else holder.cvRentalShortTerm3.visibility = View.GONE
            if (istockList!![holder.absoluteAdapterPosition].rentShortTerm6) holder.cvRentalShortTerm6.visibility =
                View.VISIBLE else holder.cvRentalShortTerm6.visibility = View.GONE

            // Matterport wins over YouTube; when neither is present, both icons are hidden.
            if (istockList!![holder.absoluteAdapterPosition].isShowmatterport) {
                holder.ivMatterport.visibility = View.VISIBLE
                holder.ivMediaPlay.visibility = View.GONE
            } else if (istockList!![holder.absoluteAdapterPosition].youtubeURL.isNotEmpty()) {
                holder.ivMatterport.visibility = View.GONE
                holder.ivMediaPlay.visibility = View.VISIBLE
            } else {
                holder.ivMatterport.visibility = View.GONE
                holder.ivMediaPlay.visibility = View.GONE
            }

            holder.tvLocationName.text =
                istockList!![holder.absoluteAdapterPosition].locationName

            // Called through ?., so a null propertyTypeView skips the property type.
            holder.propertyTypeView?.setPropertyType(
                istockList!![holder.absoluteAdapterPosition].typeId,
                istockList!![holder.absoluteAdapterPosition].propertyTypeId,
                istockList!![holder.absoluteAdapterPosition].isAvailable
            )

            // Linear mode: the image loads first, then the utilities are built with 21f.
            if (LAYOUT_MODE == StockFragment.LAYOUT_LINEAR) {

                Glide.with(this.context)
                    .load(istockList!![holder.absoluteAdapterPosition].imageURLBig)
                    .placeholder(ContextCompat.getColor(this.context, R.color.all_gray3))
                    .error(
                        StockUtils.getStockEmptyBackground(
                            istockList!![holder.absoluteAdapterPosition].propertyTypeId
                        )
                    ).thumbnail(
                        Glide.with(this.context)
                            .asDrawable().sizeMultiplier(0.2f)
                    )
                    .into(holder.ivImage);

                var utilitiesList = istockList!![holder.absoluteAdapterPosition].utilitiesList
                var utilityView: UtilityView? = null

                // Clears the utilities row left over from the previous item bound to this holder.
                holder.rcvUtilities?.removeAllViews()

                // At most the first four utilities are shown
                when (utilitiesList.size) {
                    in 4..Int.MAX_VALUE -> {
                        // Four or more utilities: indexes 0 to 3 only.
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue,
                            false,
                            21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[1].getIcon(),
                            utilitiesList[1].value,
                            utilitiesList[1].averageValue,
                            false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[2].getIcon(),
                            utilitiesList[2].value,
                            utilitiesList[2].averageValue,
                            false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[3].getIcon(),
                            utilitiesList[3].value,
                            utilitiesList[3].averageValue,
                            false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    3 -> {
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue,
                            false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[1].getIcon(),
                            utilitiesList[1].value,
                            utilitiesList[1].averageValue,
                            false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)

                        utilityView = UtilityView(
                            context,
                            utilitiesList[2].getIcon(),
                            utilitiesList[2].value,
                            utilitiesList[2].averageValue,
                            false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    2 -> {
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue,
                            false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[1].getIcon(),
                            utilitiesList[1].value,
                            utilitiesList[1].averageValue,
                            false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    1 -> {
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue,
                            false, 21f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    0 -> {

                    }
                }
            } else {
                // Non-linear mode: the same image request, with utilities built using 16f.
                Glide.with(this.context)
                    .load(istockList!![holder.absoluteAdapterPosition].imageURLBig)
                    .placeholder(ContextCompat.getColor(this.context, R.color.all_gray3))
                    .error(
                        StockUtils.getStockEmptyBackground(
                            istockList!![holder.absoluteAdapterPosition].propertyTypeId
                        )
                    ).thumbnail(
                        Glide.with(this.context)
                            .asDrawable().sizeMultiplier(0.2f)
                    )
                    .into(holder.ivImage);

                var utilitiesList = istockList!![holder.absoluteAdapterPosition].utilitiesList
                var utilityView: UtilityView? = null

                // Same clearing step, so reused holders start with an empty row.
                holder.rcvUtilities?.removeAllViews()

                // At most the first four utilities are shown
                when (utilitiesList.size) {
                    in 4..Int.MAX_VALUE -> {
                        // First four utilities with 16f; a list of ten still shows only four.
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue,
                            false,
                            16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[1].getIcon(),
                            utilitiesList[1].value,
                            utilitiesList[1].averageValue,
                            false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[2].getIcon(),
                            utilitiesList[2].value,
                            utilitiesList[2].averageValue,
                            false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[3].getIcon(),
                            utilitiesList[3].value,
                            utilitiesList[3].averageValue,
                            false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    3 -> {
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue,
                            false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[1].getIcon(),
                            utilitiesList[1].value,
                            utilitiesList[1].averageValue,
                            false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)

                        utilityView = UtilityView(
                            context,
                            utilitiesList[2].getIcon(),
                            utilitiesList[2].value,
                            utilitiesList[2].averageValue,
                            false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    2 -> {
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue,
                            false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                        utilityView = UtilityView(
                            context,
                            utilitiesList[1].getIcon(),
                            utilitiesList[1].value,
                            utilitiesList[1].averageValue,
                            false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    1 -> {
                        utilityView = UtilityView(
                            context,
                            utilitiesList[0].getIcon(),
                            utilitiesList[0].value,
                            utilitiesList[0].averageValue,
                            false, 16f
                        )
                        holder.rcvUtilities?.addView(utilityView)
                    }
                    0 -> {

                    }
                }

            }


            // An empty title hides tvTitle.
            if (istockList!![holder.absoluteAdapterPosition].title.isNotEmpty()) {
                holder.tvTitle.visibility = View.VISIBLE
                holder.tvTitle.text = istockList!![holder.absoluteAdapterPosition].title
            } else {
                holder.tvTitle.visibility = View.GONE
            }
            holder.tvTime.text = istockList!![holder.absoluteAdapterPosition].lastupdateText
            holder.tvViewPost.text = istockList!![holder.absoluteAdapterPosition].webView

            // Exact "0" shows the no-price string; anything else goes through getPriceDecimal with
            // the baht symbol.
            if (istockList!![holder.absoluteAdapterPosition].price == "0") {
                holder.tvPrice.text = context.getString(R.string.all_nospecifyprice)
            } else {
                holder.tvPrice.text =
                    context.getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(
                        istockList!![holder.absoluteAdapterPosition].price
                    )
            }
            // The foreign-quota badge here is tvForeignQuota, shown only for FOREIGN_QUOTA_ALLOW.
            holder.tvForeignQuota.visibility =
                if (istockList!![holder.absoluteAdapterPosition].allowForeignQuota == Stock.FOREIGN_QUOTA_ALLOW) View.VISIBLE else View.GONE
            holder.ivPetAllow.visibility =
                if (istockList!![holder.absoluteAdapterPosition].allowPet == Stock.PET_ALLOW) View.VISIBLE else View.GONE
            holder.ivTransit.visibility =
                if (istockList!![holder.absoluteAdapterPosition].nearTransits == Stock.ACTIVE) View.VISIBLE else View.GONE
            holder.ivUniversity.visibility =
                if (istockList!![holder.absoluteAdapterPosition].nearUniversity == Stock.ACTIVE) View.VISIBLE else View.GONE

            if (isDisableMenuFavorite) {
                holder.ivFavorite.gone()
            } else {
                holder.ivFavorite.visible()
            }

            // The drawable follows the favorite field, whatever the icon's visibility.
            if (istockList!![holder.absoluteAdapterPosition].favorite == Stock.FAVORITE) {
                holder.ivFavorite.setImageResource(R.drawable.icon_stock_favorite_active)
            } else {
                holder.ivFavorite.setImageResource(R.drawable.icon_stock_favorite_inactive)
            }
            // This check sets the favorite visibility last: hidden on the user's own listing or
            // when the favorite menu is disabled, visible otherwise.
            if (isDisableMenuFavorite || userProfileID == istockList!![holder.absoluteAdapterPosition].memID) {
                holder.ivFavorite.gone()
            } else {
                holder.ivFavorite.visible()
            }

            // Flips favorite on the item, rebinds the card and then notifies the listener, all at
            // tap time.
            holder.ivFavorite.setOnClickListener {
                if (listener != null) {
                    if (!ButtonUtils.isButtonPrevented() && holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        val stock = stockList[holder.absoluteAdapterPosition]
                        if (stockList[holder.absoluteAdapterPosition].favorite == Stock.FAVORITE) {
                            stockList[holder.absoluteAdapterPosition].favorite = Stock.UNFAVORITE
                        } else {
                            stockList[holder.absoluteAdapterPosition].favorite = Stock.FAVORITE
                        }
                        // The rebind shows the new favorite state immediately.
                        notifyItemChanged(holder.absoluteAdapterPosition)
                        listener?.onFavoriteClicked(
                            stockList[holder.absoluteAdapterPosition],
                        )
                    }
                }
            }
            // Reports taps on the whole card, guarded by isButtonPrevented and NO_POSITION.
            holder.itemView.setOnClickListener {
                if (!ButtonUtils.isButtonPrevented() && holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onIStockItemClicked(
                        stockList[holder.absoluteAdapterPosition],
                        holder.absoluteAdapterPosition
                    )
                }
            }
            // ivReady is shown only when ready equals "1".
            checkShowReady(istockList!![holder.absoluteAdapterPosition].ready, holder.ivReady)

            // Distance is filled only when isShowDistance is true; otherwise its container is
            // hidden.
            if (isShowDistance) {
                holder.distanceView.viewItemStockDistance.text =
                    istockList!![holder.absoluteAdapterPosition].distance
                holder.distanceView.root.visible()
            } else
                holder.distanceView.root.gone()

            // The full price is shown only for discounted items.
            if (istockList!![holder.absoluteAdapterPosition].isDiscount) {
                holder.tvFullPrice.text =
                    context.getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(
                        istockList!![holder.absoluteAdapterPosition].fullPrice
                    )
                holder.tvFullPrice.visible()
            } else
                holder.tvFullPrice.gone()

            // The last two status icons come from equality checks on isDuplex and isPenthouse.
            checkDuplex(istockList!![holder.absoluteAdapterPosition].isDuplex, holder.ivStatusDuplex)
            checkPentHouse(istockList!![holder.absoluteAdapterPosition].isPenthouse, holder.ivStatusPentHouse)
        }
    }

  /**
   * Besides inflating, this refreshes the two shared fields that bind reads: context and
   * userProfileID. Because userProfileID is shared, any later bind, including a rebind of an older
   * holder, uses the most recently read value.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Overwritten on every call with the context of the RecyclerView parent.
    context = parent.context
    // Opens the app's private preferences file each time a holder is created.
    val pref = parent.context.getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
    // getString returns null when the key is missing. That null then matches only items whose
    // memID is null.
    userProfileID = pref.getString(com.rennelin.constant.SharedPreferences.USER_PROFILE_ID, null)

    // Maps each view type to its binding and holder. Each binding is inflated with attachToParent
    // false, as RecyclerView adds the view itself.
    return when (viewType) {
      // Header rows use their own holder, which onBindViewHolder never fills.
      TYPE_HEADER -> {
        val binding = ItemIstockStaggridHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
        IStockStagGridHeaderViewHolder(binding)
      }
      // Even pinned and banner positions use this holder.
      TYPE_LEFT_PINNED -> {
        val binding = ItemIstockStaggridLeftPinnedBinding.inflate(LayoutInflater.from(context), parent, false)
        IStockStagGridLeftPinnedViewHolder(binding)
      }
      // Odd pinned and banner positions use this holder.
      TYPE_RIGHT_PINNED -> {
        val binding = ItemIstockStaggridRightPinnedBinding.inflate(LayoutInflater.from(context), parent, false)
        IStockStagGridRightPinnedViewHolder(binding)
      }
      // Even positions of regular cards use this holder.
      TYPE_LEFT -> {
        val binding = ItemIstockStaggridLeftBinding.inflate(LayoutInflater.from(context), parent, false)
        IStockStagGridLeftViewHolder(binding)
      }
      // Footer rows use their own holder, which onBindViewHolder never fills.
      TYPE_FOOTER -> {
        val binding = ItemIstockStaggridFooterBinding.inflate(LayoutInflater.from(context), parent, false)
        IStockStagGridFooterViewHolder(binding)
      }
      else -> {
        // The else case covers TYPE_RIGHT and any other value, so an unknown view type still gets
        // a right holder instead of failing.
        val binding = ItemIstockStaggridRightBinding.inflate(LayoutInflater.from(context), parent, false)
        IStockStagGridRightViewHolder(binding)
      }
    }
  }

  /**
   * Returns zero for a null list, which also keeps RecyclerView from calling getItemViewType or
   * onBindViewHolder in that case.
   */
  override fun getItemCount(): Int {
    return istockList?.size ?: 0
  }

  /**
   * Checks run in order: header, footer, pinned, banner, then regular, so an item flagged as both
   * header and footer becomes a header. RecyclerView calls this only for positions below
   * getItemCount, so istockList is non-null here. The !! turns the nullable chain back into a
   * Boolean.
   */
  override fun getItemViewType(position: Int): Int {

    if (istockList?.get(position)?.isHeader!!) {
      return TYPE_HEADER
    }
    if (istockList?.get(position)?.isFooter!!) {
      return TYPE_FOOTER
    }
    // Parity counts header rows. With a header at 0, a pinned item at position 1 becomes
    // TYPE_RIGHT_PINNED and one at position 2 becomes TYPE_LEFT_PINNED.
    if (istockList?.get(position)?.cardType == Stock.TYPE_CARD_PINNED) {
      return if (position % 2 == 0) {
        TYPE_LEFT_PINNED
      } else {
        TYPE_RIGHT_PINNED
      }
    }
    // Banner cards share the pinned holders. onBindViewHolder then shows their banner container,
    // because their cardType is not TYPE_CARD_PINNED.
    if (istockList?.get(position)?.cardType == Stock.TYPE_CARD_BANNER) {
      return if (position % 2 == 0) {
        TYPE_LEFT_PINNED
      } else {
        TYPE_RIGHT_PINNED
      }
    }
    // Every other card alternates by position: 4 gives TYPE_LEFT and 5 gives TYPE_RIGHT.
    return if (position % 2 == 0) {
      TYPE_LEFT
    } else {
      TYPE_RIGHT
    }
  }

  /**
   * Stores the mode only. Cards already bound keep their old look until they are rebound, for
   * example after setIStockList.
   */
  fun setLayoutMode(mode: String) {
    this.LAYOUT_MODE = mode
  }

  /**
   * Keeps the given list object itself, so favorite taps change the caller's items. Every card is
   * rebound, and passing null empties the grid.
   */
  fun setIStockList(istockList: ArrayList<IStock>?) {
    this.istockList = istockList
    notifyDataSetChanged()
  }

  /**
   * Replaces any earlier listener. Handlers read the field at tap time, so existing cards pick up
   * the new listener without a rebind.
   */
  fun setIStockListener(iStockListener: OnIStockListener) {
    this.listener = iStockListener
  }

  /**
   * One-way switch: it hides the favorite icon on regular cards bound after this call. Pinned
   * cards are not affected.
   */
  fun disableMenuFavorite() {
    isDisableMenuFavorite = true
  }

  /**
   * Takes effect only for cards bound after the call, since it does not notify the adapter.
   */
  fun setShowDistance(isShow: Boolean) {
    isShowDistance = isShow
  }

  /**
   * Any value other than "1", including null, hides the ready view.
   */
  private fun checkShowReady(statusReady: String?, view: View) {
    if (statusReady == "1") {
      view.visibility = View.VISIBLE
    } else {
      view.visibility = View.GONE
    }
  }

  /**
   * Passes whether pentHouse equals Stock.PENTHOUSE_ALLOW to visibilityView for the status icon.
   */
  private fun checkPentHouse(pentHouse: String?, view: View) {
    view.visibilityView(pentHouse == Stock.PENTHOUSE_ALLOW)
  }

  /**
   * Passes whether duplex equals Stock.DUPLEX_ALLOW to visibilityView for the status icon.
   */
  private fun checkDuplex(duplex: String?, view: View) {
    view.visibilityView(duplex == Stock.DUPLEX_ALLOW)
  }

}
