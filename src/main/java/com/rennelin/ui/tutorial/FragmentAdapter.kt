/*
 * Serves a fixed list of pages to a ViewPager: each position returns the fragment at that index,
 * and the page count is the list size.
 */
package com.rennelin.ui.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    private var tutorialFragmentList: ArrayList<Fragment> = arrayListOf()

    override fun getItem(position: Int): Fragment = tutorialFragmentList[position]

    override fun getCount(): Int = tutorialFragmentList.size

    /**
     * Stores the caller's list itself, so later changes to it show up in getItem and getCount.
     */
    fun setTutorialFragmentList(tutorialFragmentList: ArrayList<Fragment>) {
        this.tutorialFragmentList = tutorialFragmentList
    }
}
