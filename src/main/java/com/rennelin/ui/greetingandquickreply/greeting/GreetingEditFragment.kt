/*
 * Lets the user edit a greeting message and its optional picture, then saves it through the
 * injected view model and leaves the screen. The view model's greeting stream seeds a local
 * GreetingSetting once; edits to the text field and picture then change what validateSave reports.
 * That result sets the Save item's opacity, decides whether a tap saves, and decides whether
 * leaving shows a warning. A picture is picked through the gallery permission check, a single-mode
 * image selector activity and onActivityResult. A save keeps a backup copy of the setting, writes
 * the new message and picture into it and waits for a success or error event; an error restores
 * the backup and re-enables the controls.
 */
package com.rennelin.ui.greetingandquickreply.greeting

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.URLUtil
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Application
import com.rennelin.constant.Extra
import com.rennelin.constant.Permission
import com.rennelin.constant.RequestCode
import com.rennelin.data.GreetingSetting
import com.rennelin.data.response.GreetingResponse
import com.rennelin.databinding.FragmentGreetingEditBinding
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.OnTextChangedListener
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.observe
import com.rennelin.utils.ext.pressDelay
import com.rennelin.utils.ext.toastShort
import com.rennelin.utils.ext.visible
import androidx.core.content.ContextCompat
import javax.inject.Inject

