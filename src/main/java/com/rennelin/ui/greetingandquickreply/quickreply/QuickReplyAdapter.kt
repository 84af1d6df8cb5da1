/*
 * Feeds quick replies to a RecyclerView in one of two row styles and filters them by a search
 * term. It keeps a full list and a displayed list. The filter rebuilds the displayed list, records
 * the term for highlighting and reports the new count to the listener. The mode setters only store
 * flags and trigger no refresh, so they take effect only for rows bound after they are called.
 */
package com.rennelin.ui.greetingandquickreply.quickreply

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.response.QuickReply
import com.rennelin.databinding.ItemQuickReplyBinding
import com.rennelin.databinding.ItemQuickReplySelectBinding

class QuickReplyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),Filterable {

    private var listQuickReply = ArrayList<QuickReply>()
    /**
     * These are the rows that are shown and counted. After setQuickReplyList or an empty search
     * this is the very same ArrayList as listQuickReply; it is a separate list only while a
     * non-empty term is applied.
     */
    private var listQuickReplyFilter = ArrayList<QuickReply>()

    private var listener: setQuickReplyClickListener? =null
    private var isMoreMenuHidden= false
    /**
     * The last published search term, passed to holders for highlighting and used by
     * deleteItemPosition to tell whether the two lists are separate.
     */
    private var searchWord = ""
    private var isSelect = false
    private var messageMaxLine = 2
    private var isSearchShortcut = false

    companion object{
        private const val SELECT_QUICK_REPLY = 0
        private const val SETTING_QUICK_REPLY = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            SELECT_QUICK_REPLY->{
                val binding = ItemQuickReplySelectBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                QuickRelySelectViewHolder(binding)
            }
            else ->{
                val binding = ItemQuickReplyBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                QuickReplySettingViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return listQuickReplyFilter.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is QuickRelySelectViewHolder){
            holder.bind(listQuickReplyFilter[position],searchWord,listener,isSearchShortcut)
        }else if (holder is QuickReplySettingViewHolder){
            holder.bind(listQuickReplyFilter[position],isMoreMenuHidden,listener,searchWord,messageMaxLine)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matching is a case-sensitive substring test. For example, with term "hi" a reply
             * with shortcut "/hi" matches in both modes, while one whose only match is message "hi
             * there" matches only when isSearchShortcut is false.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val strSearch = constraint.toString()
                val filteredList: ArrayList<QuickReply>
                if (strSearch.isEmpty()) {
                    // No copy is made here, so clearing the search makes both fields refer to one
                    // list again.
                    filteredList = listQuickReply
                } else {
                    val resultList = ArrayList<QuickReply>()
                    for (row in listQuickReply) {
                        if (isSearchShortcut){
                            if (row.shortcut.contains(strSearch)){
                                resultList.add(row)
                            }
                        }else{
                            if (row.message.contains(strSearch)||row.shortcut.contains(strSearch)){
                                resultList.add(row)
                            }
                        }
                    }
                    filteredList = resultList
                }
                val filteredResults = FilterResults()
                filteredResults.values = filteredList
                return filteredResults
            }

            override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
                listQuickReplyFilter = results?.values as ArrayList<QuickReply>
                searchWord = constraint.toString().let { if (it.isEmpty()) "" else it }
                listener?.onListChange(listQuickReplyFilter.size)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Every position gets the same view type, chosen by isSelect.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isSelect){
            SELECT_QUICK_REPLY
        }else{
            SETTING_QUICK_REPLY
        }
    }

    fun setQuickReplyList(listQuickReply:ArrayList<QuickReply>){
        // The caller's list is stored by reference in both fields, so later edits by the caller or
        // by deleteItemPosition act on that one list.
        this.listQuickReply = listQuickReply
        this.listQuickReplyFilter = listQuickReply
        this.notifyDataSetChanged()
    }

    fun setListener(listener: setQuickReplyClickListener){
        this.listener = listener
    }

    fun setVisibilityMoreMenu(status:Boolean){
        isMoreMenuHidden = status
    }

    fun setSelectQuickReply(status: Boolean){
        isSelect = status
    }

    fun setSearchShortcut(status: Boolean){
        isSearchShortcut = status
    }

    fun getQuickReply():ArrayList<QuickReply>{
        return listQuickReply
    }

    fun getQuickReplyFilter(): ArrayList<QuickReply>{
        return listQuickReplyFilter
    }

    /**
     * Removes a reply found by equality. With a term applied, for example a full list [A, B, C]
     * filtered to [B], deleting B removes index 0 from the filtered list and index 1 from the full
     * one, then notifies position 0.
     */
    fun deleteItemPosition(quickReply: QuickReply){
        if (searchWord !=""){
            val indexOfFilter = listQuickReplyFilter.indexOf(quickReply)
            val indexOf = listQuickReply.indexOf(quickReply)
            if (indexOf!=-1){
                listQuickReplyFilter.removeAt(indexOfFilter)
                listQuickReply.removeAt(indexOf)
                // the displayed list is the filtered one
                notifyItemRemoved(indexOfFilter)
            }
        }else{
            // With no term, the displayed list is the same object, so one removal and its index
            // serve both.
            val indexOf = listQuickReply.indexOf(quickReply)
            if (indexOf!=-1){
                listQuickReply.removeAt(indexOf)
                notifyItemRemoved(indexOf)
            }
        }
    }
}
