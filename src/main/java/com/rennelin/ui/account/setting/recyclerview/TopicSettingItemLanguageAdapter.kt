/*
 * Shows a list of language options, one row per TopicListItemsSetting, using the shared settings
 * row layout with its end icon and switch hidden. A caller fills it through setAdapterList and
 * registers a ChangeLanguageListener. Tapping a row that is not already selected passes that row's
 * type to the listener, so the caller decides how to apply the change and push a new list back.
 */
package com.rennelin.ui.account.setting.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemsListSettingBinding
import com.rennelin.ui.account.setting.model.TopicListItemsSetting
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class TopicSettingItemLanguageAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Set only when a row is created, so it must not be read before the first onCreateViewHolder
     * call.
     */
    private lateinit var context: Context
    /**
     * Stays null until setListener is called; taps made before then are ignored through the safe
     * call.
     */
    private var listener: ChangeLanguageListener? = null

    interface ChangeLanguageListener {
        fun onChangeLanguageClicked(type: String)
    }

    fun setListener(listener: ChangeLanguageListener) {
        this.listener = listener
    }

    private var itemList: ArrayList<TopicListItemsSetting> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemsListSettingBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return TopicSettingListItemViewModel(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listItem = itemList[position]
        if (holder is TopicSettingListItemViewModel) {
            holder.name.text = listItem.name
            holder.ivEnd.gone()
            holder.swtNotification.gone()
            // Both branches are needed because a recycled holder keeps the check mark from the row
            // it showed before.
            if (listItem.isSelect) {
                holder.ivCheck.visible()
            } else{
                holder.ivCheck.gone()
            }
            holder.itemView.setOnClickListener {
                if (!listItem.isSelect){
                    listener?.onChangeLanguageClicked(listItem.type)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setAdapterList(listItem: ArrayList<TopicListItemsSetting>) {
        itemList = listItem
        notifyDataSetChanged()
    }
}
