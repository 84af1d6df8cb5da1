/*
 * Holds one comment row's binding and keeps direct references to the four views that
 * CommentAdapter fills in and wires up.
 */
package com.rennelin.reuse.comment

import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemAllCommentBinding
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.customview.UserCommentView
import com.rennelin.utils.customview.ViewedView

/**
 * Copies the view references once, so binding a row does not go through the binding each time.
 */
class CommentViewHolder(val binding: ItemAllCommentBinding) : RecyclerView.ViewHolder(binding.root) {
  var tvCommentBody: TextView = binding.tvCommentBody
  var userCommentView: UserCommentView = binding.userCommentView
  var btnReply: ImageButton = binding.btnReply
  var viewedComment: ViewedView = binding.viewedViewComment
}
