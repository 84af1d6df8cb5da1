package com.rennelin.ui.mystockcreate.second

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Language
import com.rennelin.constant.Menu
import com.rennelin.constant.Permission
import com.rennelin.data.AnalyticObject
import com.rennelin.data.BottomMenu
import com.rennelin.databinding.FragmentMystockcreateSecondBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.dialog.reuse.BottomMenuFragmentDialog
import com.rennelin.reuse.addphoto.AddPhotoAdapter
import com.rennelin.reuse.locationselector.LocationSelectorActivity
import com.rennelin.reuse.projectselector.ProjectSelectorActivity
import com.rennelin.reuse.transitselector.TransitSelectorActivity
import com.rennelin.reuse.universityselector.UniversitySelectorActivity
import com.rennelin.ui.mystockcreate.textinput.TextInputActivity
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.ext.pressDelay
import java.util.ArrayList
import javax.inject.Inject

/**
 * Create Stock, second step.
 */

class MyStockCreateSecondFragment : BaseBindingFragment<FragmentMystockcreateSecondBinding>(), View.OnClickListener,
    AddPhotoAdapter.OnPhotoListener, HomeEditProfileDialog.HomeEditProfileDialogListener {

    @Inject lateinit var viewmodel: MyStockCreateSecondViewModel
    @Inject lateinit var adapter: AddPhotoAdapter
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var permissionUtils: PermissionUtils
    /**
     * Each launcher must be assigned before the first click reaches onClick, or launch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var textInputResult: ActivityResultLauncher<Intent>
    private lateinit var locationResult: ActivityResultLauncher<Intent>
    private lateinit var projectResult: ActivityResultLauncher<Intent>
    private lateinit var universityResult: ActivityResultLauncher<Intent>
    private lateinit var transitResult: ActivityResultLauncher<Intent>

    // Add Photo
    private var addPhotoMenuList: ArrayList<BottomMenu>? = null

    private var isClickedSaveDraft: Boolean = false

    /**
     * Dispatch is by view id; a null view matches no branch and is ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            binding.inputMatterPort.id -> {
                val intent = Intent(context, TextInputActivity::class.java)
                intent.putExtra(Extra.TEXTINPUT_TITLE, binding.inputMatterPort.title.toString())
                intent.putExtra(Extra.TEXTINPUT_LANGUAGE, Extra.TEXTINPUT_LANGUAGE_DEVICE)
                // Only the three link fields set TEXTINPUT_EMPTY to true; the two title fields
                // leave it out.
                intent.putExtra(Extra.TEXTINPUT_EMPTY, true)
                intent.putExtra(Extra.TEXTINPUT_HINT, getString(R.string.mystockcreatesecond_matterport_hint))
                // The view id goes along because all five text fields share textInputResult, and
                // the id is the only thing telling the fields apart.
                intent.putExtra(Extra.TEXTINPUT_INPUT_ID, binding.inputMatterPort.id)
                // A field whose inputTitle still equals its hint string counts as empty, so "" is
                // sent instead and the editor never opens prefilled with placeholder text. The
                // same rule applies to every text field below.
                intent.putExtra(Extra.TEXTINPUT_INPUT,
                    if (binding.inputMatterPort.inputTitle != getString(R.string.mystockcreatesecond_matterport_hint)) { binding.inputMatterPort.inputTitle } else { "" })
                textInputResult.launch(intent)
                clearFocus()
            }
            binding.inputYoutube.id -> {
                val intent = Intent(context, TextInputActivity::class.java)
                intent.putExtra(Extra.TEXTINPUT_TITLE, binding.inputYoutube.title.toString())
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
                intent.putExtra(Extra.TEXTINPUT_TITLE, binding.inputTiktok.title.toString())
                intent.putExtra(Extra.TEXTINPUT_LANGUAGE, Extra.TEXTINPUT_LANGUAGE_DEVICE)
                intent.putExtra(Extra.TEXTINPUT_EMPTY, true)
                intent.putExtra(Extra.TEXTINPUT_HINT, getString(R.string.mystockcreatesecond_tiktok_hint))
                intent.putExtra(Extra.TEXTINPUT_INPUT_ID, binding.inputTiktok.id)
                intent.putExtra(Extra.TEXTINPUT_INPUT,
                    if (binding.inputTiktok.inputTitle != getString(R.string.mystockcreatesecond_tiktok_hint)) { binding.inputTiktok.inputTitle } else { "" })
                textInputResult.launch(intent)
                clearFocus()
            }
            binding.inputTitleTH.id -> {
                val intent = Intent(context, TextInputActivity::class.java)
                intent.putExtra(Extra.TEXTINPUT_TITLE, binding.inputTitleTH.title.toString())
                intent.putExtra(Extra.TEXTINPUT_LANGUAGE, Extra.TEXTINPUT_LANGUAGE_TH)
                intent.putExtra(Extra.TEXTINPUT_HINT, getString(R.string.mystockcreatesecond_stocktitle_hint_th))
                intent.putExtra(Extra.TEXTINPUT_INPUT_ID, binding.inputTitleTH.id)
                intent.putExtra(Extra.TEXTINPUT_INPUT,
                    if (binding.inputTitleTH.inputTitle != getString(R.string.mystockcreatesecond_stocktitle_hint_th)) { binding.inputTitleTH.inputTitle } else { "" })
                // Only the TH and EN title fields set TEXTINPUT_INPUT_AUTOSAVE.
                intent.putExtra(Extra.TEXTINPUT_INPUT_AUTOSAVE, true)
                textInputResult.launch(intent)
                clearFocus()
            }
            binding.inputTitleEN.id -> {
                val intent = Intent(context, TextInputActivity::class.java)
                intent.putExtra(Extra.TEXTINPUT_TITLE, binding.inputTitleEN.title.toString())
                intent.putExtra(Extra.TEXTINPUT_LANGUAGE, Extra.TEXTINPUT_LANGUAGE_EN)
                intent.putExtra(Extra.TEXTINPUT_HINT, getString(R.string.mystockcreatesecond_stocktitle_hint_en))
                intent.putExtra(Extra.TEXTINPUT_INPUT_ID, binding.inputTitleEN.id)
                intent.putExtra(Extra.TEXTINPUT_INPUT,
                    if (binding.inputTitleEN.inputTitle != getString(R.string.mystockcreatesecond_stocktitle_hint_en)) { binding.inputTitleEN.inputTitle } else { "" })
                intent.putExtra(Extra.TEXTINPUT_INPUT_AUTOSAVE, true)
                textInputResult.launch(intent)
                clearFocus()
            }

            binding.inputProjectName.id -> {
                val intent = Intent(context, ProjectSelectorActivity::class.java)
                // The selector receives the current property type and the FEATURE_MYSTOCK origin.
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
            // The area field takes focus in place, so clearFocus is not called here, unlike the
            // other branches.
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
            binding.btnContinue.id -> {
                // The progress bar is shown before validateData runs; this handler never hides it.
                binding.progressBarCreate2.visibility = View.VISIBLE
                clearFocus()
                // Cleared before validation so this run counts as a Continue press rather than a
                // draft save.
                isClickedSaveDraft = false
                viewmodel.validateData()
            }
            binding.btnBack.id -> {
                clearFocus()
                activity?.onBackPressed()
            }
            binding.lnTH.id -> {
                clearFocus()
                selectTopicDescriptionLanguage(Language.TH)
                // The tab highlight and the view model's EN flag change together, TH to false and
                // EN to true, so they stay in step.
                viewmodel.setIsENEnable(false)
            }
            binding.lnEN.id -> {
                clearFocus()
                selectTopicDescriptionLanguage(Language.EN)
                viewmodel.setIsENEnable(true)
            }
            binding.cvFragmentEmptyMap.id, binding.actionMap.id -> {
                clearFocus()
                // The map opens only if location permission is already granted when checked;
                // otherwise this click does nothing more.
                activity?.let { if (permissionUtils.permissionGranted(it, Permission.LOCATION)) { openMapSelector() } }
            }
            binding.btnTranslate.id -> {
                clearFocus()
                // The analytics event is sent on every translate run, inside the same pressDelay
                // block as translateEN.
                pressDelay {
                    sendAnalytics(AnalyticObject("Create Stock","Press Auto Translate",viewmodel.getMemberId()))
                    translateEN()
                }
            }
        }
    }

    // Add Photo Adapter
    override fun onAddPhotoItemClicked() {
        // If addPhotoMenuList is null no menu is shown, but focus is still cleared below.
        addPhotoMenuList?.let {
            val mOptionDialogFragment = BottomMenuFragmentDialog.newInstance(it)
            // With no activity the dialog is never shown, yet its listener is still attached.
            activity?.supportFragmentManager?.let { fragmentManager -> mOptionDialogFragment.show(fragmentManager, "BOTTOM MENU") }
            mOptionDialogFragment.setOnBottomMenuWithIconListener(object : BottomMenuFragmentDialog.OnBottomMenuFragmentListener {
                override fun onMenuSelected(bottomMenu: BottomMenu) {
                    when (bottomMenu.id) {
                        Menu.BOTTOMMENU_CAMERA_ID -> {
                            activity?.let {
                                if (permissionUtils.permissionGranted(it, Permission.CAMERA)) {
                                    // The menu is dismissed only once permission is granted; if
                                    // not, it stays open so the user can pick again.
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
     * Nothing is removed until the user confirms; the position travels through the dialog via
     * setDataPosition.
     */
    override fun onRemovePhotoItemClicked(position: Int) {
        // Show Dialog
        TwoOptionDialog(requireContext()).setTitle(getString(R.string.mystockcreatesecond_dialog_deletephoto_title))
            .setBody(getString(R.string.mystockcreatesecond_dialog_deletephoto_body))
            .setPositiveButtonTitle(getString(R.string.all_delete)).setDataPosition(position)
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    // A null position removes nothing.
                    position?.let {
                        viewmodel.removeImage(position)
                    }
                }

                // Cancelling leaves the photo list unchanged.
                override fun onNegativeButtonClicked() {}
            }).show()
    }
}
