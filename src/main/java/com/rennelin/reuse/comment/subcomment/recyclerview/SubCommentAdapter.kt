/*
 * Binds a list of replies to rows inflated from ItemAllSubcommentBinding, showing each reply's
 * text, author name, image and reply date. Taps on the author view are forwarded to an optional
 * OnSubCommentListener with the reply's member id. Taps on the report button pass the whole Reply.
 */
package com.rennelin.reuse.comment.subcomment.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.data.Reply
import com.rennelin.databinding.ItemAllSubcommentBinding

class SubCommentAdapter : RecyclerView.Adapter<SubCommentViewHolder>() {

    private var replyList: ArrayList<Reply>? = null
    private var listener: OnSubCommentListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCommentViewHolder {
        return SubCommentViewHolder(
            ItemAllSubcommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun getItemCount(): Int {
        // A null list shows as zero rows.
        return replyList?.size ?: 0
    }


    override fun onBindViewHolder(holder: SubCommentViewHolder, position: Int) {
        replyList?.let { list ->
            holder.run {
                tvComment.text = list[adapterPosition].comment

                userCommentView
                    .setName(list[adapterPosition].autherName)
                    .setImage(list[adapterPosition].autherImageURL)
                    .setDate(list[adapterPosition].replyDate)

                // The click handlers read adapterPosition at tap time and do nothing while no
                // listener is set.
                userCommentView.setOnClickListener {
                    listener?.onProfileClicked(
                        list[adapterPosition].replyMemberID
                    )
                }
                btnReport.setOnClickListener {
                    listener?.onReportClicked(list[adapterPosition])
                }
            }
        }
    }


    /**
     * Stores the reference only; this method makes no notify call of its own.
     */
    fun setReplyList(replyList: ArrayList<Reply>?) {
        this.replyList = replyList
    }


    fun setOnSubCommentListener(onSubCommentListener: OnSubCommentListener) {
        listener = onSubCommentListener
    }


    interface OnSubCommentListener {

        fun onProfileClicked(replyMemberID: String)

        fun onReportClicked(reply: Reply)

    }

}
