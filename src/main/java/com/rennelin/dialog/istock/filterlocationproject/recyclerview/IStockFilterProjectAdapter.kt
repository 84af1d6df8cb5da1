/*
 * Project counterpart of the location adapter: each followed project shows its nameTH, a building
 * icon and an unfollow button that appears only in edit mode. Data and mode are pushed in from
 * outside and apply only when rows are rebound. Taps pass the Project to the registered
 * OnIStockFilterProjectListener.
 */
package com.rennelin.dialog.istock.filterlocationproject.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.R
import com.rennelin.data.Project
import com.rennelin.databinding.ItemIstockFilterlocationprojectBinding

class IStockFilterProjectAdapter:RecyclerView.Adapter<IStockFilterLocationProjectViewHolder>(){

    private var listener:OnIStockFilterProjectListener? = null

    private var followProjectList:ArrayList<Project>? = null

    private lateinit var context:Context

    private var isEdit:Boolean = false

    fun setFollowProjectList(followProjectList:ArrayList<Project>?){
        this.followProjectList = followProjectList
    }

    /**
     * Zero when no list has been set.
     */
    override fun getItemCount(): Int {
        followProjectList?.let {
            return it.size
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IStockFilterLocationProjectViewHolder {

        // Stored for the icon lookup in onBindViewHolder, which needs a holder created first.
        context = parent.context

        return IStockFilterLocationProjectViewHolder(
            ItemIstockFilterlocationprojectBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: IStockFilterLocationProjectViewHolder, position: Int) {

        followProjectList?.let { list ->

            holder.tvName.text = list[position].nameTH

            holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_building))

            if(isEdit){
                holder.ivUnFollow.visibility = View.VISIBLE
            }else{
                holder.ivUnFollow.visibility = View.GONE
            }

            // These listeners capture the list and the position given at bind time instead of
            // reading adapterPosition when tapped.
            holder.itemView.setOnClickListener {
                listener?.onProjectSelected(list[position])
            }

            holder.ivUnFollow.setOnClickListener {
                listener?.onUnFollowClicked(list[position])
            }

        }

    }

    fun setOnIStockFilterProjectListener(onIStockFilterProjectListener: OnIStockFilterProjectListener) {
        listener = onIStockFilterProjectListener
    }

    /**
     * Only rows bound after this call show the new button visibility.
     */
    fun setMode(isEdit:Boolean){
        this.isEdit = isEdit
    }

    interface OnIStockFilterProjectListener {
        fun onProjectSelected(project: Project)
        fun onUnFollowClicked(project: Project)
    }

}
