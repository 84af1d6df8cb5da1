/*
 * Keeps shared state for the topic talk feed in companion fields: a feed fragment reference, a
 * list fragment reference and a cache of link thumbnails. The instance methods only read and write
 * those companion fields, so every instance sees the same data. The thumbnail cache keeps every
 * item added, duplicates included, and getLinkThumbnailList hands out the same list object rather
 * than a copy.
 */
package com.rennelin.ui.topictalk.singleton

import android.graphics.Bitmap

import com.rennelin.ui.topictalk.TopicTalkFeedFragment
import com.rennelin.ui.topictalk.list.LookingListFragment
import com.rennelin.ui.topictalk.model.LinkThumbnailItem

class LookingFragmentFeedSingleton {

    /*
    * SingleTon Object
    * */
    companion object {


        var fragment : TopicTalkFeedFragment? = null

        var lookingListFragment : LookingListFragment? = null

        val linkThumbnailList = arrayListOf<LinkThumbnailItem>()


        /**
         * The JvmName changes the JVM getter name so that it does not clash with the getInstance()
         * function declared just below.
         */
        @get:JvmName("instanceValue")
        val instance: LookingFragmentFeedSingleton = LookingFragmentFeedSingleton()
        fun getInstance(): LookingFragmentFeedSingleton = instance

    }



    /*
    *
    * SetTopicTalkFeedFragment
    *
    * */

    fun setFragment(data: TopicTalkFeedFragment?){
        fragment = data
    }

    /*
    *
    * SetLookingListFragment
    *
    * */

    fun setLookingListFragment(data: LookingListFragment?){
        lookingListFragment = data
    }

    /*
    *
    * SetLinkThumbnailList
    *
    * */

    fun setLinkThumbnail(link:String,description:String,image: Bitmap?){
        linkThumbnailList.add(LinkThumbnailItem(link,description,image))
    }

    fun setLinkThumbnail(item:LinkThumbnailItem){
        linkThumbnailList.add(item)
    }

    fun checkContainsLinkInList(url:String): LinkThumbnailItem? {

        // indexOfFirst gives -1 when no item has this link, so null is returned; if a link was
        // added more than once, the earliest item wins.
        val index = Companion.linkThumbnailList.indexOfFirst { it.link == url }
        val list = if(index >= 0) Companion.linkThumbnailList[index] else null

        return list

    }

    //get linkThumbnailList
    fun getLinkThumbnailList(): ArrayList<LinkThumbnailItem> {

        return linkThumbnailList
    }

    //clear linkThumbnailList
    fun clearLinkThumbnailList(){

        linkThumbnailList.clear()

    }



}
