/*
 * Second step of card-based profile verification: it receives the card type, card image and card
 * ID from the previous step, has the user take a selfie, and submits all four values through the
 * view model. Tapping the add-photo card calls openFrontCamera, which writes the capture into a
 * file URI kept in imageUri. onActivityResult turns that URI into an image id, and showImage
 * caches the image and previews it. The submit button calls validateData, and the observers in
 * initObservable either open the success dialog or show an alert. isSubmit is shared between the
 * submit click, validateData and the error observers to block repeated requests.
 */
package com.rennelin.ui.verifyprofilecard

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Permission
import com.rennelin.constant.RequestCode
import com.rennelin.data.response.VerifyProfileResponse
import com.rennelin.databinding.FragmentVerifyProfileCardSecondBinding
import com.rennelin.dialog.verifyprofile.VerifyProfileSuccessDialog
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.enums.VerifyCardType
import com.rennelin.utils.enums.verify.ProfileVerifyStatus
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import javax.inject.Inject

class VerifyProfileCardSecondFragment : BaseBindingFragment<FragmentVerifyProfileCardSecondBinding>(FragmentVerifyProfileCardSecondBinding::inflate), VerifyProfileSuccessDialog.EventListener {
    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var verifyProfileCardSecondViewModel: VerifyProfileCardSecondViewModel

    /**
     * Used only when arguments are absent, because onCreate overwrites it with getInt's own
     * fallback of 0.
     */
    private var verifyCardType: Int = VerifyCardType.IDCARD_TYPE.type
    private var verifyCardID: String = ""
    private var verifyCardImage: String = ""

    /**
     * Cache path produced by showImage; empty means no selfie yet, and validateData refuses to
     * submit while it is empty.
     */
    private var verifyFaceImage: String = ""

    /**
     * Kept from launch until onActivityResult, because the camera writes to this URI instead of
     * returning the image in the result intent.
     */
    private var imageUri: Uri? = null

    private var imagePath: String? = null

