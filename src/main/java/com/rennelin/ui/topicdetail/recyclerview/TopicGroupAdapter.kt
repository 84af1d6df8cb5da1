/*
 * Shows topic groups as a scrolling list of card buttons, each labelled with a group name and
 * tinted with its colour, and reports a tapped group's ID to whoever set itemClicked. setList
 * replaces the backing list and redraws every row, while the view holder only caches the card view
 * from the inflated binding.
 */
package com.rennelin.ui.topicdetail.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.topicdetail.TopicGroup
import com.rennelin.databinding.ItemsListTopicGroupBinding
import com.rennelin.utils.bindingcustomview.CardButtonView

class TopicGroupAdapter: RecyclerView.Adapter<TopicGroupAdapter.ViewHolder>() {
    var menuList = arrayListOf<TopicGroup>()
    private var context: Context? = null
    /**
     * Called with the tapped group's ID, or 0 when that ID is null; a tap does nothing while this
     * is unset.
     */
    var itemClicked: ((Long) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemsListTopicGroupBinding.inflate(LayoutInflater.from(parent.context.also { context = it }), parent, false))
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    fun setList(menuList: ArrayList<TopicGroup>) {
        this.menuList = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.card.setText(menuList[position].groupName.toString())
        holder.card.setParseBackGroundColor(menuList[position].groupColor)
        holder.itemView.setOnClickListener {
            itemClicked?.invoke(menuList[position].groupID ?: 0)
        }
    }

    class ViewHolder(val binding: ItemsListTopicGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        var card: CardButtonView = binding.itemGroup
    }
}
