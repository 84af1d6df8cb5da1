/*
 * Runs the second step of a stock listing form, where the user enters the project, location, map,
 * area, rooms, titles, details, media links and photos. onCreate copies the launch arguments into
 * fields and into the view model. initView wires click, focus, checkbox and text listeners, and
 * initObservable subscribes to the view model's streams. Whenever the view model emits a
 * MyStockRequest, updateUI redraws each section from it, so edits go out through view-model
 * setters and the screen is drawn again from the request that comes back. Pickers and editors run
 * as separate activities, and their results are routed back by input id into those setters.
 * Validation answers decide whether to open the third fragment, open the save-draft dialog or mark
 * the failing inputs.
 */
package com.rennelin.ui.mystockcreate.second

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.R
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.constant.Language
import com.rennelin.constant.Menu
import com.rennelin.constant.Permission
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.data.AnalyticObject
import com.rennelin.data.BottomMenu
import com.rennelin.data.Location
import com.rennelin.data.PhotoWithCaption
import com.rennelin.data.Project
import com.rennelin.data.Transit
import com.rennelin.data.University
import com.rennelin.data.request.MyStockRequest
import com.rennelin.data.response.TranslateResponse
import com.rennelin.databinding.FragmentMystockcreateSecondBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.loading.LoadingProgressbarDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.dialog.reuse.BottomMenuFragmentDialog
import com.rennelin.reuse.addphoto.AddPhotoAdapter
import com.rennelin.reuse.googlemap.GoogleMapSelectorActivity
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.reuse.locationselector.LocationSelectorActivity
import com.rennelin.reuse.projectselector.ProjectSelectorActivity
import com.rennelin.reuse.reorder_photo.ReOrderPhotoActivity
import com.rennelin.reuse.transitselector.TransitSelectorActivity
import com.rennelin.reuse.universityselector.UniversitySelectorActivity
import com.rennelin.ui.mystockcreate.MyStockCreateActivity
import com.rennelin.ui.mystockcreate.descriptionInput.DescriptionActivity
import com.rennelin.ui.mystockcreate.photocaption.PhotoCaptionActivity
import com.rennelin.ui.mystockcreate.textinput.TextInputActivity
import com.rennelin.ui.mystockcreate.third.MyStockCreateThirdFragment
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.ext.observe
import com.rennelin.utils.ext.pressDelay
import com.rennelin.utils.googlemap.GoogleMapUtils
import com.rennelin.utils.topicmystock.TopicUtils
import java.util.ArrayList
import javax.inject.Inject

/**
 * Create Stock, second step.
 *
 * Second step of creating or editing a stock listing. It wires every input, the photo grid and the
 * checkboxes to this fragment or to the view model, and copies launch arguments into both.
 *
 * Second step of the stock-create flow, covering photos, the YouTube link, the EN translate
 * countdown and save draft. It casts its host to MyStockCreateActivity, so it must only be
 * attached there.
 *
 * Second step of creating a stock listing. It fills the project, location, map, area and
 * title/detail fields from a MyStockRequest, and locks or unlocks them depending on mode and
 * project.
 *
 * Needed for startActivityForResult, which is still used for the camera.
 */
