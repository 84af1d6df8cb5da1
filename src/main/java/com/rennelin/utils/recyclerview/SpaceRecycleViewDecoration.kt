/*
 * Adds spacing around RecyclerView items according to a SpaceRecycleView setting. getItemOffsets
 * finds the item's adapter position and the last index. It then routes by orientation and by
 * position mode to one helper that writes into outRect, and any fields the helper leaves alone
 * keep what the base call set. Combinations that no helper handles, such as vertical with START,
 * add no space.
 */
package com.rennelin.utils.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceRecycleViewDecoration(private val spaceRecycleView: SpaceRecycleView) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Index of the last item. The adapter!! call throws if the RecyclerView has no adapter.
        val listSize = parent.adapter!!.itemCount - 1
        val childPosition = parent.getChildAdapterPosition(view)
        // Views that are no longer in the adapter report NO_POSITION and get no extra offset.
        if (childPosition == RecyclerView.NO_POSITION) return

        when (spaceRecycleView.orientation) {
            OrientationDecoration.VERTICAL -> setVertical(childPosition, listSize, outRect)
            else -> setHorizontal(childPosition, listSize, outRect)
        }

    }

    private fun setVertical(position: Int, lastItem: Int, outRect: Rect) {
        when (spaceRecycleView.position) {
            PositionDecoration.TOP_BOTTOM -> setVerticalTopBottom(position, lastItem, outRect)
            PositionDecoration.BOTTOM -> setVerticalBottom(position, lastItem, outRect)
            else -> Unit
        }
    }

    private fun setHorizontal(position: Int, lastItem: Int, outRect: Rect) {
        when (spaceRecycleView.position) {
            PositionDecoration.START -> setHorizontalStart(position, lastItem, outRect)
            // Horizontal BOTTOM is handled the same as END, adding space after the last item.
            PositionDecoration.BOTTOM, PositionDecoration.END -> setHorizontalEnd(position, lastItem, outRect)
            PositionDecoration.START_END -> setHorizontalStartEnd(position, lastItem, outRect)
            else -> Unit
        }
    }


    private fun setVerticalBottom(position: Int, lastItem: Int, outRect: Rect) {
        if (position == lastItem) {
            outRect.bottom = spaceRecycleView.bottom
        }
    }

    /**
     * Middle items get space above them. The last item gets space above and bottom below, and a single-item list
     * takes top but never bottom.
     */
    private fun setVerticalTopBottom(position: Int, lastItem: Int, outRect: Rect) {
        // Example with three items, top 16, space 8 and bottom 24: position 0 gets top 16,
        // position 1 gets top 8, and position 2 gets top 8 and bottom 24.
        if (position == 0) {
            outRect.top = spaceRecycleView.top
        } else if (position == lastItem) {
            outRect.top = spaceRecycleView.space
            outRect.bottom = spaceRecycleView.bottom
        } else {
            outRect.top = spaceRecycleView.space
        }
    }

    private fun setHorizontalEnd(position: Int, lastItem: Int, outRect: Rect) {
        if (position == lastItem) {
            outRect.right = spaceRecycleView.end
        }
    }

    private fun setHorizontalStartEnd(position: Int, lastItem: Int, outRect: Rect) {
        // Example with three items, start 12, space 8 and end 12: the left offsets are 12, 8 and
        // 8, and only position 2 gets right 12. A single item gets both left and right.
        if (position == 0) {
            outRect.left = spaceRecycleView.start
        } else {
            outRect.left = spaceRecycleView.space
        }

        if (position == lastItem) {
            outRect.right = spaceRecycleView.end
        }
    }

    private fun setHorizontalStart(position: Int, lastItem: Int, outRect: Rect) {
        if (position == 0) {
            outRect.left = spaceRecycleView.start
        }
    }

    /**
     * Offsets are copied straight into outRect. start and end are written to the left and right
     * edges regardless of layout direction.
     */
    data class SpaceRecycleView(
        val orientation: OrientationDecoration,
        val position: PositionDecoration,
        val start: Int = 0,
        val top: Int = 0,
        val end: Int = 0,
        val bottom: Int = 0,
        val space: Int = 0
    )

    enum class OrientationDecoration {
        VERTICAL,
        HORIZONTAL,
    }

    enum class PositionDecoration {
        START,
        TOP,
        END,
        BOTTOM,
        START_END,
        TOP_BOTTOM,
    }
}
