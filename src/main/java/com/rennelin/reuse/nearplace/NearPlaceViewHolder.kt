/*
 * Holds the row binding and exposes its four views as fields, so NearPlaceAdapter can fill them in
 * onBindViewHolder without going through the binding.
 */
package com.rennelin.reuse.nearplace

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemNearPlaceBinding
import com.rennelin.utils.customview.TextView

class NearPlaceViewHolder(val binding: ItemNearPlaceBinding) : RecyclerView.ViewHolder(binding.root) {
    var ivIcon: ImageView = binding.ivNearPlace
    var tvNearPlaceName: TextView = binding.tvNearPlaceName
    var tvDistance:TextView = binding.tvDistance
    var ivOpenGoogleMap:ImageView = binding.ivOpenGoogleMap
}
