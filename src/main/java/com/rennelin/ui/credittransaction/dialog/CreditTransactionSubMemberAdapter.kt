/*
 * Shows sub member rows with a name, a check mark when the item is selected, and an icon only when
 * its icon field equals 1. Tapping a row passes that item's value string to menuClicked. setList
 * swaps in a new list and redraws every row.
 */
package com.rennelin.ui.credittransaction.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.credittransaction.CreditTransactionSubMemberItem
import com.rennelin.databinding.ItemsListCreditTransactionBottomsheetBinding

class CreditTransactionSubMemberAdapter :
    RecyclerView.Adapter<CreditTransactionSubMemberAdapter.ViewHolder>() {

        /**
         * Taken from the parent in onCreateViewHolder; this class does not use it anywhere else.
         */
        private lateinit var context: Context
        var menuList : ArrayList<CreditTransactionSubMemberItem> = ArrayList()
        var menuClicked : ((value:String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemsListCreditTransactionBottomsheetBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    /**
     * The caller's list instance is stored as is, so later changes the caller makes to it only
     * show after another notify.
     */
    fun setList(menuList:ArrayList<CreditTransactionSubMemberItem>){
        this.menuList = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = menuList[position].name
        if(menuList[position].isSelected) {
            holder.IVcheck.visibility = View.VISIBLE
        }else{
            holder.IVcheck.visibility = View.GONE
        }
        // Any value other than 1 hides the icon.
        if(menuList[position].icon != 1){
            holder.icon.visibility= View.GONE
        }else{
            holder.icon.visibility = View.VISIBLE
        }

        // If menuClicked is null, tapping the row does nothing.
        holder.itemView.setOnClickListener {
            menuClicked?.invoke(menuList[position].value)
        }
    }

    class ViewHolder(
        val binding: ItemsListCreditTransactionBottomsheetBinding) : RecyclerView.ViewHolder(binding.root) {

        var name = binding.name
        var icon = binding.icon
        var IVcheck = binding.ivCheck
    }
}
