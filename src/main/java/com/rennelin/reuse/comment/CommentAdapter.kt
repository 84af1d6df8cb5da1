/*
 * Shows a list of comments in a RecyclerView, one CommentViewHolder per comment. Each row shows
 * the body, the author's image, name and date, and a label with the reply count. Taps on the reply
 * button, the author view and the reply label go to the registered OnCommentListener. At tap time
 * the handler looks up the comment by the holder's current position, not by the position it had
 * when bound.
 */
package com.rennelin.reuse.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.Comment
import com.rennelin.databinding.ItemAllCommentBinding

class CommentAdapter : RecyclerView.Adapter<CommentViewHolder>() {

  private var listener: OnCommentListener? = null
  /**
   * Captured in onCreateViewHolder; it stays null until the first holder is created, and
   * onBindViewHolder needs it for strings and colours.
   */
  private var context: Context? = null
  /**
   * Null means an empty list; getItemCount returns 0 for it.
   */
  var commentList: ArrayList<Comment>? = null

  interface OnCommentListener {
    fun onSubCommentViewClicked(comment: Comment)
    fun onReportClicked(comment: Comment)
    fun onReplyClicked(comment: Comment)
    fun onSubCommentClicked(comment: Comment)
    fun onProfileClicked(comment: Comment)
  }


  /**
   * With no listener set, the taps are ignored silently.
   */
  fun setCommentOnItemClickListener(commentOnItemClickListener: OnCommentListener) {
    listener = commentOnItemClickListener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
    context = parent.context
    return CommentViewHolder(ItemAllCommentBinding.inflate(LayoutInflater.from(context), parent, false))
  }

  override fun getItemCount(): Int {
    return commentList?.size ?: 0
  }

  override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
    with(holder) {
      commentList?.let { commentList ->
        tvCommentBody.text = commentList[adapterPosition].comment

        btnReply.setOnClickListener {
          // getOrNull returns null for a position that is no longer valid, for example -1 after
          // removal, so the tap does nothing.
          commentList.getOrNull(adapterPosition)?.let { listener?.onReplyClicked(it) }
        }

        with(userCommentView) {
          setImage(commentList[adapterPosition].autherImageURL)
              .setName(commentList[adapterPosition].autherName)
              .setDate(commentList[adapterPosition].replyDate)
        }
        userCommentView.setOnClickListener {
          commentList.getOrNull(adapterPosition)?.let { listener?.onProfileClicked(it) }
        }

        context?.let {
          // For example, a comment with 3 replies shows the title text followed by "(3)".
          viewedComment.setInfo("${it.getString(R.string.topic_comment_title)} (${commentList[adapterPosition].replyList.size})")
              .setIcon(R.drawable.icon_comment)

          viewedComment.setTextColor(ContextCompat.getColor(it, R.color.all_blue))
        }

        viewedComment.setOnClickListener {
          commentList.getOrNull(adapterPosition)?.let { listener?.onSubCommentViewClicked(it) }
        }
      }
    }
  }
}
