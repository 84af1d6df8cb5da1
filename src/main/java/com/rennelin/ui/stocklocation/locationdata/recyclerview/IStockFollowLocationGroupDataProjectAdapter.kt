/*
 * Lists the projects of one location group in a nested row, showing each project's nameTH and a
 * follow button. The outer adapter creates one of these per bind, passes it the group's list and
 * registers a listener that forwards taps upward.
 */
package com.rennelin.ui.stocklocation.locationdata.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.Project
import com.rennelin.databinding.ItemIstockProjectBinding

class IStockFollowLocationGroupDataProjectAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<IStockFollowLocationGroupDataProjectViewHolder>() {

    private var projectList: ArrayList<Project>? = null
    private lateinit var listener: OnFollowProjectListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IStockFollowLocationGroupDataProjectViewHolder {
        val binding = ItemIstockProjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IStockFollowLocationGroupDataProjectViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if(projectList != null){
            projectList!!.size
        }else{
            0
        }
    }

    override fun onBindViewHolder(
        holder: IStockFollowLocationGroupDataProjectViewHolder,
        position: Int
    ) {
        val data = this.projectList
        data?.let{
            holder.tvProjectName.text = it[position].nameTH
        }
        holder.btnFollow.setOnClickListener {
            // The position is read at tap time instead of being captured at bind. The tap is
            // dropped when the holder is detached (NO_POSITION), when the index is past the list's
            // end, or when no listener was registered, so it never indexes out of range or reads
            // an unset lateinit.
            val pos = holder.adapterPosition
            val list = this.projectList
            if (pos != RecyclerView.NO_POSITION && list != null && pos < list.size && ::listener.isInitialized) {
                listener.onFollowClicked(pos, list[pos])
            }
        }
    }

    fun setProjectList(projectList: ArrayList<Project>?){
        this.projectList = projectList
    }

    fun setOnFollowProjectListener(onFollowProjectListener: OnFollowProjectListener){
        this.listener = onFollowProjectListener
    }

    interface OnFollowProjectListener{
        fun onFollowClicked(position: Int,project: Project)
    }

}
