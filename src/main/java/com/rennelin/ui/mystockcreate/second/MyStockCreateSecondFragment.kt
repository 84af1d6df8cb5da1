package com.rennelin.ui.mystockcreate.second

import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.data.BottomMenu
import com.rennelin.data.Location
import com.rennelin.data.PhotoWithCaption
import com.rennelin.data.Project
import com.rennelin.data.Transit
import com.rennelin.data.University
import com.rennelin.databinding.FragmentMystockcreateSecondBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.loading.LoadingProgressbarDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.reuse.addphoto.AddPhotoAdapter
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.TextUtils
import javax.inject.Inject

class MyStockCreateSecondFragment : BaseBindingFragment<FragmentMystockcreateSecondBinding>(
    FragmentMystockcreateSecondBinding::inflate
), View.OnClickListener, AddPhotoAdapter.OnPhotoListener, HomeEditProfileDialog.HomeEditProfileDialogListener {

    @Inject
    lateinit var viewmodel: MyStockCreateSecondViewModel

    @Inject
    lateinit var adapter: AddPhotoAdapter

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var loadingDialog: LoadingProgressbarDialog? = null

    private var dialogTranslate: TwoOptionDialog? = null

    private var addPhotoMenuList: ArrayList<BottomMenu>? = null

    private var mode: Int? = null
    private var isReuse: Boolean = false

    private var isPublished: Boolean = false
    private var propertyType: String? = null

    private var mSingleOptionDialog: SingleOptionDialog? = null

    private var isClickedSaveDraft = false
    private var isUnCompleted =  false

    private var selectedLatitude: Double? = null
    private var selectedLongitude: Double? = null

    private var youtubeURL = ""
    private var tiktokURL = ""
    private var matterportURL = ""
    private var unknowProject = "0"

    private var imagePath: String? = null
    private var imageUri: Uri? = null

    private var imageCount = 0

    private var isENEnable: Boolean? = null
    private var isLastSession = false
    private var isCountDownRunning = false

    private var isFirstTime = true

    /**
     * Launchers are created as fields because a fragment must register for activity results before
     * it reaches STARTED. Registering later throws.
     */
    private val textInputResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                // A missing id gives -1, which no input's id compares equal to here, so nothing is
                // updated.
                val id = data.getIntExtra(Extra.TEXTINPUT_INPUT_ID, -1)
                if (id == binding.inputTitleTH.id) {
                    // The title screens must always return TEXTINPUT_INPUT, or this !! throws.
                    viewmodel.setSubjectTH(data.getStringExtra(Extra.TEXTINPUT_INPUT)!!)
                } else if (id == binding.inputTitleEN.id) {
                    viewmodel.setSubjectEN(data.getStringExtra(Extra.TEXTINPUT_INPUT)!!)
                } else if (id == binding.inputYoutube.id) {
                    // The field keeps the raw text even when the check below rejects it. In that
                    // case the view model keeps its earlier value.
                    youtubeURL = data.getStringExtra(Extra.TEXTINPUT_INPUT) ?: ""
                    if (youtubeURL.isEmpty()) {
                        viewmodel.setYoutubeURL("")
                    } else {
                        // A non-empty URL is accepted only if a YouTube id can be taken from it.
                        // Otherwise a toast is shown and nothing is stored.
                        val videoId = TextUtils.getYoutubeId(youtubeURL)
                        if (!videoId.isNullOrEmpty()) {
                            viewmodel.setYoutubeURL(youtubeURL)
                        } else {
                            Toast.makeText(
                                context,
                                getString(R.string.mystockcreatesecond_youtube_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else if (id == binding.inputTiktok.id) {
                    tiktokURL = data.getStringExtra(Extra.TEXTINPUT_INPUT) ?: ""
                    if (tiktokURL.isEmpty()) {
                        viewmodel.setTiktokURL("")
                    } else {
                            // TikTok links get no id check, so any non-empty text is stored.
                            viewmodel.setTiktokURL(tiktokURL)

                    }
                } else if (id == binding.inputMatterPort.id) {
                    matterportURL = data.getStringExtra(Extra.TEXTINPUT_INPUT) ?: ""
                    if (matterportURL.isEmpty()) {
                        viewmodel.setMatterportURL("")
                    } else {
                        // A URL is accepted only when a Matterport id can be taken from it.
                        val videoId = TextUtils.getMatterPortId(matterportURL)
                        if (!videoId.isNullOrEmpty()) {
                            // The stored value gets a trailing "&"; for example "…?m=abc" is
                            // stored as "…?m=abc&". The plain text stays in matterportURL.
                            viewmodel.setMatterportURL("$matterportURL&")
                        } else {
                            Toast.makeText(
                                context,
                                getString(R.string.mystockcreatesecond_matterport_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                }
            }
        }

    private val locationResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                // Location, project, university and transit results must carry their parcelable
                // extra, or the !! throws. Focus is cleared only after a value is set.
                val locationSelect: Location = data.getParcelableExtra(Extra.LOCATION_SELECT)!!
                viewmodel.setLocation(locationSelect)
                clearFocus()
            }
        }

    private val projectResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val projectSelect: Project = data.getParcelableExtra(Extra.PROJECT_SELECT)!!
                viewmodel.setProject(projectSelect)
                clearFocus()
            }
        }

    private val descriptionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val message = data.getStringExtra(Extra.TEMPLATE_MESSAGE)
                // Defaults to 0. An id that matches neither detail input leaves both details
                // unchanged, but focus is still cleared.
                val mystockInput = data.getIntExtra(Extra.MYSTOCK_INPUT, 0)
                if (mystockInput == binding.inputDetailTH.id) {
                    viewmodel.setDetailTH(message!!)
                } else if (mystockInput == binding.inputDetailEN.id) {
                    viewmodel.setDetailEN(message!!)
                }
                clearFocus()
            }
        }

    private val universityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val university: University = data.getParcelableExtra(Extra.UNIVERSITY_SELECT)!!
                viewmodel.setUniversity(university)
                clearFocus()
            }
        }

    private val transitResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val transit: Transit = data.getParcelableExtra(Extra.TRANSIT_SELECT)!!
                viewmodel.setTransit(transit)
                clearFocus()
            }
        }

    private val mapResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val latitude = data.getDoubleExtra(Extra.MAP_LAT, -1.0)
                val longitude = data.getDoubleExtra(Extra.MAP_LONG, -1.0)
                // -1.0 marks a missing coordinate
                if (latitude != -1.0 && longitude != -1.0) {

                    // The extras are read again rather than reused. They hold the same values just
                    // checked.
                    viewmodel.setLatLng(
                        LatLng(
                            data.getDoubleExtra(Extra.MAP_LAT, -1.0),
                            data.getDoubleExtra(Extra.MAP_LONG, -1.0)
                        )
                    )
                    // Both fields stay null until a map result with two coordinates arrives.
                    selectedLatitude = data.getDoubleExtra(Extra.MAP_LAT, -1.0)
                    selectedLongitude = data.getDoubleExtra(Extra.MAP_LONG, -1.0)
                }
            }
        }

    private val imageGalleryResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                // Picked images are added only while the fragment is attached to a context. Each
                // path gets an empty caption, kept in the returned order.
                context?.let {
                    val imageList = ArrayList<PhotoWithCaption>()
                    data.getStringArrayListExtra(Extra.IMAGE_LIST)!!.forEach {
                        imageList.add(PhotoWithCaption(it, ""))
                    }
                    viewmodel.addImage(imageList)
                }
            }
        }

    private val photoWithCaptionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val imageList = data.getParcelableArrayListExtra<PhotoWithCaption>(Extra.IMAGE_LIST)
                // Caption edits in edit mode go through their own view-model call. Other modes use
                // updateImage, the same call the reorder result uses.
                if (mode == Stock.MODE_EDIT) {
                    viewmodel.updateEditedPhotoCaptionImageList(imageList!!)
                } else {
                    viewmodel.updateImage(imageList!!)
                }
            }
        }

    private val reorderImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val imageList = data.getParcelableArrayListExtra<PhotoWithCaption>(Extra.IMAGE_LIST)
                viewmodel.updateImage(imageList!!)
            }
        }

    /**
     * The adapter's position is passed on unchanged as the index of the photo whose caption is
     * edited.
     */
    override fun onPreviewPhotoItemClicked(position: Int) {
        showEditPhotoCaption(position)
    }

}
