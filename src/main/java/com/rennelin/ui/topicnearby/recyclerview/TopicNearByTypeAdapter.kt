/*
 * Renders the nearby types as a row of buttons and reports taps, but never changes which type is
 * selected by itself. The entry whose nearByTypeSelect is true is drawn filled and is reported
 * through listPosition on every bind, while the other entries are drawn outlined. A tap on an
 * unselected entry goes to menuClicked, and the host must update the flags and call setList for
 * the highlight to move.
 */
package com.rennelin.ui.topicnearby.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.topicnearby.TopicNearByList
import com.rennelin.databinding.ViewButton32dpBinding

class TopicNearByTypeAdapter : RecyclerView.Adapter<TopicNearByTypeAdapter.ViewHolder>(){

    private var context: Context? = null

    var menuList : ArrayList<TopicNearByList> = arrayListOf()

    var menuClicked : ((menuPosition: Int) -> Unit)? = null

    /**
     * Invoked during binding, so it fires again each time the selected row is rebound, not just
     * once per list.
     */
    var listPosition : ((checkPosition: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ViewButton32dpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() =  menuList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setList(menuList: ArrayList<TopicNearByList>) {
        this.menuList = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (menuList[position].nearByTypeSelect) {

            holder.mButton.setText(" ${menuList[position].nearbyTypeTitle} ")
            holder.mButton.setTextColor(R.color.all_white)
            holder.mButton.setBackGroundColor(R.color.all_blue_bright)
            holder.mButton.setSizeBorder(0)

            listPosition?.invoke(position)

        } else {

            holder.mButton.setText(" ${menuList[position].nearbyTypeTitle} ")
            holder.mButton.setTextColor(R.color.all_blue_bright)
            holder.mButton.setBackGroundColor(R.color.all_white)
            // The !! relies on onCreateViewHolder having set context, which always happens before
            // a bind.
            holder.mButton.setSizeBorder(context!!.resources.getDimensionPixelSize(R.dimen.card_button_border_size))
            holder.mButton.setBorderColor(R.color.all_blue_bright)
        }

        holder.itemView.setOnClickListener {
            // Tapping the type that is already selected does nothing.
            if (!menuList[position].nearByTypeSelect) {
                menuClicked?.invoke(position)
            }
        }
    }

    class ViewHolder (val binding: ViewButton32dpBinding) : RecyclerView.ViewHolder(binding.root){
        var mButton = binding.button
    }

}
