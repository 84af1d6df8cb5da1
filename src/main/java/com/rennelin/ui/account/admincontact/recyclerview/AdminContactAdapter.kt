/*
 * Shows admin contact entries in a RecyclerView. Each row has an icon loaded by Glide, a label,
 * and a tap that passes the entry's info string to one of three listener methods, chosen by the
 * entry's type. Entries arrive through setAdapterList, which swaps in the list and redraws every
 * row. Taps reach no one until setListener has been called. The context Glide uses is taken from
 * the parent in onCreateViewHolder, which RecyclerView runs before any bind.
 */
package com.rennelin.ui.account.admincontact.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.data.account.AdminContactInfo
import com.rennelin.databinding.ItemsListAdminContactBinding
import com.rennelin.utils.customview.TextView

/**
 * These values are matched against AdminContactInfo.type in the click handler. An entry whose type
 * is none of these three gets a click listener that does nothing.
 */
const val CONTACT_LINE = 0x01
const val CONTACT_TEL = 0x02
const val CONTACT_EMAIL = 0x03

class AdminContactAdapter() : RecyclerView.Adapter<AdminContactAdapter.ViewHolder>() {
    private var itemList = ArrayList<AdminContactInfo>()
    private var listener: AdminContactListener? = null
    private lateinit var context: Context

    class ViewHolder(val binding: ItemsListAdminContactBinding)
        : RecyclerView.ViewHolder(binding.root) {
        var ivAdminContact: ImageView = binding.ivAdminContact
        var tvAdminContact: TextView = binding.tvAdminContact
        var ivArrowAdminContact: ImageView = binding.ivArrowAdminContact
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemsListAdminContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val adminContactInfo = itemList[position]

        // bind data to view
        Glide.with(context)
            .load(adminContactInfo.icon)
            .into(holder.ivAdminContact)

        holder.tvAdminContact.text = adminContactInfo.label

        holder.itemView.setOnClickListener {
            when (adminContactInfo.type) {
                CONTACT_LINE -> {
                    listener?.adminContactLine(adminContactInfo.info)
                }
                CONTACT_TEL -> {
                    listener?.adminContactTel(adminContactInfo.info)
                }
                CONTACT_EMAIL -> {
                    listener?.adminContactEmail(adminContactInfo.info)
                }
            }
        }
    }

    override fun getItemCount() = itemList.size

    /**
     * The caller's list object itself is kept, so later edits to it show only after another notify
     * call.
     */
    fun setAdapterList(listItem: ArrayList<AdminContactInfo>) {
        itemList = listItem
        notifyDataSetChanged()
    }

    fun setListener(listener: AdminContactListener) {
        this.listener = listener
    }

    interface AdminContactListener {
        fun adminContactLine(lineID:String?)
        fun adminContactTel(phoneNumber:String?)
        fun adminContactEmail(email:String?)
    }

    /**
     * Ids equal positions, so an entry's id changes when the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