class GreetingEditFragment :
    BaseBindingFragment<FragmentGreetingEditBinding>(FragmentGreetingEditBinding::inflate),
    View.OnClickListener {

    @Inject
    lateinit var messageSettingViewModel: MessageSettingViewModel

    @Inject
    lateinit var permissionUtils: PermissionUtils

    /**
     * Set just before the view model save call and cleared on success or error, so a success event
     * only closes the screen while a save from here is pending.
     */
    private var isSaveSetting = false
    private var tvSave: TextView? = null
    private var dialogWarnings: TwoOptionDialog? = null
    private var dialogBackPress: TwoOptionDialog? = null
    /**
     * Null until the first updateUI call; the save and delete paths change this object in place.
     */
    private var greetingSetting: GreetingSetting? = null
    /**
     * Copy taken before a save changes greetingSetting, so saveGreetingError can put the loaded
     * values back.
     */
    private var greetingSettingBeforeSave: GreetingSetting? = null
    /**
     * Path of the image picked in this session; empty when none was picked or the picture was
     * deleted.
     */
    private var imageSelected = ""
    /**
     * Only assigned in updateUI, so it keeps the loaded picture and validateSave compares the
     * current picture against it.
     */
    private var pictureCurrent = ""

    companion object {
        const val TAG = "GreetingEditFragment"
        fun newInstance() = GreetingEditFragment()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_select_image, R.id.iv_edit_image -> pressDelay { openGallery() }
            R.id.iv_delete_image -> pressDelay { showDialogDeleteImageConfirm() }
        }
    }

    override fun initView() {
        // Keep the parent from intercepting touches so the greeting field can scroll
        binding.edtGreeting.setOnTouchListener { v, event ->
            if (v != null && v === binding.edtGreeting) {
                // Stops the scrolling parent from taking the gesture while the finger is on the
                // field; returning false still lets the field handle the touch.
                v.parent.requestDisallowInterceptTouchEvent(true)
                val action = event?.action
                // ACTION_MASK removes the pointer index bits, so only a real finger lift hands
                // touch interception back to the parent.
                if (action != null && (action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            return@setOnTouchListener false
        }
        binding.btnSelectImage.setOnClickListener(this)
        binding.ivEditImage.setOnClickListener(this)
        binding.ivDeleteImage.setOnClickListener(this)
        // Each edit recomputes the counter colour and the Save item's opacity.
        binding.edtGreeting.OnTextChangedListener {
            setTextSaveGreeting()
        }
    }

    override fun initObservable() {
        observe(messageSettingViewModel.greetingSettingObservable, ::updateUI)
        observe(messageSettingViewModel.eventSuccessObservable, ::saveGreetingSuccess)
        observe(messageSettingViewModel.errorObservable, ::saveGreetingError)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit view model and permission helper are filled here; reading them earlier
        // throws UninitializedPropertyAccessException.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_text_reuse, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.menu_reuse)
        item.actionView?.let {
            it.setOnClickListener {
                // The Save tap is ignored while ButtonUtils reports a block, and also when
                // validateSave finds nothing to save.
                if (!ButtonUtils.isButtonPrevented()) {
                    if (validateSave()) {
                        saveGreetingMessage()
                    }
                }
            }

            val textView = item.actionView?.findViewById<TextView>(
                R.id.tv_menu_reuse
            )
            textView?.let {
                it.text = getString(R.string.all_save)
                // Until this runs tvSave is null, so setTextSaveGreeting skips the opacity change.
                tvSave = it
                setTextSaveGreeting()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Permission.GALLERY) {
            // Both of the first two results must be granted; if only one result comes back, the
            // gallery does not open.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                openGallery()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == RequestCode.SELECT_IMAGE_GALLERY && data != null) {
            context?.let {
                val pathList =
                    data.getStringArrayListExtra(Extra.IMAGE_LIST) as ArrayList<String>
                // The selector runs in single mode, so only the first path is used.
                imageSelected = pathList[0]
                setImage(pathList[0])
            }
        }
    }

    /**
     * Always consumes the back press; checkSettingChangeDialog decides whether to leave now or ask
     * first.
     */
    override fun backPressEvent() = true.also { checkSettingChangeDialog() }

    override fun onDestroyView() {
        // Closes any open dialog so it does not outlive the fragment's view.
        dialogWarnings?.dismiss()
        dialogBackPress?.dismiss()
        super.onDestroyView()
    }

    private fun saveGreetingMessage() {
        if (validateSave()) {
            showLoading()
            binding.lnLayout.isEnabled = false
            tvSave?.isEnabled = false
            greetingSetting?.let { setting ->
                greetingSettingBeforeSave = setting.copy()
                setting.message = binding.edtGreeting.text.toString()
                // When the loaded greeting had no picture, any picture value on the setting is
                // cleared before the new image is applied.
                if (pictureCurrent == "") {
                    setting.picture = ""
                }
                // A picked image is copied into the cache, the setting's picture becomes that
                // cached path, and pictureFile marks it as a file.
                if (imageSelected != "") {
                    context?.let {
                        setting.picture =
                            ImageUtils.saveImageExternalToCache(imageSelected, it)
                    }
                    setting.pictureFile = true
                }

                isSaveSetting = true
                messageSettingViewModel.saveGreetingSetting(setting)
            }
        }
    }

    internal fun updateUI(greeting: GreetingResponse) {
        //Init data
        if (greetingSetting == null) {
            greetingSetting = greeting.asGreetingSetting()
            binding.edtGreeting.setText(greeting.greetingMessage)
            pictureCurrent = greeting.greetingPicture
            setImage(greeting.greetingPicture)
        }
    }

    // True when the greeting differs from the saved setting and still has a message or a picture
    private fun validateSave(): Boolean {
        val isGreetingMessage = binding.edtGreeting.text.trim().isNotEmpty()
        val isChangeMessage =
            binding.edtGreeting.text.toString().trim() != greetingSetting?.message?.trim()
        val isChangePicture = pictureCurrent != greetingSetting?.picture
        val noNewImage = imageSelected == ""
        // Example: loaded message "Hi" and picture "p". With nothing changed and no pick, this
        // returns false. If the picture is deleted, the setting's picture becomes "" and no longer
        // matches pictureCurrent, so the result is true because "Hi" is still there. If the
        // message is also cleared, both checks at 210 fail and the result is false, so an empty
        // greeting is never saved.
        return if (!isChangeMessage && !isChangePicture && imageSelected == "") {
            false
        } else {
            if (noNewImage) {
                isGreetingMessage || greetingSetting?.picture != ""
            } else {
                // A newly picked image is enough to allow a save, whatever the message holds.
                true
            }
        }
    }

    private fun openGallery() {
        KeyboardUtils.hideKeyboard(requireActivity())
        activity?.let {
            // Without the permission nothing opens here; the selector opens later from
            // onRequestPermissionsResult once both grants arrive.
            if (permissionUtils.permissionGranted(it, Permission.GALLERY)) {
                val intent = Intent(context, MultipleImageSelectorActivity::class.java)
                intent.putExtra(
                    Extra.IMAGE_SELECTOR_MODE,
                    Application.IMAGE_SELECTOR_MODE_SINGLE
                )
                startActivityForResult(intent, RequestCode.SELECT_IMAGE_GALLERY)
            }
        }
    }

    private fun setImage(url: String) {
        if (url != "") {
            binding.lnSelectImage.gone()
            binding.cvImage.visible()
            // Values that are not valid URLs go through ImageUtils.getUriFromId and load locally;
            // URLs load over the network.
            if (!URLUtil.isValidUrl(url)) {
                val uri = ImageUtils.getUriFromId(url)
                ImageUtils.loadImageLocal(context, uri, binding.ivGreetingMessage)
            } else {
                ImageUtils.loadImageNetwork(context, url, binding.ivGreetingMessage)
            }
            binding.ivGreetingMessage.adjustViewBounds = true
        } else {
            // An empty value shows the image picker row again and clears the old drawable from the
            // image view.
            binding.lnSelectImage.visible()
            binding.cvImage.gone()
            binding.ivGreetingMessage.setImageDrawable(null)
        }
        // Showing or removing a picture can change whether saving is allowed, so the Save item's
        // opacity is recomputed.
        setTextSaveGreeting()
    }

    private fun showDialogDeleteImageConfirm() {
        dialogWarnings = TwoOptionDialog(requireContext())
            .setBody(getString(R.string.all_cofirm_delete_image))
            .setBodyColor(R.color.all_red)
            .setPositiveButtonTitle(getString(R.string.all_delete_short))
            .setPositiveButtonBackground(R.drawable.bg_dialog_button_red)
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(model: Int?) {
                    // Clears the picture on the held setting directly, so validateSave sees it
                    // differ from pictureCurrent and counts it as a change.
                    greetingSetting?.picture = ""
                    imageSelected = ""
                    setImage(imageSelected)
                    setTextSaveGreeting()
                }

                override fun onNegativeButtonClicked() {
                }
            })
        dialogWarnings?.show()
    }

    private fun showDialogWarningBackPress() {
        dialogBackPress = TwoOptionDialog(requireContext())
            .setTitle(getString(R.string.all_want_out_page))
            .setTitleColor(R.color.all_red)
            .setBody(getString(R.string.greeting_warning_outpage_body))
            .setBodyColor(R.color.font_mystock_secondary1)
            .setPositiveButtonTitle(getString(R.string.all_exit))
            .setPositiveButtonBackground(R.drawable.bg_dialog_button_red)
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(model: Int?) {
                    backPress()
                }

                override fun onNegativeButtonClicked() {
                }
            })
        dialogBackPress?.show()
    }

    internal fun saveGreetingSuccess(status: String) {
        // Success only counts when the status string is exactly "success" and a save from this
        // screen is pending.
        if (status == "success" && isSaveSetting) {
            hideLoading()
            binding.lnLayout.isClickable = true
            backPress()
            isSaveSetting = false
        }
    }

    internal fun saveGreetingError(error: String) {
        // Restoring the backup makes later checks compare against the loaded values instead of the
        // changed copy.
        greetingSettingBeforeSave?.let { greetingSetting = it }
        greetingSettingBeforeSave = null
        hideLoading()
        binding.lnLayout.isEnabled = true
        tvSave?.isEnabled = true
        isSaveSetting = false
        activity?.toastShort(error)
    }

    private fun setTextSaveGreeting() {
        // Turns the character counter red at the limit and gray otherwise.
        if (isOverLimitCount()) {
            binding.textInputGreeting.setCounterTextColor(ContextCompat.getColorStateList(requireContext(), R.color.all_red))
        } else {
            binding.textInputGreeting.setCounterTextColor(ContextCompat.getColorStateList(requireContext(), R.color.all_gray7))
        }

        if (validateSave()) {
            // Only the opacity changes here; the Save tap runs validateSave again itself.
            tvSave?.alpha = 1f
        } else {
            tvSave?.alpha = 0.5f
        }
    }

    private fun checkSettingChangeDialog() {
        // Unsaved changes bring up the exit warning; with none, the screen closes at once.
        if (validateSave()) {
            showDialogWarningBackPress()
        } else {
            dialogWarnings?.dismiss()
            backPress()
        }
    }

    private fun isOverLimitCount(): Boolean {
        return if (binding.edtGreeting.text.toString().isNotEmpty()) {
            // The counter turns red only when the length equals 500.
            binding.edtGreeting.text.toString().length == 500
        } else {
            false
        }
    }
}
