/*
 * Draws one popular-zone row and wires its click. bind first runs drawUI, which loads the zone
 * picture through Glide with a placeholder and fills the name, sale and rent texts. It then runs
 * setListener, which attaches a click handler to the card.
 */
package com.rennelin.ui.home.popularzone

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.data.HomeZone
import com.rennelin.databinding.ItemHomePopularZoneBinding

class HomePopularZoneViewHoler(val binding:ItemHomePopularZoneBinding):RecyclerView.ViewHolder(binding.root) {

    var cvMainView = binding.cvMainView
    var ivMainImage = binding.ivMainImage
    var tvZoneName = binding.tvZoneName
    var tvSellAmount = binding.tvSellAmount
    var tvRentAmount = binding.tvRentAmount

    fun bind(homeZone: HomeZone, listenner: HomePopularZoneAdapter.HomePopularZoneListener?) {
        drawUI(homeZone)
        setListener(homeZone, listenner)
    }

    private fun drawUI(homeZone: HomeZone) {

        val option: RequestOptions = RequestOptions().placeholder(R.drawable.bg_istock_follow_empty)
        Glide.with(binding.root.context).applyDefaultRequestOptions(option).load(homeZone.zonePicture).into(ivMainImage)
        // The name is shown with one leading space.
        tvZoneName.text = " " + homeZone.zoneName

        // A null sale count is shown as "0".
        if(homeZone.zoneSale != null) {
            tvSellAmount.text = homeZone.zoneSale
        } else {
            tvSellAmount.text = "0"
        }


        // Like the sale count, a null rent count is shown as "0".
        if(homeZone.zoneRent != null) {
            tvRentAmount.text = homeZone.zoneRent
        } else {
            tvRentAmount.text = "0"
        }


    }


    private fun setListener(
        homeZone: HomeZone,
        listenner: HomePopularZoneAdapter.HomePopularZoneListener?
    ) {
        cvMainView.setOnClickListener {
            // The zone and listener given to bind are captured, so a click reports that zone's id
            // and name even if the list changes later, and does nothing when no listener was set.
            listenner?.onPopularZoneClick(homeZone.zoneId, homeZone.zoneName)

        }
    }
}
