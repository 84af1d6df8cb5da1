package com.rennelin.ui.topictalk.create

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.util.Linkify
import android.view.View
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.data.topictalk.create.LookingPostDetail
import com.rennelin.databinding.FragmentTopicTalkCreateBinding
import com.rennelin.databinding.ViewHeaderFilterCreateTalkBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.ui.filter.listener.TopicFilterBuildingTypeListener
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.TopicProfileUtils
import com.rennelin.utils.enums.filter.TopicFilterPostType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.toolbar.ToolbarNavigation
import com.rennelin.utils.topicmystock.TopicUtils
import java.util.StringTokenizer

class TopicTalkCreateFragment : BaseBindingFragment<FragmentTopicTalkCreateBinding>(),
    ToolbarNavigation,
    View.OnClickListener, TopicFilterBuildingTypeListener,
    HomeEditProfileDialog.HomeEditProfileDialogListener {

    private var postID: String? = null

    private lateinit var filterInfo: ViewHeaderFilterCreateTalkBinding

    //state
    private var tempTopicFilterID: TopicFilterIDModel? = null
    private var defaultTopicFilterSelect: TopicFilterIDModel? = null
    private var defaultTextPost: String? = null

    private var defaultMentionmatch: Boolean? = null
    private var defaultMinPrice: String? = null
    private var defaultMaxPrice: String? = null
    private var defaultPreviewLink: String? = null
    private var defaultPreviewImage: String? = null
    private var userProfileID: String = ""
    private var userProfileImage: String = ""

    private var topicBuildingTypeID: Int = 0
    private var topicPostTypeID: Int = 0
    private var isMentionMatch: Boolean = false
    private var rentPeriodType: Int = 0
    private var isSelectItem: Boolean = false

    private var isSubmit: Boolean = true
    private var lookingMode: String = ""

    private var tempSendingURL: String? = null
    private var sendingImage: String? = null
    private var readyToMoveDate: String = ""


    override fun initObservable() {
        viewModel.checkVerifyObservable.observe(viewLifecycleOwner, { result ->
            result.second?.let {
                // A message in second takes priority and closes the screen. The force-update-phone
                // check runs only when there is no message.
                showSingleDialog(
                    "",
                    message = it
                ) {
                    requireActivity().finish()
                    requireActivity().overridePendingTransition(
                        R.anim.nothing,
                        R.anim.anim_slide_out_right
                    )
                }
            } ?: run {
                result.first?.let {
                    if(it.isForceUpdateTel){
                        // This fragment is passed as the HomeEditProfileDialogListener for the
                        // dialog result.
                        TopicUtils.editProfileDialog(
                            requireActivity().supportFragmentManager,
                            this,
                            it)
                    }
                }

            }
        })

        viewModel.userProfileObservable.observe(viewLifecycleOwner, {
            userProfileID = it.userId
            userProfileImage = it.memAvatar.toString()
            binding.profile.loadImage(userProfileImage)
            binding.profile.setOnClickListener {
                TopicProfileUtils.openProfile(requireActivity(), userProfileID)
            }
        })

        viewModel.postSuccessObservable.observe(viewLifecycleOwner, {
            if (it) {
                binding.viewLoadingSave.root.gone()
                val intent = Intent()
                // The caller receives the looking mode and the post ID, which is null when no ID
                // was passed in.
                intent.putExtra(Extra.LOOKING_MODE, lookingMode)
                intent.putExtra(Extra.LOOKING_ID, postID)
                onFinishTransition(intent)
            } else {
                // A failed post re-enables submission so the user can retry.
                isSubmit = true
            }
        })

        viewModel.topicFilterObservable.observe(viewLifecycleOwner, {
            // The first result after a saved post loads restores that post's selection; the flag
            // is cleared here so later results reset the IDs and rebuild the filter instead.
            if (isSelectItem) {
                isSelectItem = false
                setSelectItemFilter(it)
            } else {
                clearID()
                setItemFilter(it)
            }
        })


        viewModel.throwableObservable.observe(viewLifecycleOwner, {
            binding.viewLoadingSave.root.gone()
            showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
        })

        viewModel.postDetailObservable.observe(viewLifecycleOwner, {
            it?.let {
                setPostDetail(it)
            } ?: run {
                showSingleDialog("", message = getString(R.string.reuse_dialog_something_went_wrong)) {
                    val intent = Intent()
                    intent.putExtra(Extra.LOOKING_MODE, lookingMode)
                    onFinishTransition(intent)
                }
            }
        })


        viewModel.resultErrorObservable.observe(viewLifecycleOwner, {
            it?.let {
                when (it) {
                    "RESULT_ERROE_UPLOAD_IMAGE" -> {
                        isSubmit = true
                        binding.viewLoadingSave.root.gone()
                        showSingleDialog(
                            "",
                            message =
                            getString(R.string.looking_create_result_error_upload_image)
                        ) {

                        }
                    }
                    else -> {
                        showSingleDialog("", message = getString(R.string.reuse_dialog_something_went_wrong)) {
                            val intent = Intent()
                            intent.putExtra(Extra.LOOKING_MODE, lookingMode)
                            onFinishTransition(intent)
                        }
                    }
                }
            }
        })

        viewModel.isCreateTalkErrorObservable.observe(viewLifecycleOwner, {
            binding.viewLoadingSave.root.gone()
            it?.let {
                showWarningDialog(it)
            }
        })
    }

    private fun showWarningDialog(message: String) {
        SingleOptionDialog(requireContext()).setTitle(getString(R.string.all_warning))
            .setTitleColor(R.color.all_red).setBody(message).show()}

    fun doPreviewURL(str: String) {
        //For Get SubString Follow Domain URL
        val strList = str.trim().split(" ", "\n")
        if (strList.size > 1) {
            // Scans words from last to first, so the last word that Linkify sees as a web URL and
            // that passes isNotLineURLValid wins. If no word qualifies, tempSendingURL keeps its
            // previous value.
            for (position in strList.lastIndex downTo 0) {
                var strSpan = SpannableString.valueOf(strList[position])
                if (Linkify.addLinks(strSpan, Linkify.WEB_URLS)) {
                    strList[position].let {
                        if (TextUtils.isNotLineURLValid(it)) {
                            tempSendingURL = it
                            return
                        }
                    }
                }
            }
        } else {
            if (strList.isNotEmpty()) {
                var strSpan = SpannableString.valueOf(strList.last())
                if (Linkify.addLinks(strSpan, Linkify.WEB_URLS)) {
                    strList.last().let {
                        if (TextUtils.isNotLineURLValid(it)) {
                            tempSendingURL = it
                            return
                        }
                    }
                }
            }
        }

    }

    private fun showAlertDialog(message: String) {
        SingleOptionDialog(requireContext()).setTitle(getString(R.string.all_warning))
            .setTitleColor(R.color.all_red).setBody(message).show()
    }

    private fun setPostDetail(postDetail: LookingPostDetail) {
        //Main Post
        defaultTextPost = postDetail.postTitle.toString()
        binding.edtTalk.setText(postDetail.postTitle.toString())

        //PostImage
        postDetail.postImageURL?.let {
            defaultPreviewImage = it
            viewModel.defaultPreviewImage = it
            sendingImage = it
            previewImage(null, it)
            // Runs before the link block, so a saved link can still set tempSendingURL again
            // afterwards.
            clearSendingPreviewURL()
        } ?: kotlin.run {
            viewModel.defaultPreviewImage = null
            defaultPreviewImage = null
        }

        //Preview Url
        postDetail.postLinkURL?.let {
            defaultPreviewLink = it
            tempSendingURL = it
            getPreviewURL(it)
        } ?: kotlin.run {
            defaultPreviewLink = null
        }

        //Start filter
        isMentionMatch = postDetail.isMentionMatch ?: false
        defaultMentionmatch = isMentionMatch
        binding.swtMentionmatch.isChecked = isMentionMatch
        if (isMentionMatch) {

            // Makes the next topicFilterObservable result, triggered by callServiceTopicFilter
            // below, go through setSelectItemFilter rather than clearID.
            isSelectItem = true

            binding.lnMentionMatch.visible()
            //set post type
            postDetail.topicPostTypeID?.let {
                topicPostTypeID = it
                setPostType(topicPostTypeID, true)
                // The post type is compared with the enum ordinal, so reordering
                // TopicFilterPostType changes which saved IDs count as rent. The rent period is
                // applied only for rent posts.
                if (topicPostTypeID == TopicFilterPostType.POST_TYPE_RENT.ordinal) {
                    postDetail.rentPeriodType?.let { rentPeriodType ->
                        this.rentPeriodType = rentPeriodType
                        setRent(rentPeriodType)
                    }
                }
            }

            //set date ready for move in
            if (postDetail.readyToMoveDate.isNullOrEmpty().not()) {
                // Expects exactly three numeric parts separated by "-", passed in the order they
                // appear. Fewer parts throw NoSuchElementException and a non-numeric part throws
                // NumberFormatException.
                val date = StringTokenizer(postDetail.readyToMoveDate, "-")
                setStartRentDate(date.nextToken().toInt(), date.nextToken().toInt(), date.nextToken().toInt())
            }

            //set building type
            postDetail.topicBuildingTypeID?.let {
                this.topicBuildingTypeID = it
                setTopicBuildingSelect()
            }
            //set project id
            postDetail.topicProject?.let {
                filterInfo.btnProjectType.visible()
                setProject(it.projectId, it.projectName)
                // tempTopicFilterID must already be set when the post has a project or zone.
                // Otherwise this throws NullPointerException.
                tempTopicFilterID!!.topicProjectId = it.projectId
            }
            //set zone id
            postDetail.topicZone?.let {
                setZone(it.zoneId, it.zoneName)
                tempTopicFilterID!!.topicZoneId = it.zoneId
            }
            //set price min
            defaultMinPrice = postDetail.topicPriceMin ?: ""
            postDetail.topicPriceMin?.let {
                val minPrice = DecimalUtils.getPriceDecimal(it)
                filterInfo.edtMinPrice.setText(minPrice)
            }

            //set price max
            defaultMaxPrice = postDetail.topicPriceMax?:""
            postDetail.topicPriceMax?.let {
                val maxPrice = DecimalUtils.getPriceDecimal(it)
                filterInfo.edtMaxPrice.setText(maxPrice)
            }
            tempTopicFilterID?.let {
                it.topicFilterPriceRangeTypeID = postDetail.topicFilterPriceRangeTypeID
                it.roomTypeID = postDetail.roomTypeID
                it.landSpaceTypeID = postDetail.landSpaceTypeID
                it.useableSpaceTypeID = postDetail.useableSpaceTypeID
                it.conditionTypeID = postDetail.conditionTypeID
                it.additionalType = postDetail.additionalType ?: ""
            }

            // Taken only after every saved filter field has been written into tempTopicFilterID,
            // so the snapshot holds the post's full saved selection.
            defaultTopicFilterSelect = tempTopicFilterID!!.copy()

            callServiceTopicFilter()

        } else {
            // Without mention match no filter is requested, so the select loading is hidden here.
            binding.lnMentionMatch.gone()
            hideLoadingPostSelect()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(talkPostID: String?) = TopicTalkCreateFragment().apply {
            arguments = Bundle().apply {
                // talkPostID may be null. It is stored under the key "POST_ID".
                putString("POST_ID", talkPostID)
            }
        }
    }


}
