/*
 * Shows a list of Notification items in a RecyclerView, with one of two row layouts picked from
 * each item's type. The host hands over the list with setNotificationList and the callbacks with
 * setOnItemClickListener. onCreateViewHolder caches the parent's context in a field, and
 * onBindViewHolder then uses it for colours, drawables and Glide loads. setMultiSelection switches
 * every row between a delete checkbox and a more button. Checkbox taps flip isChecked on the
 * Notification objects in the held list, so the caller sees those flags through the same list.
 */
package com.rennelin.ui.notificationfeed.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.Notification
import com.rennelin.databinding.ItemNotificationBinding
import com.rennelin.databinding.ItemNotificationPromotionBinding
import com.rennelin.constant.Notification as NotificationConstant

class NotificationFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder; only their
     * being different matters.
     */
    private var ITEM_NORMAL = -1
    private var ITEM_PROMOTION = -2

    /**
     * When true, rows show cbDelete and hide ivMore, and tapping a row toggles its checkbox
     * instead of opening the item.
     */
    private var isMultiSelect: Boolean = false
    /**
     * lateinit, so any click that reaches it before a listener is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: NotificationListener
    /**
     * Filled in onCreateViewHolder and read in onBindViewHolder; RecyclerView creates a holder
     * before binding it, so the field is set by the time binding needs it.
     */
    private lateinit var context: Context
    /**
     * Null until setNotificationList is called; while null, getItemCount is 0 and binding does
     * nothing.
     */
    private var notificationList: ArrayList<Notification>? = null

    /**
     * Keeps the caller's list instance rather than a copy and sends no change notification, so
     * rows refresh only when the adapter is notified separately.
     */
    fun setNotificationList(notification: ArrayList<Notification>) {
        notificationList = notification
    }

    /**
     * Returns the same instance, including isChecked flags toggled by the row checkboxes, so
     * selected items can be read back from it.
     */
    fun getNotificationList(): ArrayList<Notification>? {
        return notificationList
    }

    fun setOnItemClickListener(notificationListener: NotificationListener) {
        listener = notificationListener
    }

    /**
     * Rebinds every row because each row's checkbox and more-button visibility depends on this
     * flag.
     */
    fun setMultiSelection(mode: Boolean) {
        isMultiSelect = mode
        notifyDataSetChanged()
    }

    /**
     * Removes from the held list and then animates the removal, so later rows shift up by one:
     * with 5 items, removeItemAt(2) moves items 3 and 4 to positions 2 and 3. An index outside 0
     * until size makes ArrayList throw; with no list set nothing happens.
     */
    fun removeItemAt(position: Int) {
        notificationList?.let {
            it.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Recaches the context on every creation, so the field follows the most recent parent.
        parent.context?.let {
            this@NotificationFeedAdapter.context = parent.context!!
        }
        // Only ITEM_PROMOTION gets the promotion layout; any other view type gets the normal
        // layout.
        return if (viewType == ITEM_PROMOTION) {
            val binding = ItemNotificationPromotionBinding.inflate(LayoutInflater.from(context), parent, false)
            NotificationPromotionViewHolder(binding)
        } else {
            val binding = ItemNotificationBinding.inflate(LayoutInflater.from(context), parent, false)
            NotificationFeedViewHolder(binding)
        }
    }

    /**
     * An item whose type equals TYPE_PROMOTION maps to ITEM_PROMOTION. Every other type, including
     * unknown ones, and a missing list map to ITEM_NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        notificationList?.let {
            with(it[position]) {
                return if (type == NotificationConstant.TYPE_PROMOTION) {
                    ITEM_PROMOTION
                } else {
                    ITEM_NORMAL
                }
            }
        }
        return ITEM_NORMAL
    }

    override fun getItemCount(): Int {
        return notificationList?.size ?: 0
    }

    /**
     * Dispatches on the holder's class. Items are looked up by absoluteAdapterPosition, and the
     * click lambdas read it again when they fire, so a tap acts on the item at the holder's
     * current position rather than the one it was first bound to.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationFeedViewHolder) {
            notificationList?.let {
                with(holder) {
                    tvTopic.text = it[absoluteAdapterPosition].title
                    tvTime.text = it[absoluteAdapterPosition].diffDate

                    // Read items get a white background; any other isRead value gets the
                    // notification_read colour.
                    if (it[absoluteAdapterPosition].isRead == NotificationConstant.STATUS_READ) {
                        lnMainView.setBackgroundColor(ContextCompat.getColor(context, R.color.all_white))
                    } else {
                        lnMainView.setBackgroundColor(ContextCompat.getColor(context, R.color.notification_read))
                    }

                    val param = it[absoluteAdapterPosition].params
                    // Loads the item's webPhoto into ivImage and shows the empty-article drawable
                    // until the load finishes.
                    Glide.with(context)
                        .load(param.webPhoto)
                        .placeholder(R.drawable.bg_home_article_empty)
                        .into(ivImage)

                    // Pick the type icon for the notification
                    val type = it[absoluteAdapterPosition].type
                    // Types are compared top to bottom and the first match wins; any type not
                    // listed falls through to icon_noti_message in the final branch, the same icon
                    // TYPE_ORGANIZE uses.
                    if (type == NotificationConstant.TYPE_UPDATE_TOPIC) {
                        ivType.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.icon_noti_topic_update
                            )
                        )
                    } else if (type == NotificationConstant.TYPE_NEW_TOPIC) {
                        ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_noti_area))
                    } else if (type == NotificationConstant.TYPE_TOPIC_DELETE) {
                        ivType.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.icon_noti_delete_topic
                            )
                        )
                    } else if (type == NotificationConstant.TYPE_WELCOME) {
                        ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_noti_clock))
                    } else if (type == NotificationConstant.TYPE_RELATE_TOPIC) {
                        ivType.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.icon_noti_comment
                            )
                        )
                    } else if (type == NotificationConstant.TYPE_OPENED_TOPIC) {
                        // TYPE_OPENED_TOPIC and TYPE_SEARCHED_TOPIC share this view icon.
                        ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_noti_view))
                    } else if (type == NotificationConstant.TYPE_SEARCHED_TOPIC) {
                        ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_noti_view))
                    } else if (type == NotificationConstant.TYPE_ORGANIZE) {
                        ivType.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.icon_noti_message
                            )
                        )
                    } else if (type == NotificationConstant.TYPE_TALK) {
                        ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_noti_talk))
                    } else if (type == NotificationConstant.TYPE_RELATE_ARTICLE) {
                        ivType.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.icon_noti_article
                            )
                        )
                    } else if (type == NotificationConstant.TYPE_RECOMMENT) {
                        ivType.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.icon_noti_recommend
                            )
                        )
                    } else if (type == NotificationConstant.TYPE_REVIEW_PROFILE) {
                        ivType.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.icon_noti_review
                            )
                        )
                    } else if (type == NotificationConstant.TYPE_BOOST) {
                        ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_noti_boost))
                    } else if (type == NotificationConstant.TYPE_INSTSNT_AGENT_REJECT_JOB_BY_ADMIN
                        || type == NotificationConstant.TYPE_INSTSNT_AGENT_ACCEPT_JOB
                        || type == NotificationConstant.TYPE_INSTSNT_REMIND_OWNER_TO_REVIEW
                        || type == NotificationConstant.TYPE_INSTSNT_AGENT_CANCEL
                        || type == NotificationConstant.TYPE_INSTSNT_ADMIN_APPROVE_CANCEL_OWNER
                        || type == NotificationConstant.TYPE_INFORM_OWNER_POST_WILL_BE_EXPRICE
                        || type == NotificationConstant.TYPE_AGENT_UPDATE_TRACKING) {
                        // Every instant-agent type in the condition above maps to this single
                        // icon.
                        ivType.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.icon_noti_instant_agent
                            )
                        )
                    } else if (type == NotificationConstant.TYPE_KEYMINDER_AGENT_REQUET_KEY
                        || type == NotificationConstant.TYPE_KEYMINDER_AGENT_PICKUP_KEY
                        || type == NotificationConstant.TYPE_KEYMINDER_AGENT_RETURN_KEY
                        || type == NotificationConstant.TYPE_KEYMINDER_AGENT_USE_KEY_OVER_TIME
                        || type == NotificationConstant.TYPE_KEYMINDER_AGENT_USE_KEY_PROBLEM
                        || type == NotificationConstant.TYPE_KEYMINDER_AGENT_CANCEL_PICKUP_KEY
                        || type == NotificationConstant.TYPE_KEYMINDER_SLOT_NEAR_EXPIRE
                        || type == NotificationConstant.TYPE_KEYMINDER_SLOT_EXPIRE
                    ) {
                        // All eight keyminder types in the condition above share the keyminder
                        // icon.
                        ivType.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.icon_keyminder_main
                            )
                        )
                    } else {
                        ivType.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.icon_noti_message
                            )
                        )
                    }
                    // Restores the checkbox from the model, because a recycled holder may still
                    // show the state of the item it was bound to before.
                    cbDelete.isChecked = it[absoluteAdapterPosition].isChecked
                    // A holder that no longer has a position ignores the tap. In multi-select mode
                    // the tap goes through cbDelete.performClick, so the checkbox listener below
                    // both toggles the flag and reports it.
                    holder.itemView.setOnClickListener { _ ->
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        if (isMultiSelect) {
                            cbDelete.performClick()
                        } else {
                            listener.onNotificationItemClicked(it[absoluteAdapterPosition])
                        }
                    }
                    // Toggles the model flag, then reports the new value: checking an empty box
                    // (false to true) passes true.
                    cbDelete.setOnClickListener { _ ->
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        it[absoluteAdapterPosition].isChecked = !it[absoluteAdapterPosition].isChecked
                        listener.onNotificationDeleteSelect(it[absoluteAdapterPosition], it[absoluteAdapterPosition].isChecked)
                    }
                    // Hands the listener the item together with its current adapter position, the
                    // same kind of index removeItemAt takes.
                    ivMore.setOnClickListener { _ ->
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        listener.onNotificationMoreClicked(it[absoluteAdapterPosition], absoluteAdapterPosition)
                    }
                    // Visibility is set on every bind, so a rebind after setMultiSelection brings
                    // each row into line with the mode.
                    if (isMultiSelect) {
                        cbDelete.visibility = View.VISIBLE
                        ivMore.visibility = View.GONE
                    } else {
                        cbDelete.visibility = View.GONE
                        ivMore.visibility = View.VISIBLE
                    }
                }
            }
        } else if (holder is NotificationPromotionViewHolder) {
            // Promotion rows follow the same steps without the read-state background or the type
            // icon, and a plain tap reports through onNotificationPromotionClicked.
            notificationList?.let {
                with(holder) {
                    tvTopic.text = it[absoluteAdapterPosition].title
                    tvTime.text = it[absoluteAdapterPosition].diffDate

                    Glide.with(context)
                        .load(it[absoluteAdapterPosition].params.webPhoto)
                        .placeholder(R.drawable.bg_home_article_empty)
                        .into(ivImage)
                    // Same reason as for normal rows: recycled holders must not keep another
                    // item's checked state.
                    cbDelete.isChecked = it[absoluteAdapterPosition].isChecked
                    holder.itemView.setOnClickListener { _ ->
                        if (isMultiSelect) {
                            cbDelete.performClick()
                        } else {
                            listener.onNotificationPromotionClicked(it[absoluteAdapterPosition])
                        }
                    }
                    // Toggles isChecked and then reports the new value, in the same order as
                    // normal rows.
                    cbDelete.setOnClickListener { _ ->
                        it[absoluteAdapterPosition].isChecked = !it[absoluteAdapterPosition].isChecked
                        listener.onNotificationDeleteSelect(it[absoluteAdapterPosition], it[absoluteAdapterPosition].isChecked)
                    }
                    ivMore.setOnClickListener { _ ->
                        listener.onNotificationMoreClicked(it[absoluteAdapterPosition], absoluteAdapterPosition)
                    }
                    // Applies the same checkbox and more-button switch as normal rows.
                    if (isMultiSelect) {
                        cbDelete.visibility = View.VISIBLE
                        ivMore.visibility = View.GONE
                    } else {
                        cbDelete.visibility = View.GONE
                        ivMore.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Callbacks fired from row taps. Each receives the Notification object held in the adapter's
     * list, not a copy.
     */
    interface NotificationListener {
        fun onNotificationMoreClicked(notificatin: Notification, position: Int)
        /**
         * checked carries the flag as it is after the toggle, so true means the item was just
         * selected.
         */
        fun onNotificationDeleteSelect(notificatin: Notification, checked: Boolean)
        fun onNotificationItemClicked(notification: Notification)
        fun onNotificationPromotionClicked(notificatin: Notification)
    }
}
