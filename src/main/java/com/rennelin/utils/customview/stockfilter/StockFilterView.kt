/*
 * Builds a stock search filter panel by inflating view_stock_filter into this FrameLayout, binding
 * its child views, and filling five lists: post type, property type, price, room and "other"
 * checkboxes. The button adapters report choices through onFilterSelected(item), and the checkbox
 * adapter reports ticks through onFilterSelected(item, isCheck); both write into the one shared
 * stockFilter object. After most changes, updateButton recomputes which rooms, checkboxes and
 * sections are enabled or shown, and checkResetEnable restyles the reset control. Tapping tvApply
 * hands the registered StockFilterListener a copy of stockFilter in which every checkbox the
 * adapter reports as disabled is forced back to its default value. The init block must inflate the
 * layout before looking up views, and must look up views before attaching adapters.
 */
package com.rennelin.utils.customview.stockfilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.data.stock.StockFilter
import com.rennelin.data.stock.StockFilterItem
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.customview.stockfilter.adapter.MyStockFilterButtonAdapter
import com.rennelin.utils.customview.stockfilter.adapter.MyStockFilterCheckBoxAdapter
import com.rennelin.utils.ext.visibilityView

class StockFilterView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener, MyStockFilterButtonAdapter.MystockFilterButtonListener, MyStockFilterCheckBoxAdapter.MystockFilterCheckboxListener {
    /**
     * Host callback. It receives a newly built StockFilter on each apply, never the live
     * stockFilter instance, so later edits in this view do not change an object the host already
     * holds.
     */
    interface StockFilterListener {
        fun onFilterApply(stockFilter: StockFilter)
    }

    /**
     * Every lateinit view below is assigned in initInstance. Reading one before that runs throws
     * UninitializedPropertyAccessException, which is why init calls initInstance before
     * initFilter.
     */
    private lateinit var lnApply: LinearLayout
    private lateinit var tvApply: TextView
    private lateinit var lnReset: LinearLayout
    private lateinit var nsvFilter: NestedScrollView
    private lateinit var lnToggleShowItemPropertyType: LinearLayout
    private lateinit var tvToggleShowItemPropertyType: TextView
    private lateinit var ivToggleShowItemPropertyType: ImageView
    private lateinit var lnToggleShowItemPrice: LinearLayout
    private lateinit var tvToggleShowItemPrice: TextView
    private lateinit var ivToggleShowItemPrice: ImageView
    private lateinit var lnToggleShowItemRoom: LinearLayout
    private lateinit var tvToggleShowItemRoom: TextView
    private lateinit var ivToggleShowItemRoom: ImageView
    private lateinit var rcvPostType: RecyclerView
    private lateinit var rcvPropertyType: RecyclerView
    private lateinit var rcvPrice: RecyclerView
    private lateinit var rcvRoom: RecyclerView
    private lateinit var rcvOther: RecyclerView
    private lateinit var tvReset: TextView
    private lateinit var lnRoom: LinearLayout
    /**
     * Stays null until setListener is called. onClick uses a safe call, so applying with no
     * listener silently does nothing.
     */
    private var listener: StockFilterListener? = null

    /**
     * Container of the post type section. Only its visibility is changed, through
     * setVisibilityPostType; the post type value itself is left alone.
     */
    private lateinit var viewStockFilterPostTypeLn : LinearLayout

    /**
     * The single mutable filter state, edited by both selection callbacks and by every public
     * setter. resetFilter writes exactly the defaults that checkResetEnable tests for; the
     * default-constructed values come from StockFilter itself.
     */
    private var stockFilter: StockFilter = StockFilter()
    /**
     * Backing lists for the adapters. updateButton and setDisableExpiring replace
     * mystockFilterOther with a new list. mystockFilterPrice is cleared and refilled in place, so
     * the adapter may still hold a reference to that same list.
     */
    private var mystockFilterPostType: ArrayList<StockFilterItem> = ArrayList()
    private var mystockFilterPropertyType: ArrayList<StockFilterItem> = ArrayList()
    private var mystockFilterPrice: ArrayList<StockFilterItem> = ArrayList()
    private var mystockFilterRoom: ArrayList<StockFilterItem> = ArrayList()
    private var mystockFilterOther: ArrayList<StockFilterItem> = ArrayList()

    /**
     * Each section has its own adapter instance, so selection and show limit are kept separately
     * per section.
     */
    private val postTypeAdapter: MyStockFilterButtonAdapter = MyStockFilterButtonAdapter()
    private val propertyTypeAdapter: MyStockFilterButtonAdapter = MyStockFilterButtonAdapter()
    private val priceAdapter: MyStockFilterButtonAdapter = MyStockFilterButtonAdapter()
    private val roomAdapter: MyStockFilterButtonAdapter = MyStockFilterButtonAdapter()
    private val otherAdapter: MyStockFilterCheckBoxAdapter = MyStockFilterCheckBoxAdapter()
    /**
     * When true, updateButton leaves the expiring checkbox out of the rebuilt list. Only
     * setDisableExpiring sets it, and resetFilter keeps it unchanged.
     */
    private var isDisableExpiring = false

    /**
     * Kotlin runs property initializers and init blocks in declaration order. The lists and
     * adapters above are declared first, so they already exist here; moving this block above them
     * would leave them null when initFilter uses them. initView must come first so that
     * findViewById in initInstance can find the inflated children.
     */
    init {
        initView()
        initInstance()
        initFilter()
    }

