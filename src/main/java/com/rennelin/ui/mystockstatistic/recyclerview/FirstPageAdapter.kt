/*
 * Shows a list of first-page items (title, detail, icon) and scales each row in the first time it
 * is bound. mLastPosition records the highest position already animated. New rows past it start
 * hidden and appear after a delay that grows with their distance from it. setFirstPageList does
 * not notify the RecyclerView, so callers must do that; resetAdapter makes every row animate
 * again.
 */
package com.rennelin.ui.mystockstatistic.recyclerview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.data.MyStockFirstPage
import com.rennelin.databinding.ItemMystockStatisticFirstpageBinding

class FirstPageAdapter : RecyclerView.Adapter<FirstPageViewHolder>(){

    /**
     * Taken from the parent when the first holder is created. Until then it is null and icon
     * loading is skipped.
     */
    private var context: Context? = null
    private var firstPage: List<MyStockFirstPage> = mutableListOf()
    /**
     * -1 means no row has animated yet.
     */
    private var mLastPosition = -1
    /**
     * Used both as the per-step stagger and as the animation length.
     */
    private var delayAnimate = 300L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstPageViewHolder {
        context = parent.context
        val binding = ItemMystockStatisticFirstpageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FirstPageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return firstPage.size
    }

    override fun onBindViewHolder(holder: FirstPageViewHolder, position: Int) {
        // Binds from absoluteAdapterPosition rather than the position parameter.
        setAnimations(holder.itemView, holder.absoluteAdapterPosition)
        holder.tvFirstPage.text = firstPage[holder.absoluteAdapterPosition].title
        holder.tvViewPerDay.text = firstPage[holder.absoluteAdapterPosition].detail
        context?.let {
            Glide.with(it).load(firstPage[holder.absoluteAdapterPosition].icon).into(holder.ivFirstPageIcon)
        }
    }

    private fun setAnimations(viewToAnimate: View?, position: Int) {
        val handler = Handler(Looper.getMainLooper())
        // Rows at or below the last animated position are shown at once, without animation.
        if (position <= mLastPosition) {
            viewToAnimate?.visibility = View.VISIBLE
            return
        }
        viewToAnimate?.visibility = View.GONE
        // The delay grows with the distance past the last animated position: at 300 ms, position 3
        // starts after 900 ms on a fresh list, which staggers
        // the first rows.
        handler.postDelayed({
            viewToAnimate?.visibility = View.VISIBLE
            // Rechecked because mLastPosition may have moved on during the delay. A row overtaken
            // by a higher one is just made visible, without animation.
            if (position > mLastPosition) {
                // Scales from zero to full size about the view's centre.
                val animation = ScaleAnimation(
                    0.0f,
                    1.0f,
                    0.0f,
                    1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                animation.duration = delayAnimate
                viewToAnimate?.startAnimation(animation)
                mLastPosition = position
            }
        }, delayAnimate * (position - mLastPosition - 1))
    }

    /**
     * Replaces the list reference without calling notify.
     */
    fun setFirstPageList(firstPageList: List<MyStockFirstPage>) {
        firstPage = firstPageList
    }

    fun resetAdapter() {
        // The next binds will stagger and animate from position 0 again.
        mLastPosition = -1
    }
}
