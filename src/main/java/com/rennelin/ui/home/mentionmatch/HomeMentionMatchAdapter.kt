package com.rennelin.ui.home.mentionmatch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemsListTopicTalkMentionMatchListBinding

import java.util.ArrayList

/**
 * The mention-match tags of the home screen, one tag card a row, from the list set by
 * setMentionMatchList.
 */
class HomeMentionMatchAdapter : RecyclerView.Adapter<HomeMentionMatchViewHolder>() {

    private var mentionMatchList = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMentionMatchViewHolder {
        return HomeMentionMatchViewHolder(
            ItemsListTopicTalkMentionMatchListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mentionMatchList.size
    }

    override fun onBindViewHolder(holder: HomeMentionMatchViewHolder, position: Int) {
        holder.cardMentionMatchTag.setText(mentionMatchList[holder.adapterPosition])
    }

    /**
     * Copies the entries, so later edits to the caller's list are not seen here. The caller
     * triggers the refresh.
     */
    fun setMentionMatchList(mentionMatchList: ArrayList<String>) {
        this.mentionMatchList = ArrayList(mentionMatchList)
    }
}
