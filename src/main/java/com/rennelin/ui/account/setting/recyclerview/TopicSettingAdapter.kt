/*
 * Renders the flattened settings rows in a RecyclerView and reports user actions through
 * SettingListener. getItemViewType returns each row's viewTypeID. onCreateViewHolder inflates a
 * header, language or shared list-item layout for that type, and onBindViewHolder checks both the
 * holder and the model types before filling the view. Switch and list rows share one layout, with
 * views hidden or shown for each row kind. The language section is shown through a nested adapter.
 * Row state such as the switch value or language selection is written back into the model objects,
 * so a rebind shows the latest choice.
 */
package com.rennelin.ui.account.setting.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemsListSettingBinding
import com.rennelin.databinding.ItemsListSettingHeaderBinding
import com.rennelin.databinding.ItemsTopicSettingLanguageBinding
import com.rennelin.ui.account.setting.model.TopicSettingObject
import com.rennelin.utils.enums.setting.TopicSettingType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class TopicSettingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemList: ArrayList<TopicSettingObject> = ArrayList()
    /**
     * Set in onCreateViewHolder, which always runs before a bind, and used for the nested layout
     * manager.
     */
    private lateinit var context : Context
    /**
     * One nested adapter is shared by every language row; each bind replaces its list and
     * listener.
     */
    private val topicSettingItemLanguageAdapter = TopicSettingItemLanguageAdapter()
    /**
     * Null until setListener is called; clicks before then are dropped by the safe calls.
     */
    private var listener : SettingListener? = null

    interface SettingListener{
        fun onRatingClicked()
        fun onWaterMarkClicked()
        fun onGreetingMessageClicked()
        fun onQuickReplyClicked()
        fun onChatHideClicked()
        fun onCheckedChangeNotificationLooking(isChecked : Boolean)
        fun onCheckedChangeLanguage(lang : String)
        fun onDeleteAccountClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when(viewType){
            TopicSettingType.SETTING_HEADER.ordinal -> {
                val binding = ItemsListSettingHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicSettingHeaderViewModel(binding)
            }
            TopicSettingType.SETTING_LANGUAGE.ordinal -> {
                val binding = ItemsTopicSettingLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicSettingLanguageViewModel(binding)
            }
            else -> {
                val binding = ItemsListSettingBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicSettingListItemViewModel(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the model's class doesn't match the holder, the bind leaves the view untouched.
        val model = itemList[position]
        when(holder){
            is TopicSettingHeaderViewModel -> {
                if(model is TopicSettingObject.TopicSettingHeader){
                    holder.title.text = model.title
                    holder.itemView.setOnClickListener {

                    }
                }
            }
            is TopicSettingLanguageViewModel -> {
                if(model is TopicSettingObject.TopicSettingLanguage){
                    with(holder.rcv){
                        layoutManager = LinearLayoutManager(this@TopicSettingAdapter.context,LinearLayoutManager.VERTICAL,false)
                        setHasFixedSize(true)
                        adapter = topicSettingItemLanguageAdapter
                        isNestedScrollingEnabled = false
                    }

                    // Passes the model's own list, whose isSelect flags the click handler below
                    // updates.
                    topicSettingItemLanguageAdapter.setAdapterList(model.list)
                    topicSettingItemLanguageAdapter.setListener(object : TopicSettingItemLanguageAdapter.ChangeLanguageListener{
                        override fun onChangeLanguageClicked(type: String){
                            model.list.forEach {
                                // Only entries whose type equals the clicked type end up selected;
                                // clicking a type that no entry has would clear them all.
                                it.isSelect = it.type == type
                            }
                            listener?.onCheckedChangeLanguage(type)
                        }
                    })
                }
            }

            is TopicSettingListItemViewModel -> {
                if(model is TopicSettingObject.TopicSettingSwitch){
                    with(holder){
                        name.text = model.name
                        gone(subName)
                        gone(ivCheck)
                        gone(ivEnd)

                        visible(swtNotification)
                        // Detach the old listener first, since a recycled holder may still carry
                        // one for another row and setChecked would fire it with stale state.
                        swtNotification.setOnCheckedChangeListener(null)
                        swtNotification.setChecked(model.isSwitch)

                        swtNotification.setOnCheckedChangeListener { _, isChecked ->
                            model.isSwitch = isChecked
                            listener?.onCheckedChangeNotificationLooking(isChecked)
                        }
                        itemView.setOnClickListener {

                        }
                    }
                }else if(model is TopicSettingObject.TopicSettingList){
                    with(holder){
                        name.text = model.name
                        // An empty subName hides the line rather than leaving a blank text view.
                        if(model.subName.isEmpty()){
                            gone(subName)
                        }else{
                            visible(subName)
                            subName.text = model.subName
                        }
                        gone(ivCheck)
                        visible(ivEnd)
                        gone(swtNotification)
                        itemView.setOnClickListener {
                            // Any type not listed here makes the row click do nothing.
                            when (model.type) {
                                "ITEM_WATERMARK" -> {
                                    listener?.onWaterMarkClicked()
                                }
                                "ITEM_RATING" -> {
                                    listener?.onRatingClicked()

                                }
                                "ITEM_GREETING_MESSAGE" -> {
                                    listener?.onGreetingMessageClicked()
                                }
                                "ITEM_QUICK_REPLY" -> {
                                    listener?.onQuickReplyClicked()
                                }
                                "ITEM_CHAT_HIDE" -> {
                                    listener?.onChatHideClicked()
                                }
                                "ITEM_DELETE_ACCOUNT" -> {
                                    listener?.onDeleteAccountClicked()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun setListener(listener: SettingListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int) : Int{
        // Feeds onCreateViewHolder, which compares this value against TopicSettingType ordinals.
        return itemList[position].viewTypeID
    }

    /**
     * Keeps the caller's list object and refreshes every row.
     */
    fun setAdapterList(listItem: ArrayList<TopicSettingObject>) {
        itemList = listItem
        notifyDataSetChanged()
    }

    /**
     * Ids equal positions, so they change whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
