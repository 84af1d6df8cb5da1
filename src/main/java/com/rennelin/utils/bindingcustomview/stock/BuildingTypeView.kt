/*
 * Shows a building-type label on a colored card. The layout is inflated before the children are
 * bound. Callers must call setBuildingType to fill in the title and color, because the constructor
 * reads no attributes.
 */
package com.rennelin.utils.bindingcustomview.stock

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.utils.customview.TextView

class BuildingTypeView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private lateinit var cvBuilding: CardView
    private lateinit var tvBuildingTitle: TextView

    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        cvBuilding = findViewById(R.id.cvBuilding)
        tvBuildingTitle = findViewById(R.id.tvBuildingTitle)

    }

    private fun initView() {
        val inflater =
            this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_stock_buildingtype_new, this)
    }

    /**
     * An empty color string or the literal text "null" falls back to the colorPrimary resource.
     * Any other value goes to Color.parseColor, so "#FF5722" works, but a malformed string throws
     * IllegalArgumentException after the title has already been set.
     */
    fun setBuildingType(color: String, title: String) {
        context?.let { ctx ->
            tvBuildingTitle.text = title
            if (color == "" || color == "null") {
                cvBuilding.setCardBackgroundColor(ContextCompat.getColorStateList(ctx, R.color.colorPrimary))
            } else {
                cvBuilding.setCardBackgroundColor(Color.parseColor(color))
            }
        }
    }
}
