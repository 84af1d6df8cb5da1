/*
 * Drives a row of bar cells for a completeness indicator. Each cell's position is turned into a
 * percentage, and the cell is filled when that percentage is below the current completion percent;
 * otherwise it is drawn grey. The setters only store values, so the owner must call
 * notifyDataSetChanged afterwards for the cells to redraw. A registered listener is told the
 * completion percent while cells bind, which lets the owning view mirror it as text.
 */
package com.rennelin.utils.customview.completenessbar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.databinding.ItemCompletenessBarBinding

class CompletenessAdapter : RecyclerView.Adapter<CompletenessViewHolder>() {

    interface CompletenessListener {
        fun onPercentChanged(percent: Int)
    }

    /**
     * Taken from the parent in onCreateViewHolder and reused in onBindViewHolder to resolve colour
     * resources; binding draws nothing while it is null.
     */
    private var context: Context? = null
    /**
     * -1 means no override, so filled cells use the red, yellow or green picked by completeStatus;
     * any other value is a colour resource used for every filled cell.
     */
    private var staticColor = -1
    private var barAmount = 0
    private var completeStatus = 0
    private var completenessListener: CompletenessListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompletenessViewHolder {
        val binding = ItemCompletenessBarBinding.inflate(
            LayoutInflater.from(parent.context.apply {
                context = this
            }),
            parent,
            false
        )
        return CompletenessViewHolder(binding)
    }

    override fun getItemCount() = barAmount


    override fun onBindViewHolder(
        holder: CompletenessViewHolder,
        position: Int
    ) {
        context?.apply {
            // With 5 bars the cells map to 0, 20, 40, 60 and 80; a completeStatus of 50 fills the
            // first three, because 0, 20 and 40 are below 50.
            val positionPercent = ((holder.adapterPosition.toFloat() / barAmount.toFloat()) * 100.0).toInt()
            if (positionPercent < completeStatus){
                // Each filled cell reports 0 and then completeStatus, so the last report is
                // completeStatus. If completeStatus is 0 or less, no cell is filled and the
                // empty cells report completeStatus instead.
                completenessListener?.onPercentChanged(0)
                // The colour depends on completeStatus rather than on the cell, so all filled
                // cells share it: 10 gives red, 30 gives yellow, and 50 or more gives green.
                when{
                    completeStatus < 20 ->{
                        if (staticColor == -1) holder.lnBar.setBackgroundColor(ContextCompat.getColor(this, R.color.all_red))
                        else holder.lnBar.setBackgroundColor(ContextCompat.getColor(this, staticColor))

                        completenessListener?.onPercentChanged(completeStatus)
                    }

                    completeStatus < 50 ->{
                        if (staticColor == -1) holder.lnBar.setBackgroundColor(ContextCompat.getColor(this, R.color.all_yellow))
                        else holder.lnBar.setBackgroundColor(ContextCompat.getColor(this, staticColor))
                        completenessListener?.onPercentChanged(completeStatus)

                    }
                    else ->{
                        if (staticColor == -1) holder.lnBar.setBackgroundColor(ContextCompat.getColor(this, R.color.all_green))
                        else holder.lnBar.setBackgroundColor(ContextCompat.getColor(this, staticColor))
                        completenessListener?.onPercentChanged(completeStatus)

                    }
                }
            }else{
                holder.lnBar.setBackgroundColor(ContextCompat.getColor(this, R.color.border_grey))
                if (completeStatus <= 0) completenessListener?.onPercentChanged(completeStatus)
            }
        }
    }

    fun setBarColor(@ColorRes color:Int){
        staticColor = color
    }

    fun setBarAmount(barAmount:Int){
        this.barAmount = barAmount
    }

    fun setCompleteStatus(percent:Int){
        completeStatus = percent
    }

    fun setListenner(completenessListener:CompletenessListener){
        this.completenessListener = completenessListener
    }

}
