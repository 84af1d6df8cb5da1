package com.rennelin.ui.topictalk.create

import android.view.View
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.databinding.FragmentTopicTalkCreateBinding
import com.rennelin.databinding.ViewHeaderFilterCreateTalkBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.ui.filter.listener.TopicFilterBuildingTypeListener
import com.rennelin.utils.enums.filter.TopicFilterBuildingType
import com.rennelin.utils.enums.filter.TopicFilterPostType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.toolbar.ToolbarNavigation

class TopicTalkCreateFragment : BaseBindingFragment<FragmentTopicTalkCreateBinding>(), ToolbarNavigation,
    View.OnClickListener, TopicFilterBuildingTypeListener, HomeEditProfileDialog.HomeEditProfileDialogListener {

    private var filterItemsBuildingList = ArrayList<TopicMenuBottomSheetItem>()
    private var topicBuildingTypeID: Int = 0
    private var topicPostTypeID: Int = 0
    private var isMentionMatch = false
    private var tempTopicFilterID: TopicFilterIDModel? = null
    private lateinit var filterInfo: ViewHeaderFilterCreateTalkBinding
    private var textBuildingType = ""


    private fun setTopicBuildingList() {
        // The list is rebuilt on every call and its first entry removed; removeAt(0) throws if the
        // view model returns an empty list.
        filterItemsBuildingList = viewModel.getTopicFilterBuildingList(requireContext())
        // drop the first entry of the list
        filterItemsBuildingList.removeAt((0))
        setTopicBuildingSelect()
    }

    private fun setTopicBuildingSelect() {

        // The project-type button is shown only for building types that isProjectType accepts.
        if (TopicFilterBuildingType.isProjectType(topicBuildingTypeID)) {
            filterInfo.btnProjectType.visible()
        } else {
            filterInfo.btnProjectType.gone()
        }

        for ((index, item) in filterItemsBuildingList.withIndex()) {
            // Exactly the items whose id equals topicBuildingTypeID are marked selected; if no id
            // matches, every item is cleared.
            filterItemsBuildingList[index].isSelected = (item.id == topicBuildingTypeID)
        }
        textBuildingType = TopicFilterBuildingType.name(topicBuildingTypeID, requireContext())
        setTextColorBuildingType()
        filterInfo.btnBuildingType.setText(getString(R.string.topic_filter_building) + ", " + textBuildingType)
        filterInfo.btnBuildingType.setBackGroundDrawable(R.drawable.bg_all_roundcorner_border_grey_8dp)

        filterInfo.helperTextBuildingType.gone()
        // Throws if tempTopicFilterID is still null, so it must be assigned before any building
        // type is applied.
        tempTopicFilterID!!.topicBuildingTypeID=topicBuildingTypeID
        setSendButton()
    }

    // เลือกโพลต์
    private fun setPostType(postType: Int, selectItem: Boolean = false) {
        isMentionMatch = true
        filterInfo.helperTextPostType.gone()
        setSendButton()

        when (postType) {

            TopicFilterPostType.POST_TYPE_SELL.ordinal -> {
                setButtonSelected(filterInfo.btnBuy, R.color.status_green)
                setButtonUnSelected(filterInfo.btnRent)
                setButtonUnSelected(filterInfo.btnLonglease)
                topicPostTypeID = postType
                tempTopicFilterID!!.topicPostTypeID=topicPostTypeID
                // set show hide rent type
                filterInfo.layoutRent.gone()
                filterInfo.layoutRentStartDate.gone()
                setBackgroundHeaderFilter(postType)
                // Rent and start date are reset whenever their layouts are hidden; only the rent
                // branch keeps the earlier values.
                setRent(0)
                clearStartRentDate()
            }

            TopicFilterPostType.POST_TYPE_RENT.ordinal -> {
                setButtonUnSelected(filterInfo.btnBuy)
                setButtonSelected(filterInfo.btnRent)
                setButtonUnSelected(filterInfo.btnLonglease)
                topicPostTypeID = postType
                tempTopicFilterID!!.topicPostTypeID=topicPostTypeID
                // set show hide rent type
                filterInfo.layoutRent.visible()
                filterInfo.layoutRentStartDate.visible()
                setBackgroundHeaderFilter(postType)
            }

            TopicFilterPostType.POST_TYPE_LONG_LEASE.ordinal -> {
                setButtonUnSelected(filterInfo.btnBuy)
                setButtonUnSelected(filterInfo.btnRent)
                setButtonSelected(filterInfo.btnLonglease, R.color.all_orange)
                topicPostTypeID = postType
                tempTopicFilterID!!.topicPostTypeID=topicPostTypeID
                // set show hide rent type
                filterInfo.layoutRent.gone()
                filterInfo.layoutRentStartDate.gone()
                setBackgroundHeaderFilter(postType)
                setRent(0)
                clearStartRentDate()
            }
            else -> {
                setButtonUnSelected(filterInfo.btnBuy)
                setButtonUnSelected(filterInfo.btnRent)
                setButtonUnSelected(filterInfo.btnLonglease)
                // Any unknown postType is stored as POST_TYPE_ALL, so topicPostTypeID never holds
                // an unlisted value.
                topicPostTypeID = TopicFilterPostType.POST_TYPE_ALL.ordinal
                tempTopicFilterID!!.topicPostTypeID=topicPostTypeID
                // set show hide rent type
                filterInfo.layoutRent.gone()
                filterInfo.layoutRentStartDate.gone()
                setBackgroundHeaderFilter(TopicFilterPostType.POST_TYPE_ALL.ordinal)
                setRent(0)
                clearStartRentDate()
            }
        }
        // With selectItem true, only the buttons and tempTopicFilterID change and the filter
        // service is not called.
        if (!selectItem) {
            callServiceTopicFilter()
        }
        // setSendButton runs again here because the call above saw the previous topicPostTypeID;
        // this one sees the value set by the branch.
        isMentionMatch= true
        setSendButton()

    }


    }
