/*
 * Shows a listing tag: a text label on a colored rounded background that reflects how a stock is
 * posted and whether it is still available, next to an icon for its property kind. Construction
 * inflates a layout into this frame and then looks up the three child views, which setPropertyType
 * later rewrites. The label and the icon are set independently. Any argument that matches no known
 * constant leaves its part of the view as it was before the call.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.rennelin.R
import com.rennelin.constant.Stock

/**
 * Layout inflation uses this two-argument constructor, and attrs is passed straight on to
 * FrameLayout.
 */
class PropertyTypeView(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * These three are assigned in initInstance, and reading any of them before init finishes would
     * throw because they are lateinit.
     */
    private lateinit var ivPropertyIcon: ImageView
    private lateinit var tvPropertyName: TextView
    private lateinit var lnProperty: LinearLayout

    constructor(context: Context) : this(context, null)

    /**
     * Inflation must come first, because the ids looked up in initInstance exist only after the
     * layout has been added as children of this view.
     */
    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        ivPropertyIcon = findViewById(R.id.ivPropertyIcon)
        tvPropertyName = findViewById(R.id.tvPropertyName)
        lnProperty = findViewById(R.id.lnProperty)
    }

    private fun initView() {
        // Inflating with this view as the root attaches the layout's views directly under this
        // FrameLayout.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_stock_propertytype, this)
    }

    /**
     * Every argument is compared with equals against Stock constants, so matching is exact and
     * case-sensitive. For example, postType TYPE_RENT with STATUS_AVAILABLE gives the rent label
     * on blue, and the same post with STATUS_UNAVAILABLE gives the rented label on red.
     */
    fun setPropertyType(postType:String, propertyType: String, isAvailable: String) {
        context?.apply {

            isAvailable.equals(Stock.STATUS_AVAILABLE).apply {

                // Sell and down-sell share the green background and differ only in their text.
                fun setPropertyTypeSell() {
                    tvPropertyName.text = context.getString(R.string.topic_all_status_sell)
                    lnProperty.setBackground(context.getDrawable(R.drawable.bg_all_roundcorner_green_tag))
                }

                fun setPropertyTypeDownSell() {
                    tvPropertyName.text = context.getString(R.string.topic_all_status_selldown)
                    lnProperty.setBackground(context.getDrawable(R.drawable.bg_all_roundcorner_green_tag))
                }

                fun setPropertyTypeRent() {
                    tvPropertyName.text = context.getString(R.string.topic_all_status_rent)
                    lnProperty.setBackground(context.getDrawable(R.drawable.bg_all_roundcorner_blue_tag))
                }

                fun setPropertyTypeLongLease() {
                    tvPropertyName.text = context.getString(R.string.topic_all_status_longlease)
                    lnProperty.setBackground(context.getDrawable(R.drawable.bg_all_roundcorner_orange_tag))
                }

                // this: whether the stock is available
                when {
                    // An available stock whose post type matches none of the four constants keeps
                    // its previous label and background.
                    this -> when {
                        postType.equals(Stock.TYPE_SELL) -> setPropertyTypeSell()
                        postType.equals(Stock.TYPE_DOWNSELL) -> setPropertyTypeDownSell()
                        postType.equals(Stock.TYPE_RENT) -> setPropertyTypeRent()
                        postType.equals(Stock.TYPE_LONGLEASE) -> setPropertyTypeLongLease()
                    }
                    // This branch is reached only when the status is not available. A status equal
                    // to neither constant matches no branch and changes nothing.
                    isAvailable.equals(Stock.STATUS_UNAVAILABLE) -> when {
                        postType.equals(Stock.TYPE_RENT) -> {
                            tvPropertyName.text = context.getString(R.string.topic_all_status_rented)
                            lnProperty.setBackground(context.getDrawable(R.drawable.bg_all_roundcorner_red_tag))
                        }
                        else -> {
                            tvPropertyName.text = context.getString(R.string.topic_all_status_sold)
                            lnProperty.setBackground(context.getDrawable(R.drawable.bg_all_roundcorner_red_tag))
                        }
                    }
                }

            }

            when {
                // This step runs whatever the status branch did, so the icon updates even when the
                // label is left unchanged.
                propertyType.equals(Stock.PROPERTYTYPE_CONDO) -> ivPropertyIcon.setImageDrawable(context.getDrawable(R.drawable.icon_propertytype_condo_rounded))
                propertyType.equals(Stock.PROPERTYTYPE_HOME) -> ivPropertyIcon.setImageDrawable(context.getDrawable(R.drawable.icon_propertytype_home_rounded))
                propertyType.equals(Stock.PROPERTYTYPE_LAND) -> ivPropertyIcon.setImageDrawable(context.getDrawable(R.drawable.icon_propertytype_land_rounded))
                propertyType.equals(Stock.PROPERTYTYPE_COMMERCIAL_BUILDING) -> ivPropertyIcon.setImageDrawable(context.getDrawable(R.drawable.icon_propertytype_commercial_building_rounded))
                propertyType.equals(Stock.PROPERTYTYPE_OFFICE) -> ivPropertyIcon.setImageDrawable(context.getDrawable(R.drawable.icon_propertytype_office_rounded))
                propertyType.equals(Stock.PROPERTYTYPE_TOWNHOME) -> ivPropertyIcon.setImageDrawable(context.getDrawable(R.drawable.icon_propertytype_town_home_rounded))
                propertyType.equals(Stock.PROPERTYTYPE_HOME_OFFICE) -> ivPropertyIcon.setImageDrawable(context.getDrawable(R.drawable.icon_propertytype_home_office_rounded))
                propertyType.equals(Stock.PROPERTYTYPE_RETAIL) -> ivPropertyIcon.setImageDrawable(context.getDrawable(R.drawable.icon_propertytype_retail_rounded))
                propertyType.equals(Stock.PROPERTYTYPE_SHOWROOM) -> ivPropertyIcon.setImageDrawable(context.getDrawable(R.drawable.icon_propertytype_showroom_rounded))
                propertyType.equals(Stock.PROPERTYTYPE_HOTEL) -> ivPropertyIcon.setImageDrawable(context.getDrawable(R.drawable.icon_propertytype_hotel_rounded))
                propertyType.equals(Stock.PROPERTYTYPE_FACTORY) -> ivPropertyIcon.setImageDrawable(context.getDrawable(R.drawable.icon_propertytype_factory_rounded))
                propertyType.equals(Stock.PROPERTYTYPE_WAREHOUSE) -> ivPropertyIcon.setImageDrawable(context.getDrawable(R.drawable.icon_propertytype_warehouse_rounded))
            }

        }
    }
}
