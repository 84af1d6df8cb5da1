/*
 * Fires a single load-more callback when a downward scroll brings the final adapter item into
 * view. The owner builds it from its layout manager and registers an OnLoadMoreListener before
 * scrolling starts. After the next page arrives, the owner calls setLoaded so the callback can
 * fire again, and setLastPage(true) stops further callbacks until it is cleared. The isLoading and
 * isLastPage flags are the shared state that gates onScrolled.
 */
package com.rennelin.utils.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerViewLoadMoreScroll : RecyclerView.OnScrollListener {
    /**
     * Declared lateinit, so if a scroll reaches the last item before setOnLoadMoreListener is
     * called, an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var mOnLoadMoreListener: OnLoadMoreListener

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private var visibleThreshold = 5
    private var isLoading = false
    private var isLastPage = false
    private var mLayoutManager: RecyclerView.LayoutManager? = null

    constructor(layoutManager: GridLayoutManager) {
        mLayoutManager = layoutManager
        // Scaled per span, so with 3 spans the threshold becomes 15, which is five rows of items.
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: LinearLayoutManager) {
        mLayoutManager = layoutManager
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    fun setLoaded() {
        isLoading = false
    }

    fun getLoaded(): Boolean {
        return isLoading
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    fun setLastPage(lastPage: Boolean) {
        isLastPage = lastPage
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Only forward scrolls are checked, so zero or upward scroll deltas never trigger a load.
        if (dy <= 0) return

        val visibleItemCount = recyclerView.layoutManager?.childCount
        val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0

        val layoutManager = recyclerView.layoutManager
        val pastVisibleItems =
            if (layoutManager is StaggeredGridLayoutManager) layoutManager.findFirstVisibleItemPositions(null).firstOrNull() ?: 0
            else (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItem =
            if (layoutManager is StaggeredGridLayoutManager) getLastVisibleItem(layoutManager.findLastVisibleItemPositions(null))
            else (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        // With 20 items this fires when position 19 is visible. isLoading is set before the
        // callback so later scroll events are ignored until setLoaded is called.
        if (lastVisibleItem + 1 == totalItemCount && !isLoading && !isLastPage) {
            isLoading = true
            mOnLoadMoreListener.onLoadMore()
        }

    }


    /**
     * Returns the largest entry, and an empty array yields 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
