/*
 * Shows a list of Project rows, each with Thai and English names and a follow button, in a
 * RecyclerView. The list and a click listener are passed in through setters. getItemCount and
 * onBindViewHolder read the stored list, and a tap on a row's button passes that row's position
 * and Project to the listener. A null list shows no rows.
 */
package com.rennelin.ui.stocklocation.projectlist.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.Project
import com.rennelin.databinding.ItemIstockFollowProjectBinding

class IStockFollowProjectListAdapter : RecyclerView.Adapter<IStockFollowProjectListViewHolder>() {

    private var listener: OnFollowProjectListener? = null
    private var projectList: ArrayList<Project>? = null
    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IStockFollowProjectListViewHolder {
        context = parent.context

        val binding = ItemIstockFollowProjectBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return IStockFollowProjectListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return projectList?.size ?: 0
    }

    override fun onBindViewHolder(holder: IStockFollowProjectListViewHolder, position: Int) {

        projectList?.let {
            holder.tvNameTH.text = it[holder.absoluteAdapterPosition].nameTH
            holder.tvNameEN.text = it[holder.absoluteAdapterPosition].nameEN
            // The click reads absoluteAdapterPosition when it is tapped, not when it is bound, and
            // indexes the list that was stored at bind time. With no listener set, the tap does
            // nothing.
            holder.btnFollow.setOnClickListener { _ ->
                listener?.onFollowClicked(holder.absoluteAdapterPosition, it[holder.absoluteAdapterPosition])
            }
        }
    }

    fun setProjectList(projectList: ArrayList<Project>?) {
        this.projectList = projectList
    }

    fun setOnFollowProjectListener(onFollowProjectListener: OnFollowProjectListener) {
        listener = onFollowProjectListener
    }

    interface OnFollowProjectListener {
        fun onFollowClicked(position: Int, project: Project)
    }

}
