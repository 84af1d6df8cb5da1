/*
 * A RecyclerView adapter that shows place-type chips, styling each one by its active flag and
 * reporting taps through setOnClickTypeNearPlaceListener. setList stores the caller's list by
 * reference and does not notify the adapter, so the caller must trigger a refresh after changing
 * or replacing it. Each row receives the listener that is current when the row is bound.
 */
package com.rennelin.ui.istockdetail.nearplace

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.R
import com.rennelin.data.TypeNearPlace
import com.rennelin.databinding.ItemTypeNearPlaceBinding
import com.rennelin.utils.customview.TextView

class TypeNearPlaceAdapter : RecyclerView.Adapter<TypeNearPlaceAdapter.TypeNearPlaceViewHolder>() {
    /**
     * A row keeps the listener it was bound with, so rows bound before setListener do nothing on
     * tap until they are rebound.
     */
    private var listener: setOnClickTypeNearPlaceListener? = null
    private var listItem = ArrayList<TypeNearPlace>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeNearPlaceViewHolder {
        return TypeNearPlaceViewHolder(
            ItemTypeNearPlaceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TypeNearPlaceViewHolder, position: Int) {
        holder.bindItem(listItem.get(position), listener)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    fun setListener(listener: setOnClickTypeNearPlaceListener) {
        this.listener = listener
    }

    fun setList(list: ArrayList<TypeNearPlace>) {
        // No copy is made, so later changes to the caller's list show up here once the adapter is
        // notified.
        listItem = list
    }

    fun getList(): ArrayList<TypeNearPlace> {
        return listItem
    }

    class TypeNearPlaceViewHolder(binding: ItemTypeNearPlaceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The !! throws while the holder is being created if the inflated layout lacks either
         * view.
         */
        private val lnBackground: ConstraintLayout = binding.lnBackgound!!
        private val tvNearPlaceName: TextView = binding.tvTypeNearPlaceName!!


        fun bindItem(data: TypeNearPlace, listener: setOnClickTypeNearPlaceListener?) {

            // Both branches set the background and the text colour, because a recycled row would
            // otherwise keep the styling of the item it showed before.
            if (data.active) {
                lnBackground.setBackgroundResource(R.drawable.bg_all_roundcorner_bluebright_10dp)
                tvNearPlaceName.setTextColor(ContextCompat.getColor(itemView.context, R.color.all_white))
            } else {
                lnBackground.setBackgroundResource(R.drawable.bg_all_roundcorner_transparent_blue_20dp)
                tvNearPlaceName.setTextColor(ContextCompat.getColor(itemView.context,R.color.all_blue_bright))
            }

            tvNearPlaceName.text = data.name
            // The data captured here is the item from bind time, and it is passed unchanged to the
            // listener.
            itemView.setOnClickListener {
                listener?.OnClickTypeNearPlace(data)
            }

        }


    }

    interface setOnClickTypeNearPlaceListener {
        fun OnClickTypeNearPlace(typeNearPlace: TypeNearPlace)
    }
}
