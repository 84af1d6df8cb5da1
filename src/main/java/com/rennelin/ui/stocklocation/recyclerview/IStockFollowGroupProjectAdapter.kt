/*
 * Shows a flat list of followed projects grouped under headers. Each entry's viewTypeID picks one
 * of three row layouts in onCreateViewHolder, and onBindViewHolder fills that row according to the
 * entry's subtype. SectionIndexer support comes from getSections, which scans the list for header
 * entries and records their positions; the two position lookups rely on that record. The language
 * and listener set through the setters control how names are ordered and where clicks and reload
 * requests go.
 */
package com.rennelin.ui.stocklocation.recyclerview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.constant.Language
import com.rennelin.data.istockfollow.IStockFollowProject
import com.rennelin.databinding.ItemIstockFollowItemBinding
import com.rennelin.databinding.ItemIstockFollowLocationHeaderBinding

class IStockFollowGroupProjectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {

    private var isRemoveMode: Boolean = false

    /**
     * Taken from the parent in onCreateViewHolder and used by Glide in onBindViewHolder, so it is
     * set before any bind runs.
     */
    private lateinit var context: Context
    /**
     * Holds header, item and bottom entries mixed together in display order; null counts as an
     * empty list.
     */
    private var followProjectList: ArrayList<IStockFollowProject>? = null
    /**
     * Empty by default, which falls into the Thai-first branch when names are bound.
     */
    private var language: String = ""

    /**
     * Adapter positions of header entries, rebuilt on each getSections call. The two position
     * lookups read it, so getSections must run before them, or the lateinit access throws.
     */
    private lateinit var mSectionPositions: ArrayList<Int>
    private var listener: OnIStockFollowProjectListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        // 1 = project item, 2 = bottom item, anything else = group header
        return when (viewType) {
            1 -> {
                val binding = ItemIstockFollowItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                IStockFollowProjectItemViewHolder(binding)
            }
            2 -> {
                val binding = ItemIstockFollowItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                IStockFollowProjectBottomItemViewHolder(binding)
            }else -> {
                val binding = ItemIstockFollowLocationHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                IStockFollowProjectHeaderViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return followProjectList?.size ?: 0
    }

    /**
     * Adds header names in list order and records each header's position in the same order, so
     * section i maps to mSectionPositions[i]. A null list gives an empty array and leaves
     * mSectionPositions untouched.
     */
    override fun getSections(): Array<String> {
        val sections = mutableListOf<String>()
        if (followProjectList != null){
            mSectionPositions = arrayListOf<Int>()
            for (i in 0 until followProjectList!!.size){
                val dataItem = followProjectList!![i]
                if (dataItem is IStockFollowProject.IStockProjectTopView){
                    sections.add(dataItem.groupName)
                    mSectionPositions.add(i)
                }
            }
        }
        return sections.toTypedArray()
    }

    /**
     * Each entry supplies its own view type. The null case returns 0, which onCreateViewHolder
     * maps to a header.
     */
    override fun getItemViewType(position: Int): Int {
        if (followProjectList == null){
            return 0
        }
        val entity = followProjectList!![position]
        return entity.viewTypeID
    }

    override fun getSectionForPosition(position: Int): Int {
        // Finds the last header at or before the position. For example, headers at [0, 4, 9] and
        // position 6 give section 1. A position before every header gives -1, which is raised to
        // 0.
        return mSectionPositions.indexOfLast { it <= position }.coerceAtLeast(0)
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // An index outside the recorded sections throws IndexOutOfBoundsException.
        return mSectionPositions[sectionIndex]
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Reads the entry by absoluteAdapterPosition, not by the position argument. If the entry's
        // subtype does not match the holder, the row keeps whatever it showed before.
        val projectEntity: IStockFollowProject? = followProjectList?.get(holder.absoluteAdapterPosition)
        if (holder is IStockFollowProjectHeaderViewHolder){
            if (projectEntity is IStockFollowProject.IStockProjectTopView){
                holder.tvGroupName.text = projectEntity.groupName
                if (projectEntity.projectList.isEmpty()){
                    // A header with an empty projectList asks the listener to reload after 100 ms
                    // on the main looper. This happens on every bind of such a header, so repeated
                    // binds post repeated requests.
                    Handler(Looper.getMainLooper()).postDelayed({ listener?.onProjectRequestReload() }, 100)
                }
            }
        }else if (holder is IStockFollowProjectItemViewHolder){
            if (projectEntity is IStockFollowProject.IStockProjectItemView){
                // The Thai name goes on top with English below. A lowercased language matching
                // Language.EN swaps them, and any other value uses the Thai-first order.
                when(language.lowercase()){
                    Language.TH -> {
                        holder.tvLocation.text = projectEntity.followProject.projectNameTH
                        holder.tvSubLocation.text = projectEntity.followProject.projectNameEN
                    }
                    Language.EN -> {
                        holder.tvLocation.text = projectEntity.followProject.projectNameEN
                        holder.tvSubLocation.text = projectEntity.followProject.projectNameTH
                    }
                    else -> {
                        holder.tvLocation.text = projectEntity.followProject.projectNameTH
                        holder.tvSubLocation.text = projectEntity.followProject.projectNameEN
                    }
                }
                // The placeholder drawable shows until the project picture loads.
                Glide.with(context)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .placeholder(R.drawable.bg_stock_condo_empty_picture))
                    .load(projectEntity.followProject.projectDisplayPicture)
                    .into(holder.ivLocation)
                // Reset on every bind so that a recycled row reports the entry it currently shows.
                holder.lnContent.setOnClickListener {
                    listener?.onProjectSelected(projectEntity)
                }
            }
        }else if (holder is IStockFollowProjectBottomItemViewHolder){
            if (projectEntity is IStockFollowProject.IStockProjectBottomItem){
                // Uses the same name ordering as item rows.
                when(language.lowercase()){
                    Language.TH -> {
                        holder.tvLocation.text = projectEntity.followProject.projectNameTH
                        holder.tvSubLocation.text = projectEntity.followProject.projectNameEN
                    }
                    Language.EN -> {
                        holder.tvLocation.text = projectEntity.followProject.projectNameEN
                        holder.tvSubLocation.text = projectEntity.followProject.projectNameTH
                    }
                    else -> {
                        holder.tvLocation.text = projectEntity.followProject.projectNameTH
                        holder.tvSubLocation.text = projectEntity.followProject.projectNameEN
                    }
                }
                Glide.with(context)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .placeholder(R.drawable.bg_stock_condo_empty_picture))
                    .load(projectEntity.followProject.projectDisplayPicture)
                    .into(holder.ivLocation)
                holder.lnContent.setOnClickListener {
                    listener?.onProjectSelected(projectEntity)
                }
            }
        }
    }

    /**
     * Takes effect only for rows bound after this call; rows already shown keep their text until
     * rebound.
     */
    fun setLanguage(language: String){
        this.language = language
    }

    fun setIsRemoveMode(isRemoveMode: Boolean){
        this.isRemoveMode = isRemoveMode
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one. With none set, selections
     * and reload requests are silently dropped.
     */
    fun setOnIStockFollowProjectListener(iStockFollowProjectListener: OnIStockFollowProjectListener){
        listener = iStockFollowProjectListener
    }

    /**
     * onProjectSelected receives the whole bound entry, not only the project inside it.
     */
    interface OnIStockFollowProjectListener{
        fun onFollowProjectClick(projectID: String, isFollowed: Boolean)
        fun onProjectSelected(project: IStockFollowProject)
        fun onProjectRequestReload()
    }
}
