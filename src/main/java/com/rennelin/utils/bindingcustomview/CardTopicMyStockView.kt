/*
 * Compound view showing an image chosen by type and URL, two CardButtonView tags, a price line and
 * a detail line. Its setters come in String and Int color pairs. setDetailPost ties them together:
 * it fills blank titles from StockUtils, then colors every colored part either from StockUtils
 * type colors or from one caller color. The layout is inflated before the children are bound, so
 * all setters are usable once construction ends.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.StockUtils
import com.rennelin.utils.customview.TextView

class CardTopicMyStockView @JvmOverloads constructor(context: Context,val attrs : AttributeSet? = null) : BaseCustomViewGroup(context,attrs) {
    private lateinit var ivCardTopicMystock : ImageView
    private lateinit var cardBuildingType : CardButtonView
    private lateinit var cardPostType : CardButtonView
    private lateinit var tvCardTopicMystockPrice : TextView
    private lateinit var tvCardTopicMystockDetailpost : TextView

    init {
        initView()
        initInstance()
    }

    private fun initView() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as
                LayoutInflater).inflate(R.layout.view_card_topic_mystock, this)
    }

    private fun initInstance() {
        ivCardTopicMystock = findViewById(R.id.iv_card_topic_mystock)
        cardBuildingType = findViewById(R.id.card_building_type)
        cardPostType = findViewById(R.id.card_post_type)
        tvCardTopicMystockPrice = findViewById(R.id.tv_card_topic_mystock_price)
        tvCardTopicMystockDetailpost = findViewById(R.id.tv_card_topic_mystock_detailpost)
    }
    /**
     * Either argument may be null; ImageUtils receives the type together with the URL and decides
     * what to load.
     */
    fun setImageCardTopicMyStock(propertyType : String?,imageUrl : String?) {
        ImageUtils.loadImage(context, propertyType, imageUrl, ivCardTopicMystock)
    }

    /**
     * The building-type tag is colored through its background, whereas the post-type tag below is
     * colored through its border and text.
     */
    fun setCardBuildingType(text : String,color : String) {
        cardBuildingType.setText(text)
        cardBuildingType.setParseBackGroundColor(color)
    }
    fun setCardBuildingType(text : String,color : Int) {
        cardBuildingType.setText(text)
        cardBuildingType.setBackGroundColor(color)
    }
    /**
     * One color drives both the border and the text; the background keeps whatever the tag layout
     * sets.
     */
    fun setCardPostType(text :String,color: String) {
        cardPostType.setText(text)
        cardPostType.setParseBorderColor(color)
        cardPostType.setParseTextColor(color)
    }
    fun setCardPostType(text :String, color: Int) {
        cardPostType.setText(text)
        cardPostType.setBorderColor(color)
        cardPostType.setTextColor(color)
    }
    fun setCardTopicMyStockPrice(str : String,color: String) {
        tvCardTopicMystockPrice.text = str
        tvCardTopicMystockPrice.setTextColor(Color.parseColor(color))
    }

    /**
     * Here color is an ARGB value applied directly, not a resource id.
     */
    fun setCardTopicMyStockPrice(str: String, color: Int) {
        tvCardTopicMystockPrice.text = str
        tvCardTopicMystockPrice.setTextColor(color)
    }
    fun setCardTopicMyStockDetailpost(str : String) {
        tvCardTopicMystockDetailpost.text = str
    }

    /**
     * Titles and color count as missing when they are either empty or the literal text "null";
     * both cases are handled the same way.
     */
    fun setDetailPost(title: String, propertyType: String, propertyTitle: String,postType: String,
                      postTitle: String,imageUrl: String,price: String,color: String) {
        setImageCardTopicMyStock(propertyType, imageUrl)
        setCardTopicMyStockDetailpost(title)
        var mPropertyTitle = propertyTitle
        // For example, propertyTitle "" with propertyType X displays the string resource that
        // StockUtils.getBuildingTypeName returns for X.
        if (propertyTitle == "" || propertyTitle == "null") {
            mPropertyTitle =
                context.getString(StockUtils.getBuildingTypeName(propertyType))
        }
        var mPostTitle = postTitle
        // The post title fallback also calls getBuildingTypeName, this time with postType.
        if (postTitle == "" || postTitle == "null") {
            mPostTitle =
                context.getString(StockUtils.getBuildingTypeName(postType))
        }

        // With no caller color, the price and building tag use
        // StockUtils.getBuildingTypeColor(propertyType), and the post tag uses
        // getMyStockTypeBackgroundColor with an empty first argument. Otherwise the one color
        // string is parsed for all three parts, so it must be valid for Color.parseColor.
        if (color == "" || color == "null") {
            // In both branches the price text is the baht symbol resource followed by
            // DecimalUtils.getPriceDecimal(price).
            setCardTopicMyStockPrice(context.getString(R.string.all_baht_symbol)+ DecimalUtils.getPriceDecimal(price), StockUtils.getBuildingTypeColor(propertyType))
            setCardBuildingType(mPropertyTitle, StockUtils.getBuildingTypeColor(propertyType))
            setCardPostType(mPostTitle, StockUtils.getMyStockTypeBackgroundColor("",postType))
        } else {
            setCardTopicMyStockPrice(context.getString(R.string.all_baht_symbol)+ DecimalUtils.getPriceDecimal(price), color)
            setCardBuildingType(mPropertyTitle, color)
            setCardPostType(mPostTitle, color)
        }
    }
}
