package com.rennelin.utils

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ScrollView

import androidx.recyclerview.widget.RecyclerView

object scrollToViewUtills {

    fun scrollToView(scrollViewParent: ScrollView, view: View) {
        val point = Point();
        // The view must sit somewhere inside scrollViewParent, or the walk up its parents reaches
        // a non-ViewGroup and the cast throws.
        getDeepChildOffset(scrollViewParent, view.parent, view, point);
        scrollViewParent.smoothScrollTo(0, point.y);
    }

    fun scrollToView(rcv: RecyclerView, view: View) {
        val point = Point();
        getDeepChildOffset(rcv, view.parent, view, point);
        // smoothScrollBy is relative, so scrolling by the view's offset from the list's top brings
        // the view to the top.
        rcv.smoothScrollBy(0, point.y);
    }

    //Used to get deep child offset.
    //1. We need to scroll to child in scrollview, but the child may not the direct child to scrollview.
    //2. So to get correct child position to scroll, we need to iterate through all of its parent views till the main parent.
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point
    ) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        // Stops at the container. Example: top 40 inside a child at top 300 gives y = 340.
        if (parentGroup == mainParent) {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset);
    }
}
