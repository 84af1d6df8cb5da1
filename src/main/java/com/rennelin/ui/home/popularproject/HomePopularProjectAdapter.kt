/*
 * Fills popular-project rows with a Glide-loaded picture and a name, and reports row clicks to a
 * listener. setProjectList and setListener supply the data and the callback from outside.
 * onCreateViewHolder stores the parent's context, which onBindViewHolder needs before it draws
 * anything. Rows are read by the holder's current adapter position, both when bound and when
 * clicked.
 */
package com.rennelin.ui.home.popularproject

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.data.response.Project
import com.rennelin.databinding.ItemHomePopularProjectBinding

import java.util.ArrayList

class HomePopularProjectAdapter: RecyclerView.Adapter<HomePopularProjectViewHolder>() {

    /**
     * After setProjectList this is the caller's own list, so later changes to it show up in
     * getItemCount and in binds.
     */
    private var project = arrayListOf<Project>()
    private var listenner: HomePopularProjectListenner? = null
    private var context: Context? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePopularProjectViewHolder {
        context = parent.context
        val binding = ItemHomePopularProjectBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomePopularProjectViewHolder(binding)
    }

    override fun getItemCount(): Int = project.size

    override fun onBindViewHolder(holder: HomePopularProjectViewHolder, position: Int) {
        // The context is set only in onCreateViewHolder, so a bind before any holder was created
        // draws nothing.
        if (context != null) {

            var option: RequestOptions = RequestOptions().placeholder(R.drawable.bg_istock_empty)
            Glide.with(context!!).applyDefaultRequestOptions(option)
                .load(project[holder.adapterPosition].projectPicture).into(holder.ivProjectImage)



            holder.tvProjectName.text = project[holder.adapterPosition].projectName

            holder.lnMainview.setOnClickListener {
                // The project is read again at click time, so a holder with no position reports
                // nothing. The listener is also read then, so setListener reaches rows already
                // shown.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                this.listenner?.onPopularProjectClick(
                    project[holder.adapterPosition].projectId,
                    project[holder.adapterPosition].projectName
                )
            }
        }


    }

    fun setProjectList(project: ArrayList<Project>) {
        this.project = project
    }

    fun setListener(listenner: HomePopularProjectListenner) {
        this.listenner = listenner
    }


    interface HomePopularProjectListenner {
        fun onPopularProjectClick(projectID: String, projectName: String)
    }

}
