/*
 * Holds direct references to the views of one ItemMystockNewBinding row so that a RecyclerView
 * adapter can fill a recycled row without looking its views up again. Each reference is read once,
 * when the holder is built, and is a val that is never reassigned. The binding is not kept as a
 * property, so other code reaches the row's views only through these fields.
 */
package com.rennelin.ui.mystock_v2.mypost.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemMystockNewBinding
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.bindingcustomview.stock.BuildingTypeView
import com.rennelin.utils.bindingcustomview.stock.PostTypeView
import com.rennelin.utils.customview.CheckBox
import com.rennelin.utils.customview.TextView

/**
 * The binding is a plain constructor parameter. Its root is passed to RecyclerView.ViewHolder,
 * which exposes it as itemView.
 */
class NewMyStockViewHolder(binding: ItemMystockNewBinding) : RecyclerView.ViewHolder(binding.root) {
    val cvItem : CardView = binding.cvItem
    val lnMultiBoost : LinearLayout = binding.lnMultiBoost
    val lnMultiBoostLine : View = binding.lnMultiBoostLine
    /**
     * CheckBox here is the project's own customview class from the imports, not the platform
     * widget, so the layout must use that class for this assignment to compile.
     */
    val cbMultiBoost : CheckBox = binding.cbMultiBoost
    val ivImage : ImageView = binding.ivImage
    /**
     * TextView fields use the project's customview TextView, so binding.tvTitle and the other text
     * fields must be generated with that type.
     */
    val tvTitle : TextView = binding.tvTitle
    /**
     * ivPin is declared as a CardView, so only CardView and View members can be reached through
     * it.
     */
    val ivPin : CardView = binding.ivPin
    val cvFirstPage : CardView = binding.cvFirstPage
    val ivFirstPage : ImageView = binding.ivFirstPage
    val tvPercentFirtPage : TextView = binding.tvPercentFirtPage
    val buildingTypeView : BuildingTypeView = binding.buildingTypeView
    val postTypeView : PostTypeView = binding.postTypeView
    val lnLastEventTime : LinearLayout = binding.lnLastEventTime
    val tvLastEventTime : TextView = binding.tvLastEventTime
    val lnTopicViewChange : LinearLayout = binding.lnTopicViewChange
    val lnTopicClickChange : LinearLayout = binding.lnTopicClickChange
    val tvTopicViewChange : TextView = binding.tvTopicViewChange
    val tvTopicClickChange : TextView = binding.tvTopicClickChange
    val lnTopAction : LinearLayout = binding.lnTopAction
    val tvAutoBoostTime : TextView = binding.tvAutoBoostTime
    val viewUnderline : View = binding.viewUnderline
    val lnAutoBoostTime : LinearLayout = binding.lnAutoBoostTime
    val cbvNoteMyStock : CardButtonView = binding.cbvNoteMyStock
    val lnAgentAndEventTime : LinearLayout = binding.lnAgentAndEventTime
    val lnAcceptAgent : LinearLayout = binding.lnAcceptAgent
    val lnCoAgent : LinearLayout = binding.lnCoAgent
    val tvLocation : TextView = binding.tvLocation
    /**
     * These three fields are read through viewPriceMyStock, a nested binding inside the row
     * binding, rather than from the row binding directly.
     */
    val tvPrice : TextView = binding.viewPriceMyStock.tvPrice
    val tvFullPrice : TextView = binding.viewPriceMyStock.tvFullPrice
    val tvStatus : TextView = binding.viewPriceMyStock.tvStatus
    /**
     * From here on, each LinearLayout is followed by the CardButtonView fields bound just after
     * it, down to cvSuspended.
     */
    val lnOptionOnline : LinearLayout = binding.lnOptionOnline
    val cvBoost : CardButtonView = binding.cvBoost
    val cvExtendTime : CardButtonView = binding.cvExtendTime
    val cvManageOnline : CardButtonView = binding.cvManageOnline
    val lnOptionExpired : LinearLayout = binding.lnOptionExpired
    val cvManageExpired : CardButtonView = binding.cvManageExpired
    val cvRenew : CardButtonView = binding.cvRenew
    val lnOptionWaiting : LinearLayout = binding.lnOptionWaiting
    val cvManageWaiting : CardButtonView = binding.cvManageWaiting
    val cvEditWaiting : CardButtonView = binding.cvEditWaiting
    val lnOptionPending : LinearLayout = binding.lnOptionPending
    val cvPending : CardButtonView = binding.cvPending
    val lnOptionDraft : LinearLayout = binding.lnOptionDraft
    val cvPublish : CardButtonView = binding.cvPublish
    val cvManageDraft : CardButtonView = binding.cvManageDraft
    val lnOptionSold : LinearLayout = binding.lnOptionSold
    val cvReuse : CardButtonView = binding.cvReuse
    val cvManageSold : CardButtonView = binding.cvManageSold
    val lnOptionSuspended : LinearLayout = binding.lnOptionSuspended
    val cvSuspended : CardButtonView = binding.cvSuspended
}
