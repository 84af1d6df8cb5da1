package com.rennelin.ui.topictalk.create

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.data.filter.TopicFilterList
import com.rennelin.databinding.FragmentTopicTalkCreateBinding
import com.rennelin.databinding.ViewHeaderFilterCreateTalkBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.ui.filter.listener.TopicFilterBuildingTypeListener
import com.rennelin.ui.filter.recyclerview.TopicFilterExpandableAdapter
import com.rennelin.ui.location.model.ResultLocation
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.toolbar.ToolbarNavigation
import javax.inject.Inject

class TopicTalkCreateFragment : BaseBindingFragment<FragmentTopicTalkCreateBinding>(FragmentTopicTalkCreateBinding::inflate), ToolbarNavigation, View.OnClickListener, TopicFilterBuildingTypeListener, HomeEditProfileDialog.HomeEditProfileDialogListener {
    private var isRunning = false
    private var lastURL: String? = null
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var handlerHideKeyboard: Handler? = Handler(Looper.getMainLooper())
    private var sendingImage: String? = null
    private var sendingURL: String? = null
    private var tempSendingURL: String? = null
    private var userProfileID = ""
    private var userProfileImage = ""
    private var isSubmit = true
    private var isValidate = false
    private var isPreviewURL = true
    private var postID: String? = null
    private var lookingMode = ""
    private var filterItemsBuildingList: ArrayList<TopicMenuBottomSheetItem> = arrayListOf()
    private var tempTopicFilterID: TopicFilterIDModel? = null
    private var defaultTopicFilterSelect: TopicFilterIDModel? = null
    private var readyToMoveDate = ""
    private var textPostType = ""
    private var textRentPeriodType = ""
    private var textBuildingType = ""
    private var textProjectName = ""
    private var textZoneName = ""
    private var startRentDateDay = 0
    private var startRentDateMonth = 0
    private var startRentDateYear = 0
    private var minPrice = ""
    private var maxPrice = ""
    private var defaultMinPrice: String? = null
    private var defaultMaxPrice: String? = null
    private var defaultPreviewImage: String? = null
    private var defaultPreviewLink: String? = null
    private var colorByPostType: Int = 0
    private var defaultTextPost: String? = null
    private var defaultMentionmatch: Boolean? = null
    private var isMentionMatch: Boolean = false
    private var projectTypeID: Int = 0
    private var zoneTypeID: Int = 0
    private var topicPostTypeID: Int = 0
    private var rentPeriodType: Int = 0
    private var topicBuildingTypeID: Int = 0
    private var isSelectItem: Boolean = false
    private var additionalTypeList: ArrayList<Int> = arrayListOf()
    private var topicFilterListNew: ArrayList<TopicFilterList> = arrayListOf()
    private var topicFilterExpandableAdapter = TopicFilterExpandableAdapter()

    private var filterInfo: ViewHeaderFilterCreateTalkBinding? = null

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var viewModel: TopicTalkCreateViewModel

    companion object {
        private const val DELAY = 1500L
        private const val DELAY_HIDE_KEYBOARD = 500L

        @JvmStatic
        fun newInstance(talkPostID: String?) = TopicTalkCreateFragment().apply {
            arguments = Bundle().apply {
                putString("POST_ID", talkPostID)
            }
        }
    }


    /**
     * Runs after a delay on the main-looper handler. isRunning is set here but cleared only when
     * an exception is thrown.
     */
    var runnable: Runnable = Runnable {
        try {
            isRunning = true
            // Fetches a preview only when no image is attached and the typed URL differs from both
            // the URL already sent and the last one previewed, so the same link is not fetched
            // twice.
            if (sendingImage == null && sendingURL != tempSendingURL && lastURL != tempSendingURL) {
                tempSendingURL?.let { getPreviewURL(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isRunning = false
        }

    }

    /**
     * Re-runs price validation. It shares the isRunning flag with the URL preview runnable.
     */
    var runnablePrice: Runnable = Runnable {
        try {
            isRunning = true
            checkValidatePrice()
        } catch (e: Exception) {
            e.printStackTrace()
            isRunning = false
        }

    }
    private val galleryResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        result.data?.getStringArrayListExtra(Extra.IMAGE_LIST)?.let {
            // Only the first path in the returned list is used. It is cached as a local copy for
            // sending, and its URI is shown as the preview.
            it[0]?.apply {
                sendingImage = ImageUtils.saveImageExternalToCache(this, requireContext())
                previewImage(ImageUtils.getUriFromId(this))
            }
        }
    }

    private val topicLocation = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        result.data?.getParcelableExtra<ResultLocation>("ResultLocation")?.let {
            // Type 1 sets both project and zone, type 2 sets only the zone, and any other value
            // leaves the location unchanged.
            when (it.isTypeLocation) {
                1 -> {
                    setProject(it.projectID, it.projectName)
                    setZone(it.zoneID, it.zoneName)
                }

                2 -> {
                    setZone(it.zoneID, it.zoneName)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before viewModel or permissionUtils is read, since both are lateinit and
        // filled by injection.
        RenneLinApplication.applicationComponents.inject(this)
        // requireArguments() throws if the fragment was not built through newInstance. POST_ID
        // itself may be null.
        postID = requireArguments().getString("POST_ID")

        tempTopicFilterID = TopicFilterIDModel().copy()
    }

    override fun onDestroy() {
        // Drops pending preview, price and keyboard callbacks so none run against a destroyed
        // fragment.
        handler?.removeCallbacksAndMessages(null)
        handlerHideKeyboard?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
