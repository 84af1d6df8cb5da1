package com.rennelin.ui.topictalk.create

import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.data.filter.TopicFilterList
import com.rennelin.data.filter.TopicFilterListItem
import com.rennelin.databinding.FragmentTopicTalkCreateBinding
import com.rennelin.databinding.ViewHeaderFilterCreateTalkBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.ui.filter.listener.TopicFilterBuildingTypeListener
import com.rennelin.ui.filter.recyclerview.TopicFilterExpandableAdapter
import com.rennelin.utils.enums.filter.TopicFilterPostType
import com.rennelin.utils.enums.filter.TopicFilterType
import com.rennelin.utils.toolbar.ToolbarNavigation

class TopicTalkCreateFragment : BaseBindingFragment<FragmentTopicTalkCreateBinding>(),
        ToolbarNavigation , View.OnClickListener, TopicFilterBuildingTypeListener,HomeEditProfileDialog.HomeEditProfileDialogListener {
    /**
     * Must be bound before setBackgroundHeaderFilter or the text-color helpers run.
     */
    private lateinit var filterInfo: ViewHeaderFilterCreateTalkBinding


    private var topicBuildingTypeID = 0  // Topic Building Type
    private var projectTypeID = 0  // Topic Project Type
    private var zoneTypeID = 0  // Topic Zone Type
    private var tempTopicFilterID:TopicFilterIDModel?=null
    private  var additionalTypeList= arrayListOf<Int>()
    private var topicFilterListNew = arrayListOf<TopicFilterList>()

    private var colorByPostType=0
    /**
     * Reads the selections in the given list into tempTopicFilterID. setSelectItemFilter goes the
     * other way, from tempTopicFilterID to the list.
     */
    private fun setItemFilter(topicFilter: ArrayList<TopicFilterList>) {

        // Deep copy through Gson so the source list is left untouched
        topicFilterListNew = topicFilter.map {
            val gson = Gson()
            gson.fromJson(gson.toJson(it), TopicFilterList::class.java)
        }  as ArrayList<TopicFilterList>


       // Cleared first so repeated calls rebuild the list instead of appending duplicates.
       additionalTypeList.clear()


        topicFilterListNew.forEachIndexed { index, it ->
            when(it.topicFilterType){
                TopicFilterType.FILTER_OTHER_TYPE.type-> {
                    it.topicFilterLists?.forEach { filter ->
                        if(filter.filterIsSelect == true){
                            filter.filterType?.let {
                                additionalTypeList.add(it)
                            }
                        }

                    }

                    tempTopicFilterID?.additionalType = additionalTypeList.joinToString(separator = "||") { it.toString() }



                }

                else->
                {
                    // Only the first selected item in a single-choice group counts. A null or -1
                    // result means nothing is selected, and the stored ID is left unchanged.
                    val selectItemType = it.topicFilterLists?.indexOfFirst { it -> it.filterIsSelect == true }
                    if (!(selectItemType == null || selectItemType == -1)) {


                        it.topicFilterType?.let { it1 ->
                            setSelectID(
                                it1,
                                topicFilterListNew[index].topicFilterLists?.get(selectItemType)?.filterType
                            )
                        }
                    }
                }
            }
        }


        setRecycleViewTopicFilter(topicFilterListNew)
    }


    private fun setSelectItemFilter(topicFilter: ArrayList<TopicFilterList>) {
        hideLoadingPostSelect()

        topicFilterListNew = topicFilter.map {
            val gson = Gson()
            gson.fromJson(gson.toJson(it), TopicFilterList::class.java)
        }  as ArrayList<TopicFilterList>


        topicFilterListNew.forEachIndexed { index, it ->


            when(it.topicFilterType){
                TopicFilterType.FILTER_OTHER_TYPE.type-> {
                    // Rebuilt only from tempTopicFilterID, so earlier list contents never carry
                    // over.
                    additionalTypeList.clear()

                    tempTopicFilterID?.let { filter->

                        if(filter.additionalType != ""){
                            // An empty string is skipped because splitting it gives one empty
                            // piece, and toInt would throw on it. Any piece that isn't an integer
                            // would throw here too.
                            additionalTypeList.addAll(filter.additionalType.split("||").map { it.toInt() } )
                        }
                    }
                    it.topicFilterLists?.forEach { filter ->
                        filter.filterIsSelect = additionalTypeList.contains(filter.filterType)

                    }




                }

                else-> it.topicFilterType?.let { it1 -> it.topicFilterLists?.forEach { it1filter ->
                    it1filter.filterIsSelect  = it1filter.filterType == getSelectID(it1) }
                }
            }

        }

        setRecycleViewTopicFilter(topicFilterListNew)
    }

    /**
     * Requires tempTopicFilterID to be non-null for the six listed types. Other types return 0.
     */
    private fun getSelectID(filterType:Int):Int?{
        return when(filterType) {
            TopicFilterType.FILTER_PRICE_RANGE_TYPE.type -> {
                tempTopicFilterID!!.topicFilterPriceRangeTypeID
            }
            TopicFilterType.FILTER_ROOM_TYPE.type -> {
                tempTopicFilterID!!.roomTypeID
            }
            TopicFilterType.FILTER_AREA_SIZE_TYPE.type -> {
                tempTopicFilterID!!.areaSizeTypeID
            }
            TopicFilterType.FILTER_LAND_SPACES.type -> {
                tempTopicFilterID!!.landSpaceTypeID
            }
            TopicFilterType.FILTER_USEFUL_SPACES.type -> {
                tempTopicFilterID!!.useableSpaceTypeID
            }
            TopicFilterType.FILTER_BUILDING_CONDITION.type -> {
                tempTopicFilterID!!.conditionTypeID
            }
            else -> {
                0
            }

        }
    }



    /**
     * Does nothing when tempTopicFilterID is null or the type isn't listed.
     */
    private fun setSelectID(filterType:Int, id:Int?){
        tempTopicFilterID?.let {
            when(filterType){
                TopicFilterType.FILTER_PRICE_RANGE_TYPE.type -> {
                    it.topicFilterPriceRangeTypeID = id
                }
                TopicFilterType.FILTER_ROOM_TYPE.type ->{
                    it.roomTypeID = id
                }
                TopicFilterType.FILTER_AREA_SIZE_TYPE.type -> {
                    it.areaSizeTypeID = id
                }
                TopicFilterType.FILTER_LAND_SPACES.type ->{
                    it.landSpaceTypeID = id
                }
                TopicFilterType.FILTER_USEFUL_SPACES.type ->{
                    it.useableSpaceTypeID = id
                }
                TopicFilterType.FILTER_BUILDING_CONDITION.type ->{
                    it.conditionTypeID = id
                }
            }
        }

    }

    private var topicFilterExpandableAdapter = TopicFilterExpandableAdapter()

    private fun setRecycleViewTopicFilter(topicFilter: ArrayList<TopicFilterList>){

        topicFilterExpandableAdapter.setList(topicFilter)

        topicFilterExpandableAdapter.setSmoothScroll { float ->

            if(topicFilter.size -1 == float.toInt()){
                // Posted so the scroll runs after the expanded item has been laid out.
                binding.createPostScroll.post {
                    binding.createPostScroll.smoothScrollBy(0,  binding.createPostScroll.height)
                }
                return@setSmoothScroll
            }

            // Offset of the list inside the scroll content: the grandparent's top plus the list's
            // own top, e.g. 300 + 40 = 340 px.
            val topPosition = (binding.rcvFilterExpandable.parent.parent as View).top + binding.rcvFilterExpandable.top
            binding.createPostScroll.post {
                binding.createPostScroll.smoothScrollBy(0, topPosition)
            }

        }

        // first is the chosen item ID and second is the filter type it belongs to. This callback
        // requires tempTopicFilterID to be non-null.
        topicFilterExpandableAdapter.setMenuClicked {
            when(it.second) {
                TopicFilterType.FILTER_PRICE_RANGE_TYPE.type -> {
                    tempTopicFilterID!!.topicFilterPriceRangeTypeID = it.first
                    }
                TopicFilterType.FILTER_ROOM_TYPE.type -> {
                    tempTopicFilterID!!.roomTypeID = it.first
                    }
                TopicFilterType.FILTER_AREA_SIZE_TYPE.type -> {
                    tempTopicFilterID!!.areaSizeTypeID = it.first
                    }
                TopicFilterType.FILTER_LAND_SPACES.type -> {
                    tempTopicFilterID!!.landSpaceTypeID = it.first
                    }
                TopicFilterType.FILTER_USEFUL_SPACES.type -> {
                    tempTopicFilterID!!.useableSpaceTypeID = it.first
                }
                TopicFilterType.FILTER_BUILDING_CONDITION.type -> {
                    tempTopicFilterID!!.conditionTypeID = it.first
                }
            }



        }

        topicFilterExpandableAdapter.setAdditionalAdd {
            additionalTypeList.add(it)
            // Sorting makes the stored string independent of tap order: adding 5 and then 2 still
            // gives "2||5".
            additionalTypeList.sort()
            tempTopicFilterID!!.additionalType = additionalTypeList.joinToString(separator = "||") { it.toString() }

        }

        topicFilterExpandableAdapter.setAdditionalRemove {
            // On an Int list, remove(it) removes the matching value, not the item at that index.
            additionalTypeList.remove(it)
            additionalTypeList.sort()
            tempTopicFilterID!!.additionalType = additionalTypeList.joinToString(separator = "||") { it.toString() }
        }

    }

    private fun clearID(){
        tempTopicFilterID?.let {
            it.topicFilterPriceRangeTypeID = null
            it.roomTypeID = null
            it.areaSizeTypeID = null
            it.landSpaceTypeID = null
            it.useableSpaceTypeID = null
            it.conditionTypeID = null
            it.additionalType = ""
        }
    }

    private fun setBackgroundHeaderFilter(id:Int){

            // The text color is kept in colorByPostType so the type buttons can reuse it when
            // their selection changes.
            val typeState = TopicFilterPostType.color(id)
            colorByPostType = typeState.textColor
            setTextColorBuildingType()
            setTextColorProjectType()
            setTextColorZoneType()
            filterInfo.edtMinPrice.setTextColor(ContextCompat.getColor(requireContext(),colorByPostType))
            filterInfo.edtMaxPrice.setTextColor(ContextCompat.getColor(requireContext(),colorByPostType))
            filterInfo.lnSelectType.setBackgroundColor(ContextCompat.getColor(requireContext(), typeState.backgroundColor))



    }

    private fun setTextColorBuildingType(){
        // An ID of 0 means nothing is chosen, so the button shows the gray color.
        if(topicBuildingTypeID != 0)
            filterInfo.btnBuildingType.setTextColor(colorByPostType)
        else
            filterInfo.btnBuildingType.setTextColor(ContextCompat.getColor(requireContext(), R.color.all_gray5))

    }
    private fun setTextColorProjectType(){
        if(projectTypeID != 0)
            filterInfo.btnProjectType.setTextColor(colorByPostType)
        else
            filterInfo.btnProjectType.setTextColor(ContextCompat.getColor(requireContext(), R.color.all_gray5))

    }
    private fun setTextColorZoneType(){
        if(zoneTypeID != 0)
            filterInfo.btnZoneType.setTextColor(colorByPostType)
        else
            filterInfo.btnZoneType.setTextColor(ContextCompat.getColor(requireContext(), R.color.all_gray5))

    }
}
