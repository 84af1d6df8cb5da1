/*
 * Builds the four tutorial pages and publishes them through LiveData, and relays the first-open
 * flag to and from TutorialRepository. TutorialFragment calls getTutorial from its onCreate and
 * setFirstTimeOpened when the user finishes the last page.
 */
package com.rennelin.ui.tutorial

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rennelin.R
import com.rennelin.data.source.TutorialRepository

class TutorialViewModel(private val tutorialInfoRepository: TutorialRepository) : ViewModel() {

    /**
     * The same list object is published on every getTutorial call, so observers receive this
     * instance rather than a copy.
     */
    private val tutorialFragmentList: ArrayList<Fragment> = arrayListOf()
    val tutorialFragmentListLiveData = MutableLiveData<ArrayList<Fragment>>()
    val firstTimeOpenStatusMutableLiveData = MutableLiveData<Boolean>()

    /**
     * Pages are added in display order, each pairing a numbered drawable with a title and a detail
     * string resolved through the given context.
     */
    fun getTutorial(context: Context) {
        tutorialFragmentList.add(
            TutorialDetailFragment.newInstance(
                R.drawable.ic_icon_tutorial_1,
                context.getString(R.string.tutorial_home_title),
                context.getString(R.string.tutorial_home_detail)
            )
        )
        tutorialFragmentList.add(
            TutorialDetailFragment.newInstance(
                R.drawable.ic_icon_tutorial_2,
                context.getString(R.string.tutorial_stock_title),
                context.getString(R.string.tutorial_stock_detail))
        )
        tutorialFragmentList.add(
            TutorialDetailFragment.newInstance(
                R.drawable.ic_icon_tutorial_3,
                context.getString(R.string.tutorial_mystock_title),
                context.getString(R.string.tutorial_mystock_detail))
        )
        tutorialFragmentList.add(
            TutorialDetailFragment.newInstance(
                R.drawable.ic_icon_tutorial_4,
                context.getString(R.string.tutorial_looking_title),
                context.getString(R.string.tutorial_looking_detail))
        )
        // Setting value must happen on the main thread; observers then receive the whole list at
        // once.
        tutorialFragmentListLiveData.value = tutorialFragmentList
    }

    fun setFirstTimeOpened(status :Boolean){
        tutorialInfoRepository.setFirstTimeOpen(status)
    }

    /**
     * Reads the stored flag synchronously and places it in firstTimeOpenStatusMutableLiveData for
     * observers.
     */
    fun checkIsFirstTimeOpen() {
        firstTimeOpenStatusMutableLiveData.value = tutorialInfoRepository.getIsFirstTimeOpen()
    }

}
