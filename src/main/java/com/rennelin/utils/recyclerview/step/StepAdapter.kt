/*
 * Shows a list of steps, drawing the first and last rows with the start/end circle and every other
 * row with the middle circle. getItemViewType tags each StepCondition with its position kind, bind
 * reads that tag to pick which circle and divider to show, and setStepList swaps in a whole new
 * list and redraws every row. All rows share one view type, so any holder can be reused for any
 * position.
 */
package com.rennelin.utils.recyclerview.step

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.data.StepCondition
import com.rennelin.databinding.ItemStepBinding
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class StepAdapter : RecyclerView.Adapter<StepAdapter.StepViewHolder>() {

    /**
     * setStepList replaces this with the caller's own list object, not a copy, and getItemViewType
     * writes a type into each of its elements.
     */
    private var stepList = arrayListOf<StepCondition>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val binding = ItemStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StepViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return stepList.size
    }

    /**
     * Every row gets the default view type; the real work is tagging the item. Position 0 is
     * start, the last position is end, and the rest are middle. Three items become start, middle,
     * end, while a single item matches 0 first and is tagged start.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                stepList[position].type = StepType.TYPE_START_STEP
                return super.getItemViewType(position)
            }
            stepList.size - 1 -> {
                stepList[position].type = StepType.TYPE_END_STEP
                return super.getItemViewType(position)
            }
            else -> {
                stepList[position].type = StepType.TYPE_MIDDLE
                return super.getItemViewType(position)
            }
        }
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        // bind uses the type that getItemViewType wrote, so it depends on RecyclerView asking for
        // a position's view type before binding it.
        val data = stepList[position]
        holder.bind(data)
    }

    fun setStepList(list: ArrayList<StepCondition>) {
        stepList = list
        notifyDataSetChanged()
    }

    class StepViewHolder(val binding: ItemStepBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: StepCondition) {
            // Each branch sets all three views because a reused holder may still show the layout
            // of a different kind of step.
            when (data.type) {
                StepType.TYPE_MIDDLE -> {
                    showCircleStepMiddle()
                }
                StepType.TYPE_START_STEP -> {
                    showCircleStepStart()
                }
                StepType.TYPE_END_STEP -> {
                    showCircleStepEnd()
                }
            }
            binding.tvStepTitle.text = data.title
            binding.tvStepDetail.text = data.detail
        }

        private fun showCircleStepMiddle() {
            binding.circleStepMiddle.visible()
            binding.circleStepStarAndEnd.gone()
            binding.divider.visible()
        }

        private fun showCircleStepStart() {
            binding.circleStepMiddle.gone()
            binding.circleStepStarAndEnd.visible()
            binding.divider.visible()
        }

        /**
         * The end step is the only kind that hides the divider.
         */
        private fun showCircleStepEnd() {
            binding.circleStepMiddle.gone()
            binding.circleStepStarAndEnd.visible()
            binding.divider.gone()
        }
    }

    enum class StepType {
        TYPE_START_STEP,
        TYPE_MIDDLE,
        TYPE_END_STEP
    }
}
