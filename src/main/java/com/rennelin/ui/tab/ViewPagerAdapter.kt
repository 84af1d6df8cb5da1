/*
 * Feeds a fragment pager from a list of TabMenu entries, one page per entry. Only the current page
 * is resumed.
 */
package com.rennelin.ui.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.rennelin.data.TabMenu

open class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private lateinit var tabmenuList : List<TabMenu>

    override fun getItem(position: Int): Fragment {
        return tabmenuList[position].fragment
    }

    override fun getCount(): Int {
        return tabmenuList.size
    }

    /**
     * Must be called before the pager asks for a count or item. Until then the lateinit list is
     * unset, and reading it throws.
     */
    public fun setMenuList(tabmenuList : List<TabMenu>) {
        this.tabmenuList = tabmenuList
    }
}
