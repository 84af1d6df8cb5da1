/*
 * Feeds a view pager from a list of string and fragment pairs: a position indexes the list, its
 * fragment is the page, and only the current page is resumed.
 */
package com.rennelin.utils.tabAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import kotlin.Pair

class FragmentTabAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragmentTabList: ArrayList<Pair<String, Fragment>> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return fragmentTabList[position].second
    }

    override fun getCount(): Int {
        return fragmentTabList.size
    }

    /**
     * Hands out the live list, not a copy; changing it or assigning a new one reaches the pager
     * only after notifyDataSetChanged.
     */
    var fragmentPageList: ArrayList<Pair<String, Fragment>>
        get() = fragmentTabList
        set(value) {
            fragmentTabList = value
        }
}
