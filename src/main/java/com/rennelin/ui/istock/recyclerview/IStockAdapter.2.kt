package com.rennelin.ui.istock.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.constant.Application
import com.rennelin.constant.Stock
import com.rennelin.data.istock.IStock
import com.rennelin.databinding.ItemIstockStaggridFooterBinding
import com.rennelin.databinding.ItemIstockStaggridHeaderBinding
import com.rennelin.databinding.ItemIstockStaggridLeftBinding
import com.rennelin.databinding.ItemIstockStaggridLeftPinnedBinding
import com.rennelin.databinding.ItemIstockStaggridRightBinding
import com.rennelin.databinding.ItemIstockStaggridRightPinnedBinding
import com.rennelin.utils.ext.visibilityView

/**
 * Adapter that shows the istock list in a staggered grid.
 */
class IStockAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private lateinit var context: Context
  private var listener: OnIStockListener? = null
  private var istockList: ArrayList<IStock>? = null
  private val TYPE_LEFT = 1
  private val TYPE_RIGHT = 2
  private val TYPE_LEFT_PINNED = 3
  private val TYPE_RIGHT_PINNED = 4
  private val TYPE_FOOTER = 5
  private var TYPE_HEADER = 0
  private var LAYOUT_MODE: String? = null
  private var isDisableMenuFavorite = false
  private var userProfileID: String? = null
  private var isShowDistance = false

  interface OnIStockListener {
    fun onIStockItemClicked(iStock: IStock, position: Int)
    fun onFavoriteClicked(iStock: IStock)
    fun onBannerClicked(url: String)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Kept for the holders; the profile ID is read again from preferences each time a holder is
    // created.
    context = parent.context
    val pref = parent.context.getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
    userProfileID = pref.getString(com.rennelin.constant.SharedPreferences.USER_PROFILE_ID, null)

    return when (viewType) {
      TYPE_HEADER -> {
        val binding = ItemIstockStaggridHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
        IStockStagGridHeaderViewHolder(binding)
      }
      TYPE_LEFT_PINNED -> {
        val binding = ItemIstockStaggridLeftPinnedBinding.inflate(LayoutInflater.from(context), parent, false)
        IStockStagGridLeftPinnedViewHolder(binding)
      }
      TYPE_RIGHT_PINNED -> {
        val binding = ItemIstockStaggridRightPinnedBinding.inflate(LayoutInflater.from(context), parent, false)
        IStockStagGridRightPinnedViewHolder(binding)
      }
      TYPE_LEFT -> {
        val binding = ItemIstockStaggridLeftBinding.inflate(LayoutInflater.from(context), parent, false)
        IStockStagGridLeftViewHolder(binding)
      }
      TYPE_FOOTER -> {
        val binding = ItemIstockStaggridFooterBinding.inflate(LayoutInflater.from(context), parent, false)
        IStockStagGridFooterViewHolder(binding)
      }
      else -> {
        val binding = ItemIstockStaggridRightBinding.inflate(LayoutInflater.from(context), parent, false)
        IStockStagGridRightViewHolder(binding)
      }
    }
  }

  override fun getItemCount(): Int {
    // A null list counts as empty, so getItemViewType is never called before a list is set.
    return istockList?.size ?: 0
  }

  override fun getItemViewType(position: Int): Int {

    // Header is checked before footer and card type, so a flagged row always gets its own layout.
    // Column side comes from the absolute position: with a header at 0, the first stock at 1 is
    // odd and gets a right layout.
    if (istockList?.get(position)?.isHeader!!) {
      return TYPE_HEADER
    }
    if (istockList?.get(position)?.isFooter!!) {
      return TYPE_FOOTER
    }
    // Pinned and banner cards share the pinned layouts; only the position parity picks left or
    // right.
    if (istockList?.get(position)?.cardType == Stock.TYPE_CARD_PINNED) {
      return if (position % 2 == 0) {
        TYPE_LEFT_PINNED
      } else {
        TYPE_RIGHT_PINNED
      }
    }
    if (istockList?.get(position)?.cardType == Stock.TYPE_CARD_BANNER) {
      return if (position % 2 == 0) {
        TYPE_LEFT_PINNED
      } else {
        TYPE_RIGHT_PINNED
      }
    }
    return if (position % 2 == 0) {
      TYPE_LEFT
    } else {
      TYPE_RIGHT
    }
  }

  fun setLayoutMode(mode: String) {
    this.LAYOUT_MODE = mode
  }

  fun setIStockList(istockList: ArrayList<IStock>?) {
    this.istockList = istockList
    // Rebinds every row, since header, footer and parity can all change with a new list.
    notifyDataSetChanged()
  }

  fun setIStockListener(iStockListener: OnIStockListener) {
    this.listener = iStockListener
  }

  fun disableMenuFavorite() {
    isDisableMenuFavorite = true
  }

  fun setShowDistance(isShow: Boolean) {
    isShowDistance = isShow
  }

  private fun checkShowReady(statusReady: String?, view: View) {
    // Only the exact string "1" shows the view; null or any other value hides it.
    if (statusReady == "1") {
      view.visibility = View.VISIBLE
    } else {
      view.visibility = View.GONE
    }
  }

  private fun checkPentHouse(pentHouse: String?, view: View) {
    view.visibilityView(pentHouse == Stock.PENTHOUSE_ALLOW)
  }

  private fun checkDuplex(duplex: String?, view: View) {
    view.visibilityView(duplex == Stock.DUPLEX_ALLOW)
  }

}
