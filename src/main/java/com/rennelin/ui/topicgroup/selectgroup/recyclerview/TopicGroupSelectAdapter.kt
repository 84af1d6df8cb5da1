/*
 * Shows SelectGroupItem rows as coloured cards with a checkbox and reports each selection change
 * by groupId through the groupAdd and groupRemove callbacks, which the owner sets. setList swaps
 * in a whole new list, and isCheck on each item is kept in step with its checkbox, so a recycled
 * row shows the right state. A toggle can come from tapping the checkbox or tapping the row. Both
 * paths update isCheck and fire one callback per toggle.
 */
package com.rennelin.ui.topicgroup.selectgroup.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemsTopicGroupSelectGroupBinding
import com.rennelin.utils.ColorUtils
import com.rennelin.utils.customview.CheckBox
import com.rennelin.utils.customview.TextView

class TopicGroupSelectAdapter :
    RecyclerView.Adapter<TopicGroupSelectAdapter.ViewHolder>() {
    /**
     * The adapter changes isCheck directly on these items, so the caller's list reflects the
     * current selection.
     */
    var menuList: ArrayList<SelectGroupItem> = arrayListOf()
    private var context: Context? = null

    /**
     * Receives the groupId of a row that becomes checked; groupRemove receives it when the row is
     * unchecked. Either may be left null.
     */
    var groupAdd: ((String) -> Unit)? = null
    var groupRemove: ((String) -> Unit)? = null

    override fun getItemCount() = menuList.size

    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    fun setList(menuList: ArrayList<SelectGroupItem>) {
        this.menuList = menuList
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemsTopicGroupSelectGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var textView: TextView = binding.tvTitleSelectTag
        var card: CardView = binding.backgroundSelectTag
        var checkBox: CheckBox = binding.cbSelectedGroup
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemsTopicGroupSelectGroupBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The background is the item's colour string with 0.8 alpha applied by ColorUtils.
        val itemColor = ColorUtils.getColorWithAlpha(menuList[position].colorBackground, 0.8F)
        holder.textView.text = " " + menuList[position].nameGroup
        holder.card.setCardBackgroundColor(itemColor)

        // Detach the previous item's listener before restoring isChecked, or binding a recycled
        // holder would fire add or remove for the wrong group.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = menuList[position].isCheck

        val checkListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            holder.checkBox.isChecked = isChecked
            // Read the live adapter position at click time, since the bound position can be
            // outdated after inserts or removals; NO_POSITION means the row is being removed.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@OnCheckedChangeListener
            menuList[pos].isCheck = isChecked
            if (isChecked) {
                this.groupAdd?.invoke(menuList[pos].groupId)
            } else {
                this.groupRemove?.invoke(menuList[pos].groupId)
            }
        }
        holder.checkBox.setOnCheckedChangeListener(checkListener)

        // A tap on the row fires the callback for the current state first. The listener is then
        // detached while the box flips, so the checkbox listener does not fire a second callback.
        holder.itemView.setOnClickListener {
            val stateBox = holder.checkBox.isChecked
            if (stateBox) {
                this.groupRemove?.invoke(menuList[position].groupId)
            } else {
                this.groupAdd?.invoke(menuList[position].groupId)
            }
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isChecked = !stateBox
            menuList[position].isCheck = !stateBox
            holder.checkBox.setOnCheckedChangeListener(checkListener)
        }
    }
}
