/*
 * A GridLayoutManager that opts into predictive item animations, so RecyclerView can animate items
 * entering and leaving during reorder layouts.
 */
package com.rennelin.reuse.reorder_photo.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class ReOrderGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(
        context,
        spanCount
    ) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return true
    }
}
