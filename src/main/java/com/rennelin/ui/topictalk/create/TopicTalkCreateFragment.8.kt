package com.rennelin.ui.topictalk.create

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Application
import com.rennelin.constant.Extra
import com.rennelin.constant.Permission
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.data.topictalk.create.LookingPostDetail
import com.rennelin.databinding.FragmentTopicTalkCreateBinding
import com.rennelin.databinding.ViewHeaderFilterCreateTalkBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.ui.filter.listener.TopicFilterBuildingTypeListener
import com.rennelin.ui.location.TopicLocationActivity
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.toolbar.ToolbarNavigation
import javax.inject.Inject

class TopicTalkCreateFragment : BaseBindingFragment<FragmentTopicTalkCreateBinding>(),
    ToolbarNavigation,
    View.OnClickListener,
    TopicFilterBuildingTypeListener, HomeEditProfileDialog.HomeEditProfileDialogListener {

    private lateinit var filterInfo: ViewHeaderFilterCreateTalkBinding
    private var topicPostTypeID = 0
    private var topicBuildingTypeID = 0
    private var zoneTypeID = 0
    private var projectTypeID = 0
    private var isMentionMatch: Boolean = false
    private var tempTopicFilterID: TopicFilterIDModel? = null

    private var postID: String? = null
    private var sendingImage: String? = null
    private var sendingURL: String? = null

    private var defaultTextPost: String? = null
    private var defaultPreviewLink: String? = null
    private var defaultPreviewImage: String? = null
    private var defaultMentionmatch: Boolean? = null
    private var defaultMinPrice: String? = null
    private var defaultMaxPrice: String? = null
    private var defaultTopicFilterSelect: TopicFilterIDModel? = null

    private var isValidate: Boolean = false
    private var isSubmit = true

    private var textProjectName = ""
    private var textZoneName = ""
    private var minPrice = ""
    private var maxPrice = ""

    @Inject
    lateinit var viewModel: TopicTalkCreateViewModel

    /**
     * Opens the image picker if the gallery permission is granted
     */
    private fun selectImage() {
        // Repeated taps in quick succession are dropped.
        if (ButtonUtils.isButtonPrevented()) return
        activity?.let {
            // When permission is not yet granted, the gallery opens from
            // onRequestPermissionsResult instead.
            if (permissionUtils.permissionGranted(it, Permission.GALLERY)) {
                openGallery()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Permission.GALLERY) {
            // An empty grantResults array, as from a cancelled request, leaves the gallery closed.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            }
        }
    }

    private fun openGallery() {
        val intent = Intent(context, MultipleImageSelectorActivity::class.java)
        // Single mode still returns its result as a string array list.
        intent.putExtra(Extra.IMAGE_SELECTOR_MODE, Application.IMAGE_SELECTOR_MODE_SINGLE)
        galleryResult.launch(intent)
    }

    private val galleryResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                val selectedImages = data?.getStringArrayListExtra(Extra.RESULT)
                val selectedImagesIterator = selectedImages?.iterator()
                val paths = ArrayList<String>()
                // A missing result list makes the elvis branch break out at once, so paths stays
                // empty and nothing is uploaded.
                while (selectedImagesIterator?.hasNext() ?: break) {
                    paths.add(selectedImagesIterator.next())
                }
                val finalPaths = ArrayList<String>()
                for (path in paths) {

                    if (isValidImage(path)) {
                        // An empty path that passes isValidImage restores the select button, yet
                        // it is still added to finalPaths below.
                        if (path == "") {
                            getBinding().btnSelectImage.visible()
                        } else {
                            getBinding().btnSelectImage.gone()
                            getBinding().selectedImage.visible()
                            getBinding().selectedImage.setData(path)
                            getBinding().selectedImage.onSelect(true)
                        }
                        finalPaths.add(path)
                    }
                }
                // Upload runs only when at least one path passed isValidImage; a cancelled or
                // empty pick leaves the view model untouched.
                if (finalPaths.isNotEmpty()) {
                    viewModel.uploadImage(finalPaths)
                }
            }
        }

    private fun setProject(projectID: Int?, projectName: String?) {
        projectTypeID = projectID ?: 0
        // A null name would become the text "null"; the picker result passes "" instead.
        textProjectName = projectName.toString()
        setTextColorProjectType()
        filterInfo.btnProjectType.setText(textProjectName)
        // tempTopicFilterID must be set before a project is chosen or cleared; the same applies to
        // the zone setters below.
        tempTopicFilterID!!.setTopicProjectId(projectTypeID)
        filterInfo.btnProjectType.setIcon(R.drawable.ic_delete)
        setSendButton()
    }

    private fun clearProject() {
        projectTypeID = 0
        textProjectName = ""
        setTextColorProjectType()
        filterInfo.btnProjectType.setText(getString(R.string.looking_create_project_select))
        tempTopicFilterID!!.setTopicProjectId(projectTypeID)
        filterInfo.btnProjectType.setIcon(R.drawable.chevron_down)
        setSendButton()
    }

    private fun setZone(zoneID: Int?, zoneName: String?) {
        zoneTypeID = zoneID ?: 0
        textZoneName = zoneName.toString()
        setTextColorZoneType()
        filterInfo.btnZoneType.setText(textZoneName)
        tempTopicFilterID!!.setTopicZoneId(zoneTypeID)
        // Choosing a zone restores the grey border and hides the zone helper text; clearing it
        // leaves them as they are.
        filterInfo.btnZoneType.setBackGroundDrawable(R.drawable.bg_all_roundcorner_border_grey_8dp)
        filterInfo.helperTextZoneType.gone()
        filterInfo.btnZoneType.setIcon(R.drawable.ic_delete)
        setSendButton()
    }

    private fun clearZone() {
        zoneTypeID = 0
        textZoneName = ""
        setTextColorZoneType()
        filterInfo.btnZoneType.setText(getString(R.string.looking_create_location_select))
        tempTopicFilterID!!.setTopicZoneId(zoneTypeID)
        filterInfo.btnZoneType.setIcon(R.drawable.chevron_down)
        setSendButton()
    }

    // Location picker mode 1: project
    private fun openProjectType() {
        val intent = Intent(context, TopicLocationActivity::class.java)
        intent.putExtra(Extra.MODE, 1)
        // The project picker receives the current zone and building IDs, 0 when none is chosen.
        intent.putExtra("zone", zoneTypeID)
        intent.putExtra("building", topicBuildingTypeID)
        topicLocation.launch(intent)
    }

    // Location picker mode 2: zone
    private fun openZoneType() {
        val intent = Intent(context, TopicLocationActivity::class.java)
        intent.putExtra(Extra.MODE, 2)
        topicLocation.launch(intent)
    }

    private val topicLocation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                // The picker echoes the mode back, and that mode decides which field is filled;
                // any other value is ignored.
                val mode = data?.getIntExtra(Extra.MODE, 0)
                // A missing ID falls back to 0, which every check here treats as "not selected".
                val id = data?.getIntExtra(Extra.RESULT_ID, 0) ?: 0
                val info = data?.getStringExtra(Extra.RESULT_INFO) ?: ""
                when (mode) {
                    1 -> {
                        setProject(id, info)
                    }
                    2 -> {
                        setZone(id, info)
                    }
                    else -> {
                    }
                }
            }
        }

    fun setSendButton() {
        // With no post type, building type, zone or price chosen, mention-match is switched off,
        // so only the text is checked. Project is not part of this test.
        if (topicPostTypeID == 0 && topicBuildingTypeID == 0 && zoneTypeID == 0 && minPrice == "" && maxPrice == "") {
            isMentionMatch = false
        }

        // Blank or whitespace-only text always dims submit, whatever the filters hold.
        if (getBinding().edtTalk.text.toString().trim().isEmpty()) {
            isValidate = false
            getBinding().btnSubmit.alpha = 0.5f
        } else {
            if (isMentionMatch) {
                if (!checkValidate()) {
                    isValidate = false
                    getBinding().btnSubmit.alpha = 0.5f
                } else {
                    isValidate = true
                    getBinding().btnSubmit.alpha = 1f
                }
            } else {
                isValidate = true
                getBinding().btnSubmit.alpha = 1f
            }
        }
    }

    private fun submitPost() {
        KeyboardUtils.hideKeyboard(context, getBinding().edtTalk)
        if (isValidate) {
            if (isMentionMatch) {
                // Commas are stripped so that "1,500,000" parses as 1500000 in checkValidatePrice.
                minPrice = filterInfo.edtMinPrice.text.toString().trim().replace(",", "")
                maxPrice = filterInfo.edtMaxPrice.text.toString().trim().replace(",", "")

                // Validation is repeated with the prices just read from the fields, because
                // setSendButton ran on the earlier minPrice and maxPrice values.
                if (checkValidate()) {
                    getBinding().viewLoadingSave.root.visible()
                    viewModel.createPost(
                        LookingPostDetail(
                            postID = postID,
                            description = getBinding().edtTalk.text.toString().trim(),
                            post_url = sendingURL,
                            image = sendingImage,
                            is_mention_match = isMentionMatch,
                            product_type = tempTopicFilterID?.getTopicPostTypeID(),
                            asset_type1 = tempTopicFilterID?.getTopicBuildingTypeID(),
                            rent_period = tempTopicFilterID?.getRentPeriodType(),
                            zone1 = tempTopicFilterID?.getTopicZoneId(),
                            project = tempTopicFilterID?.getTopicProjectId(),
                            min_price = minPrice,
                            max_price = maxPrice,
                            additional_id = tempTopicFilterID?.getAdditionalType(),
                            price_range_id = tempTopicFilterID?.getTopicFilterPriceRangeTypeID(),
                            bedroom = tempTopicFilterID?.getRoomTypeID(),
                            area = tempTopicFilterID?.getLandSpaceTypeID(),
                            useable_area_id = tempTopicFilterID?.getUseableSpaceTypeID(),
                            condition = tempTopicFilterID?.getConditionTypeID(),
                            ready_to_move = tempTopicFilterID?.getReadyToMoveDate()
                        ).copy()
                    )
                } else {
                    showSingleDialog(
                        title = getString(R.string.all_failed),
                        message = getString(R.string.looking_create_invalid)
                    ) {}
                }
            } else {
                // isSubmit is cleared only on the plain-post path.
                isSubmit = false
                getBinding().viewLoadingSave.root.visible()
                viewModel.createPost(
                    LookingPostDetail(
                        postID = postID,
                        description = getBinding().edtTalk.text.toString().trim(),
                        post_url = sendingURL,
                        image = sendingImage,
                        is_mention_match = isMentionMatch
                    ).copy()
                )
            }
        } else {
            // The dimmed alpha set by setSendButton decides whether the invalid-input toast is
            // shown.
            if (getBinding().btnSubmit.alpha < 1f) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.looking_create_invalid),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Any zero ID or empty price fails before parsing is tried; a project is never required.
     */
    private fun checkValidate(): Boolean {
        return when {
            topicPostTypeID == 0 -> false
            topicBuildingTypeID == 0 -> false
            zoneTypeID == 0 -> false
            minPrice == "" -> false
            maxPrice == "" -> false
            else -> {
                checkValidatePrice()
            }
        }
    }

    private fun checkValidateActionEditPost(): Boolean {
        // The text is compared untrimmed, so added trailing spaces count as an edit.
        val textC = defaultTextPost == getBinding().edtTalk.text.toString()
        val previewC = defaultPreviewLink == sendingURL
        val imageC = defaultPreviewImage == sendingImage
        // Returns true when anything differs from the loaded defaults. If text, link and image are
        // unchanged, mention-match posts compare prices and filter selection; otherwise only a
        // change of the mention flag counts.
        return if (textC && previewC && imageC) {
            if (isMentionMatch) {
                !(defaultMinPrice == minPrice && defaultMaxPrice == maxPrice && defaultTopicFilterSelect == tempTopicFilterID)
            } else {
                defaultMentionmatch != isMentionMatch
            }
        } else {
            true
        }
    }

    private fun checkValidatePrice(): Boolean {
        var flag = false
        try {
            // If either price is empty, flag stays false and the styling is not touched.
            if (minPrice != "" && maxPrice != "") {
                val min = minPrice
                val max = maxPrice
                // toInt throws for non-digits or values beyond Int range (above 2147483647). The
                // catch returns false and leaves the field styling as it was.
                val minInt = min.toInt()
                val maxInt = max.toInt()
                // Strict comparison: equal prices such as 5000 and 5000 are marked invalid.
                if (minInt < maxInt) {
                    filterInfo.edtMinPrice.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey3_8dp)
                    filterInfo.edtMaxPrice.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey3_8dp)
                    filterInfo.helperTextPrice.gone()
                    flag = true
                } else {
                    filterInfo.edtMinPrice.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_red_8dp)
                    filterInfo.edtMaxPrice.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_red_8dp)
                    filterInfo.helperTextPrice.visible()
                }
            }
        } catch (ex: Exception) {
            // unparsable price counts as invalid
        }
        return flag
    }

    private fun callServiceTopicFilter() {
        viewModel.topicFilter(
            postTypeID = topicPostTypeID,
            filterTypeID = topicBuildingTypeID
        )
    }

    private fun onFinishTransition(intent: Intent) {
        backPressResult(intent)
        // The slide-out animation runs after the result is handed back, replacing the default exit
        // transition.
        requireActivity().overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
    }
}
