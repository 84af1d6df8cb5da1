/*
 * Shows one stock listing as a compact card. The layout is inflated and its child views are looked
 * up once during construction. setView then fills them from a StockObject: it loads the image,
 * formats the price and colors two label chips, one by property type and one by post type.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.data.stock.StockObject
import com.rennelin.utils.ColorUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.StockUtils

class MyStockSmallCard @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    BaseCustomViewGroup(context, attrs) {

    /**
     * initView must run before initInstance, because findViewById only finds the child views after
     * the layout has been inflated into this view.
     */
    init {
        initView()
        initInstance()
    }

    private lateinit var ivContent: ImageView
    private lateinit var tvPrice: TextView
    private lateinit var tvDetail: TextView
    private lateinit var tvBuildingType: TextView
    private lateinit var tvPosType: TextView
    private lateinit var cvBuildingType: CardView
    private lateinit var cvPostType: CardView

    private fun initInstance() {
        ivContent = findViewById(R.id.ivContent)
        tvPrice = findViewById(R.id.tvPrice)
        tvDetail = findViewById(R.id.tvDetail)
        tvBuildingType = findViewById(R.id.tv_building_type)
        tvPosType = findViewById(R.id.tv_post_type)
        cvBuildingType = findViewById(R.id.cv_building_type)
        cvPostType = findViewById(R.id.cv_post_type)

    }

    private fun initView() {
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        layoutInflater.inflate(R.layout.item_mystock_selected, this)

    }

    fun setView(stock: StockObject) {
        // The same empty background, picked by property type, is shown as the placeholder while
        // the image loads and as the error image if the URL fails.
        Glide.with(context)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .placeholder(
                        StockUtils.getStockEmptyBackground(
                            stock.propertyType
                        )
                    ).error(
                        StockUtils.getStockEmptyBackground(
                            stock.propertyType
                        )
                    )
            )
            .load(stock.imageURL)
            .into(ivContent)
        // The check compares strings, so only exactly "0" shows the no-price text. Any other
        // value, such as "1500000", becomes the baht symbol followed by
        // DecimalUtils.getPriceDecimal of that value.
        tvPrice.text =
            if (stock.price == "0") context?.getString(R.string.all_nospecifyprice) else context?.getString(
                R.string.all_baht_symbol
            ) + DecimalUtils.getPriceDecimal(
                stock.price
            )
        tvDetail.text = stock.title
        val buildingName = StockUtils.getBuildingTypeName(stock.propertyType)
        // The StockUtils lookup gives a color resource id, which ContextCompat resolves to a color
        // int used for both the label text and its chip.
        val colorBuilding = ContextCompat.getColor(
            context,
            StockUtils.getBuildingTypeColor(stock.propertyType)
        )
        // The post type name and color come from lookups given the same arguments, so each label
        // keeps its matching color.
        val postTypeName = StockUtils.getMyStockDetailStatusName("", stock.postType)
        val colorPostType = ContextCompat.getColor(
            context,
            StockUtils.getMyStockTypeBackgroundColor("", stock.postType)
        )

        tvBuildingType.setText(buildingName)
        tvBuildingType.setTextColor(colorBuilding)

        tvPosType.setText(postTypeName)
        tvPosType.setTextColor(colorPostType)

        // Each chip background is its label color passed with 0.10f to
        // ColorUtils.getColorWithAlpha, so the chip shade follows the text color.
        cvBuildingType.setCardBackgroundColor(
            ColorUtils.getColorWithAlpha(
                colorBuilding,
                0.10f
            )
        )

        cvPostType.setCardBackgroundColor(
            ColorUtils.getColorWithAlpha(
                colorPostType,
                0.10f
            )
        )


    }

}