    /**
     * True while a request is pending; the error observers and validateData's failure branch reset
     * it, but a success leaves it true.
     */
    private var isSubmit: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.run {
            verifyCardType = this.getInt(VERIFY_TYPE, 0)
            // Bundle.getString with a default also returns "" when newInstance stored a null card
            // image.
            verifyCardImage = this.getString(VERIFY_IMAGE, "")
            verifyCardID = this.getString(VERIFY_ID, "")
        }
    }

    override fun initView() {
        with(binding) {
            cvAddFrontPhoto.setOnClickListener {
                activity?.let {
                    // The camera opens only if permissionUtils reports the permission as already
                    // granted; otherwise this click does nothing further here.
                    if (permissionUtils.permissionGranted(it, Permission.CAMERA)) {
                        openFrontCamera()
                    }
                }
            }
            ivRemoveImageVerifyFace.setOnClickListener {
                removeImage()
            }
            lnSubmitBtn.setOnClickListener {
                // Compares against false so a pending request (true) ignores further taps.
                if (isSubmit == false) {
                    validateData()
                }
            }
        }
    }

    override fun initObservable() {
        with(verifyProfileCardSecondViewModel) {
            // Success leaves isSubmit true, so the submit button stays inert while the
            // non-cancelable dialog is open.
            verifyProfileResultLiveData.observe(viewLifecycleOwner) {
                hideLoading()
                showSuccessDialog(it)
            }

            throwableLiveData.observe(viewLifecycleOwner) {
                // Null emissions are skipped, so only real errors clear the pending flag and show
                // the generic message.
                if (it != null) {
                   isSubmit = false
                    hideLoading()
                    showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
                }
            }

            errorMessageLiveData.observe(viewLifecycleOwner) {
                if (it != null) {
                    isSubmit = false
                    hideLoading()
                    showAlertDialog(it)
                }
            }
        }
    }

    private fun showSuccessDialog(verifyProfileResponse: VerifyProfileResponse?) {
        // Not cancelable, so the user must answer through the dialog, whose callbacks come back to
        // this fragment.
        VerifyProfileSuccessDialog(requireContext()).apply {
            setTitle(verifyProfileResponse?.resultMsgTitle)
            setImageUrl(verifyProfileResponse?.resultMsgImage)
            setDescription(verifyProfileResponse?.resultMsg)
            setPositiveButtonText(getString(R.string.all_ok))
            setCancelable(false)
            setListener(this@VerifyProfileCardSecondFragment)
            show()
        }
    }

    private fun showAlertDialog(message: String) {
        showSingleDialog(getString(R.string.all_warning), message) {

        }
    }

    /**
     * Sets the flag and shows loading before checking the inputs, then undoes both if a value is
     * missing. If only the selfie is missing, nothing visible happens. If both card image and ID
     * are empty, the fragment goes back, since this step cannot proceed without the first step's
     * data.
     */
    private fun validateData() {
        isSubmit = true
        showLoading()
        if (verifyCardID != "" && verifyCardImage != "" && verifyFaceImage != "") {
            val type = verifyCardType.toString()
            val id = verifyCardID
            val citizenImg = verifyCardImage
            val selfieImg = verifyFaceImage

            verifyProfileCardSecondViewModel.verifyProfileWithCard(type, id, citizenImg, selfieImg)
        } else {
            isSubmit = false
            hideLoading()
            if (verifyCardImage == "" && verifyCardID == "") {
                backPress()
            }
        }
    }

    /**
     * Reverses showImage and hides the submit button, so no submit can happen without a new
     * selfie.
     */
    private fun removeImage() {
        verifyFaceImage = ""
        with(binding) {
            ivImageVerifyFace.setImageDrawable(null)

            flShowImageVerifyFace.gone()
            lnSubmitBtn.gone()
            tvExampleFace.visible()
            ivImageVerifyFaceHint.visible()
            cvAddFrontPhoto.visible()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RequestCode.CAMERA) {
            // Opens the camera only when the first two permission results are both granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (grantResults.isNotEmpty() && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openFrontCamera()
                }
            }
        }
    }

    private fun openFrontCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Vendor-specific hints asking the camera app to open the front camera
        cameraIntent.apply {
            putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT)
            putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
            putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
            putExtra("com.google.assistant.extra.USE_FRONT_CAMERA", true)
            putExtra("camerafacing", "front")
            putExtra("previous_mode", "Selfie")
        }

        // If no app can handle the capture intent, the method silently does nothing.
        if (cameraIntent.resolveActivity(activity?.packageManager!!) != null) {
            if (context != null) {
                // The file is created before the storage check, so it exists even when the check
                // then fails.
                val imageFile = ImageUtils.createImageFile(requireContext())
                // Needs more than TOTAL_SIZE bytes free; at exactly 5242880 bytes, the toast is
                // shown instead.
                if (ImageUtils.getAvailableInternalMemorySize() > TOTAL_SIZE) {
                    imagePath = "file:${imageFile.absolutePath}"
                    context?.let {
                        val imageUri = ImageUtils.createCameraExternalUri(it, imageFile)
                        this.imageUri = imageUri
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                        startActivityForResult(cameraIntent, RequestCode.CAMERA)
                    }
                } else {
                    showToastLong(getString(R.string.not_enough_storage_space))
                }
            }
        }
    }

    /**
     * A non-OK result for any request code deletes the pending capture URI and clears both stored
     * references. An OK camera result is resolved through ImageUtils to an image id string, and
     * that id is what showImage receives.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.CAMERA) {
                val path =
                    imageUri?.let { ImageUtils.getImageSelectorFromUri(it, requireContext())?.id?.toString() }
                if (!path.isNullOrEmpty()) {
                    showImage(path)
                }
            }
        } else {
            context?.let {
                imageUri?.let { uri -> ImageUtils.deleteImageUri(it, uri) }
                imageUri = null
                imagePath = null
            }
        }
    }

    /**
     * The parameter is an image id, not a file path. The id is copied to cache to produce
     * verifyFaceImage for submission, and it is also turned back into a URI for the Glide preview.
     */
    private fun showImage(imagePath: String) {
        with(binding) {
            tvExampleFace.gone()
            ivImageVerifyFaceHint.gone()
            cvAddFrontPhoto.gone()

            flShowImageVerifyFace.visible()
            lnSubmitBtn.visible()
        }
        verifyFaceImage = ImageUtils.saveImageExternalToCache(imagePath, requireContext())
        val imageUriFromId = ImageUtils.getUriFromId(imagePath)
        context?.let {
            Glide.with(it)
                .asBitmap()
                .load(imageUriFromId)
                .into(binding.ivImageVerifyFace)
        }
    }

    /**
     * Returns RESULT_OK to the caller, adding the MODE extra only when a mode is given, then
     * finishes with a slide-out animation.
     */
    fun finishWithResult(mode: Int? = null) {
        activity?.apply {
            setResult(Activity.RESULT_OK, Intent().apply {
                if (mode != null) {
                    putExtra(Extra.MODE, mode)
                }
            })
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }
    }

    override fun onVerifyProfileConfirm() {
        // Reports the pending-verification state to the caller as the enum's ordinal.
        finishWithResult(ProfileVerifyStatus.VERIFY_WAIT.ordinal)
    }

    override fun onVerifyProfileLater() {

    }

    companion object {
        const val VERIFY_TYPE = "VERIFY_TYPE"
        const val VERIFY_IMAGE = "VERIFY_IMAGE"
        const val VERIFY_ID = "VERIFY_ID"

        // Minimum free internal storage (5 MB) needed to take a photo
        private const val TOTAL_SIZE = 5242880L

        /**
         * Builds the arguments read back in onCreate under the same three keys.
         */
        fun newInstance(
            verifyType: Int,
            verifyCardImage: String?,
            verifyCardID: String
        ): VerifyProfileCardSecondFragment {
            val args = Bundle()
            args.putInt(VERIFY_TYPE, verifyType)
            args.putString(VERIFY_IMAGE, verifyCardImage)
            args.putString(VERIFY_ID, verifyCardID)

            val fragment = VerifyProfileCardSecondFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