    /**
     * Looks up every child of the inflated layout. It routes clicks from reset, apply and the
     * three show-more toggles to onClick, which tells them apart by reference.
     */
    private fun initInstance() {
        lnApply = findViewById(R.id.lnApply)
        tvApply = findViewById(R.id.tvApply)
        lnReset = findViewById(R.id.lnReset)
        nsvFilter = findViewById(R.id.nsvFilter)
        lnToggleShowItemPropertyType = findViewById(R.id.lnToggleShowItemPropertyType)
        tvToggleShowItemPropertyType = findViewById(R.id.tvToggleShowItemPropertyType)
        ivToggleShowItemPropertyType = findViewById(R.id.ivToggleShowItemPropertyType)
        lnToggleShowItemPrice = findViewById(R.id.lnToggleShowItemPrice)
        tvToggleShowItemPrice = findViewById(R.id.tvToggleShowItemPrice)
        ivToggleShowItemPrice = findViewById(R.id.ivToggleShowItemPrice)
        lnToggleShowItemRoom = findViewById(R.id.lnToggleShowItemRoom)
        tvToggleShowItemRoom = findViewById(R.id.tvToggleShowItemRoom)
        ivToggleShowItemRoom = findViewById(R.id.ivToggleShowItemRoom)
        rcvPostType = findViewById(R.id.rcvPostType)
        rcvPropertyType = findViewById(R.id.rcvPropertyType)
        rcvPrice = findViewById(R.id.rcvPrice)
        rcvRoom = findViewById(R.id.rcvRoom)
        rcvOther = findViewById(R.id.rcvOther)
        tvReset = findViewById(R.id.tvReset)
        lnRoom = findViewById(R.id.lnRoom)
        viewStockFilterPostTypeLn = findViewById(R.id.viewStockFilterPostTypeLn)

        lnReset.setOnClickListener(this)
        tvApply.setOnClickListener(this)
        lnApply.setOnClickListener(this)
        lnToggleShowItemPropertyType.setOnClickListener(this)
        lnToggleShowItemPrice.setOnClickListener(this)
        lnToggleShowItemRoom.setOnClickListener(this)
    }


