package com.rennelin.ui.mystockcreate.second

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.constant.Permission
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.data.AnalyticObject
import com.rennelin.data.BottomMenu
import com.rennelin.data.PhotoWithCaption
import com.rennelin.databinding.FragmentMystockcreateSecondBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.loading.LoadingProgressbarDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.reuse.addphoto.AddPhotoAdapter
import com.rennelin.reuse.reorder_photo.ReOrderPhotoActivity
import com.rennelin.ui.mystockcreate.MyStockCreateActivity
import com.rennelin.ui.mystockcreate.photocaption.PhotoCaptionActivity
import com.rennelin.ui.mystockcreate.third.MyStockCreateThirdFragment
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.ext.observe
import com.rennelin.utils.topicmystock.TopicUtils

/**
 * Second step of the stock-create flow, covering photos, the YouTube link, the EN translate
 * countdown and save draft. It casts its host to MyStockCreateActivity, so it must only be
 * attached there.
 */
class MyStockCreateSecondFragment : BaseBindingFragment<FragmentMystockcreateSecondBinding>(),
    View.OnClickListener,
    AddPhotoAdapter.OnPhotoListener,
    HomeEditProfileDialog.HomeEditProfileDialogListener {
    private var mode: Int? = null
    private var isUnCompleted = false
    private var youtubeURL = ""
    private var isClickedSaveDraft = false
    private var loadingDialog: LoadingProgressbarDialog? = null
    private var imageUri: Uri? = null
    private var imageCount = 0
    private var isENEnable: Boolean? = null
    private var isCountDownRunning = false

    private var isPublished = false
    private var propertyType: String? = null
    private var dialogTranslate: TwoOptionDialog? = null
    private val photoWithCaptionResult: ActivityResultLauncher<Intent>
    private val reorderImageResult: ActivityResultLauncher<Intent>
    private var addPhotoMenuList: ArrayList<BottomMenu>? = null
    private var isFirstTime = true

    override fun initObservable() {
        viewmodel.initData()
        // The host activity is the lifecycle owner here, so updates keep arriving for as long as
        // the activity lives, not just this fragment's view.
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
            // Rebuilds the options menu so the save-draft item follows the publish status set just
            // above.
            activity?.invalidateOptionsMenu()

            // Kept as the total for upload progress, so it must be refreshed before any upload
            // starts.
            imageCount = mystockRequest.photoList.size
            updateUI(mystockRequest)
            setShowButtonTranslate()
            if (isUnCompleted) {
                isUnCompleted = false
            }
        }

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

        viewmodel.imageListObservable.observe(this) { imageList ->
            adapter.setPhotoWithCaptionList(imageList)
            adapter.notifyDataSetChanged()
            adapter.setOnPhotoListener(this)
            val imageListSize = imageList.size
            // The sequence button only appears with two or more photos, since zero or one photo
            // gives nothing to reorder.
            if (imageListSize == 0 || imageListSize == 1) {
                binding.btnEditPhotoSequence.visibility = View.GONE
            } else {
                binding.btnEditPhotoSequence.visibility = View.VISIBLE
                // The listener is replaced on every emission so the reorder screen always receives
                // the latest list.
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

        viewmodel.isDataValidObservable().observe(this) { isDataValid ->
            if (isDataValid) {
                clearError()

                // This validity result serves both Next and save draft. The flag picks the path
                // and is cleared first, so a later valid result goes on to step three.
                if (isClickedSaveDraft) {
                    isClickedSaveDraft = false
                    openSaveDraftComfirmationDialog()
                } else {
                    val bundle = arguments

                    // Without arguments nothing navigates and the progress bar stays visible.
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

                        // Hides the progress bar 2000 ms after step three is switched in.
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

        viewmodel.isSaveDraftSuccessObservable().observe(this) { isSuccess ->
            hideLoader()
            // Cleared on both success and failure so the next save-draft tap starts fresh.
            isClickedSaveDraft = false
            if (isSuccess) {
                // Create and reuse both report a publish and edit reports an update. Any other
                // mode sets no result but still finishes.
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

        // A non-null second value is an error message and wins. Dismissing its dialog finishes the
        // activity.
        viewmodel.checkVerifyObservable.observe(viewLifecycleOwner) {
            if (it.second == null) {
                val res = it.first
                if (res != null) {
                    // isFirstTime limits the force-update prompt to once per fragment instance.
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
            // the remaining time from peekContent, for example 5000 shows 5. An already-handled
            // event still lands in the else branch and redisplays the last value.
            when (it.getContentIfNotHandled()) {
                1000L -> {
                    setTranslateFinish()
                }
                else -> {
                    it.peekContent()?.let { setTranslateTimer(it) }
                }
            }
        }
        // The countdown is ended first so the translate button is usable again. The dialog appears
        // once per error event.
        observe(this, viewmodel.errorTranslateEN) { throwable ->
            setTranslateFinish()
            context?.let { context ->
                throwable.getContentIfNotHandled()?.let {
                    showSingleDialog(getString(R.string.common_alert), context.getString(R.string.common_error_message_title))
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not outlive the view.
        dialogTranslate?.dismiss()
        super.onDestroyView()
    }


    private fun getTranslateRunning() {
        (activity as MyStockCreateActivity).translateRunning.let {
            if (it) binding.btnTranslate.isClickable = false
        }
    }

    fun setTranslateTimer(timer: Long) {
        // Styling is applied once per countdown, and later ticks only update the text.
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

    fun setTranslateFinish() {
        binding.lnTimer.visibility = View.GONE
        binding.btnTranslate.isClickable = true
        // Resetting the flag makes the next countdown reapply the disabled styling.
        isCountDownRunning = false
        binding.btnTranslate.setBackgroundResource(R.drawable.bg_roundcorner_30dp_transparent_blue)
        binding.btnTranslate.setTextColor(ContextCompat.getColor(requireContext(), R.color.note_blue))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.menu_mystockcreate_second, menu)

        val saveDraftmenuItem: MenuItem? = menu.findItem(R.id.menu_mystockcreatesecond_savedraft)
        saveDraftmenuItem?.let {
            val saveDraftmenuActionView: View? = saveDraftmenuItem.actionView
            // The flag is set before validation so the validity observers route to the save-draft
            // dialog.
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

            // Hidden for published stock and shown otherwise. With no arguments the visibility
            // from the menu resource stands.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.CAMERA) {
                // imageUri must be set before the camera is launched. If no id resolves from it,
                // nothing is added.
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

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Permission.GALLERY) {
            // An empty result means the request was interrupted and is treated as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goSelectPhoto()
                // Gallery and camera close the bottom menu once opened, while location leaves it
                // alone.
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

    private fun showEditPhotoCaption(position: Int) {
        val intent = Intent(context, PhotoCaptionActivity::class.java)
        // Sends the whole current list plus the tapped position so the caption screen can open at
        // that photo.
        intent.putParcelableArrayListExtra(Extra.IMAGE_LIST, viewmodel.currentImageList)
        intent.putExtra(Extra.POSITION, position)
        photoWithCaptionResult.launch(intent)
    }

}
