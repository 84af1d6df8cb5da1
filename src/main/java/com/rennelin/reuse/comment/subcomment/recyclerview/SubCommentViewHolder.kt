/*
 * Caches the comment text, author view and report button from an inflated reply row binding, so
 * the adapter binds them without looking them up again.
 */
package com.rennelin.reuse.comment.subcomment.recyclerview

import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemAllSubcommentBinding
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.customview.UserCommentView

class SubCommentViewHolder(val binding: ItemAllSubcommentBinding)
    : RecyclerView.ViewHolder(binding.root) {

    var tvComment: TextView = binding.tvCommentBody
    var userCommentView: UserCommentView = binding.userCommentView
    var btnReport: ImageButton = binding.btnReport

}