    /**
     * Inflates view_stock_filter with this view as the root, so the layout's children become
     * direct children of this FrameLayout.
     */
    private fun initView() {
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_stock_filter, this)
    }

    /**
     * Makes this view the listener for all five adapters, fills each empty list and hands it to
     * its adapter, then configures the RecyclerViews. In each button list the "All" item passes
     * true as the fifth argument, the slot updateButton uses for the checked state, so "All"
     * starts marked.
     */
    private fun initFilter() {
        if (context != null) {
            // Init adapter
            postTypeAdapter.setListener(this)
            propertyTypeAdapter.setListener(this)
            priceAdapter.setListener(this)
            roomAdapter.setListener(this)
            otherAdapter.setListener(this)

            // Because initFilter is only called from init, every list is still empty here, and
            // each block runs once per view instance.
            if (mystockFilterPostType.isEmpty()) {
                mystockFilterPostType.add(StockFilterItem(Stock.FILTER_POST_TYPE, Stock.TYPE_ALL, context.getString(R.string.all_all),-1,true))
                mystockFilterPostType.add(StockFilterItem(Stock.FILTER_POST_TYPE, Stock.TYPE_SELL, context.getString(R.string.topic_all_status_sell),-1))
                mystockFilterPostType.add(StockFilterItem(Stock.FILTER_POST_TYPE, Stock.TYPE_RENT, context.getString(R.string.topic_all_status_rent),-1))
                mystockFilterPostType.add(StockFilterItem(Stock.FILTER_POST_TYPE, Stock.TYPE_LONGLEASE, context.getString(R.string.topic_all_status_longlease),-1))
                // Only the post type adapter is given UNLIMIT here. The other button adapters keep
                // their own starting limit, which the toggles in onClick compare against
                // MYSTOCK_FILTER_LIMIT.
                postTypeAdapter.setShowLimit(Stock.UNLIMIT)
                postTypeAdapter.setFilterItem(mystockFilterPostType)
            }

            // Thirteen property type items, with "All" first. The id of each item becomes
            // stockFilter.propertyType when tapped, and updateButton branches on those ids.
            if (mystockFilterPropertyType.isEmpty()) {
                mystockFilterPropertyType.add(StockFilterItem(Stock.FILTER_PROPERTY_TYPE, Stock.PROPERTYTYPE_ALL, context.getString(R.string.all_all),-1,true))
                mystockFilterPropertyType.add(StockFilterItem(Stock.FILTER_PROPERTY_TYPE, Stock.PROPERTYTYPE_CONDO, context.getString(R.string.topic_all_property_condo),-1))
                mystockFilterPropertyType.add(StockFilterItem(Stock.FILTER_PROPERTY_TYPE, Stock.PROPERTYTYPE_HOME, context.getString(R.string.topic_all_property_home),-1))
                mystockFilterPropertyType.add(StockFilterItem(Stock.FILTER_PROPERTY_TYPE, Stock.PROPERTYTYPE_LAND, context.getString(R.string.topic_all_property_land),-1))
                mystockFilterPropertyType.add(StockFilterItem(Stock.FILTER_PROPERTY_TYPE, Stock.PROPERTYTYPE_COMMERCIAL_BUILDING, context.getString(R.string.topic_all_property_commercial_building),-1))
                mystockFilterPropertyType.add(StockFilterItem(Stock.FILTER_PROPERTY_TYPE, Stock.PROPERTYTYPE_OFFICE, context.getString(R.string.topic_all_property_office),-1))
                mystockFilterPropertyType.add(StockFilterItem(Stock.FILTER_PROPERTY_TYPE, Stock.PROPERTYTYPE_TOWNHOME, context.getString(R.string.topic_all_property_townhome),-1))
                mystockFilterPropertyType.add(StockFilterItem(Stock.FILTER_PROPERTY_TYPE, Stock.PROPERTYTYPE_HOME_OFFICE, context.getString(R.string.topic_all_property_home_office),-1))
                mystockFilterPropertyType.add(StockFilterItem(Stock.FILTER_PROPERTY_TYPE, Stock.PROPERTYTYPE_RETAIL, context.getString(R.string.topic_all_property_retail),-1))
                mystockFilterPropertyType.add(StockFilterItem(Stock.FILTER_PROPERTY_TYPE, Stock.PROPERTYTYPE_SHOWROOM, context.getString(R.string.topic_all_property_showroom),-1))
                mystockFilterPropertyType.add(StockFilterItem(Stock.FILTER_PROPERTY_TYPE, Stock.PROPERTYTYPE_HOTEL, context.getString(R.string.topic_all_property_hotel),-1))
                mystockFilterPropertyType.add(StockFilterItem(Stock.FILTER_PROPERTY_TYPE, Stock.PROPERTYTYPE_FACTORY, context.getString(R.string.topic_all_property_factory),-1))
                mystockFilterPropertyType.add(StockFilterItem(Stock.FILTER_PROPERTY_TYPE, Stock.PROPERTYTYPE_WAREHOUSE, context.getString(R.string.topic_all_property_warehouse),-1))

                propertyTypeAdapter.setFilterItem(mystockFilterPropertyType)
            }

            // The price choices come from stockPrice, the same builder onFilterSelected uses when
            // the post type changes, so both paths produce identical lists.
            if (mystockFilterPrice.isEmpty()) {
                mystockFilterPrice.addAll(stockPrice())
                priceAdapter.setFilterItem(mystockFilterPrice)
            }

            // Room ids are the Stock room constants converted with toString. stockFilter.roomType
            // therefore holds a string, and resetFilter, checkResetEnable and updateButton also
            // compare against toString values.
            if (mystockFilterRoom.isEmpty()) {
                mystockFilterRoom.add(StockFilterItem(Stock.FILTER_ROOM_TYPE, Stock.ROOM_ALL.toString(), context.getString(R.string.all_all),-1,true))
                mystockFilterRoom.add(StockFilterItem(Stock.FILTER_ROOM_TYPE, Stock.ROOM_STUDIO.toString(), context.getString(R.string.istocksearch_room_studio),-1))
                mystockFilterRoom.add(StockFilterItem(Stock.FILTER_ROOM_TYPE, Stock.ROOM_1.toString(), context.getString(R.string.istocksearch_room_1),-1))
                mystockFilterRoom.add(StockFilterItem(Stock.FILTER_ROOM_TYPE, Stock.ROOM_2.toString(), context.getString(R.string.istocksearch_room_2),-1))
                mystockFilterRoom.add(StockFilterItem(Stock.FILTER_ROOM_TYPE, Stock.ROOM_3.toString(), context.getString(R.string.istocksearch_room_3),-1))
                mystockFilterRoom.add(StockFilterItem(Stock.FILTER_ROOM_TYPE, Stock.ROOM_4.toString(), context.getString(R.string.istocksearch_room_4),-1))
                mystockFilterRoom.add(StockFilterItem(Stock.FILTER_ROOM_TYPE, Stock.ROOM_5.toString(), context.getString(R.string.istocksearch_room_5),-1))
                mystockFilterRoom.add(StockFilterItem(Stock.FILTER_ROOM_TYPE, Stock.ROOM_6.toString(), context.getString(R.string.istocksearch_room_6),-1))
                mystockFilterRoom.add(StockFilterItem(Stock.FILTER_ROOM_TYPE, Stock.ROOM_7.toString(), context.getString(R.string.istocksearch_room_7),-1))
                mystockFilterRoom.add(StockFilterItem(Stock.FILTER_ROOM_TYPE, Stock.ROOM_8.toString(), context.getString(R.string.istocksearch_room_8),-1))
                mystockFilterRoom.add(StockFilterItem(Stock.FILTER_ROOM_TYPE, Stock.ROOM_9.toString(), context.getString(R.string.istocksearch_room_9),-1))
                mystockFilterRoom.add(StockFilterItem(Stock.FILTER_ROOM_TYPE, Stock.ROOM_10.toString(), context.getString(R.string.istocksearch_room_10),-1))
                mystockFilterRoom.add(StockFilterItem(Stock.FILTER_ROOM_TYPE, Stock.ROOM_MORE.toString(), context.getString(R.string.istocksearch_room_more),-1))

                roomAdapter.setFilterItem(mystockFilterRoom)
            }

            // Checkbox items put an icon drawable in the fourth argument and omit the fifth,
            // checked argument. updateButton later rebuilds this list with ticks taken from
            // stockFilter, and in that list the expiring item comes last rather than fourth.
            if (mystockFilterOther.isEmpty()) {
                mystockFilterOther.add(StockFilterItem(
                    Stock.FILTER_OTHER_TYPE,
                    Stock.FILTER_FOREIGN_QUOTA,
                    context.getString(R.string.mystockcreatesecond_allowforeignquota_title),
                    R.drawable.icon_world))
                mystockFilterOther.add(StockFilterItem(Stock.FILTER_OTHER_TYPE, Stock.FILTER_PET, context.getString(R.string.mystockcreatesecond_allowpet_title),R.drawable.icon_pet))
                mystockFilterOther.add(StockFilterItem(Stock.FILTER_OTHER_TYPE, Stock.FILTER_SHORTTERM_RENT, context.getString(R.string.mystockcreatesecond_shorttermrent_title),R.drawable.icon_key))
                mystockFilterOther.add(StockFilterItem(Stock.FILTER_OTHER_TYPE, Stock.FILTER_EXPIRING, context.getString(R.string.mystockcreatesecond_expiring_title),R.drawable.icon_calendar))

                mystockFilterOther.add(StockFilterItem(Stock.FILTER_OTHER_TYPE, Stock.FILTER_READY_TO_LIVE, context.getString(R.string.mystockcreatesecond_readytolive_title),R.drawable.icon_ready_to_live))
                mystockFilterOther.add(StockFilterItem(Stock.FILTER_OTHER_TYPE, Stock.FILTER_PENTHOUSE, context.getString(R.string.mystockcreatesecond_allowpenthouse_short_title),R.drawable.icon_penthouse_filter))
                mystockFilterOther.add(StockFilterItem(Stock.FILTER_OTHER_TYPE, Stock.FILTER_DUPLEX, context.getString(R.string.mystockcreatesecond_allowduplex_short_title),R.drawable.icon_duplex_filter))

                otherAdapter.setFilterItem(mystockFilterOther)
            }

            // Adapters are attached last, so each adapter already holds its items when its
            // RecyclerView first binds.
            initRecyclerView()
        }
    }

    /**
     * Returns a new list of fifteen price choices on every call. The ids are string codes: "0" for
     * All, which is passed true as the checked argument, then "1" to "9", then "21" to "25".
     * Because the ids are not contiguous, code must read item.id and never derive an id from a
     * list position.
     */
    private fun stockPrice(): ArrayList<StockFilterItem> {
        // This local list shadows the field of the same name. The field changes only when a caller
        // copies this result into it.
        val mystockFilterPrice: ArrayList<StockFilterItem> = ArrayList()
        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "0",
                context.getString(R.string.all_all),-1,true
            )
        )

        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "1",
                context.getString(R.string.istocksearch_price_5k),-1
            )
        )

        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "2",
                context.getString(R.string.istocksearch_price_10k),-1
            )
        )

        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "3",
                context.getString(R.string.istocksearch_price_old_20k),-1
            )
        )

        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "4",
                context.getString(R.string.istocksearch_price_old_50k),-1
            )
        )

        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "5",
                context.getString(R.string.istocksearch_price_old_1M),-1
            )
        )

        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "6",
                context.getString(R.string.istocksearch_price_2M),-1
            )
        )

        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "7",
                context.getString(R.string.istocksearch_price_3M),-1
            )
        )

        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "8",
                context.getString(R.string.istocksearch_price_5M),-1
            )
        )

        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "9",
                context.getString(R.string.istocksearch_price_10M),-1
            )
        )

        // The id sequence jumps here from "9" to "21". These strings are what
        // stockFilter.priceType carries to the listener, so they must stay exactly as written.
        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "21",
                context.getString(R.string.istocksearch_price_15M),-1
            )
        )

        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "22",
                context.getString(R.string.istocksearch_price_20M),-1
            )
        )

        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "23",
                context.getString(R.string.istocksearch_price_30M),-1
            )
        )

        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "24",
                context.getString(R.string.istocksearch_price_50M),-1
            )
        )

        mystockFilterPrice.add(
            StockFilterItem(
                Stock.FILTER_PRICE_TYPE,
                "25",
                context.getString(R.string.istocksearch_price_50M_plus),-1
            )
        )
        return mystockFilterPrice
    }

    /**
     * The four button sections use two-column grids, and the checkboxes use a vertical list.
     * Nested scrolling is turned off on each one so that the enclosing NestedScrollView does all
     * the scrolling and the lists move as part of the page.
     */
    private fun initRecyclerView() {
        rcvPostType.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 2)
            adapter = postTypeAdapter
        }

        rcvPropertyType.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 2)
            adapter = propertyTypeAdapter
        }

        rcvPrice.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 2)
            adapter = priceAdapter
        }

        rcvRoom.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 2)
            adapter = roomAdapter
        }

        rcvOther.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = otherAdapter
        }
    }

    /**
     * Picks a branch by comparing the clicked view with the stored references. A click from any
     * other view matches no branch and has no effect.
     */
    override fun onClick(view: View?) {
        when (view) {
            lnApply -> {}
            // Builds a new StockFilter. For every checkbox the adapter reports as disabled, the
            // stored value is replaced by its default. Example: if isPetAllow is PET_ALLOW but
            // getDisablePetAllow is true, the listener receives PET_NOTALLOW while stockFilter
            // still holds PET_ALLOW. The selected post, property, price and room values are always
            // sent as stored.
            tvApply -> {
                listener?.onFilterApply(
                    StockFilter(
                        postType = stockFilter.postType,
                        propertyType = stockFilter.propertyType,
                        priceType = stockFilter.priceType,
                        roomType = stockFilter.roomType,
                        isPetAllow = if (otherAdapter.getDisablePetAllow()) Stock.PET_NOTALLOW else stockFilter.isPetAllow,
                        isFQAllow = if (otherAdapter.getDisableFQAllow()) Stock.FOREIGN_QUOTA_NOTALLLOW else stockFilter.isFQAllow,
                        isShortTermRent = if (otherAdapter.getDisableShortTermAllow()) Stock.ALL_TERM_RENTAL else stockFilter.isShortTermRent,
                        isReadyToLive = if (otherAdapter.getDisableReadyToLiveAllow()) Stock.NOT_SPECIFY_READY_TO_LIVE else stockFilter.isReadyToLive,
                        isExpiring = if (otherAdapter.getDisableExpiringAllow()) Stock.NOT_EXPIRING else stockFilter.isExpiring,
                        isPentHouse = if (otherAdapter.getDisablePenthouseAllow()) Stock.PENTHOUSE_NOTALLLOW else stockFilter.isPentHouse,
                        isDuplex = if (otherAdapter.getDisableDuplexAllow()) Stock.DUPLEX_NOTALLLOW else stockFilter.isDuplex
                    )
                )
            }
            // Restores every default, then scrolls the NestedScrollView back to the top so the
            // cleared choices are in view. This branch only runs while lnReset is enabled, which
            // checkResetEnable controls.
            lnReset -> {
                resetFilter()
                nsvFilter.scrollTo(0, 0)
            }
            // A limit at or below MYSTOCK_FILTER_LIMIT means the list is collapsed. A tap then
            // expands it to UNLIMIT, switches the label to "show less" and rotates the arrow to
            // 270 degrees; otherwise the list collapses back with a 90 degree arrow. This relies
            // on UNLIMIT comparing greater than MYSTOCK_FILTER_LIMIT. notifyDataSetChanged makes
            // the RecyclerView rebind under the new limit.
            lnToggleShowItemPropertyType -> {
                if (propertyTypeAdapter.getShowLimit() <= Stock.MYSTOCK_FILTER_LIMIT) {
                    tvToggleShowItemPropertyType.text = context.getString(R.string.mystockfilter_showless)
                    ivToggleShowItemPropertyType.rotation = 270f
                    propertyTypeAdapter.setShowLimit(Stock.UNLIMIT)
                    propertyTypeAdapter.notifyDataSetChanged()
                } else {
                    tvToggleShowItemPropertyType.text = context.getString(R.string.mystockfilter_other_property)
                    ivToggleShowItemPropertyType.rotation = 90f
                    propertyTypeAdapter.setShowLimit(Stock.MYSTOCK_FILTER_LIMIT)
                    propertyTypeAdapter.notifyDataSetChanged()
                }
            }
            // The same expand and collapse toggle as the property type section, applied to the
            // price list with its own collapsed label.
            lnToggleShowItemPrice -> {
                if (priceAdapter.getShowLimit() <= Stock.MYSTOCK_FILTER_LIMIT) {
                    tvToggleShowItemPrice.text = context.getString(R.string.mystockfilter_showless)
                    ivToggleShowItemPrice.rotation = 270f
                    priceAdapter.setShowLimit(Stock.UNLIMIT)
                    priceAdapter.notifyDataSetChanged()
                } else {
                    tvToggleShowItemPrice.text = context.getString(R.string.mystockfilter_other_price)
                    ivToggleShowItemPrice.rotation = 90f
                    priceAdapter.setShowLimit(Stock.MYSTOCK_FILTER_LIMIT)
                    priceAdapter.notifyDataSetChanged()
                }
            }
            // The same expand and collapse toggle again, for the room list.
            lnToggleShowItemRoom -> {
                if (roomAdapter.getShowLimit() <= Stock.MYSTOCK_FILTER_LIMIT) {
                    tvToggleShowItemRoom.text = context.getString(R.string.mystockfilter_showless)
                    ivToggleShowItemRoom.rotation = 270f
                    roomAdapter.setShowLimit(Stock.UNLIMIT)
                    roomAdapter.notifyDataSetChanged()
                } else {
                    tvToggleShowItemRoom.text = context.getString(R.string.mystockfilter_other_room)
                    ivToggleShowItemRoom.rotation = 90f
                    roomAdapter.setShowLimit(Stock.MYSTOCK_FILTER_LIMIT)
                    roomAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    // This function will be called as soon filter is selected
    override fun onFilterSelected(
        item: StockFilterItem
    ) {

        // item.filterType decides which stockFilter field receives item.id. An item with any other
        // filterType changes nothing, but updateButton still runs at the end.
        when (item.filterType) {
            Stock.FILTER_POST_TYPE -> {
                // A price is only reset when the post type actually changes. priceType goes back
                // to "0", and the price list is rebuilt from stockPrice whichever post type was
                // picked, so the price adapter shows "All" again. Tapping the post type that is
                // already selected keeps the chosen price.
                if (stockFilter.postType != item.id) {
                    stockFilter.postType = item.id
                    stockFilter.priceType = "0"
                    if (item.id == Stock.TYPE_SELL || item.id == Stock.TYPE_LONGLEASE) {
                        mystockFilterPrice.clear()
                        mystockFilterPrice.addAll(stockPrice())
                        priceAdapter.setFilterItem(mystockFilterPrice)
                    } else if (item.id == Stock.TYPE_RENT) {
                        mystockFilterPrice.clear()
                        mystockFilterPrice.addAll(stockPrice())
                        priceAdapter.setFilterItem(mystockFilterPrice)
                    } else {
                        mystockFilterPrice.clear()
                        mystockFilterPrice.addAll(stockPrice())
                        priceAdapter.setFilterItem(mystockFilterPrice)
                    }
                }
            }
            Stock.FILTER_PROPERTY_TYPE -> {
                stockFilter.propertyType = item.id
                updateButton()
            }
            Stock.FILTER_PRICE_TYPE -> stockFilter.priceType = item.id
            Stock.FILTER_ROOM_TYPE -> stockFilter.roomType = item.id
        }
        // updateButton runs after every selection, so the room section, the studio item, the
        // checkbox list and the reset style all follow the new values.
        updateButton()
    }

    /**
     * Receives the new ticked state from the checkbox adapter. Each known id maps true to its
     * allow value and false to the default that checkResetEnable treats as unfiltered. Only
     * checkResetEnable runs afterwards, not updateButton, so ticking a box does not rebuild the
     * checkbox list while the user is using it.
     */
    override fun onFilterSelected(
        item: StockFilterItem,
        isCheck: Boolean
    ) {
        // Items of another filterType are ignored, but the reset style is still recomputed below.
        if (item.filterType == Stock.FILTER_OTHER_TYPE) {
            when (item.id) {
                Stock.FILTER_FOREIGN_QUOTA -> {
                    stockFilter.isFQAllow =
                        if (isCheck) Stock.FOREIGN_QUOTA_ALLOW else Stock.FOREIGN_QUOTA_NOTALLLOW
                }
                Stock.FILTER_PET -> {
                    stockFilter.isPetAllow = if (isCheck) Stock.PET_ALLOW else Stock.PET_NOTALLOW
                }
                Stock.FILTER_SHORTTERM_RENT -> {
                    stockFilter.isShortTermRent =
                        if (isCheck) Stock.SHORT_TERM_RENTAL else Stock.ALL_TERM_RENTAL
                }
                Stock.FILTER_READY_TO_LIVE -> {
                    stockFilter.isReadyToLive =
                        if (isCheck) Stock.READY_TO_LIVE else Stock.NOT_SPECIFY_READY_TO_LIVE
                }
                Stock.FILTER_PENTHOUSE -> {
                    stockFilter.isPentHouse =
                        if (isCheck) Stock.PENTHOUSE_ALLOW else Stock.PENTHOUSE_NOTALLLOW
                }
                Stock.FILTER_DUPLEX -> {
                    stockFilter.isDuplex =
                        if (isCheck) Stock.DUPLEX_ALLOW else Stock.DUPLEX_NOTALLLOW
                }
                Stock.FILTER_EXPIRING -> {
                    stockFilter.isExpiring =
                        if (isCheck) Stock.EXPIRING else Stock.NOT_EXPIRING
                }
            }
        }
        checkResetEnable()
    }


    /**
     * Clears the selection in all five adapters and redraws them. It then writes the default for
     * all eleven stockFilter fields, exactly the values checkResetEnable checks, so the
     * updateButton call at the end greys out and disables reset. The price list is not rebuilt,
     * and isDisableExpiring is left as it was, so a hidden expiring box stays hidden.
     */
    fun resetFilter() {
        postTypeAdapter.resetSelected()
        propertyTypeAdapter.resetSelected()
        priceAdapter.resetSelected()
        roomAdapter.resetSelected()
        otherAdapter.resetSelected()

        postTypeAdapter.notifyDataSetChanged()
        propertyTypeAdapter.notifyDataSetChanged()
        priceAdapter.notifyDataSetChanged()
        roomAdapter.notifyDataSetChanged()
        otherAdapter.notifyDataSetChanged()

        stockFilter.postType = Stock.TYPE_ALL
        stockFilter.propertyType = Stock.PROPERTYTYPE_ALL
        stockFilter.priceType = "0"
        stockFilter.roomType = Stock.ROOM_ALL.toString()
        stockFilter.isPetAllow = Stock.PET_NOTALLOW
        stockFilter.isFQAllow = Stock.FOREIGN_QUOTA_NOTALLLOW
        stockFilter.isShortTermRent = Stock.ALL_TERM_RENTAL
        stockFilter.isReadyToLive = Stock.NOT_SPECIFY_READY_TO_LIVE
        stockFilter.isPentHouse = Stock.PENTHOUSE_NOTALLLOW
        stockFilter.isDuplex = Stock.DUPLEX_NOTALLLOW
        stockFilter.isExpiring = Stock.NOT_EXPIRING
        updateButton()
    }

    /**
     * Replaces any earlier listener, since only one listener is held.
     */
    fun setListener(listener: StockFilterListener) {
        this.listener = listener
    }

    /**
     * Function is to check filter has enable or not
     * Above happen if all filter is default or not
     */
    fun checkResetEnable() {

        // All eleven fields must hold their default for the reset control to turn grey and be
        // disabled. Any single difference, such as a roomType other than the ROOM_ALL string,
        // makes it orange and clickable. A disabled lnReset delivers no clicks, so the reset
        // branch in onClick cannot run then.
        if (stockFilter.postType == Stock.TYPE_ALL
            && stockFilter.propertyType == Stock.PROPERTYTYPE_ALL
            && stockFilter.priceType == "0"
            && stockFilter.roomType == Stock.ROOM_ALL.toString()
            && stockFilter.isPetAllow == Stock.PET_NOTALLOW
            && stockFilter.isFQAllow == Stock.FOREIGN_QUOTA_NOTALLLOW
            && stockFilter.isShortTermRent == Stock.ALL_TERM_RENTAL
            && stockFilter.isReadyToLive == Stock.NOT_SPECIFY_READY_TO_LIVE
            && stockFilter.isPentHouse == Stock.PENTHOUSE_NOTALLLOW
            && stockFilter.isDuplex == Stock.DUPLEX_NOTALLLOW
            && stockFilter.isExpiring == Stock.NOT_EXPIRING
        ) {
            tvReset.background = context.getDrawable(R.drawable.bg_all_roundcorner_greywhite_30dp)
            lnReset.isEnabled = false
        } else {
            tvReset.background = context.getDrawable(R.drawable.bg_all_roundcorner_orange_30dp)
            lnReset.isEnabled = true
        }
    }

    /**
     * Recomputes everything that depends on stockFilter: the reset style, the studio room item,
     * room section visibility, a freshly built checkbox list with ticks taken from stockFilter,
     * and which checkboxes are disabled. It writes nothing to stockFilter, so the values the user
     * chose are kept even when their controls become hidden or disabled.
     */
    fun updateButton() {
        checkResetEnable()

        /**
         * Update Room list in stockFilter
         */
        if (stockFilter.propertyType != Stock.PROPERTYTYPE_ALL && stockFilter.propertyType != Stock.PROPERTYTYPE_CONDO) {
            roomAdapter.setDisableItem(Stock.ROOM_STUDIO.toString())
        } else {
            roomAdapter.setEnableItem(Stock.ROOM_STUDIO.toString())
        }

        /**
         * Update Room block in stockFilter
         */
        if (stockFilter.propertyType == Stock.TYPE_ALL || stockFilter.propertyType == Stock.PROPERTYTYPE_HOME || stockFilter.propertyType == Stock.PROPERTYTYPE_TOWNHOME || stockFilter.propertyType == Stock.PROPERTYTYPE_COMMERCIAL_BUILDING || stockFilter.propertyType == Stock.PROPERTYTYPE_HOTEL) {
            lnRoom.visibility = View.VISIBLE
        } else if (stockFilter.propertyType == Stock.PROPERTYTYPE_CONDO) {
            lnRoom.visibility = View.VISIBLE
        } else {
            lnRoom.visibility = View.GONE
        }

        /**
         * Update checkbox list in stockFilter
         */
        mystockFilterOther = arrayListOf()

        mystockFilterOther.add(
            StockFilterItem(
                Stock.FILTER_OTHER_TYPE,
                Stock.FILTER_FOREIGN_QUOTA,
                context.getString(R.string.mystockcreatesecond_allowforeignquota_title),
                R.drawable.icon_world,
                stockFilter.isFQAllow == Stock.FOREIGN_QUOTA_ALLOW
            )
        )

        mystockFilterOther.add(
            StockFilterItem(
                Stock.FILTER_OTHER_TYPE,
                Stock.FILTER_PET,
                context.getString(R.string.mystockcreatesecond_allowpet_title),
                R.drawable.icon_pet,
                stockFilter.isPetAllow == Stock.PET_ALLOW
            )
        )

        mystockFilterOther.add(
            StockFilterItem(
                Stock.FILTER_OTHER_TYPE,
                Stock.FILTER_SHORTTERM_RENT,
                context.getString(R.string.mystockcreatesecond_shorttermrent_title),
                R.drawable.icon_key,
                stockFilter.isShortTermRent == Stock.SHORT_TERM_RENTAL
            )
        )

        mystockFilterOther.add(
            StockFilterItem(
                Stock.FILTER_OTHER_TYPE,
                Stock.FILTER_READY_TO_LIVE,
                context.getString(R.string.mystockcreatesecond_readytolive_title),
                R.drawable.icon_ready_to_live,
                stockFilter.isReadyToLive == Stock.READY_TO_LIVE
            )
        )

        mystockFilterOther.add(
            StockFilterItem(
                Stock.FILTER_OTHER_TYPE,
                Stock.FILTER_PENTHOUSE,
                context.getString(R.string.mystockcreatesecond_allowpenthouse_short_title),
                R.drawable.icon_penthouse_filter,
                stockFilter.isPentHouse == Stock.PENTHOUSE_ALLOW
            )
        )

        mystockFilterOther.add(
            StockFilterItem(
                Stock.FILTER_OTHER_TYPE,
                Stock.FILTER_DUPLEX,
                context.getString(R.string.mystockcreatesecond_allowduplex_short_title),
                R.drawable.icon_duplex_filter,
                stockFilter.isDuplex == Stock.DUPLEX_ALLOW
            )
        )

        // Skipped while isDisableExpiring is set, which gives six items instead of seven.
        if(!isDisableExpiring) {
            mystockFilterOther.add(
                StockFilterItem(
                    Stock.FILTER_OTHER_TYPE,
                    Stock.FILTER_EXPIRING,
                    context.getString(R.string.mystockcreatesecond_expiring_title),
                    R.drawable.icon_calendar,
                    stockFilter.isExpiring == Stock.EXPIRING
                )
            )
        }

        // The disable flags below are set after the new list is installed, so they act on the list
        // the adapter now holds.
        otherAdapter.setFilterItem(mystockFilterOther)

        // Foreign quota stays enabled only when the post type is all, sell or downsell and the
        // property type is all or condo. In every other combination it is disabled, and apply then
        // sends FOREIGN_QUOTA_NOTALLLOW.
        if (stockFilter.postType == Stock.TYPE_ALL || stockFilter.postType == Stock.TYPE_SELL || stockFilter.postType == Stock.TYPE_DOWNSELL) {
            if (stockFilter.propertyType == Stock.PROPERTYTYPE_ALL || stockFilter.propertyType == Stock.PROPERTYTYPE_CONDO) {
                otherAdapter.setDisableFQAllow(false)
                otherAdapter.notifyDataSetChanged()
            } else {
                otherAdapter.setDisableFQAllow(true)
                otherAdapter.notifyDataSetChanged()
            }
        } else {
            otherAdapter.setDisableFQAllow(true)
            otherAdapter.notifyDataSetChanged()
        }

        // Pets can be chosen only for the all, condo, home and townhome property types.
        if (stockFilter.propertyType == Stock.PROPERTYTYPE_ALL || stockFilter.propertyType == Stock.PROPERTYTYPE_CONDO || stockFilter.propertyType == Stock.PROPERTYTYPE_HOME || stockFilter.propertyType == Stock.PROPERTYTYPE_TOWNHOME) {
            otherAdapter.setDisablePetAllow(false)
            otherAdapter.notifyDataSetChanged()
        } else {
            otherAdapter.setDisablePetAllow(true)
            otherAdapter.notifyDataSetChanged()
        }

        // Short-term rental is offered only when the post type is all or rent; otherwise apply
        // sends ALL_TERM_RENTAL.
        if (stockFilter.postType == Stock.TYPE_ALL || stockFilter.postType == Stock.TYPE_RENT) {
            otherAdapter.setDisableShortTermAllow(false)
            otherAdapter.notifyDataSetChanged()
        } else {
            otherAdapter.setDisableShortTermAllow(true)
            otherAdapter.notifyDataSetChanged()
        }

        // Ready to live needs both conditions: a post type of all or sell, and a property type of
        // condo or all.
        if ((stockFilter.postType == Stock.TYPE_ALL || stockFilter.postType == Stock.TYPE_SELL) &&
            (stockFilter.propertyType == Stock.PROPERTYTYPE_CONDO || stockFilter.propertyType == Stock.PROPERTYTYPE_ALL)
        ) {
            otherAdapter.setDisableReadyToLive(false)
            otherAdapter.notifyDataSetChanged()
        } else {
            otherAdapter.setDisableReadyToLive(true)
            otherAdapter.notifyDataSetChanged()
        }

        // Penthouse and duplex are switched together, enabled only for the all and condo property
        // types.
        if (stockFilter.propertyType == Stock.PROPERTYTYPE_ALL || stockFilter.propertyType == Stock.PROPERTYTYPE_CONDO) {
            otherAdapter.setDisablePenthouseAllow(false)
            otherAdapter.setDisableDuplexAllow(false)
            otherAdapter.notifyDataSetChanged()
        } else {
            otherAdapter.setDisablePenthouseAllow(true)
            otherAdapter.setDisableDuplexAllow(true)
            otherAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Function to update Object values and InteractionView button
     */
    fun setCurrentFilter(currentStockFilter: StockFilter) {
        // Copies every field into the existing stockFilter rather than keeping the caller's
        // object, so later edits here never change the caller's StockFilter.
        stockFilter.postType = currentStockFilter.postType
        stockFilter.propertyType = currentStockFilter.propertyType
        stockFilter.priceType = currentStockFilter.priceType
        stockFilter.roomType = currentStockFilter.roomType
        stockFilter.isFQAllow = currentStockFilter.isFQAllow
        stockFilter.isPetAllow = currentStockFilter.isPetAllow
        stockFilter.isShortTermRent = currentStockFilter.isShortTermRent
        stockFilter.isReadyToLive = currentStockFilter.isReadyToLive
        stockFilter.isExpiring = currentStockFilter.isExpiring
        stockFilter.isPentHouse = currentStockFilter.isPentHouse
        stockFilter.isDuplex = currentStockFilter.isDuplex

        // Update interaction from filter function
        postTypeAdapter.setSelectedItem(stockFilter.postType)
        propertyTypeAdapter.setSelectedItem(stockFilter.propertyType)
        priceAdapter.setSelectedItem(stockFilter.priceType)
        roomAdapter.setSelectedItem(stockFilter.roomType)

        otherAdapter.setDisableFQAllow(stockFilter.isFQAllow == Stock.FOREIGN_QUOTA_ALLOW)
        otherAdapter.setDisablePetAllow(stockFilter.isPetAllow == Stock.PET_ALLOW)
        otherAdapter.setDisablePenthouseAllow(stockFilter.isPentHouse == Stock.PENTHOUSE_ALLOW)
        otherAdapter.setDisableDuplexAllow(stockFilter.isDuplex == Stock.DUPLEX_ALLOW)

        // updateButton then sets every checkbox disable flag again from the post and property
        // types, and rebuilds the checkbox list with ticks from the copied values.
        updateButton()
    }

    /**
     * Function to update Object values and InteractionView button
     */
    fun setPostType(postType: String) {
        // Unlike a tapped post type, this does not reset priceType or rebuild the price list. It
        // only stores the value, marks the adapter item and recomputes the dependent controls.
        stockFilter.postType = postType
        postTypeAdapter.setSelectedItem(postType)
        postTypeAdapter.notifyDataSetChanged()
        updateButton()
    }

    /**
     * Function to update Object values and InteractionView button
     */
    fun setPropertyType(propertyTypeID: String) {
        // updateButton must run after the value is stored, because it reads
        // stockFilter.propertyType to decide rooms and checkboxes.
        propertyTypeAdapter.setSelectedItem(propertyTypeID)
        propertyTypeAdapter.notifyDataSetChanged()
        stockFilter.propertyType = propertyTypeID
        updateButton()
    }

    /**
     * Ticks the item in the adapter and stores the allow value. updateButton then rebuilds the
     * list with this tick carried over from stockFilter. If the current post and property types
     * disable foreign quota, apply still sends the default.
     */
    fun activeFilterFQ() {
        otherAdapter.setActiveItem(Stock.FILTER_FOREIGN_QUOTA)
        otherAdapter.notifyDataSetChanged()
        stockFilter.isFQAllow = Stock.FOREIGN_QUOTA_ALLOW
        updateButton()
    }

    /**
     * The same pattern as activeFilterFQ, for the pet checkbox.
     */
    fun activeFilterPET() {
        otherAdapter.setActiveItem(Stock.FILTER_PET)
        otherAdapter.notifyDataSetChanged()
        stockFilter.isPetAllow = Stock.PET_ALLOW
        updateButton()
    }

    /**
     * The same pattern for short-term rental, which stays disabled unless the post type is all or
     * rent.
     */
    fun activeFilterShortTerm() {
        otherAdapter.setActiveItem(Stock.FILTER_SHORTTERM_RENT)
        otherAdapter.notifyDataSetChanged()
        stockFilter.isShortTermRent = Stock.SHORT_TERM_RENTAL
        updateButton()
    }

    /**
     * The same pattern for ready to live, which depends on both the post type and the property
     * type.
     */
    fun activeFilterReadyToLive() {
        otherAdapter.setActiveItem(Stock.FILTER_READY_TO_LIVE)
        otherAdapter.notifyDataSetChanged()
        stockFilter.isReadyToLive = Stock.READY_TO_LIVE
        updateButton()
    }

    /**
     * Runs the tvApply branch of onClick in code. performClick goes through the listener set in
     * initInstance, so this sends nothing unless setListener was called.
     */
    fun btnApplyClick() {
        tvApply.performClick()
    }

    /**
     * The flag persists, so later updateButton rebuilds also follow it. These lists are built
     * without the checked argument that updateButton passes, so updateButton is called afterwards
     * to carry the ticked states over from stockFilter.
     */
    fun setDisableExpiring(disable: Boolean) {
        // Both branches build the same six shared items, and the false branch adds the expiring
        // item last. This method never changes stockFilter.isExpiring, so whether it is sent is
        // still decided by the adapter's disable flag in onClick.
        if (disable) {
            isDisableExpiring = true
            mystockFilterOther = arrayListOf()
            mystockFilterOther.add(
                StockFilterItem(
                Stock.FILTER_OTHER_TYPE,
                Stock.FILTER_FOREIGN_QUOTA,
                context.getString(R.string.mystockcreatesecond_allowforeignquota_title),
                R.drawable.icon_world
            ))
            mystockFilterOther.add(
                StockFilterItem(
                    Stock.FILTER_OTHER_TYPE,
                    Stock.FILTER_PET,
                    context.getString(R.string.mystockcreatesecond_allowpet_title),
                    R.drawable.icon_pet
            ))
            mystockFilterOther.add(
                StockFilterItem(
                    Stock.FILTER_OTHER_TYPE,
                    Stock.FILTER_SHORTTERM_RENT,
                    context.getString(R.string.mystockcreatesecond_shorttermrent_title),
                    R.drawable.icon_key
            ))
            mystockFilterOther.add(
                StockFilterItem(
                    Stock.FILTER_OTHER_TYPE,
                    Stock.FILTER_READY_TO_LIVE,
                    context.getString(R.string.mystockcreatesecond_readytolive_title),
                    R.drawable.icon_ready_to_live
            ))
            mystockFilterOther.add(
                StockFilterItem(
                    Stock.FILTER_OTHER_TYPE,
                    Stock.FILTER_PENTHOUSE,
                    context.getString(R.string.mystockcreatesecond_allowpenthouse_short_title),
                    R.drawable.icon_penthouse_filter
            ))
            mystockFilterOther.add(
                StockFilterItem(
                    Stock.FILTER_OTHER_TYPE,
                    Stock.FILTER_DUPLEX,
                    context.getString(R.string.mystockcreatesecond_allowduplex_short_title),
                    R.drawable.icon_duplex_filter
            ))

            // Redraws the shortened list at once; the updateButton call at the end then installs
            // another list built from stockFilter.
            otherAdapter.setFilterItem(mystockFilterOther)
            otherAdapter.notifyDataSetChanged()
        } else {
            isDisableExpiring = false
            mystockFilterOther = arrayListOf()
            mystockFilterOther.add(
                StockFilterItem(
                    Stock.FILTER_OTHER_TYPE,
                    Stock.FILTER_FOREIGN_QUOTA,
                    context.getString(R.string.mystockcreatesecond_allowforeignquota_title),
                    R.drawable.icon_world
                ))
            mystockFilterOther.add(
                StockFilterItem(
                    Stock.FILTER_OTHER_TYPE,
                    Stock.FILTER_PET,
                    context.getString(R.string.mystockcreatesecond_allowpet_title),
                    R.drawable.icon_pet
                ))
            mystockFilterOther.add(
                StockFilterItem(
                    Stock.FILTER_OTHER_TYPE,
                    Stock.FILTER_SHORTTERM_RENT,
                    context.getString(R.string.mystockcreatesecond_shorttermrent_title),
                    R.drawable.icon_key
                ))
            mystockFilterOther.add(
                StockFilterItem(
                    Stock.FILTER_OTHER_TYPE,
                    Stock.FILTER_READY_TO_LIVE,
                    context.getString(R.string.mystockcreatesecond_readytolive_title),
                    R.drawable.icon_ready_to_live
                ))
            mystockFilterOther.add(
                StockFilterItem(
                    Stock.FILTER_OTHER_TYPE,
                    Stock.FILTER_PENTHOUSE,
                    context.getString(R.string.mystockcreatesecond_allowpenthouse_short_title),
                    R.drawable.icon_penthouse_filter
                ))
            mystockFilterOther.add(
                StockFilterItem(
                    Stock.FILTER_OTHER_TYPE,
                    Stock.FILTER_DUPLEX,
                    context.getString(R.string.mystockcreatesecond_allowduplex_short_title),
                    R.drawable.icon_duplex_filter
                ))
            mystockFilterOther.add(
                StockFilterItem(
                    Stock.FILTER_OTHER_TYPE,
                    Stock.FILTER_EXPIRING,
                    context.getString(R.string.mystockcreatesecond_expiring_title),
                    R.drawable.icon_calendar
            ))

            // Reinstalls the full seven-item list before updateButton rebuilds it with the
            // expiring tick restored from stockFilter.
            otherAdapter.setFilterItem(mystockFilterOther)
            otherAdapter.notifyDataSetChanged()
        }
        updateButton()
    }

    /**
     * Forwards the flag unchanged to the visibilityView extension for the post type container.
     * stockFilter.postType is not touched, so a post type set earlier still applies while the
     * section is out of view.
     */
    fun setVisibilityPostType(disable: Boolean) {
        visibilityView(viewStockFilterPostTypeLn,disable)
    }

}
