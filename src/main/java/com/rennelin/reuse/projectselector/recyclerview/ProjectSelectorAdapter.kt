/*
 * Shows Project items as selectable rows, with nameTH as the title and nameEN as the subtitle, and
 * reports clicks to a listener. setProjectList only swaps the list reference and calls no notify
 * method. setOnProjectSelectorListener must be called before any row is clicked, because the
 * listener is lateinit. Rows whose id is empty get a placeholder style without icons.
 */
package com.rennelin.reuse.projectselector.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.Project
import com.rennelin.databinding.ItemAllProjectverticalBinding

class ProjectSelectorAdapter : RecyclerView.Adapter<ProjectSelectorViewHolder>() {

    private var projectList: ArrayList<Project>? = null
    private lateinit var listener: OnProjectSelectorListener

    interface OnProjectSelectorListener {
        fun onProjectItemClicked(project: Project)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProjectSelectorViewHolder {
        return ProjectSelectorViewHolder(
            ItemAllProjectverticalBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return projectList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ProjectSelectorViewHolder, position: Int) {
        projectList?.let {
            holder.tvLocation.text = it[holder.adapterPosition].nameTH.trim()
            holder.tvSubLocation.text = it[holder.adapterPosition].nameEN.trim()
            // The position is read again at click time, so a row that moved still reports its
            // current project; NO_POSITION, for a row being removed, is ignored.
            holder.itemview.setOnClickListener { view ->
                val clickedPosition = holder.adapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    listener.onProjectItemClicked(it[clickedPosition])
                }
            }
            // An empty id marks the "not found" placeholder row
            if(it[holder.adapterPosition].id == "") {
                // Both branches set the colour and the visibility, because holders are recycled
                // and a placeholder's style would otherwise remain on a reused row.
                holder.tvLocation.setTextColor(ContextCompat.getColor(holder.itemview.context, R.color.colorPrimary))
                holder.ivProject.visibility = View.GONE
                holder.ivArrow.visibility = View.GONE
            }
            else {
                holder.tvLocation.setTextColor(ContextCompat.getColor(holder.itemview.context, R.color.font_primary))
                holder.ivProject.visibility = View.VISIBLE
                holder.ivArrow.visibility = View.VISIBLE
            }
        }
    }

    fun setProjectList(projectList: ArrayList<Project>?) {
        this.projectList = projectList
    }

    fun setOnProjectSelectorListener(onProjectSelectorListener: OnProjectSelectorListener) {
        this.listener = onProjectSelectorListener
    }
}
