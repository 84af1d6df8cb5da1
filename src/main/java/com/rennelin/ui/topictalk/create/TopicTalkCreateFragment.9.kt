package com.rennelin.ui.topictalk.create

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Language
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.databinding.FragmentTopicTalkCreateBinding
import com.rennelin.databinding.ViewHeaderFilterCreateTalkBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.ui.filter.TopicFilterUtils
import com.rennelin.ui.filter.listener.TopicFilterBuildingTypeListener
import com.rennelin.utils.DateUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.enums.filter.TopicFilterPostType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.toolbar.ToolbarNavigation
import org.joda.time.LocalDate
import java.util.Calendar
import java.util.Date

class TopicTalkCreateFragment : BaseBindingFragment<FragmentTopicTalkCreateBinding>()
    , ToolbarNavigation
    , View.OnClickListener
    , TopicFilterBuildingTypeListener
    , HomeEditProfileDialog.HomeEditProfileDialogListener {

    companion object {
        @JvmStatic
        fun newInstance(talkPostID: String?) = TopicTalkCreateFragment().apply {
            arguments = Bundle().apply {
                putString("POST_ID", talkPostID)
            }
        }
    }
    private var isSubmit = true
    private var isMentionMatch = false
    private var isPreviewURL = true
    private var lookingMode = ""

    private var filterItemsBuildingList = arrayListOf<TopicMenuBottomSheetItem>()

    private var topicBuildingTypeID = 0
    private var projectTypeID = 0
    private var zoneTypeID = 0

    private var startRentDateYear = 0
    private var startRentDateMonth = 0
    private var startRentDateDay = 0
    private var readyToMoveDate = ""



    private fun showLoadingPostSelect() {
        binding.btnSubmit.gone()
        binding.viewLoadingSelect.visible()
    }

    private fun hideLoadingPostSelect() {
        binding.btnSubmit.visible()
        binding.viewLoadingSelect.gone()
    }

    private var tempTopicFilterID: TopicFilterIDModel? = null

    private lateinit var filterInfo: ViewHeaderFilterCreateTalkBinding

    // The month must be 1–12, because it is passed straight to Joda's LocalDate, which throws on
    // values outside that range. tempTopicFilterID must already be set, or this throws.
    private fun setStartRentDate(year: Int, month: Int, day: Int) {
        startRentDateYear = year
        startRentDateMonth = month
        startRentDateDay = day
        readyToMoveDate = "${year}-${TextUtils.getMonthFormat(month.toString())}-${TextUtils.getDayFormat(day.toString())}"
        tempTopicFilterID!!.readyToMoveDate = readyToMoveDate
        filterInfo.btnRentStartDate.text = DateUtils.getLocalSimpleFormat(
            LocalDate(year, month, day).toDate(),
            DateUtils.FORMAT_AUTOBOOST,
            Language.DEFAULT
        )
        filterInfo.btnRentStartDate.setTextColor(R.color.all_black)
        filterInfo.btnRentStartDate.setIcon(R.drawable.ic_delete)
    }

    // Zeroing the parts makes openCalendar treat the date as unset.
    private fun clearStartRentDate() {
        startRentDateYear = 0
        startRentDateMonth = 0
        startRentDateDay = 0
        readyToMoveDate = ""
        tempTopicFilterID!!.readyToMoveDate = ""
        filterInfo.btnRentStartDate.text = getString(R.string.looking_create_title_rental_start_date_hint)
        filterInfo.btnRentStartDate.setTextColor(R.color.all_gray5)
        filterInfo.btnRentStartDate.setIcon(-99)
    }

    private fun openCalendar() {
        val c = Calendar.getInstance()
        c.time = Date()
        // The picker takes a zero-based month, but startRentDateMonth is stored one-based, so a
        // saved month is reduced by one. Calendar.MONTH is already zero-based and is used as it
        // is. A stored value of 0 means no date is set, and the picker then opens on today.
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                // The picker's month is zero-based
                val selectMonth = month + 1
                val selectDate = Calendar.getInstance()
                selectDate[year, selectMonth] = day
                setStartRentDate(year, selectMonth, day)
            },
            if (startRentDateYear == 0) c[Calendar.YEAR] else startRentDateYear,
            if (startRentDateMonth == 0) c[Calendar.MONTH] else startRentDateMonth - 1,
            if (startRentDateDay == 0) c[Calendar.DAY_OF_MONTH] else startRentDateDay
        )

        // Only today or later can be picked, because the minimum is one second before now.
        dialog.datePicker.minDate = System.currentTimeMillis() - 1000
        dialog.show()
    }


    override fun onToolbarNavigation() {
        // Navigating back finishes with an empty Intent, so no mode is returned.
        onFinishTransition(Intent())
    }

    override fun onClick(v: View?) {
        if (v == binding.ivTalkChooseImage || v == binding.previewImage) {
            selectImage()
        } else if (v == binding.btnRemovePreviewImage) {
            clearSendingPreviewImage()
        } else if (v == binding.viewSendingPreviewURL.ivClose) {
            isPreviewURL = false
            clearSendingPreviewURL()
        } else if (v == binding.btnSubmit) {
            // While isSubmit is false, tapping submit does nothing.
            if (isSubmit) {
                // Create mode always submits. In edit mode, it submits only when
                // checkValidateActionEditPost passes; otherwise the screen closes and returns only
                // the mode. Any other mode ignores the tap.
                if (lookingMode == Extra.LOOKING_CREATE_POST_SUCCESS) {
                    submitPost()
                } else if (lookingMode == Extra.LOOKING_EDIT_POST_SUCCESS) {
                    if (checkValidateActionEditPost()) {
                        submitPost()
                    } else {
                        val resultIntent = Intent()
                        resultIntent.putExtra(Extra.LOOKING_MODE, lookingMode)
                        onFinishTransition(resultIntent)
                    }
                }
            }

        } else if (v == filterInfo.btnBuildingType) {
            isMentionMatch = true
            TopicFilterUtils.showMenuTopicBuildingType(this, parentFragmentManager, filterItemsBuildingList)
        } else if (v == filterInfo.btnBuy) {
            // The enum ordinal is passed, so reordering TopicFilterPostType constants changes the
            // value sent.
            setPostType(TopicFilterPostType.POST_TYPE_SELL.ordinal)
        } else if (v == filterInfo.btnRent) {
            setPostType(TopicFilterPostType.POST_TYPE_RENT.ordinal)
        } else if (v == filterInfo.btnLonglease) {
            setPostType(TopicFilterPostType.POST_TYPE_LONG_LEASE.ordinal)
        } else if (v == filterInfo.btnRentNone) {
            setRent(0)
        } else if (v == filterInfo.btnRent1Month) {
            setRent(1)
        } else if (v == filterInfo.btnRent3Month) {
            setRent(3)
        } else if (v == filterInfo.btnRent6Month) {
            setRent(6)
        } else if (v == filterInfo.btnRentStartDate) {
            openCalendar()
        } else if (v == filterInfo.btnRentStartDate.getDrawableEnd()) {
            clearStartRentDate()
        } else if (v == filterInfo.btnProjectType.getDrawableEnd()) {
            isMentionMatch = true
            // The end icon works as a toggle: with no project it opens the picker, and otherwise
            // it clears both project and zone together.
            if (projectTypeID == 0) {
                openProjectType()
            } else {
                clearProject()
                clearZone()
            }
        } else if (v == filterInfo.btnZoneType.getDrawableEnd()) {
            isMentionMatch = true
            if (zoneTypeID == 0) {
                openZoneType()
            } else {
                clearProject()
                clearZone()
            }

        } else if (v == filterInfo.btnProjectType.getCardSpinerView()) {
            isMentionMatch = true
            if (projectTypeID == 0) {
                openProjectType()
            }
        } else if (v == filterInfo.btnZoneType.getCardSpinerView()) {
            isMentionMatch = true
            if (projectTypeID == 0) {
                openZoneType()
            }
        }
    }


    override fun onBuildingTypeSelect(id: Int) {
        // Choosing the same building type again is ignored. A different one clears project and
        // zone before the filter is reloaded.
        if (id != topicBuildingTypeID) {
            topicBuildingTypeID = id
            setTopicBuildingSelect()
            clearProject()
            clearZone()
            // This throws if tempTopicFilterID has not been set before a building type is chosen.
            tempTopicFilterID!!.topicBuildingTypeID = topicBuildingTypeID
            callServiceTopicFilter()
        }
    }

    override fun onBuildingTypeClose() {

    }


    override fun onHomeEditProfileDialogDismiss() {

    }

    override fun onHomeEditProfileDialogSuccess() {

    }
}