@Suppress("DEPRECATION")
class MyStockCreateSecondFragment : BaseBindingFragment<FragmentMystockcreateSecondBinding>(
    FragmentMystockcreateSecondBinding::inflate
), View.OnClickListener, AddPhotoAdapter.OnPhotoListener, HomeEditProfileDialog.HomeEditProfileDialogListener {

    /**
     * Injected in onCreate by the application component. Every setter, validation call and
     * observable in this fragment goes through this instance, so nothing may touch it before
     * inject has run.
     */
    @Inject
    lateinit var viewmodel: MyStockCreateSecondViewModel

    /**
     * Photo grid adapter. initView attaches it to rcvPhoto, and the image-list observer replaces
     * its data and sets this fragment as its listener on every emission.
     */
    @Inject
    lateinit var adapter: AddPhotoAdapter

    /**
     * Checked before the camera, gallery or map opens. When permissionGranted returns false
     * nothing opens here. The screen opens later from onRequestPermissionsResult, if a result with
     * the matching request code comes back granted.
     */
    @Inject
    lateinit var permissionUtils: PermissionUtils

    /**
     * Logs select_content events for the save-draft menu action and for opening the map selector.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Created on first use by showLoader and then reused. hideLoader dismisses it only if it is
     * showing. The upload-count observer updates its progress, and counts are dropped while it is
     * still null.
     */
    private var loadingDialog: LoadingProgressbarDialog? = null

    /**
     * Kept so that onDestroyView can dismiss a translate confirmation that is still open when the
     * view goes away.
     */
    private var dialogTranslate: TwoOptionDialog? = null

    /**
     * Camera and gallery options pushed by the view model. While this is still null, tapping the
     * add-photo tile shows no menu and only clears focus.
     */
    private var addPhotoMenuList: ArrayList<BottomMenu>? = null

    /**
     * Set from the arguments in onCreate and then overwritten by modeObservable. It chooses the
     * lock rules in setProject, the caption update path, and the result action after a successful
     * draft save.
     */
    private var mode: Int? = null
    private var isReuse: Boolean = false

    /**
     * Set from the status of each emitted request. onCreateOptionsMenu reads it to hide the
     * save-draft item, which is why invalidateOptionsMenu follows each update. Statuses other than
     * publish and draft leave it unchanged.
     */
    private var isPublished: Boolean = false
    /**
     * Both area text watchers read this. It must be assigned before the user types into inputArea
     * or inputUsefulArea, or reading the unset lateinit throws.
     *
     * Must be assigned before setProject runs. Reading a lateinit that was never set throws
     * UninitializedPropertyAccessException.
     *
     * Read by every land-field focus listener, so it must be assigned before any land input gains
     * or loses focus; otherwise an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var propertyType: String

    /**
     * Built once in initView and reused for the invalid-data warning and for translate errors. The
     * isShowing check before each show stops repeated failures from stacking dialogs. The !! on
     * isShowing throws if these paths run before initView.
     */
    private var mSingleOptionDialog: SingleOptionDialog? = null

    /**
     * Tells the save-draft menu apart from the Continue button. The menu sets it to true and
     * Continue sets it to false before validation starts. The validity observers reset it after
     * acting, so a valid answer either opens the draft dialog or moves on to step three.
     */
    private var isClickedSaveDraft = false
    /**
     * Read from the MYSTOCK_UNCOMPLETED argument. The request observer clears it after the first
     * render.
     */
    private var isUnCompleted =  false

    /**
     * Last known coordinates handed to the map selector. They come from the map result, from the
     * selected location (-1.0 when its text does not parse), or from the request's own latitude
     * and longitude. setMap applies the request values last.
     */
    private var selectedLatitude: Double? = null
    private var selectedLongitude: Double? = null

    /**
     * Holds the raw text returned by the text editor, so the validation observer can save it once
     * the view model reports it valid.
     */
    private var youtubeURL = ""
    private var tiktokURL = ""
    private var matterportURL = ""
    /**
     * Project id compared in setProject. A selected project whose id equals this value keeps
     * location selection and the map open in the create-style flows.
     */
    private var unknowProject = "0"

    /**
     * Holds the "file:" path of the photo file created for the camera.
     */
    private var imagePath: String? = null
    /**
     * The output URI given to the camera. onActivityResult reads it back to turn the captured
     * photo into an image id, so it must still hold the value when the camera returns.
     */
    private var imageUri: Uri? = null

    /**
     * Photo count of the latest request, used as the total in the upload progress dialog. For
     * example, after 2 uploads of a 5-photo request the dialog shows 2 of 5.
     */
    private var imageCount = 0

    /**
     * Mirrors the last value of isENEnableLiveData.
     */
    private var isENEnable: Boolean? = null
    /**
     * When true, setProject applies the create-style unlocking rules even outside create and reuse
     * mode.
     */
    private var isLastSession = false
    /**
     * Guards the translate button. It is set when a translation is confirmed or the countdown
     * starts, and cleared by setTranslateFinish. setShowButtonTranslate keeps the button disabled
     * while it is true, and setTranslateEN acts only while it is true.
     */
    private var isCountDownRunning = false

    /**
     * Cleared only after the edit-profile dialog opens. Until then, each initView outside create
     * mode runs userVerifyCheck again, and the verification observer may open the dialog.
     */
    private var isFirstTime = true

    /**
     * One launcher serves five text fields. The editor echoes back the TEXTINPUT_INPUT_ID it was
     * given, and the callback matches it against view ids to pick the setter. Results without data
     * are ignored, whatever the result code.
     */
    private val textInputResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                // The default of -1 matches no view id, so a result without an id is dropped.
                val id = data.getIntExtra(Extra.TEXTINPUT_INPUT_ID, -1)
                if (id == binding.inputTitleTH.id) {
                    // The !! throws if the editor returns no text for a title. Title launches do
                    // not send TEXTINPUT_EMPTY.
                    viewmodel.setSubjectTH(data.getStringExtra(Extra.TEXTINPUT_INPUT)!!)
                } else if (id == binding.inputTitleEN.id) {
                    viewmodel.setSubjectEN(data.getStringExtra(Extra.TEXTINPUT_INPUT)!!)
                } else if (id == binding.inputYoutube.id) {
                    // An empty string clears the stored link. Non-empty text is saved only if
                    // TextUtils.getYoutubeId finds an id. Otherwise a toast is shown and the view
                    // model keeps its previous link.
                    youtubeURL = data.getStringExtra(Extra.TEXTINPUT_INPUT) ?: ""
                    if (youtubeURL.isEmpty()) {
                        viewmodel.setYoutubeURL("")
                    } else {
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
                            // Unlike YouTube and Matterport links, a non-empty TikTok link is
                            // stored without any id check.
                            viewmodel.setTiktokURL(tiktokURL)

                    }
                } else if (id == binding.inputMatterPort.id) {
                    matterportURL = data.getStringExtra(Extra.TEXTINPUT_INPUT) ?: ""
                    if (matterportURL.isEmpty()) {
                        viewmodel.setMatterportURL("")
                    } else {
                        val videoId = TextUtils.getMatterPortId(matterportURL)
                        if (!videoId.isNullOrEmpty()) {
                            // A trailing & is appended before storing, so returned text T is saved
                            // as T followed by &. The bare text without & stays in matterportURL.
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

    /**
     * Passes the picked Location parcel to the view model. The !! throws if the selector returns
     * data without that extra.
     */
    private val locationResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val locationSelect: Location = data.getParcelableExtra(Extra.LOCATION_SELECT)!!
                viewmodel.setLocation(locationSelect)
                clearFocus()
            }
        }

    /**
     * Passes the picked Project parcel to the view model. The lock and unlock rules for it are
     * applied later by setProject when a request is rendered.
     */
    private val projectResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val projectSelect: Project = data.getParcelableExtra(Extra.PROJECT_SELECT)!!
                viewmodel.setProject(projectSelect)
                clearFocus()
            }
        }

    /**
     * DescriptionActivity echoes back the MYSTOCK_INPUT id it was launched with, which selects the
     * TH or EN detail setter. Any other id, including the default 0, is ignored, but focus is
     * still cleared.
     */
    private val descriptionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val message = data.getStringExtra(Extra.TEMPLATE_MESSAGE)
                val mystockInput = data.getIntExtra(Extra.MYSTOCK_INPUT, 0)
                if (mystockInput == binding.inputDetailTH.id) {
                    viewmodel.setDetailTH(message!!)
                } else if (mystockInput == binding.inputDetailEN.id) {
                    viewmodel.setDetailEN(message!!)
                }
                clearFocus()
            }
        }

    /**
     * Stores the picked University. A later render shows the university hint instead of a name
     * when its id is "0".
     */
    private val universityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val university: University = data.getParcelableExtra(Extra.UNIVERSITY_SELECT)!!
                viewmodel.setUniversity(university)
                clearFocus()
            }
        }

    /**
     * Stores the picked Transit. As with universities, an id of "0" is rendered with the transit
     * hint.
     */
    private val transitResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val transit: Transit = data.getParcelableExtra(Extra.TRANSIT_SELECT)!!
                viewmodel.setTransit(transit)
                clearFocus()
            }
        }

    /**
     * The view model receives the pick as a LatLng, and the fragment keeps its own copy, so the
     * next launch of the selector starts at that point.
     */
    private val mapResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val latitude = data.getDoubleExtra(Extra.MAP_LAT, -1.0)
                val longitude = data.getDoubleExtra(Extra.MAP_LONG, -1.0)
                // -1.0 marks a missing coordinate
                if (latitude != -1.0 && longitude != -1.0) {

                    viewmodel.setLatLng(
                        LatLng(
                            data.getDoubleExtra(Extra.MAP_LAT, -1.0),
                            data.getDoubleExtra(Extra.MAP_LONG, -1.0)
                        )
                    )
                    selectedLatitude = data.getDoubleExtra(Extra.MAP_LAT, -1.0)
                    selectedLongitude = data.getDoubleExtra(Extra.MAP_LONG, -1.0)
                }
            }
        }

    /**
     * Each returned path becomes a PhotoWithCaption with an empty caption, and the batch is
     * appended through addImage. Nothing happens once the fragment has no context.
     */
    private val imageGalleryResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                context?.let {
                    val imageList = ArrayList<PhotoWithCaption>()
                    data.getStringArrayListExtra(Extra.IMAGE_LIST)!!.forEach {
                        imageList.add(PhotoWithCaption(it, ""))
                    }
                    viewmodel.addImage(imageList)
                }
            }
        }

    /**
     * Returns the whole captioned list. Edit mode sends it through
     * updateEditedPhotoCaptionImageList, and every other mode replaces the list through
     * updateImage.
     */
    private val photoWithCaptionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val imageList = data.getParcelableArrayListExtra<PhotoWithCaption>(Extra.IMAGE_LIST)
                if (mode == Stock.MODE_EDIT) {
                    viewmodel.updateEditedPhotoCaptionImageList(imageList!!)
                } else {
                    viewmodel.updateImage(imageList!!)
                }
            }
        }

    /**
     * The reorder screen returns the whole list in its new order, and that list replaces the
     * current one.
     */
    private val reorderImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val imageList = data.getParcelableArrayListExtra<PhotoWithCaption>(Extra.IMAGE_LIST)
                viewmodel.updateImage(imageList!!)
            }
        }

    /**
     * The tapped position is passed on, so the caption editor opens at that photo.
     */
    override fun onPreviewPhotoItemClicked(position: Int) {
        showEditPhotoCaption(position)
    }

    /**
     * Single dispatcher for the views registered in initView. Ids with no branch fall through
     * silently. Most branches launch a screen and then clear focus, so a focused number field
     * commits its value through its focus listener.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            binding.inputMatterPort.id -> {
                val intent = Intent(context, TextInputActivity::class.java)
                intent.putExtra(Extra.TEXTINPUT_TITLE, binding.inputMatterPort.getTitle().toString())
                intent.putExtra(Extra.TEXTINPUT_LANGUAGE, Extra.TEXTINPUT_LANGUAGE_DEVICE)
                intent.putExtra(Extra.TEXTINPUT_EMPTY, true)
                intent.putExtra(Extra.TEXTINPUT_HINT, getString(R.string.mystockcreatesecond_matterport_hint))
                intent.putExtra(Extra.TEXTINPUT_INPUT_ID, binding.inputMatterPort.id)
                // An empty field shows its hint string, so the hint is turned back into "" before
                // it is sent as the current value. Otherwise the editor would open pre-filled with
                // the hint.
                intent.putExtra(Extra.TEXTINPUT_INPUT,
                    if (binding.inputMatterPort.inputTitle != getString(R.string.mystockcreatesecond_matterport_hint)) { binding.inputMatterPort.inputTitle } else { "" })
                textInputResult.launch(intent)
                clearFocus()
            }
            binding.inputYoutube.id -> {
                val intent = Intent(context, TextInputActivity::class.java)
                intent.putExtra(Extra.TEXTINPUT_TITLE, binding.inputYoutube.getTitle().toString())
                intent.putExtra(Extra.TEXTINPUT_LANGUAGE, Extra.TEXTINPUT_LANGUAGE_DEVICE)
                intent.putExtra(Extra.TEXTINPUT_EMPTY, true)
                intent.putExtra(Extra.TEXTINPUT_HINT, getString(R.string.mystockcreatesecond_youtube_hint))
                intent.putExtra(Extra.TEXTINPUT_INPUT_ID, binding.inputYoutube.id)
                intent.putExtra(Extra.TEXTINPUT_INPUT,
                    if (binding.inputYoutube.inputTitle != getString(R.string.mystockcreatesecond_youtube_hint)) { binding.inputYoutube.inputTitle } else { "" })
                textInputResult.launch(intent)
                clearFocus()
            }
            binding.inputTiktok.id -> {
                val intent = Intent(context, TextInputActivity::class.java)
                intent.putExtra(Extra.TEXTINPUT_TITLE, binding.inputTiktok.getTitle().toString())
                intent.putExtra(Extra.TEXTINPUT_LANGUAGE, Extra.TEXTINPUT_LANGUAGE_DEVICE)
                intent.putExtra(Extra.TEXTINPUT_EMPTY, true)
                intent.putExtra(Extra.TEXTINPUT_HINT, getString(R.string.mystockcreatesecond_tiktok_hint))
                intent.putExtra(Extra.TEXTINPUT_INPUT_ID, binding.inputTiktok.id)
                intent.putExtra(Extra.TEXTINPUT_INPUT,
                    if (binding.inputTiktok.inputTitle != getString(R.string.mystockcreatesecond_tiktok_hint)) { binding.inputTiktok.inputTitle } else { "" })
                textInputResult.launch(intent)
                clearFocus()
            }
            // Title fields send a fixed language and TEXTINPUT_INPUT_AUTOSAVE. The link fields
            // instead use the device language and allow empty input.
            binding.inputTitleTH.id -> {
                val intent = Intent(context, TextInputActivity::class.java)
                intent.putExtra(Extra.TEXTINPUT_TITLE, binding.inputTitleTH.getTitle().toString())
                intent.putExtra(Extra.TEXTINPUT_LANGUAGE, Extra.TEXTINPUT_LANGUAGE_TH)
                intent.putExtra(Extra.TEXTINPUT_HINT, getString(R.string.mystockcreatesecond_stocktitle_hint_th))
                intent.putExtra(Extra.TEXTINPUT_INPUT_ID, binding.inputTitleTH.id)
                intent.putExtra(Extra.TEXTINPUT_INPUT,
                    if (binding.inputTitleTH.inputTitle != getString(R.string.mystockcreatesecond_stocktitle_hint_th)) { binding.inputTitleTH.inputTitle } else { "" })
                intent.putExtra(Extra.TEXTINPUT_INPUT_AUTOSAVE, true)
                textInputResult.launch(intent)
                clearFocus()
            }
            binding.inputTitleEN.id -> {
                val intent = Intent(context, TextInputActivity::class.java)
                intent.putExtra(Extra.TEXTINPUT_TITLE, binding.inputTitleEN.getTitle().toString())
                intent.putExtra(Extra.TEXTINPUT_LANGUAGE, Extra.TEXTINPUT_LANGUAGE_EN)
                intent.putExtra(Extra.TEXTINPUT_HINT, getString(R.string.mystockcreatesecond_stocktitle_hint_en))
                intent.putExtra(Extra.TEXTINPUT_INPUT_ID, binding.inputTitleEN.id)
                intent.putExtra(Extra.TEXTINPUT_INPUT,
                    if (binding.inputTitleEN.inputTitle != getString(R.string.mystockcreatesecond_stocktitle_hint_en)) { binding.inputTitleEN.inputTitle } else { "" })
                intent.putExtra(Extra.TEXTINPUT_INPUT_AUTOSAVE, true)
                textInputResult.launch(intent)
                clearFocus()
            }

            // The selector receives the current property type from the view model.
            binding.inputProjectName.id -> {
                val intent = Intent(context, ProjectSelectorActivity::class.java)
                intent.putExtra(Extra.PROPERTY_TYPE_ID, viewmodel.currentPropertyType)
                intent.putExtra(Extra.FROM, Extra.FEATURE_MYSTOCK)
                projectResult.launch(intent)
                clearFocus()
            }
            binding.inputLocation.id -> {
                val intent = Intent(context, LocationSelectorActivity::class.java)
                locationResult.launch(intent)
                clearFocus()
            }
            // Tapping the area row only focuses its edit text. The value reaches the view model
            // later, when that field loses focus.
            binding.inputArea.id -> {
                binding.inputArea.setFocusEdittext()
            }
            binding.inputFloor.id -> {
                openFloorSelectorDialog()
                clearFocus()
            }
            binding.inputBedRoom.id -> {
                openBedRoomSelectorDialog()
                clearFocus()
            }
            binding.inputBathRoom.id -> {
                openBathRoomSelectorDialog()
                clearFocus()
            }
            binding.inputUniversity.id -> {
                val intent = Intent(context, UniversitySelectorActivity::class.java)
                universityResult.launch(intent)
                clearFocus()
            }
            binding.inputTransit.id -> {
                val intent = Intent(context, TransitSelectorActivity::class.java)
                transitResult.launch(intent)
                clearFocus()
            }
            // The progress bar shown here is hidden by the isDataValidObservable observer.
            // Clearing focus first commits any value still in a focused field. Resetting
            // isClickedSaveDraft makes a valid answer move to step three rather than open the
            // draft dialog.
            binding.btnContinue.id -> {
                binding.progressBarCreate2.visibility = View.VISIBLE
                clearFocus()
                isClickedSaveDraft = false
                viewmodel.validateData()
            }
            binding.btnBack.id -> {
                clearFocus()
                activity?.onBackPressed()
            }
            // The TH and EN tabs are restyled at once, and the choice is also pushed to the view
            // model. The view model's isENEnable stream then toggles which input block is visible.
            binding.lnTH.id -> {
                clearFocus()
                selectTopicDescriptionLanguage(Language.TH)
                viewmodel.setIsENEnable(false)
            }
            binding.lnEN.id -> {
                clearFocus()
                selectTopicDescriptionLanguage(Language.EN)
                viewmodel.setIsENEnable(true)
            }
            // The map opens only when location permission is granted. enableMap and disableMap
            // switch the enabled state of both views routed here.
            binding.cvFragmentEmptyMap.id, binding.actionMap.id -> {
                clearFocus()
                activity?.let { if (permissionUtils.permissionGranted(it, Permission.LOCATION)) { openMapSelector() } }
            }
            binding.btnTranslate.id -> {
                clearFocus()
                pressDelay {
                    sendAnalytics(AnalyticObject("Create Stock","Press Auto Translate",viewmodel.getMemberId()))
                    translateEN()
                }
            }
        }
    }

    // Add Photo Adapter
    override fun onAddPhotoItemClicked() {
        // The bottom menu is shown under the tag "BOTTOM MENU", which destroyBottomMenu uses to
        // find it after a choice. If the permission is not yet granted the menu stays open, and
        // onRequestPermissionsResult opens the camera or gallery and closes it after the grant.
        addPhotoMenuList?.let {
            val mOptionDialogFragment = BottomMenuFragmentDialog.newInstance(it)
            activity?.supportFragmentManager?.let { fragmentManager -> mOptionDialogFragment.show(fragmentManager, "BOTTOM MENU") }
            mOptionDialogFragment.setOnBottomMenuWithIconListener(object : BottomMenuFragmentDialog.OnBottomMenuFragmentListener {
                override fun onMenuSelected(bottomMenu: BottomMenu) {
                    when (bottomMenu.id) {
                        Menu.BOTTOMMENU_CAMERA_ID -> {
                            activity?.let {
                                if (permissionUtils.permissionGranted(it, Permission.CAMERA)) {
                                    destroyBottomMenu()
                                    openCamera()
                                }
                            }
                        }
                        Menu.BOTTOMMENU_GALLERY_ID -> {
                            activity?.let {
                                if (permissionUtils.permissionGranted(it, Permission.GALLERY)) {
                                    destroyBottomMenu()
                                    goSelectPhoto()
                                }
                            }
                        }
                    }
                }
            })
        }
        clearFocus()
    }

    /**
     * The position is stored in the dialog and handed back to the positive callback, so the
     * removal uses the index that was tapped. Cancelling does nothing.
     */
    override fun onRemovePhotoItemClicked(position: Int) {
        // Show Dialog
        TwoOptionDialog(requireContext()).setTitle(getString(R.string.mystockcreatesecond_dialog_deletephoto_title))
            .setBody(getString(R.string.mystockcreatesecond_dialog_deletephoto_body))
            .setPositiveButtonTitle(getString(R.string.all_delete)).setDataPosition(position)
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    position?.let {
                        viewmodel.removeImage(position)
                    }
                }

                override fun onNegativeButtonClicked() {}
            }).show()
    }

    /**
     * Injection must come before the arguments are read, because viewmodel is written straight
     * away. setHasOptionsMenu(true) is what makes onCreateOptionsMenu run for the save-draft item.
     * Mode is stored both here and in the view model, so both start in agreement.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            mode = it.getInt(Extra.MYSTOCK_MODE)
            viewmodel.mode = it.getInt(Extra.MYSTOCK_MODE)
            // A missing id becomes "", and the boolean flags read as false when they are absent.
            viewmodel.myStockId = it.getString(Extra.MYSTOCK_ID,"")
            isUnCompleted = it.getBoolean(Extra.MYSTOCK_UNCOMPLETED)
            isReuse = it.getBoolean(Extra.MYSTOCK_REUSE)
            isLastSession = it.getBoolean(Extra.MYSTOCK_USELASTSESSION)
            viewmodel.mode = it.getInt(Extra.MYSTOCK_MODE)
        }
    }

    /**
     * Runs the verification check only outside create mode and only while isFirstTime holds. It
     * then disables translate if the host reports a countdown still running, and wires the
     * listeners. Most of the watchers and focus listeners wired here read propertyType, which is
     * first set by the request observer.
     */
    override fun initView() {
        mSingleOptionDialog = SingleOptionDialog(requireContext())
        if(mode != Stock.MODE_CREATE && isFirstTime){
            viewmodel.userVerifyCheck()
        }
        getTranslateRunning()
        binding.apply {
            inputProjectName.setOnClickListener(this@MyStockCreateSecondFragment)
            inputArea.setOnClickListener(this@MyStockCreateSecondFragment)
            inputFloor.setOnClickListener(this@MyStockCreateSecondFragment)
            inputBedRoom.setOnClickListener(this@MyStockCreateSecondFragment)
            inputBathRoom.setOnClickListener(this@MyStockCreateSecondFragment)
            inputUniversity.setOnClickListener(this@MyStockCreateSecondFragment)
            inputTransit.setOnClickListener(this@MyStockCreateSecondFragment)
            inputTitleTH.setOnClickListener(this@MyStockCreateSecondFragment)
            inputTitleEN.setOnClickListener(this@MyStockCreateSecondFragment)
            inputLocation.setOnClickListener(this@MyStockCreateSecondFragment)
            inputMatterPort.setOnClickListener(this@MyStockCreateSecondFragment)
            inputYoutube.setOnClickListener(this@MyStockCreateSecondFragment)
            inputTiktok.setOnClickListener(this@MyStockCreateSecondFragment)
            lnTH.setOnClickListener(this@MyStockCreateSecondFragment)
            lnEN.setOnClickListener(this@MyStockCreateSecondFragment)
            btnContinue.setOnClickListener(this@MyStockCreateSecondFragment)
            btnTranslate.setOnClickListener(this@MyStockCreateSecondFragment)
            cvFragmentEmptyMap.setOnClickListener(this@MyStockCreateSecondFragment)
            actionMap.setOnClickListener(this@MyStockCreateSecondFragment)
            // The switch writes straight to a view-model property. setMap sets the map panels from
            // the request's isShowMap.
            swtShowMap.setOnCheckedChangeListener { buttonView, isChecked ->
                viewmodel.toggleSwitchShowMap = isChecked
            }
            // Three photos per row. setHasFixedSize tells the grid that its own size does not
            // depend on the number of photos.
            rcvPhoto.layoutManager = GridLayoutManager(activity, 3)
            rcvPhoto.setHasFixedSize(true)
            rcvPhoto.adapter = adapter

            // These listeners send typed numbers to the view model when a field loses focus. That
            // is what clearFocus relies on throughout this fragment.
            setFocusChangeListener()
            btnBack.setOnClickListener(this@MyStockCreateSecondFragment)

            // Each checkbox maps its boolean to the Stock allow or not-allow constant, after
            // clearing focus so a pending number field commits. setAllowSpecial sets these boxes
            // in code, which also fires these listeners and writes the same value back to the view
            // model.
            cbAllowPet.setOnCheckedChangeListener { buttonView, isChecked ->
                clearFocus()
                when(isChecked){
                    true -> viewmodel.allowPet = Stock.PET_ALLOW
                    false -> viewmodel.allowPet = Stock.PET_NOTALLOW
                }
            }
            cbAllowForeignQuota.setOnCheckedChangeListener { buttonView, isChecked ->
                clearFocus()
                when(isChecked){
                    true -> viewmodel.allowForeignQuota = Stock.FOREIGN_QUOTA_ALLOW
                    false -> viewmodel.allowForeignQuota = Stock.FOREIGN_QUOTA_NOTALLLOW
                }
            }
            // Sets the area unit for the property type once the first character is typed
            inputArea.setTextWatcher(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // The unit is set only when the trimmed text is exactly one character, which
                // happens when typing starts from empty. Typing "5" into an empty house field sets
                // square wah, while going from "5" to "55" leaves the unit alone. This restores a
                // unit that showError cleared.
                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {
                        if(it.toString().trim().length == 1){
                            when(propertyType){
                                Stock.PROPERTYTYPE_CONDO -> binding.inputArea.setUnit("")
                                Stock.PROPERTYTYPE_HOME -> binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
                                Stock.PROPERTYTYPE_TOWNHOME -> binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
                                Stock.PROPERTYTYPE_LAND -> binding.inputArea.setUnit("")
                                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING -> binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
                                Stock.PROPERTYTYPE_OFFICE -> binding.inputArea.setUnit("")
                                Stock.PROPERTYTYPE_HOME_OFFICE -> binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
                                Stock.PROPERTYTYPE_RETAIL -> binding.inputArea.setUnit("")
                                Stock.PROPERTYTYPE_SHOWROOM -> binding.inputArea.setUnit("")
                                Stock.PROPERTYTYPE_HOTEL -> binding.inputArea.setUnit("")
                                Stock.PROPERTYTYPE_FACTORY ->  binding.inputArea.setUnit("")
                                Stock.PROPERTYTYPE_WAREHOUSE -> binding.inputArea.setUnit("")
                            }
                        }
                    }
                }
            })
            // Sets the useful-area unit for the property type once the first character is typed
            inputUsefulArea.setTextWatcher(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Same trigger as the area watcher. Here condo, office, retail, showroom, factory,
                // warehouse and the commercial types get square metres, while house, townhome,
                // land and hotel get no unit.
                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {
                        if(it.toString().trim().length == 1){
                            when(propertyType){
                                Stock.PROPERTYTYPE_CONDO -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                                Stock.PROPERTYTYPE_HOME -> binding.inputUsefulArea.setUnit("")
                                Stock.PROPERTYTYPE_TOWNHOME -> binding.inputUsefulArea.setUnit("")
                                Stock.PROPERTYTYPE_LAND -> binding.inputUsefulArea.setUnit("")
                                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                                Stock.PROPERTYTYPE_OFFICE -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                                Stock.PROPERTYTYPE_HOME_OFFICE -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                                Stock.PROPERTYTYPE_RETAIL -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                                Stock.PROPERTYTYPE_SHOWROOM -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                                Stock.PROPERTYTYPE_HOTEL -> binding.inputUsefulArea.setUnit("")
                                Stock.PROPERTYTYPE_FACTORY -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                                Stock.PROPERTYTYPE_WAREHOUSE -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                            }
                        }
                    }
                }
            })

            // These two checkboxes only become visible in setupCondoTypeView.
            cbAllowPentHouse.setOnCheckedChangeListener { buttonView, isChecked ->
                clearFocus()
                when(isChecked){
                    true -> viewmodel.allowPentHouse = Stock.PENTHOUSE_ALLOW
                    false -> viewmodel.allowPentHouse = Stock.PENTHOUSE_NOTALLLOW
                }
            }
            cbAllowDuplex.setOnCheckedChangeListener { buttonView, isChecked ->
                clearFocus()
                when(isChecked){
                    true -> viewmodel.allowDuplex= Stock.DUPLEX_ALLOW
                    false -> viewmodel.allowDuplex = Stock.DUPLEX_NOTALLLOW
                }
            }

        }
    }

    /**
     * initData is called before any subscription. The request stream is observed with the host
     * activity as owner, the verification stream with the view lifecycle, and the rest with the
     * fragment itself.
     */
    override fun initObservable() {
        viewmodel.initData()
        viewmodel.myStockRequestLiveData?.observe(activity as MyStockCreateActivity) { mystockRequest ->

            propertyType = mystockRequest.propertyType
            when (mystockRequest.status) {
                Stock.STATUS_PUBLISH -> {
                    isPublished = true
                }
                Stock.STATUS_DRAFT -> {
                    isPublished = false
                }
            }
            // Rebuilds the options menu so the save-draft item's visibility follows the new
            // status.
            activity?.invalidateOptionsMenu()

            // Captured here so the upload progress has a total once a draft save starts.
            imageCount = mystockRequest.photoList.size
            updateUI(mystockRequest)
            // Runs after updateUI because it compares the TH title and detail views, which
            // updateUI has just filled.
            setShowButtonTranslate()
            if (isUnCompleted) {
                isUnCompleted = false
            }
        }

        // Saves the held youtubeURL only on a true answer. Null emissions are skipped.
        viewmodel.validateYoutubeResponseLiveData.observe(this) { isYoutubeURLValid ->
            isYoutubeURLValid?.let {
                if (isYoutubeURLValid) {
                    viewmodel.setYoutubeURL(youtubeURL)
                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.mystockcreatesecond_youtube_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        viewmodel.isENEnableLiveData.observe(this) { isENenable ->
            isENEnable = isENenable
            toggleENInput(isENenable)
        }

        // notifyDataSetChanged redraws the whole grid on each emission. The reorder button appears
        // only for two or more photos. Its click listener is replaced each time, so it always
        // launches with the latest list.
        viewmodel.imageListObservable.observe(this) { imageList ->
            adapter.setPhotoWithCaptionList(imageList)
            adapter.notifyDataSetChanged()
            adapter.setOnPhotoListener(this)
            val imageListSize = imageList.size
            if (imageListSize == 0 || imageListSize == 1) {
                binding.btnEditPhotoSequence.visibility = View.GONE
            } else {
                binding.btnEditPhotoSequence.visibility = View.VISIBLE
                binding.btnEditPhotoSequence.setOnClickListener {
                    val intent = Intent(activity, ReOrderPhotoActivity::class.java)
                    intent.putParcelableArrayListExtra(Extra.IMAGE_LIST, imageList)
                    reorderImageResult.launch(intent)
                }
            }

        }

        viewmodel.modeObservable.observe(this) { mode ->
            this.mode = mode
        }

        // A valid answer clears errors, then either opens the save-draft dialog (when the menu
        // started validation) or swaps in the third fragment using this fragment's arguments.
        // Without arguments nothing happens and the progress bar stays visible. An invalid answer
        // hides the bar and marks fields for the view model's current property type.
        viewmodel.isDataValidObservable().observe(this) { isDataValid ->
            if (isDataValid) {
                clearError()

                if (isClickedSaveDraft) {
                    isClickedSaveDraft = false
                    openSaveDraftComfirmationDialog()
                } else {
                    val bundle = arguments

                    if (bundle != null) {
                        (activity as MyStockCreateActivity)
                            .switchFragment(
                                MyStockCreateThirdFragment.newInstance(
                                    bundle.getInt(Extra.MYSTOCK_MODE),
                                    bundle.getString(Extra.MYSTOCK_ID, ""),
                                    bundle.getBoolean(Extra.MYSTOCK_UNCOMPLETED),
                                    bundle.getBoolean(Extra.IS_FROM_ONLINE)
                                )
                                , "THIRD"
                            )

                        // The progress bar is hidden two seconds after the switch, not at once.
                        Handler().postDelayed(
                            { binding.progressBarCreate2.visibility = View.GONE },
                            2000
                        )
                        clearFocus()
                    }
                }
            } else {
                binding.progressBarCreate2.visibility = View.GONE
                showError(viewmodel.currentPropertyType)
            }
        }

        // A valid answer opens the confirmation only when the menu action started validation. On
        // failure, showSaveDraftError marks only location, project, titles and details.
        viewmodel.isSaveDraftDataValidObservable().observe(this) { isDataValid ->
            if (isDataValid) {
                if (isClickedSaveDraft) {
                    sendAnalytics(AnalyticObject("Create Stock", "Press Save Draft On Page", "2"))
                    isClickedSaveDraft = false
                    openSaveDraftComfirmationDialog()
                }
            } else {
                showSaveDraftError()
            }
        }

        // The loader is always hidden. On success the host gets RESULT_OK with an action chosen by
        // mode (publish for create and reuse, update for edit) and then finishes. Any other mode
        // finishes without setting a result. On failure a toast is shown and the user stays on
        // this step.
        viewmodel.isSaveDraftSuccessObservable().observe(this) { isSuccess ->
            hideLoader()
            isClickedSaveDraft = false
            if (isSuccess) {
                when (mode) {
                    Stock.MODE_CREATE -> {
                        setResult(Extra.ACTION_PUBLISH)
                    }
                    Stock.MODE_REUSE -> {
                        setResult(Extra.ACTION_PUBLISH)
                    }
                    Stock.MODE_EDIT -> {
                        setResult(Extra.ACTION_UPDATE)
                    }
                }
                activity?.finish()
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.mystockcreate_savedraft_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Only counts above zero move the progress bar. A count of 0 leaves the dialog as it is.
        viewmodel.uploadedImageList.observe(this) { uploadedImageNo ->
            uploadedImageNo?.let { uploadNo ->
                if (uploadNo > 0) {
                    loadingDialog?.setProgress(uploadNo, imageCount)
                }
            }
        }

        viewmodel.addPhotoMenuListObservable.observe(this) { addPhotoMenuList ->
            this.addPhotoMenuList = addPhotoMenuList
        }

        // The pair holds a result and an error text. With no error, a response flagged
        // isForceUpdateTel opens the edit-profile dialog once. With an error, a dialog is shown
        // whose button finishes the activity.
        viewmodel.checkVerifyObservable.observe(viewLifecycleOwner) {
            if (it.second == null) {
                val res = it.first
                if (res != null) {
                    if (res.isForceUpdateTel && isFirstTime) {
                        TopicUtils.editProfileDialog(
                            requireActivity().supportFragmentManager,
                            this,
                            res
                        )
                        isFirstTime = false
                    }
                }
            } else {
                it.second?.let {
                    showSingleDialog(
                        "",
                        it
                    ) {
                        requireActivity().finish()
                    }
                }
            }
        }

        observe(this, viewmodel.countDownTranslateObservable) {
            // The first read consumes the event. 1000 ends the countdown, and anything else shows
            // the remaining time from peek, for example 5000 shows 5. An already-handled
            // event still lands in the else branch and redisplays the last value.
            when (it.consume()) {
                1000L -> {
                    setTranslateFinish()
                }
                else -> {
                    it.peek()?.let { setTranslateTimer(it) }
                }
            }
        }
        // Any translate error resets the button through setTranslateFinish. The alert shows only
        // when consume returns the throwable, so an event that was already handled does not show
        // it again.
        observe(this, viewmodel.errorTranslateEN) { throwable ->
            setTranslateFinish()
            context?.let { context ->
                throwable.consume()?.let {
                    showSingleDialog(getString(R.string.common_alert), context.getString(R.string.common_error_message_title)) {}
                }
            }
        }
        // A translation ends the spinner and starts the countdown; a refused one shows its message.
        observe(this, viewmodel.translateENObservable, MyStockCreateSecondSetTranslateEn(this))
        observe(this, viewmodel.errorMessageObservable, MyStockCreateSecondShowDialogError(this))
    }

    /**
     * The translate dialog is dismissed before super, so it does not outlive the view.
     */
    override fun onDestroyView() {
        dialogTranslate?.dismiss()
        super.onDestroyView()
    }


    /**
     * Asks the host whether a translate countdown is still running, so a new view starts with the
     * button disabled. A false answer leaves the button as the layout defined it.
     */
    private fun getTranslateRunning() {
        (activity as MyStockCreateActivity).getTranslateRunning().let {
            if (it) binding.btnTranslate.isClickable = false
        }
    }

    /**
     * The grey style and the running flag are applied only on the first tick. Every tick rewrites
     * the text in whole seconds, so 4500 ms shows 4 because of integer division.
     */
    fun setTranslateTimer(timer: Long) {
        if (!isCountDownRunning) {
            binding.lnTimer.visibility = View.VISIBLE
            binding.btnTranslate.setBackgroundResource(R.drawable.bg_tag_transparent)
            binding.btnTranslate.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.border_grey
                )
            )
            binding.btnTranslate.isClickable = false
            isCountDownRunning = true
        }

        binding.tvCountdown.text = String.format(
            getString(R.string.mystock_create_second_translate_timer),
            timer / 1000
        )
    }

    /**
     * Restores the enabled style whether or not the title and detail are filled.
     * setShowButtonTranslate re-applies that rule on the next render.
     */
    fun setTranslateFinish() {
        binding.lnTimer.visibility = View.GONE
        binding.btnTranslate.isClickable = true
        isCountDownRunning = false
        binding.btnTranslate.setBackgroundResource(R.drawable.bg_roundcorner_30dp_transparent_blue)
        binding.btnTranslate.setTextColor(ContextCompat.getColor(requireContext(), R.color.note_blue))
    }

    /**
     * The save-draft item uses an action view, so the click is handled on that view rather than in
     * onOptionsItemSelected. Each invalidateOptionsMenu rebuilds the menu, which re-binds the
     * listener and re-reads isPublished. A published stock hides the item, and every other case
     * shows it.
     */
    override fun onCreateOptionsMenu(menu: android.view.Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.menu_mystockcreate_second, menu)

        val saveDraftmenuItem: MenuItem? = menu.findItem(R.id.menu_mystockcreatesecond_savedraft)
        saveDraftmenuItem?.let {
            val saveDraftmenuActionView: View? = saveDraftmenuItem.actionView
            saveDraftmenuActionView?.setOnClickListener {
                clearFocus()
                isClickedSaveDraft = true
                viewmodel.validateDataSaveDraft()
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    BundleUtils.getFirebaseAnalytics(
                        Analytics.KEY_PAGE_MYSTOCK_CREATE,
                        Analytics.KEY_MYSTOCKCREATE_SAVEDRAFT_STEP2,
                        Analytics.KEY_MYSTOCKCREATE_SAVEDRAFT_STEP2
                    )
                )
            }

            arguments?.let {
                if (isPublished) {
                    saveDraftmenuItem.isVisible = false
                } else if (isPublished && it.getBoolean(Extra.MYSTOCK_UNCOMPLETED)) {
                    saveDraftmenuItem.isVisible = true
                } else {
                    saveDraftmenuItem.isVisible = true
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Handles only the camera, which still uses the request-code API. The camera writes the photo
     * to imageUri, which is resolved to an image-selector id and added with an empty caption. An
     * id that does not resolve is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.CAMERA) {
                imageUri?.let {
                    val imageSelector = ImageUtils.getImageSelectorFromUri(it, requireContext())
                    val id = imageSelector?.id?.toString() ?: ""
                    if (id.isNotEmpty()) {
                        val arrayList = arrayListOf<PhotoWithCaption>()
                        arrayList.add(PhotoWithCaption(id, ""))
                        viewmodel.addImage(arrayList)
                    }
                }
            }
        }
    }

    /**
     * Resumes the action that was waiting on a permission, matched by request code. Only the first
     * grant result is checked, and a denial does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Permission.GALLERY) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goSelectPhoto()
                destroyBottomMenu()
            }
        } else if (requestCode == Permission.CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
                destroyBottomMenu()
            }
        } else if (requestCode == Permission.LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openMapSelector()
            }
        }
    }

    /**
     * The caption screen gets the whole current list and the tapped index, and returns the edited
     * list to photoWithCaptionResult.
     */
    private fun showEditPhotoCaption(position: Int) {
        val intent = Intent(context, PhotoCaptionActivity::class.java)
        intent.putParcelableArrayListExtra(Extra.IMAGE_LIST, viewmodel.currentImageList)
        intent.putExtra(Extra.POSITION, position)
        photoWithCaptionResult.launch(intent)
    }

    /**
     * Does nothing when no project is selected. For condo, house and townhome in create, reuse or
     * last-session flows, a known project locks location and map, while unknowProject reopens
     * location selection and the map. Otherwise these types also lock the project field, and only
     * unknowProject keeps the map enabled. Other types never lock the project: they open location
     * selection in those flows and otherwise lock location but enable the map.
     */
    private fun setProject(myStockRequest: MyStockRequest) {
        val currentProject: Project? = myStockRequest.projectSelected
        if (currentProject != null) {
            // Languages other than th and en leave the project text unchanged.
            val currentLanguage = viewmodel.getCurrentLanguage().lowercase()
            if (currentLanguage == Language.TH) {
                binding.inputProjectName.setInput(currentProject.nameTH)
            } else if (currentLanguage == Language.EN) {
                binding.inputProjectName.setInput(currentProject.nameEN)
            }

            binding.inputProjectName.setHintColor(R.color.font_primary)
            binding.inputProjectName.setInputError(null)
            if (propertyType == Stock.PROPERTYTYPE_CONDO || propertyType == Stock.PROPERTYTYPE_HOME
                || propertyType == Stock.PROPERTYTYPE_TOWNHOME
            ) {
                if (mode == Stock.MODE_CREATE || mode == Stock.MODE_REUSE || isLastSession) {
                    if (currentProject.id != unknowProject) {
                        disableInputLocation()
                        disableMap()
                    } else {
                        showInputSelectLocation()
                        enableMap()
                    }
                } else {
                    if (currentProject.id != unknowProject) {
                        disableInputProject()
                        disableInputLocation()
                        disableMap()
                    } else {
                        disableInputProject()
                        disableInputLocation()
                        enableMap()
                    }
                }
            } else {
                if (mode == Stock.MODE_CREATE || mode == Stock.MODE_REUSE || isLastSession) {
                    showInputSelectLocation()
                } else {
                    disableInputLocation()
                    enableMap()
                }
            }
        }
    }

    /**
     * Resets the field to the hint and re-attaches a click listener, because disableInputLocation
     * removed it. The hint text is what showError treats as a missing location.
     */
    private fun showInputSelectLocation() {
        binding.inputLocation.setInput(getString(R.string.mystockcreatesecond_location_hint))
        binding.inputLocation.showIcon()
        binding.inputLocation.setEnabled(true)
        binding.inputLocation.hiddenRightIcon()
        binding.inputLocation.setHintColor(R.color.font_primary)
        binding.inputLocation.setOnClickListener {
            val intentLocationSelector = Intent(context, LocationSelectorActivity::class.java)
            locationResult.launch(intentLocationSelector)
            clearFocus()
        }
    }

    /**
     * Removing the listener and disabling the view together stop a locked location from opening
     * the selector.
     */
    private fun disableInputLocation() {
        binding.inputLocation.setRightIcon(R.drawable.icon_lock)
        binding.inputLocation.setOnClickListener(null)
        binding.inputLocation.setEnabled(false)
    }

    /**
     * Same lock as the location field. Once a render locks the project field, only
     * showInputSelectLocation-style code re-attaches a listener, and no such code exists for the
     * project field here.
     */
    private fun disableInputProject() {
        binding.inputProjectName.setRightIcon(R.drawable.icon_lock)
        binding.inputProjectName.setOnClickListener(null)
        binding.inputProjectName.setEnabled(false)
    }

    private fun enableMap() {
        binding.actionMap.isEnabled = true
        binding.cvFragmentEmptyMap.isEnabled = true

    }

    private fun disableMap() {
        binding.actionMap.isEnabled = false
        binding.cvFragmentEmptyMap.isEnabled = false

    }

    private fun mapNotEmpty() {
        binding.lnMapData.visibility = View.VISIBLE
        binding.cvFragmentEmptyMap.visibility = View.GONE
    }

    /**
     * A real project (id neither empty nor "0") hides the show-map switch. Otherwise the switch is
     * shown and the selected location seeds the coordinates, with -1.0 when they do not parse.
     * Stored latitude and longitude, when both are non-empty, override those coordinates and draw
     * the preview; otherwise the empty-map card is shown.
     */
    private fun setMap(myStockRequest: MyStockRequest) {
        val currentProject = myStockRequest.projectSelected
        if (myStockRequest.projectSelected != null
            && currentProject?.id != "" && currentProject?.id != "0"
        ) {
            binding.swtShowMap.visibility = View.GONE
        } else {
            val location: Location? = myStockRequest.locationSelected
            if (location != null) {
                val latitude = location.latitude.toDoubleOrNull()
                val longitude = location.longitude.toDoubleOrNull()
                if (latitude == null || longitude == null) {
                    selectedLatitude = -1.0
                    selectedLongitude = -1.0
                } else {
                    selectedLatitude = location.latitude.toDouble()
                    selectedLongitude = location.longitude.toDouble()
                }
            }
            binding.swtShowMap.visibility = View.VISIBLE
        }
        if (myStockRequest.locationSelected != null) {
            binding.lnMapSelector.visibility = View.VISIBLE
        } else {
            binding.lnMapSelector.visibility = View.GONE
        }

        // Setting isChecked in code also runs the switch listener, which writes the same value to
        // toggleSwitchShowMap.
        binding.swtShowMap.isChecked = myStockRequest.isShowMap
        if (myStockRequest.isShowMap) {
            binding.cvFragmentMap.visibility = View.VISIBLE
            binding.cvFragmentHideMap.visibility = View.GONE
        } else {
            binding.cvFragmentMap.visibility = View.GONE
            binding.cvFragmentHideMap.visibility = View.VISIBLE
        }

        val latitude = myStockRequest.latitude
        val longitude = myStockRequest.longitude
        if (latitude != "" && longitude != "") {
            val latValue = latitude.toDouble()
            val lngValue = longitude.toDouble()
            var project: String? = null
            val id = myStockRequest.projectSelected?.id
            // Only a real project passes its Thai name as the marker label. An id of "" or "0"
            // leaves the label null.
            if (id != "" && id != "0" && id != null) {
                project = myStockRequest.projectSelected?.nameTH
            }
            showMapPreview(latValue, lngValue, project)
            selectedLatitude = latitude.toDouble()
            selectedLongitude = longitude.toDouble()
            mapNotEmpty()
        } else {
            mapEmpty()
        }
    }

    /**
     * Uses the Thai name, or the short Thai name when the full one is empty. With no location, the
     * field keeps whatever it showed before.
     */
    private fun setLocation(myStockRequest: MyStockRequest) {
        val getLocation = myStockRequest.locationSelected
        if (getLocation != null) {
            if (getLocation.nameTH != "") {
                binding.inputLocation.setInput(getLocation.nameTH)
            } else {
                binding.inputLocation.setInput(getLocation.nameShortTH)
            }
            binding.inputLocation.setInputError(null)
            binding.inputLocation.setHintColor(R.color.font_primary)
        }
    }

    /**
     * Rai and wa pass through TextUtils formatters before display, while area, ngan and useful
     * area are shown as stored.
     */
    private fun setUsageArea(myStockRequest: MyStockRequest) {
        binding.inputArea.setInput(myStockRequest.usageArea)
        binding.inputLandRai.setInput(TextUtils.isUsageAreaZeroValid(myStockRequest.usageAreaRai))
        binding.inputLandNgan.setInput(myStockRequest.usageAreaNgan)
        binding.inputLandWa.setInput(TextUtils.isUsageWaStringValid(myStockRequest.usageAreaWa))
        binding.inputUsefulArea.setInput(myStockRequest.usefulSpace)
    }

    /**
     * An empty value puts the hint string into the field in grey. showError, translateEN,
     * setShowButtonTranslate and the click handlers later treat text equal to the hint as empty,
     * so the hint works as the empty marker.
     */
    private fun setTitleAndDetail(myStockRequest: MyStockRequest) {

        // Language Thai
        binding.inputTitleTH.setGravity(Gravity.START)
        if (myStockRequest.titleTH.isEmpty()) {
            binding.inputTitleTH.setInput(getString(R.string.mystockcreatesecond_stocktitle_hint_th))
            binding.inputTitleTH.setHintColor(R.color.font_hint_grey)
        } else {
            binding.inputTitleTH.setInput(myStockRequest.titleTH)
            binding.inputTitleTH.setHintColor(R.color.font_primary)
            binding.inputTitleTH.setInputError(null)
        }

        binding.inputDetailTH.setGravity(Gravity.START)
        if (myStockRequest.detailTH.isEmpty()) {
            binding.inputDetailTH.setInput(getString(R.string.mystockcreatesecond_stockdetail_hint_th))
            binding.inputDetailTH.setHintColor(R.color.font_hint_grey)
        } else {
            binding.inputDetailTH.setInput(myStockRequest.detailTH)
            binding.inputDetailTH.setHintColor(R.color.font_primary)
            binding.inputDetailTH.setInputError(null)
        }

        // Language English
        binding.inputTitleEN.setGravity(Gravity.START)
        if (myStockRequest.titleEN.isEmpty()) {
            binding.inputTitleEN.setInput(getString(R.string.mystockcreatesecond_stocktitle_hint_en))
            binding.inputTitleEN.setHintColor(R.color.font_hint_grey)
        } else {
            binding.inputTitleEN.setInput(myStockRequest.titleEN)
            binding.inputTitleEN.setHintColor(R.color.font_primary)
            binding.inputTitleEN.setInputError(null)
        }


        binding.inputDetailEN.setGravity(Gravity.START)
        if (myStockRequest.detailEN.isEmpty()) {
            binding.inputDetailEN.setInput(getString(R.string.mystockcreatesecond_stockdetail_hint_en))
            binding.inputDetailEN.setHintColor(R.color.font_hint_grey)
        } else {
            binding.inputDetailEN.setInput(myStockRequest.detailEN)
            binding.inputDetailEN.setHintColor(R.color.font_primary)
            binding.inputDetailEN.setInputError(null)
        }

        // These listeners are rebound on every render and capture that render's request, so the
        // property and stock types sent to the editor always come from the latest request.
        binding.inputDetailTH.setOnClickListener {
            val intentDescription = Intent(context, DescriptionActivity::class.java)
            val inputDetailTHTitle = if (binding.inputDetailTH.inputTitle == getString(R.string.mystockcreatesecond_stockdetail_hint_th)) {
                ""
            } else {
                binding.inputDetailTH.inputTitle
            }
            intentDescription.putExtra(
                Extra.TEMPLATE_MESSAGE,
                inputDetailTHTitle
            )
            intentDescription.putExtra(
                Extra.TEXTINPUT_TITLE,
                binding.inputDetailTH.getTitle().toString()
            )
            intentDescription.putExtra(
                Extra.MYSTOCK_BUILDING_TYPE,
                myStockRequest.propertyType
            )
            intentDescription.putExtra(
                Extra.MYSTOCK_POST_TYPE,
                myStockRequest.stockType
            )
            intentDescription.putExtra(
                Extra.MYSTOCK_INPUT,
                binding.inputDetailTH.id
            )
            intentDescription.putExtra(
                Extra.TEXTINPUT_LANGUAGE,
                Extra.TEXTINPUT_LANGUAGE_TH
            )
            intentDescription.putExtra(
                Extra.TEXTINPUT_HINT,
                getString(R.string.mystockcreatesecond_stockdetail_hint_th)
            )
            intentDescription.putExtra(Extra.TEXTINPUT_INPUT_AUTOSAVE, true)
            descriptionResult.launch(intentDescription)
        }

        binding.inputDetailEN.setOnClickListener {
            val intentDescription = Intent(context, DescriptionActivity::class.java)
            val inputDetailENTitle = if (binding.inputDetailEN.inputTitle == getString(R.string.mystockcreatesecond_stockdetail_hint_en)) {
                ""
            } else {
                binding.inputDetailEN.inputTitle
            }
            intentDescription.putExtra(
                Extra.TEMPLATE_MESSAGE,
                inputDetailENTitle
            )
            intentDescription.putExtra(
                Extra.TEXTINPUT_TITLE,
                binding.inputDetailEN.getTitle().toString()
            )
            intentDescription.putExtra(
                Extra.MYSTOCK_BUILDING_TYPE,
                myStockRequest.propertyType
            )
            intentDescription.putExtra(
                Extra.MYSTOCK_POST_TYPE,
                myStockRequest.stockType
            )
            intentDescription.putExtra(
                Extra.MYSTOCK_INPUT,
                binding.inputDetailEN.id
            )
            intentDescription.putExtra(
                Extra.TEXTINPUT_LANGUAGE,
                Extra.TEXTINPUT_LANGUAGE_EN
            )
            intentDescription.putExtra(
                Extra.TEXTINPUT_HINT,
                getString(R.string.mystockcreatesecond_stockdetail_hint_en)
            )
            intentDescription.putExtra(Extra.TEXTINPUT_INPUT_AUTOSAVE, true)
            descriptionResult.launch(intentDescription)
        }
    }

    /**
     * Each setup first calls resetAllInputView, so one type's layout is applied at a time. Retail
     * and showroom share a layout, as do factory and warehouse. A null or unlisted type leaves the
     * previous layout.
     */
    private fun setUpPropertyTypeShow(myStockRequest: MyStockRequest?) {
        val propertyTypeShow = myStockRequest?.propertyType
        when (propertyTypeShow) {
            Stock.PROPERTYTYPE_CONDO -> {
                /* Condo */
                setupCondoTypeView()
            }

            Stock.PROPERTYTYPE_HOME -> {
                /* House */
                setupHomeTypeView()
            }

            Stock.PROPERTYTYPE_LAND -> {
                /* Land */
                setupLandTypeView()
            }

            Stock.PROPERTYTYPE_COMMERCIAL_BUILDING -> {
                /* CommercialBuilding */
                setupCommercialTypeView()
            }

            Stock.PROPERTYTYPE_OFFICE -> {
                /* Office */
                setupOfficeTypeView()
            }

            Stock.PROPERTYTYPE_TOWNHOME -> {
                /* TownHouseType */
                setupHomeTownHomeTypeView()
            }

            Stock.PROPERTYTYPE_HOME_OFFICE -> {
                /* HomeOffice */
                setupHomeOfficeTypeView()
            }

            Stock.PROPERTYTYPE_RETAIL -> {
                /* Retail */
                setupRetailShowRoom()
            }

            Stock.PROPERTYTYPE_SHOWROOM -> {
                /* Showroom */
                setupRetailShowRoom()
            }

            Stock.PROPERTYTYPE_HOTEL -> {
                /* Hotel */
                setupHotelTypeView()
            }

            Stock.PROPERTYTYPE_FACTORY -> {
                /* FactoryWarehouseType */
                setupFactoryWareHouseTypeView()
            }

            Stock.PROPERTYTYPE_WAREHOUSE -> {
                /* FactoryWarehouseType */
                setupFactoryWareHouseTypeView()
            }
        }
    }

    private fun mapEmpty() {
        binding.lnMapData.visibility = View.GONE
        binding.cvFragmentEmptyMap.visibility = View.VISIBLE
    }

    /**
     * Same hint-as-empty rule as the titles. Filled links are tinted blue instead of the primary
     * colour.
     */
    private fun setWebURL(it: MyStockRequest) {

        if (it.youtubeURL.isEmpty()) {
            binding.inputYoutube.setInput(getString(R.string.mystockcreatesecond_youtube_hint))
            binding.inputYoutube.setHintColor(R.color.font_hint_grey)
        } else {
            binding.inputYoutube.setInput(it.youtubeURL)
            binding.inputYoutube.setHintColor(R.color.all_blue)
            binding.inputYoutube.setInputError(null)
        }

        if (it.tiktokURL.isEmpty()) {
            binding.inputTiktok.setInput(getString(R.string.mystockcreatesecond_tiktok_hint))
            binding.inputTiktok.setHintColor(R.color.font_hint_grey)
        } else {
            binding.inputTiktok.setInput(it.tiktokURL)
            binding.inputTiktok.setHintColor(R.color.all_blue)
            binding.inputTiktok.setInputError(null)
        }

        if (it.matterportURL.isEmpty()) {
            binding.inputMatterPort.setInput(getString(R.string.mystockcreatesecond_matterport_hint))
            binding.inputMatterPort.setHintColor(R.color.font_hint_grey)
        } else {
            binding.inputMatterPort.setInput(it.matterportURL)
            binding.inputMatterPort.setHintColor(R.color.all_blue)
            binding.inputMatterPort.setInputError(null)
        }
    }

    /**
     * Empty shows the hint, and "6" shows the greater-than-five label; "6" is what
     * openBathRoomSelectorDialog stores for index 5. Any other value is shown as stored.
     */
    private fun setBathRoom(it: MyStockRequest) {
        when (it.bathRoom) {
            "" -> {
                binding.inputBathRoom.setInput(getString(R.string.mystockcreatesecond_bathroom_hint))
                binding.inputBathRoom.setHintColor(R.color.font_hint_grey)
            }
            "6" -> {
                binding.inputBathRoom.setInput(getString(R.string.mystockcreatesecond_bathroom_greaterthan_five))
                binding.inputBathRoom.setHintColor(R.color.font_primary)
            }
            else -> {
                binding.inputBathRoom.setInput(it.bathRoom)
                binding.inputBathRoom.setHintColor(R.color.font_primary)
            }
        }
    }

    /**
     * The raw value also fills inputRoom. "20" and "11" are the values the bedroom dialogs store
     * for their special entries, and they are shown with the studio and greater-than-ten labels.
     */
    private fun setBedRoom(myStockRequest: MyStockRequest) {

        binding.inputRoom.setInput(myStockRequest.bedRoom)
        when (myStockRequest.bedRoom) {
            "" -> {
                binding.inputBedRoom.setInput(getString(R.string.mystockcreatesecond_bedroom_hint))
                binding.inputBedRoom.setHintColor(R.color.font_hint_grey)
            }
            "20" -> {
                binding.inputBedRoom.setInput(getString(R.string.mystockcreatesecond_bedroom_studio))
                binding.inputBedRoom.setHintColor(R.color.font_primary)
            }
            "11" -> {
                binding.inputBedRoom.setInput(getString(R.string.mystockcreatesecond_bedroom_greaterthan_ten))
                binding.inputBedRoom.setHintColor(R.color.font_primary)
            }
            else -> {
                binding.inputBedRoom.setInput(myStockRequest.bedRoom)
                binding.inputBedRoom.setHintColor(R.color.font_primary)
            }
        }
    }

    /**
     * An empty floor only greys the field, keeping the hint placed by the type setup. For houses,
     * "11" (stored by openHomeStoreySelectorDialog for index 10) is shown with the
     * greater-than-ten label.
     */
    private fun setFloor(myStockRequest: MyStockRequest) {
        when (myStockRequest.floor) {
            "" -> {
                binding.inputFloor.setHintColor(R.color.font_hint_grey)
            }
            else -> {
                if (myStockRequest.propertyType == Stock.PROPERTYTYPE_HOME) {
                    if (myStockRequest.floor == "11") {
                        binding.inputFloor.setInput(getString(R.string.mystockcreatesecond_bedroom_greaterthan_ten))
                    } else {
                        binding.inputFloor.setInput(myStockRequest.floor)
                    }
                } else {
                    binding.inputFloor.setInput(myStockRequest.floor)
                }

                binding.inputFloor.setHintColor(R.color.font_primary)
            }
        }
    }

    /**
     * An id of "0" shows the hint text instead of a name. A null transit or university leaves its
     * field as it was.
     */
    private fun setTransitionAndUniversity(myStockRequest: MyStockRequest) {
        val transition: Transit? = myStockRequest.transit
        if (transition != null) {
            if (transition.id == "0") {
                binding.inputTransit.setInput(getString(R.string.mystockcreatesecond_bts_hint))
            } else {
                binding.inputTransit.setInput(transition.name)
            }
        }

        val university: University? = myStockRequest.university
        if (university != null) {
            if (university.id == "0") {
                binding.inputUniversity.setInput(getString(R.string.mystockcreatesecond_university_hint))
            } else {
                binding.inputUniversity.setInput(university.name)
            }
        }
    }

    /**
     * The penthouse and duplex boxes are set only for condos. The foreign-quota row is visible
     * only for condo sell or downsell stocks, but its checkbox state is always set from the
     * request.
     */
    private fun setAllowSpecial(myStockRequest: MyStockRequest) {
        binding.cbAllowPet.setChecked(myStockRequest.isAllowPet == Stock.PET_ALLOW)
        if (myStockRequest.propertyType == Stock.PROPERTYTYPE_CONDO) {
            binding.cbAllowPentHouse.setChecked(myStockRequest.isAllowPentHouse == Stock.PENTHOUSE_ALLOW)
            binding.cbAllowDuplex.setChecked(myStockRequest.isAllowDuplex == Stock.DUPLEX_ALLOW)
            if (myStockRequest.stockType == Stock.TYPE_SELL ||
                myStockRequest.stockType == Stock.TYPE_DOWNSELL) {
                    binding.rlForeignQuota.visibility = View.VISIBLE
            } else {
                binding.rlForeignQuota.visibility = View.GONE
            }
        } else {
            binding.rlForeignQuota.visibility = View.GONE
        }
        binding.cbAllowForeignQuota.setChecked(myStockRequest.isAllowForeignQuota == Stock.FOREIGN_QUOTA_ALLOW)
    }

    /**
     * setUpPropertyTypeShow runs first so that the per-type hints it writes, such as the floor
     * hint, can then be replaced by request values. Because NullPointerException is caught, a null
     * request leaves the screen unchanged, and an NPE inside a setter skips the remaining setters
     * for that render.
     */
    private fun updateUI(myStockRequest: MyStockRequest?) {

        try {
            setUpPropertyTypeShow(myStockRequest!!)

            if (myStockRequest != null) {
                setTitleAndDetail(myStockRequest!!)
                setUsageArea(myStockRequest!!)
                setWebURL(myStockRequest!!)
                setProject(myStockRequest!!)
                setLocation(myStockRequest!!)
                setMap(myStockRequest!!)
                setBathRoom(myStockRequest!!)
                setBedRoom(myStockRequest!!)
                setFloor(myStockRequest!!)
                setTransitionAndUniversity(myStockRequest!!)
                setAllowSpecial(myStockRequest!!)
            }
        } catch (e: NullPointerException) {
            println(e.message)
        }
    }

    /**
     * Only restyles the two tabs; toggleENInput swaps the visible input block. Any other language
     * string does nothing.
     */
    private fun selectTopicDescriptionLanguage(lang: String) {
        if (lang == Language.TH) {
            context?.let {

                binding.lnTH.setTextColor(ContextCompat.getColor(it,R.color.all_white))
                binding.lnEN.setTextColor(ContextCompat.getColor(it,R.color.font_primary_secondary))

                binding.lnThai.background = it.getDrawable(R.drawable.bg_mystock_create_language_selected)
                binding.lnEnglish.background = it.getDrawable(R.drawable.bg_mystock_create_language_unselected)
            }

        } else if (lang == Language.EN) {
            context?.let {
                binding.lnTH.setTextColor(ContextCompat.getColor(it,R.color.font_primary_secondary))
                binding.lnEN.setTextColor(ContextCompat.getColor(it,R.color.all_white))

                binding.lnThai.background = it.getDrawable(R.drawable.bg_mystock_create_language_unselected)
                binding.lnEnglish.background = it.getDrawable(R.drawable.bg_mystock_create_language_selected)
            }
        }
    }

    // =========================== Setup TYPE ===============================================
    private fun setupCondoTypeView() {
        // A condo shows useful area in square metres, the project rows and the penthouse and
        // duplex options. Bedrooms use the studio-aware dialog. That listener replaces the shared
        // onClick on inputBedRoom and stays after later type changes, because resetAllInputView
        // does not touch listeners.
        resetAllInputView()

        binding.flFacility.visibility = View.VISIBLE
        binding.inputUsefulArea.visibility = View.VISIBLE
        binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
        binding.inputProjectName.visibility = View.VISIBLE
        binding.inputProjectNameRecomend.visibility = View.VISIBLE

        binding.flPropertyInfo.visibility = View.VISIBLE
        binding.inputRoom.visibility = View.GONE
        binding.inputFloor.setTitle(getString(R.string.all_floor))
        binding.inputFloor.setInput(getString(R.string.mystockcreatesecond_floor_hint))
        binding.inputBedRoom.setOnClickListener { openBedRoomWithStudioSelectorDialog() }

        binding.lnPentHouse.visibility = View.VISIBLE
        binding.lnDuplex.visibility = View.VISIBLE
    }

    /**
     * A house uses land area in square wah, and floors use the home storey dialog, which stores
     * "11" for index 10.
     */
    private fun setupHomeTypeView() {
        resetAllInputView()

        binding.flFacility.visibility = View.VISIBLE
        binding.inputArea.visibility = View.VISIBLE
        binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
        binding.inputProjectName.visibility = View.VISIBLE
        binding.inputProjectNameRecomend.visibility = View.VISIBLE

        binding.flPropertyInfo.visibility = View.VISIBLE
        binding.inputRoom.visibility = View.GONE
        binding.inputFloor.setInput(getString(R.string.mystockcreatesecond_house_floor_hint))
        binding.inputFloor.setTitle(getString(R.string.mystockcreatesecond_house_floor))
        binding.inputFloor.setOnClickListener { openHomeStoreySelectorDialog() }
    }

    /**
     * Same layout as a house, except that floors use the plain storey dialog.
     */
    private fun setupHomeTownHomeTypeView() {
        resetAllInputView()

        binding.flFacility.visibility = View.VISIBLE
        binding.inputArea.visibility = View.VISIBLE
        binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
        binding.inputProjectName.visibility = View.VISIBLE
        binding.inputProjectNameRecomend.visibility = View.VISIBLE

        binding.flPropertyInfo.visibility = View.VISIBLE
        binding.inputRoom.visibility = View.GONE
        binding.inputFloor.setInput(getString(R.string.mystockcreatesecond_house_floor_hint))
        binding.inputFloor.setTitle(getString(R.string.mystockcreatesecond_house_floor))
        binding.inputFloor.setOnClickListener { openStoreySelectorDialog() }
    }

    /**
     * Land shows only the rai, ngan and wa block.
     */
    private fun setupLandTypeView() {
        resetAllInputView()

        binding.lnLandArea.visibility = View.VISIBLE
    }

    /**
     * Commercial buildings show both area fields and the storey dialog, and the bedroom row is
     * retitled as rooms.
     */
    private fun setupCommercialTypeView() {
        resetAllInputView()

        binding.inputArea.visibility = View.VISIBLE
        binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
        binding.inputUsefulArea.visibility = View.VISIBLE
        binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))

        binding.flPropertyInfo.visibility = View.VISIBLE
        binding.inputRoom.visibility = View.GONE
        binding.inputFloor.setInput(getString(R.string.mystockcreatesecond_house_floor_hint))
        binding.inputFloor.setTitle(getString(R.string.mystockcreatesecond_house_floor))
        binding.inputFloor.setOnClickListener { openStoreySelectorDialog() }
        binding.inputBedRoom.setTitle(getString(R.string.mystockcreatesecond_room))
    }

    /**
     * Retail and showroom show only useful area. showErrorRetailShowRoom validates just that
     * field.
     */
    private fun setupRetailShowRoom() {
        resetAllInputView()

        binding.inputUsefulArea.visibility = View.VISIBLE
        binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
    }

    /**
     * A home office shows both area fields and floors with the storey dialog, and hides the
     * bedroom and room rows.
     */
    private fun setupHomeOfficeTypeView() {
        resetAllInputView()

        binding.inputArea.visibility = View.VISIBLE
        binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
        binding.inputUsefulArea.visibility = View.VISIBLE
        binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))

        binding.flPropertyInfo.visibility = View.VISIBLE
        binding.inputBedRoom.visibility = View.GONE
        binding.inputRoom.visibility = View.GONE
        binding.inputFloor.setTitle(context?.getString(R.string.all_house_floor))
        binding.inputFloor.setInput(getString(R.string.mystockcreatesecond_house_floor_hint))
        binding.inputFloor.setOnClickListener { openStoreySelectorDialog() }
    }

    /**
     * An office shows useful area, and inputFloor keeps the shared onClick route to
     * openFloorSelectorDialog unless an earlier setup replaced it.
     */
    private fun setupOfficeTypeView() {
        // reset input view
        resetAllInputView()

        binding.inputUsefulArea.visibility = View.VISIBLE
        binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))

        binding.flPropertyInfo.visibility = View.VISIBLE

        binding.inputRoom.visibility = View.GONE
        binding.inputBedRoom.visibility = View.GONE
    }

    /**
     * Factory and warehouse show the land block and useful area. The land focus listeners skip
     * validation and zero defaults for these two types.
     */
    private fun setupFactoryWareHouseTypeView() {
        // reset input view
        resetAllInputView()

        binding.lnLandArea.visibility = View.VISIBLE
        binding.inputUsefulArea.visibility = View.VISIBLE
        binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
    }

    /**
     * A hotel shows the land block and floors with the storey dialog, and hides the bathroom and
     * bedroom rows. showErrorHotel checks inputRoom and floor.
     */
    private fun setupHotelTypeView() {
        // reset input view
        resetAllInputView()

        binding.lnLandArea.visibility = View.VISIBLE

        binding.flPropertyInfo.visibility = View.VISIBLE
        binding.inputBathRoom.visibility = View.GONE
        binding.inputBedRoom.visibility = View.GONE
        binding.inputFloor.setInput(getString(R.string.mystockcreatesecond_house_floor_hint))
        binding.inputFloor.setTitle(context?.getString(R.string.all_house_floor))
        binding.inputFloor.setOnClickListener {openStoreySelectorDialog() }
    }

    /**
     * Hides only the type-dependent sections listed here. The bedroom, bathroom, room, penthouse
     * and duplex rows keep whatever visibility a previous setup left.
     */
    private fun resetAllInputView() {
        binding.inputProjectName.visibility = View.GONE
        binding.inputProjectNameRecomend.visibility = View.GONE

        binding.flPropertyInfo.visibility = View.GONE
        binding.flFacility.visibility = View.GONE

        binding.inputArea.visibility = View.GONE

        binding.lnLandArea.visibility = View.GONE

        binding.inputUsefulArea.visibility = View.GONE

        binding.inputUniversity.visibility = View.GONE
    }

    /**
     * Runs when the rai field gains focus. For types that validate land, an existing value has its
     * error and helper text cleared, so the user edits without the old message.
     */
    private fun setLandRaiDefaultZero() {
        val raiValue: String = binding.inputLandRai.getInput()

        if (
            propertyType != Stock.PROPERTYTYPE_FACTORY &&
            propertyType != Stock.PROPERTYTYPE_WAREHOUSE &&
            raiValue.isNotEmpty()
        ) {
            binding.inputLandRai.setError(null)
            binding.tlLandRai.setHelperText(null)
        }
    }

    /**
     * Same as the rai version, for the ngan field and its helper text.
     */
    private fun setLandNganDefaultZero() {
        val nganValue: String = binding.inputLandNgan.getInput()

        if (
            propertyType != Stock.PROPERTYTYPE_FACTORY &&
            propertyType != Stock.PROPERTYTYPE_WAREHOUSE &&
            nganValue.isNotEmpty()
        ) {
            binding.inputLandNgan.setError(null)
            binding.tlLandNgan.setHelperText(null)
        }
    }

    /**
     * Same as the rai version, for the wa field and its helper text.
     */
    private fun setLandWahDefaultZero() {
        val landWaValue: String = binding.inputLandWa.getInput()

        if (
            propertyType != Stock.PROPERTYTYPE_FACTORY &&
            propertyType != Stock.PROPERTYTYPE_WAREHOUSE &&
            landWaValue.isNotEmpty()
        ) {
            binding.inputLandWa.setError(null)
            binding.tlLandWa.setHelperText(null)
        }
    }

    /**
     * Focus change listener
     */
    private fun setFocusChangeListener() {
        // input usage area stock
        binding.inputArea.setFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // Losing focus is the only point where typed area reaches the view model. That is
                // why clearFocus runs before validation and before leaving the screen.
                viewmodel.setUsageArea(binding.inputArea.getInput())

                KeyboardUtils.hideKeyboard(requireActivity())
            }
        }

        binding.inputUsefulArea.setFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                viewmodel.setUsefulArea(binding.inputUsefulArea.getInput())

                KeyboardUtils.hideKeyboard(requireActivity())
            }
        }

        // input usage area stock land rai
        binding.inputLandRai.setFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {

                // A non-empty value is normalised by isUsageAreaZeroValid before it is stored. For
                // types that validate land, an invalid value gets an error and no unit, and a
                // valid one gets the rai unit. An empty field becomes "0" with its unit and stores
                // "0", except for factory and warehouse, which stay empty.
                if (binding.inputLandRai.getInput().isNotEmpty()) {
                    val usageAreaParse: String = TextUtils.isUsageAreaZeroValid(
                        binding.inputLandRai.getInput()
                    )

                    viewmodel.setLandAreaRai(usageAreaParse)

                    KeyboardUtils.hideKeyboard(requireActivity())

                    // factory and warehouse skip the land validation
                    if (
                        propertyType != Stock.PROPERTYTYPE_FACTORY &&
                        propertyType != Stock.PROPERTYTYPE_WAREHOUSE
                    ) {
                        // show error text
                        if (!TextUtils.isUsageAreaRaiValid(
                                binding.inputLandRai.getInput()
                            )
                        ) {
                            binding.inputLandRai.setError(
                                getString(R.string.mystockcreatesecond_error_usagearea)
                            )

                            // reset unit
                            binding.inputLandRai.setUnit("")
                        } else {
                            binding.inputLandRai.setUnit(getString(R.string.all_unit_rai))
                        }
                    }
                }
                /* case input is empty: default to 0 */
                else {
                    KeyboardUtils.hideKeyboard(requireActivity())

                    if (
                        propertyType != Stock.PROPERTYTYPE_FACTORY &&
                        propertyType != Stock.PROPERTYTYPE_WAREHOUSE
                    ) {
                        binding.inputLandRai.setInput("0")
                        binding.inputLandRai.setUnit(getString(R.string.all_unit_rai))
                        viewmodel.setLandAreaRai("0")
                    }
                }
            } else {
                setLandRaiDefaultZero()
            }
        }

        // input usage area stock land ngan
        binding.inputLandNgan.setFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (binding.inputLandNgan.getInput().isNotEmpty()) {
                    // Ngan is stored exactly as typed, with no normalisation. An invalid value
                    // sets both the field error and the helper text, which setLandNganDefaultZero
                    // clears on the next focus.
                    viewmodel.setLandAreaNgan(binding.inputLandNgan.getInput())

                    KeyboardUtils.hideKeyboard(requireActivity())

                    // factory and warehouse skip the land validation
                    if (
                        propertyType != Stock.PROPERTYTYPE_FACTORY &&
                        propertyType != Stock.PROPERTYTYPE_WAREHOUSE
                    ) {
                        // show error text
                        if (!TextUtils.isUsageAreaNganValid(
                                binding.inputLandNgan.getInput()
                            )
                        ) {
                            binding.inputLandNgan.setError(
                                getString(R.string.mystockcreatesecond_usagearea_land_ngan_error)
                            )
                            binding.tlLandNgan.helperText =
                                getString(R.string.mystockcreatesecond_usagearea_land_ngan_error)

                            // reset unit
                            binding.inputLandNgan.setUnit("")
                        } else {
                            binding.inputLandNgan.setUnit(getString(R.string.all_unit_ngan))
                        }
                    }
                }
                /* case input is empty: default to 0 */
                else {
                    KeyboardUtils.hideKeyboard(requireActivity())

                    if (
                        propertyType != Stock.PROPERTYTYPE_FACTORY &&
                        propertyType != Stock.PROPERTYTYPE_WAREHOUSE
                    ) {
                        binding.inputLandNgan.setInput("0")
                        binding.inputLandNgan.setUnit(getString(R.string.all_unit_ngan))
                        viewmodel.setLandAreaNgan("0")
                    }
                }
            } else {
                setLandNganDefaultZero()
            }
        }

        // input usage area stock land wa
        binding.inputLandWa.setFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (binding.inputLandWa.getInput().isNotEmpty()) {
                    // The stored value is normalised by isUsageWaStringValid, while validity is
                    // checked with isUsageAreaWaValid on the raw text.
                    val usageAreaParse: String = TextUtils.isUsageWaStringValid(
                        binding.inputLandWa.getInput()
                    )

                    viewmodel.setLandAreaWa(usageAreaParse)

                    KeyboardUtils.hideKeyboard(requireActivity())

                    // factory and warehouse skip the land validation
                    if (
                        propertyType != Stock.PROPERTYTYPE_FACTORY &&
                        propertyType != Stock.PROPERTYTYPE_WAREHOUSE
                    ) {
                        // show error text
                        if (!TextUtils.isUsageAreaWaValid(
                                binding.inputLandWa.getInput()
                            )
                        ) {
                            binding.inputLandWa.setError(
                                getString(R.string.mystockcreatesecond_usagearea_land_wa_error)
                            )

                            // reset unit
                            binding.inputLandWa.setUnit("")
                        } else {
                            binding.inputLandWa.setUnit(getString(R.string.all_unit_wah))
                        }
                    }
                }
                /* case input is empty: default to 0 */
                else {
                    KeyboardUtils.hideKeyboard(requireActivity())

                    if (
                        propertyType != Stock.PROPERTYTYPE_FACTORY &&
                        propertyType != Stock.PROPERTYTYPE_WAREHOUSE
                    ) {
                        binding.inputLandWa.setInput("0")
                        binding.inputLandWa.setUnit(getString(R.string.all_unit_wah))
                        viewmodel.setLandAreaWa("0")
                    }
                }
            } else {
                setLandWahDefaultZero()
            }
        }

        // input number of room
        binding.inputRoom.setFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // An emptied room field is not sent, so the view model keeps the previous count.
                if (binding.inputRoom.getInput().isNotEmpty()) {
                    viewmodel.setBedRoomAmount(binding.inputRoom.getInput())

                    KeyboardUtils.hideKeyboard(requireActivity())
                }
            }
        }

    }

    /**
     * Exactly one language block is visible at a time, and the tab styling follows the same
     * choice.
     */
    private fun toggleENInput(isENenable: Boolean) {
        if (isENenable) {
            selectTopicDescriptionLanguage(Language.EN)
            binding.lnInputEN.visibility = View.VISIBLE
            binding.lnInputTH.visibility = View.GONE
        } else {
            selectTopicDescriptionLanguage(Language.TH)
            binding.lnInputEN.visibility = View.GONE
            binding.lnInputTH.visibility = View.VISIBLE
        }
    }


    /**
     * Gallery picks come back through imageGalleryResult and are appended to the current photos.
     */
    private fun goSelectPhoto() {
        val intent = Intent(context, MultipleImageSelectorActivity::class.java)
        imageGalleryResult.launch(intent)
        clearFocus()
    }

    /**
     * Clears whichever view in the activity holds focus, which fires that view's focus listener
     * with hasFocus false. Many handlers rely on this to commit typed numbers before acting.
     */
    private fun clearFocus() {
        activity?.run {
            this.currentFocus?.let { currentFocusedView ->
                currentFocusedView.clearFocus()
            }
        }
    }


    /**
     * Picker rows are cleared only when they already show an error. The text fields and land
     * helper texts are always reset.
     */
    private fun clearError() {
        if (binding.inputFloor.isShowError) binding.inputFloor.setInputError(null)
        if (binding.inputBathRoom.isShowError) binding.inputBathRoom.setInputError(null)
        if (binding.inputBedRoom.isShowError) binding.inputBedRoom.setInputError(null)
        binding.inputArea.setError(null)
        binding.inputUsefulArea.setError(null)
        binding.inputLandRai.setError(null)
        binding.inputLandNgan.setError(null)
        binding.inputLandWa.setError(null)
        binding.tlLandRai.helperText = null
        binding.tlLandNgan.helperText = null
        binding.tlLandWa.helperText = null
    }

    /**
     * Each check compares the shown text with its hint, so an untouched field counts as missing.
     * Every failing text field requests focus in turn, so the last one to fail keeps focus. The
     * warning dialog opens only if it is not already showing.
     */
    private fun showError(propertyType: String?) {
        if (binding.inputLocation.inputTitle.equals(getString(R.string.mystockcreatesecond_location_hint))) {
            binding.inputLocation.setInputError(getString(R.string.mystockcreatesecond_error_location))
            binding.inputLocation.requestFocus()
        }

        if (binding.inputProjectName.inputTitle
                .equals(getString(R.string.mystockcreatesecond_project_hint))
        ) {
            binding.inputProjectName.setInputError(getString(R.string.mystockcreatesecond_error_project))
            binding.inputProjectName.requestFocus()
        }
        if (binding.inputDetailTH.inputTitle
                .equals(getString(R.string.mystockcreatesecond_stockdetail_hint_th))
        ) {
            binding.inputDetailTH.setInputError(getString(R.string.mystockcreatesecond_error_topic_detail))
            binding.inputDetailTH.requestFocus()
        }
        if (binding.inputTitleTH.inputTitle
                .equals(getString(R.string.mystockcreatesecond_stocktitle_hint_th))
        ) {
            binding.inputTitleTH.setInputError(getString(R.string.mystockcreatesecond_error_topic_title))
            binding.inputTitleTH.requestFocus()
        }

        if (binding.inputDetailEN.inputTitle
                .equals(getString(R.string.mystockcreatesecond_stockdetail_hint_en))
        ) {
            binding.inputDetailEN.setInputError(getString(R.string.mystockcreatesecond_error_topic_detail))
            binding.inputDetailEN.requestFocus()
        }
        if (binding.inputTitleEN.inputTitle
                .equals(getString(R.string.mystockcreatesecond_stocktitle_hint_en))
        ) {
            binding.inputTitleEN.setInputError(getString(R.string.mystockcreatesecond_error_topic_title))
            binding.inputTitleEN.requestFocus()
        }

        // Each property type then checks its own set of fields, in addition to the shared
        // location, project, title and detail checks above.
        when (propertyType) {
            Stock.PROPERTYTYPE_CONDO,
            Stock.PROPERTYTYPE_TOWNHOME,
            Stock.PROPERTYTYPE_HOME,
            -> {
                showErrorCondoHomeTownHome()
            }
            Stock.PROPERTYTYPE_LAND -> {
                showErrorLand()
            }
            Stock.PROPERTYTYPE_COMMERCIAL_BUILDING -> {
                showErrorCommercial()
            }
            Stock.PROPERTYTYPE_OFFICE -> {
                showErrorOffice()
            }
            Stock.PROPERTYTYPE_HOME_OFFICE -> {
                showErrorHomeOffice()
            }
            Stock.PROPERTYTYPE_RETAIL,
            Stock.PROPERTYTYPE_SHOWROOM,
            -> {
                showErrorRetailShowRoom()
            }
            Stock.PROPERTYTYPE_HOTEL -> {
                showErrorHotel()
            }

            Stock.PROPERTYTYPE_FACTORY,
            Stock.PROPERTYTYPE_WAREHOUSE,
            -> {
                shoErrorFactoryWareHouse()
            }

        }

        if(!mSingleOptionDialog?.isShowing!!){
            mSingleOptionDialog?.setTitle(getString(R.string.all_warning))
                ?.setBody(getString(R.string.mystockcreate_dialog_data_invalid_body))?.show()
        }
    }


    /**
     * Floor counts as missing while it shows either the condo or the house floor hint. Both area
     * fields go through isUsageAreaValid, and a failure clears the unit, which the text watchers
     * restore once the user retypes from empty.
     */
    private fun showErrorCondoHomeTownHome() {
        if (binding.inputBathRoom.inputTitle
                .equals(getString(R.string.mystockcreatesecond_bathroom_hint))
        ) {
            binding.inputBathRoom.setInputError(getString(R.string.mystockcreatesecond_error_bathroom))
        }
        if (binding.inputBedRoom.inputTitle
                .equals(getString(R.string.mystockcreatesecond_bedroom_hint))
        ) {
            binding.inputBedRoom.setInputError(getString(R.string.mystockcreatesecond_error_bedroom))
        }
        if (binding.inputFloor.inputTitle.equals(getString(R.string.mystockcreatesecond_floor_hint)) || binding.inputFloor.inputTitle.equals(getString(R.string.mystockcreatesecond_house_floor_hint))
        ) {
            binding.inputFloor.setInputError(getString(R.string.mystockcreatesecond_error_floor))
        }

        if (!TextUtils.isUsageAreaValid(binding.inputArea.getInput())) {
            binding.inputArea.setError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputArea.setUnit("")
        }

        if (!TextUtils.isUsageAreaValid(binding.inputUsefulArea.getInput())) {
            binding.inputUsefulArea.setError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputUsefulArea.setUnit("")
        }
    }

    private fun showErrorLand() {
        showErrorRaiNganWah()
    }


    /**
     * Adds bathroom, bedroom, floor and both area checks to the rai, ngan and wa check. Useful
     * area is marked through setInputError rather than setError.
     */
    private fun showErrorCommercial() {
        showErrorRaiNganWah()

        if (binding.inputBathRoom.inputTitle
                .equals(getString(R.string.mystockcreatesecond_bathroom_hint))
        ) {
            binding.inputBathRoom.setInputError(getString(R.string.mystockcreatesecond_error_bathroom))
        }
        if (binding.inputBedRoom.inputTitle
                .equals(getString(R.string.mystockcreatesecond_bedroom_hint))
        ) {
            binding.inputBedRoom.setInputError(getString(R.string.mystockcreatesecond_error_bedroom))
        }
        if (binding.inputFloor.inputTitle.equals(getString(R.string.mystockcreatesecond_floor_hint)) || binding.inputFloor.inputTitle.equals(getString(R.string.mystockcreatesecond_house_floor_hint))) {
            binding.inputFloor.setInputError(getString(R.string.mystockcreatesecond_error_floor))
        }

        if (!TextUtils.isUsageAreaValid(binding.inputArea.getInput())) {
            binding.inputArea.setError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputArea.setUnit("")
        }

        if (!TextUtils.isUsageAreaValid(binding.inputUsefulArea.getInput())) {
            binding.inputUsefulArea.setInputError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputUsefulArea.setUnit("")
        }
    }

    /**
     * An office checks bathroom, floor and both area fields, but not bedrooms.
     */
    private fun showErrorOffice() {
        if (binding.inputBathRoom.inputTitle
                .equals(getString(R.string.mystockcreatesecond_bathroom_hint))
        ) {
            binding.inputBathRoom.setInputError(getString(R.string.mystockcreatesecond_error_bathroom))
        }

        if (binding.inputFloor.inputTitle.equals(getString(R.string.mystockcreatesecond_floor_hint)) || binding.inputFloor.inputTitle.equals(getString(R.string.mystockcreatesecond_house_floor_hint))) {
            binding.inputFloor.setInputError(getString(R.string.mystockcreatesecond_error_floor))
        }

        if (!TextUtils.isUsageAreaValid(binding.inputArea.getInput())) {
            binding.inputArea.setError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputArea.setUnit("")
        }

        if (!TextUtils.isUsageAreaValid(binding.inputUsefulArea.getInput())) {
            binding.inputUsefulArea.setInputError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputUsefulArea.setUnit("")
        }
    }

    /**
     * A home office checks the same fields as an office.
     */
    private fun showErrorHomeOffice() {
        if (binding.inputBathRoom.inputTitle
                .equals(getString(R.string.mystockcreatesecond_bathroom_hint))
        ) {
            binding.inputBathRoom.setInputError(getString(R.string.mystockcreatesecond_error_bathroom))
        }
        if (binding.inputFloor.inputTitle.equals(getString(R.string.mystockcreatesecond_floor_hint)) || binding.inputFloor.inputTitle.equals(getString(R.string.mystockcreatesecond_house_floor_hint))) {
            binding.inputFloor.setInputError(getString(R.string.mystockcreatesecond_error_floor))
        }

        if (!TextUtils.isUsageAreaValid(binding.inputArea.getInput())) {
            binding.inputArea.setError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputArea.setUnit("")
        }

        if (!TextUtils.isUsageAreaValid(binding.inputUsefulArea.getInput())) {
            binding.inputUsefulArea.setInputError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputUsefulArea.setUnit("")
        }
    }

    /**
     * Retail and showroom check only useful area.
     */
    private fun showErrorRetailShowRoom() {
        if (!TextUtils.isUsageAreaValid(binding.inputUsefulArea.getInput())) {
            binding.inputUsefulArea.setInputError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputUsefulArea.setUnit("")
        }
    }

    /**
     * A hotel adds the room count, checked by TextUtils.isRoomValid, and floor to the rai, ngan
     * and wa check.
     */
    private fun showErrorHotel() {
        showErrorRaiNganWah()

        if (!TextUtils.isRoomValid(binding.inputRoom.getInput())) {
            binding.inputRoom.setInputError(getString(R.string.mystockcreatesecond_error_room))
        }
        if (binding.inputFloor.inputTitle.equals(getString(R.string.mystockcreatesecond_floor_hint)) || binding.inputFloor.inputTitle.equals(getString(R.string.mystockcreatesecond_house_floor_hint))) {
            binding.inputFloor.setInputError(getString(R.string.mystockcreatesecond_error_floor))
        }
    }

    /**
     * Factory and warehouse check only useful area here, and their land inputs are never marked.
     */
    private fun shoErrorFactoryWareHouse() {
        if (!TextUtils.isUsageAreaValid(binding.inputUsefulArea.getInput())) {
            binding.inputUsefulArea.setInputError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputUsefulArea.setUnit("")
        }
    }

    /**
     * Text that does not parse counts as zero, so all three fields are marked when none of them is
     * positive. For example, rai "1.5", ngan "0" and wa "" all read as 0 and fail, while wa "0.5"
     * alone passes. The all-empty check marks the same three fields.
     */
    private fun showErrorRaiNganWah() {
        val land_rai = try { binding.inputLandRai.getInput().toInt() } catch (e: Exception) { 0 }
        val land_ngan = try { binding.inputLandNgan.getInput().toInt() } catch (e: Exception) { 0 }
        val land_wah = try { binding.inputLandWa.getInput().toFloat() } catch (e: Exception) { 0f }

        if(land_rai <= 0 && land_ngan <= 0 && land_wah <= 0f) {
            binding.run {
                inputLandRai.setError(getString(R.string.mystockcreatesecond_error_usagearea))
                inputLandRai.setUnit("")

                inputLandNgan.setError(getString(R.string.mystockcreatesecond_error_usagearea))
                inputLandNgan.setUnit("")

                inputLandWa.setError(getString(R.string.mystockcreatesecond_error_usagearea))
                inputLandWa.setUnit("")
            }

        }
        if (binding.inputLandRai.getInput().isEmpty() && binding.inputLandNgan.getInput().isEmpty() && binding.inputLandWa.getInput().isEmpty()) {
            binding.run {
                inputLandRai.setError(getString(R.string.mystockcreatesecond_error_usagearea))
                inputLandRai.setUnit("")

                inputLandNgan.setError(getString(R.string.mystockcreatesecond_error_usagearea))
                inputLandNgan.setUnit("")

                inputLandWa.setError(getString(R.string.mystockcreatesecond_error_usagearea))
                inputLandWa.setUnit("")
            }
        }
    }

    /**
     * Clears earlier errors first, then marks only location, project, and the Thai and English
     * titles and details. Area, room and floor fields are not checked for a draft.
     */
    private fun showSaveDraftError() {
        this.clearError()
        // validate pre save draft
        binding.run {
            if (inputLocation.inputTitle == getString(R.string.mystockcreatesecond_location_hint)) {
                inputLocation.setInputError(getString(R.string.mystockcreatesecond_error_location))
                inputLocation.requestFocus()
            }
            if (inputProjectName.inputTitle == getString(R.string.mystockcreatesecond_project_hint)) {
                inputProjectName.setInputError(getString(R.string.mystockcreatesecond_error_project))
                inputProjectName.requestFocus()
            }
        }

        binding.run {
            if (inputDetailTH.inputTitle == getString(R.string.mystockcreatesecond_stockdetail_hint_th)) {
                inputDetailTH.setInputError(getString(R.string.mystockcreatesecond_error_topic_detail))
                inputDetailTH.requestFocus()
            }
            if (inputTitleTH.inputTitle == getString(R.string.mystockcreatesecond_stocktitle_hint_th)) {
                inputTitleTH.setInputError(getString(R.string.mystockcreatesecond_error_topic_title))
                inputTitleTH.requestFocus()
            }

        }

        binding.run {
            if (inputDetailEN.inputTitle == getString(R.string.mystockcreatesecond_stockdetail_hint_en)) {
                inputDetailEN.setInputError(getString(R.string.mystockcreatesecond_error_topic_detail))
                inputDetailEN.requestFocus()
            }
            if (inputTitleEN.inputTitle == getString(R.string.mystockcreatesecond_stocktitle_hint_en)) {
                inputTitleEN.setInputError(getString(R.string.mystockcreatesecond_error_topic_title))
                inputTitleEN.requestFocus()
            }
        }

        if(!mSingleOptionDialog?.isShowing!!) {
            mSingleOptionDialog?.setTitle(getString(R.string.all_warning))
                ?.setBody(getString(R.string.mystockcreate_dialog_data_invalid_body))
                ?.show()
        }
    }

    /**
     * Continues only when some activity handles image capture, and the !! needs an attached
     * activity. The file and its URI are created first and the URI is passed as EXTRA_OUTPUT, so
     * the photo is read from imageUri rather than from the returned intent.
     */
    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (cameraIntent.resolveActivity(activity?.packageManager!!) != null) {
            context?.let {
                val photoFile = ImageUtils.createImageFile(requireContext())
                imagePath = "file:" + photoFile.absolutePath
                context?.let {
                    imageUri = ImageUtils.createCameraExternalUri(it, photoFile)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    startActivityForResult(cameraIntent, RequestCode.CAMERA)
                }
            }
        }
    }

    /**
     * Sends selectedLatitude and selectedLongitude, which may be -1.0 when a location's
     * coordinates did not parse. The pick returns through mapResult.
     */
    private fun openMapSelector() {
        firebaseAnalytics.logEvent(
            "select_content",
            BundleUtils.getFirebaseAnalytics(
                Analytics.KEY_PAGE_MYSTOCK_CREATE,
                Analytics.KEY_MYSTOCKCREATE_LOCATION_EDIT,
                Analytics.KEY_MYSTOCKCREATE_LOCATION_EDIT
            )
        )

        val intent = Intent(context, GoogleMapSelectorActivity::class.java)
        intent.putExtra(Extra.MAP_LAT, selectedLatitude)
        intent.putExtra(Extra.MAP_LONG, selectedLongitude)
        intent.putExtra(Extra.PROPERTY_TYPE_ID, this.propertyType)
        mapResult.launch(intent)
    }

    /**
     * The entry at index 10 stores "11" instead of its text, and every other entry stores the list
     * text. A pick also clears the floor error.
     */
    private fun openHomeStoreySelectorDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.mystockcreatesecond_selectfloor))
        alertDialog.setNegativeButton(getString(R.string.all_cancel)) { dialog, which -> dialog.dismiss() }

        val arrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            viewmodel.storeyList
        )

        alertDialog.setAdapter(
            arrayAdapter
        ) { dialog, which ->
            if (which == 10) {
                viewmodel.setFloor("11")
            } else {
                viewmodel.setFloor(viewmodel.storeyList[which])
            }
            this.clearFocus()
            binding.inputFloor.setInputError(null)
        }
        alertDialog.show()
    }

    /**
     * Stores the picked text as it appears in floorList.
     */
    private fun openStoreySelectorDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.mystockcreatesecond_selectfloor))
        alertDialog.setNegativeButton(getString(R.string.all_cancel)) { dialog, which -> dialog.dismiss() }

        val arrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            viewmodel.floorList
        )

        alertDialog.setAdapter(
            arrayAdapter
        ) { dialog, which ->

            viewmodel.setFloor(viewmodel.floorList[which])
            this.clearFocus()
            binding.inputFloor.setInputError(null)
        }
        alertDialog.show()
    }

    /**
     * Condos choose from floorListRangeCondo and other types from floorList. checkFloorCondo makes
     * the same choice when it maps the index back, so both must read the same list.
     */
    private fun openFloorSelectorDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.mystockcreatesecond_selectfloor))
        alertDialog.setNegativeButton(getString(R.string.all_cancel)) { dialog, which -> dialog.dismiss() }

        val arrayAdapter = if (this.propertyType == Stock.PROPERTYTYPE_CONDO) {
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                viewmodel.floorListRangeCondo
            )
        } else {
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                viewmodel.floorList
            )
        }

        alertDialog.setAdapter(
            arrayAdapter
        ) { dialog, which ->
            viewmodel.setFloor(checkFloorCondo(which))
            this.clearFocus()
            binding.inputFloor.setInputError(null)
        }
        alertDialog.show()
    }

    private fun checkFloorCondo(which: Int): String {
        return if (this.propertyType == Stock.PROPERTYTYPE_CONDO) viewmodel.floorListRangeCondo[which] else viewmodel.floorList[which]
    }

    /**
     * Index 5 stores "6", which setBathRoom shows with the greater-than-five label.
     */
    private fun openBathRoomSelectorDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.mystockcreatesecond_selectbathroom))
        alertDialog.setNegativeButton(getString(R.string.all_cancel)) { dialog, which -> dialog.dismiss() }

        val arrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            viewmodel.bathroomList
        )

        alertDialog.setAdapter(
            arrayAdapter
        ) { dialog, which ->
            this.clearFocus()
            binding.inputBathRoom.setInputError(null)
            if (which == 5) {
                viewmodel.setBathRoomAmount("6")
            } else {
                viewmodel.setBathRoomAmount(viewmodel.bathroomList[which])
            }
        }
        alertDialog.show()
    }

    /**
     * Index 0 stores "20" and index 11 stores "11", and setBedRoom shows both with special labels.
     * Every other index stores its list text.
     */
    private fun openBedRoomWithStudioSelectorDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.mystockcreatesecond_selectbedroom))
        alertDialog.setNegativeButton(getString(R.string.all_cancel)) { dialog, which -> dialog.dismiss() }

        val arrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            viewmodel.bedroomWithStudioList
        )

        alertDialog.setAdapter(
            arrayAdapter
        ) { dialog, which ->
            this.clearFocus()
            binding.inputBedRoom.setInputError(null)

            when (which) {
                0 -> viewmodel.setBedRoomAmount("20")
                11 -> viewmodel.setBedRoomAmount("11")
                else -> viewmodel.setBedRoomAmount(viewmodel.bedroomWithStudioList[which])
            }

        }
        alertDialog.show()
    }

    /**
     * Index 10 stores "11"; every other index stores its list text.
     */
    private fun openBedRoomSelectorDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.mystockcreatesecond_selectbedroom))
        alertDialog.setNegativeButton(getString(R.string.all_cancel)) { dialog, which -> dialog.dismiss() }

        val arrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            viewmodel.bedroomList
        )

        alertDialog.setAdapter(
            arrayAdapter
        ) { dialog, which ->
            this.clearFocus()
            binding.inputBedRoom.setInputError(null)
            if (which == 10) {
                viewmodel.setBedRoomAmount("11")
            } else {
                viewmodel.setBedRoomAmount(viewmodel.bedroomList[which])
            }
        }
        alertDialog.show()
    }

    /**
     * The loader is shown before saveDraft, so upload counts have a dialog to update.
     * isSaveDraftSuccessObservable hides it again.
     */
    private fun openSaveDraftComfirmationDialog() {
        TwoOptionDialog(requireContext())
            .setTitle(getString(R.string.mystockcreate_dialog_savedraft_title))
            .setBody(getString(R.string.mystockcreate_dialog_savedraft_body))
            .setPositiveButtonTitle(getString(R.string.all_savedraft))
            .setNegativeButtonTitle(getString(R.string.all_cancel))
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    showLoader()
                    viewmodel.saveDraft()

                }

                override fun onNegativeButtonClicked() {}
            }).show()
    }

    private fun hideLoader() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    /**
     * The dialog is created once, with its action text, and reused on later saves.
     */
    private fun showLoader() {
        if (loadingDialog == null) {
            loadingDialog = LoadingProgressbarDialog(requireContext())
            loadingDialog!!.setActionText(resources.getString(R.string.reuse_dialog_progressbar_title))
        }
        loadingDialog?.show()
    }

    /**
     * Looks up the menu by its "BOTTOM MENU" tag in parentFragmentManager and dismisses it if
     * found.
     */
    private fun destroyBottomMenu() {
        val reuseBottomMenu: Fragment? = parentFragmentManager.findFragmentByTag("BOTTOM MENU")
        if (reuseBottomMenu != null) {
            val view = reuseBottomMenu as BottomMenuFragmentDialog?
            view!!.dismiss()
        }
    }

    /**
     * Acts only while isCountDownRunning is true, which the translate confirmation sets; otherwise
     * the response is ignored.
     */
    internal fun setTranslateEN(translate: TranslateResponse) {
        if(isCountDownRunning) {
            countDownDelayTranslate()
            binding.loadingTranslate.visibility = View.GONE
        }
    }

    /**
     * Also tells the host to start its translate timer. getTranslateRunning reads that state back
     * whenever a new view is set up.
     */
    private fun countDownDelayTranslate() {
        binding.lnTimer.visibility = View.VISIBLE
        binding.btnTranslate.setBackgroundResource(R.drawable.bg_tag_transparent)
        binding.btnTranslate.setTextColor(ContextCompat.getColor(requireContext(), R.color.border_grey))
        binding.btnTranslate.isClickable = false
        isCountDownRunning = true
        (activity as MyStockCreateActivity).startTranslateRunning()
    }

    /**
     * The button is enabled only when both the Thai title and detail differ from their hints and
     * no countdown is running. A filled title with an empty detail keeps it grey and not
     * clickable.
     */
    private fun setShowButtonTranslate() {
        val title = binding.inputTitleTH.inputTitle.trim()
        val hintTitle = getString(R.string.mystockcreatesecond_stocktitle_hint_th)
        val description = binding.inputDetailTH.inputTitle.trim()
        val hintDescription = getString(R.string.mystockcreatesecond_stockdetail_hint_th)

        if (title != hintTitle && description != hintDescription && !isCountDownRunning) {
            binding.btnTranslate.setBackgroundResource(R.drawable.bg_roundcorner_30dp_transparent_blue)
            binding.btnTranslate.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.note_blue
                )
            )
            binding.btnTranslate.isClickable = true
        } else {
            binding.btnTranslate.setBackgroundResource(R.drawable.bg_tag_transparent)
            binding.btnTranslate.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.border_grey
                )
            )
            binding.btnTranslate.isClickable = false
        }
    }

    /**
     * Draws nothing when the child map fragment is missing or the fragment has no context. The
     * callback receives the property type and the optional label.
     */
    private fun showMapPreview(latitude: Double, longitude: Double, locationName: String?) {
        context?.let {
            val mapFragment = childFragmentManager.findFragmentById(R.id.fragmentMap)
            (mapFragment as SupportMapFragment?)
                ?.getMapAsync(
                    GoogleMapUtils.GoogleMapCustomCallback(
                        it,
                        LatLng(latitude, longitude),
                        propertyType,
                        locationName
                    )
                )
        }
    }

    /**
     * The result always reports draft as the post type, carries the stock id from the arguments,
     * and puts the action string under MYSTOCK_MODE. Without arguments, no result is set.
     */
    private fun setResult(status: String) {
        arguments?.let { arguments ->
            activity?.setResult(
                Activity.RESULT_OK, Intent().putExtra(Extra.TOPIC_ID, arguments.getString(Extra.MYSTOCK_ID))
                    .putExtra(Extra.MYSTOCK_POST_TYPE, Stock.STATUS_DRAFT)
                    .putExtra(Extra.MYSTOCK_MODE, status)
            )
        }
    }

    /**
     * If both English fields still show their hints, the plain prompt is used; otherwise the
     * prompt about replacing them is used. Either way the user must confirm.
     */
    private fun translateEN() {
        val title = binding.inputTitleEN.inputTitle.trim()
        val hintTitle = getString(R.string.mystockcreatesecond_stocktitle_hint_en)
        val description = binding.inputDetailEN.inputTitle.trim()
        val hintDescription = getString(R.string.mystockcreatesecond_stockdetail_hint_en)

        if (title == hintTitle && description == hintDescription) {
            val body = getString(R.string.mystock_create_second_translate_title)
            showDialogTranslate(body)
        } else {
            val body = getString(R.string.mystock_create_second_translate_title_replace)
            showDialogTranslate(body)
        }
    }

    /**
     * The Thai title and detail are read when the dialog is built. Confirming disables the button
     * and sets isCountDownRunning before the answer arrives, which is what lets setTranslateEN act
     * on it.
     */
    private fun showDialogTranslate(body: String) {
        val title = binding.inputTitleTH.inputTitle.trim()
        val description = binding.inputDetailTH.inputTitle.trim()
        dialogTranslate = TwoOptionDialog(requireContext())
            .setTitle(getString(R.string.mystock_create_second_living_translate))
            .setBody(body)
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    viewmodel.fetchTranslateEN(title, description)
                    binding.btnTranslate.isClickable = false
                    isCountDownRunning = true
                    binding.loadingTranslate.visibility = View.VISIBLE
                }

                override fun onNegativeButtonClicked() {
                }
            })
        dialogTranslate?.show()
    }

    /**
     * Hides the translate spinner and shows the message unless the shared dialog is already up.
     * The !! needs initView to have run.
     */
    fun showDialogError(error: String) {
        binding.loadingTranslate.visibility = View.GONE
        context?.let {
            if (!mSingleOptionDialog!!.isShowing) {
                mSingleOptionDialog?.let {
                    it.setTitle(getString(R.string.all_warning))?.setBody(error)?.show()
                }
            }
        }
    }

    override fun onPreviewPhotoItemClicked(imagePath: String) {
    }

    override fun onHomeEditProfileDialogDismiss() {
    }

    override fun onHomeEditProfileDialogSuccess() {
    }

    companion object {

        /**
         * Packs the arguments that onCreate reads back and that are later forwarded to the third
         * fragment. The reuse, last-session and online flags default to false.
         */
        fun newInstance(
            mode: Int,
            stockId: String,
            isUnCompleted: Boolean,
            isReuse: Boolean = false,
            continueLastSession: Boolean = false,
            isFromOnline: Boolean = false
        ): MyStockCreateSecondFragment {
            val arguments = Bundle().apply {
                putInt(Extra.MYSTOCK_MODE, mode)
                putString(Extra.MYSTOCK_ID, stockId)
                putBoolean(Extra.MYSTOCK_UNCOMPLETED, isUnCompleted)
                putBoolean(Extra.MYSTOCK_REUSE, isReuse)
                putBoolean(Extra.MYSTOCK_USELASTSESSION, continueLastSession)
                putBoolean(Extra.IS_FROM_ONLINE, isFromOnline)
            }
            return MyStockCreateSecondFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
