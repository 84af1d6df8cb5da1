/*
 * Holds the topic filter lists and a language in companion-object fields, so every instance,
 * including instance, reads and writes the same shared values. Each setter only replaces a
 * reference and does not copy the list.
 */
package com.rennelin.ui.filter.singleton

import com.rennelin.data.filter.TopicFilterList
import java.util.ArrayList

class TopicFilterListSingleton {

    fun setListDefault(listDefault : ArrayList<TopicFilterList>?){
        topicFilterListDefault = listDefault
    }

    fun setList(list : ArrayList<TopicFilterList>?){
        topicFilterMystockList = list
    }

    fun setTempList(list : ArrayList<TopicFilterList>?){
        tempFilterList = list
    }

    fun setLanguage(language: String){
        topicFilterLanguage = language
    }

    fun clearTempFilter(){
        tempFilterList = null
    }

    /**
     * tempFilterList is left untouched here; only clearTempFilter resets it.
     */
    fun filterClear() {
        topicFilterListDefault = null
        topicFilterMystockList = null
        topicFilterLanguage = null
    }

    companion object {
        val instance = TopicFilterListSingleton()
        var topicFilterListDefault : ArrayList<TopicFilterList>? = null
        var topicFilterMystockList : ArrayList<TopicFilterList>? = null
        var tempFilterList : ArrayList<TopicFilterList>? = null
        var topicFilterLanguage : String? = null
    }
}
