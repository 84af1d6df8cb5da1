/*
 * Renders location groups in two row layouts. A group whose istock list is non-null gets a title,
 * a More link and a nested horizontal project list; any other group gets a title, a count and a
 * follow button. getItemViewType picks the layout, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it by holder type. Clicks go to the single
 * OnLocationDataListener, which must be set before the first click.
 */
package com.rennelin.ui.stocklocation.locationdata.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.Project
import com.rennelin.data.istock.IStockLocationData
import com.rennelin.databinding.ItemIstockCondogroupBinding
import com.rennelin.databinding.ItemIstockOthergroupBinding

class IStockFollowLocationDataAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null
    private var dataList: ArrayList<IStockLocationData>? = null
    private lateinit var listener: OnLocationDataListener
    private val TYPE_PROJECT = 1
    private val TYPE_OTHER = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context is kept for the nested layout manager created in onBindViewHolder.
        context  = parent.context
        return if (viewType == TYPE_PROJECT) {
            val binding = ItemIstockCondogroupBinding.inflate(LayoutInflater.from(context), parent, false)
            IStockFollowLocationGroupViewHolder(binding)
        }else {
            val binding = ItemIstockOthergroupBinding.inflate(LayoutInflater.from(context), parent, false)
            IStockFollowLocationGroupDataViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return if (dataList != null) {
            dataList!!.size
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IStockFollowLocationGroupViewHolder) {
            val data = this.dataList
            data?.let{
                // Each bind builds a fresh nested adapter and layout manager, so a recycled holder
                // never shows a previous group's projects.
                val projectAdapter = IStockFollowLocationGroupDataProjectAdapter()
                holder.rcvProject.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                holder.rcvProject.setHasFixedSize(true)
                holder.rcvProject.adapter = projectAdapter
                projectAdapter.setProjectList(it[holder.absoluteAdapterPosition].istock)

                projectAdapter.setOnFollowProjectListener(object : IStockFollowLocationGroupDataProjectAdapter.OnFollowProjectListener{
                    override fun onFollowClicked(position: Int, project: Project) {
                        // The project is forwarded without its position, and only the nested row
                        // at that position is redrawn.
                        listener.onFollowClicked(project)
                        projectAdapter.notifyItemChanged(position)
                    }
                })

                holder.tvMore.setOnClickListener {
                    listener.onMoreClicked(dataList?.get(holder.absoluteAdapterPosition))
                }

                holder.tvTitle.text = it[holder.absoluteAdapterPosition].name
            }

        }else{
            if(holder is IStockFollowLocationGroupDataViewHolder){
                val data = this.dataList
                data?.let{
                    holder.tvTitle.text = it[holder.absoluteAdapterPosition].name
                    // The count text is fixed and is the same for every group.
                    holder.tvIStockCount.text = "จำนวนประกาศทั้งหมด 40 รายการ"
                    if(it[holder.absoluteAdapterPosition].isFollowed){
                        holder.btnFollow.setBackgroundResource(R.drawable.bg_all_button_secondary)
                        holder.btnFollow.text = "เลิกติดตาม"
                    }else{
                        holder.btnFollow.setBackgroundResource(R.drawable.bg_all_button_primary)
                        holder.btnFollow.text = "ติดตาม"
                    }
                    // The tap flips isFollowed on the stored object before reporting it. The
                    // fragment's notifyItemChanged then rebinds this row, which picks the other
                    // background and label. For example, a group with isFollowed true becomes
                    // false and is redrawn with the primary background.
                    holder.btnFollow.setOnClickListener { followbtn ->
                        it[holder.absoluteAdapterPosition].isFollowed = !it[holder.absoluteAdapterPosition].isFollowed
                        listener.onGroupFollowClicked(holder.absoluteAdapterPosition,it[holder.absoluteAdapterPosition])
                    }
                }
            }
        }
    }

    // Groups without a project list use the plain layout
    override fun getItemViewType(position: Int): Int {
        // With the view model's list, position 0 (Condo, empty but non-null list) is TYPE_PROJECT
        // and positions 1 and 2 are TYPE_OTHER; a null data list also gives TYPE_OTHER.
        val data =this.dataList
      return  if(data != null){
            if(data[position].istock == null){
                TYPE_OTHER
            }else{
                TYPE_PROJECT
            }
        }else{
          TYPE_OTHER
        }
    }

    fun  setData(dataList: ArrayList<IStockLocationData>?){
        // The list is kept by reference, so the adapter and its caller share the same group
        // objects.
        this.dataList = dataList
    }

    interface OnLocationDataListener{
        fun onMoreClicked(iStockLocationData: IStockLocationData?)
        fun onFollowClicked(project: Project)
        fun onGroupFollowClicked(position: Int,iStockLocationData: IStockLocationData?)
    }

    fun  setOnLocationDataListener(onLocationDataListener: OnLocationDataListener){
        this.listener = onLocationDataListener
    }
}
