/*
 * Binds a list of user reviews to RecyclerView rows, each showing the sender's profile, the
 * rating, an optional description and a report button. The host supplies the list through
 * setAdapterList and the viewed profile's id through setUserProfileID. It also supplies a
 * ReviewListener, which receives report taps and profile taps with the matching ids. checkMyReview
 * and getMyReview both treat position 0 as the slot for the current user's review, so that review
 * is meant to enter the list through checkMyReview.
 */
package com.rennelin.ui.account.ratings.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.account.ReviewList
import com.rennelin.databinding.ItemsListReviewBinding
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.bindingcustomview.OwnerView
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class ReviewAdapter : RecyclerView.Adapter<ReviewAdapter.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it is set only after the first row is
     * created.
     */
    private lateinit var context: Context

    private var listener: ReviewListener? = null

    /**
     * setAdapterList stores the caller's list object itself, so insertions and removals made by
     * checkMyReview also change that list.
     */
    private var itemList = arrayListOf<ReviewList>()

    fun setAdapterList(listItem: ArrayList<ReviewList>) {
        itemList = listItem
        notifyDataSetChanged()
    }

    interface ReviewListener {
        fun openProfileByReview(ratingFromID: String?)
        fun onReportReview(ratingID: String?)
    }

    fun setListener(listener: ReviewListener) {
        this.listener = listener
    }

    /**
     * Compared with each row's ratingMemId to decide on the report button, and with the first
     * row's ratingFromMemId in getMyReview; it stays empty until setUserProfileID is called.
     */
    private var userProfileID = ""

    fun setUserProfileID(id: String) {
        this.userProfileID = id
    }

    private fun replaceItemFirstPosition(item: ReviewList) {
        // Replaces the first row in place so only that position redraws; the list must not be
        // empty, which checkMyReview ensures.
        itemList.removeAt(0)
        itemList.add(0, item)
        notifyItemChanged(0)
    }

    private fun addItemFirstPosition(item: ReviewList) {
        itemList.add(0, item)
        // A full refresh is issued because every existing row shifts down by one.
        notifyDataSetChanged()
    }

    // The current user's own review is kept at the first position
    fun checkMyReview(item: ReviewList) {
        if (itemList.size > 0) {
            // Only the first row is compared by ratingFromMemId: a review from the same member
            // replaces it, and any other review is inserted ahead of it.
            if (itemList[0].ratingFromMemId == item.ratingFromMemId) {
                replaceItemFirstPosition(item)
            } else {
                addItemFirstPosition(item)
            }
        } else {
            addItemFirstPosition(item)
        }
    }

    fun getMyReview(): ReviewList? {
        // With userProfileID "A" and a first row written by "A", that row is returned; if "A"
        // wrote only a later row, the result is null.
        return if (itemList.size > 0 && userProfileID == itemList[0].ratingFromMemId) {
            itemList[0]
        } else {
            null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemsListReviewBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val review: ReviewList = itemList[position]

        holder.ownerProfile.setOwnerName(review.senderName.toString())
        holder.ownerProfile.loadImage(review.senderAvatar)
        holder.ownerProfile.setOwnerDate(review.postDate.toString())
        holder.ownerProfile.setProfileColorBorder(R.color.all_gray3)
        holder.ownerProfile.setVerifyId(false)
        holder.ratings.setText(review.rating.toString())

        // Empty and null descriptions both clear and hide the view, so a recycled row does not
        // keep the previous review's text.
        if (review.description == "" || review.description == null) {
            holder.tvDescription.text = ""
            gone(holder.tvDescription)
        } else {
            holder.tvDescription.text = review.description
            visible(holder.tvDescription)
        }


        // Report button is shown only when the profile being viewed owns the ratings
        if (userProfileID == review.ratingMemId) {
            visible(holder.buttonReport)
        } else {
            gone(holder.buttonReport)
        }

        // The listener is set again on every bind, replacing the one from the row's earlier
        // review, so the reported ratingId matches the bound row.
        holder.buttonReport.setOnClickListener{
            listener?.onReportReview(review.ratingId)
        }
        holder.ownerProfile.setListener(object : OwnerView.OwnerViewListener{
            override fun onClickOwnerProfile() {
                listener?.openProfileByReview(review.ratingFromMemId)
            }
            // The menu and pin actions of OwnerView have no effect in this list.
            override fun onClickButtonMenu() {}
            override fun onClickButtonPinPost() {}
        })

    }

    /**
     * Ids equal positions, so inserting at the top changes the id of every row below it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class ViewHolder(val binding: ItemsListReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var ownerProfile: OwnerView = binding.ownerProfile
        var ratings: CardButtonView = binding.ratings
        var tvDescription: TextView = binding.tvDescription
        var buttonReport: FrameLayout = binding.buttonReport
    }

}
